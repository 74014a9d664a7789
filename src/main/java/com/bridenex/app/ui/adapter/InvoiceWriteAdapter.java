/*
 * Binds an invoice record: amount, a fixed delivery text, creation time, a business-type title and
 * a state label. The status colour is reset to black on each bind and turned orange only for
 * failures.
 */
package com.bridenex.app.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.InvoiceBean;
import com.bridenex.app.utils.MUtils;

import java.util.Date;
import java.util.List;

public class InvoiceWriteAdapter extends BaseQuickAdapter<InvoiceBean.Invoice, BaseViewHolder> {

    /**
     * Both colours are resolved once from the constructor's context.
     */
    private final int colorBlack;
    private final int colorOrange;

    public InvoiceWriteAdapter(Context context, List<InvoiceBean.Invoice> data) {
        super(R.layout.item_invoice_write, data);
        this.colorBlack = ContextCompat.getColor(context, R.color.content_black);
        this.colorOrange = ContextCompat.getColor(context, R.color.orange_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean.Invoice item) {

        helper.setText(R.id.tv_amount, String.format("%s元", MUtils.formatBalance(item.getInvoiceAmount())));
        helper.setText(R.id.tv_express, "邮件发送");
        helper.setText(R.id.date, MUtils.dateFormat(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
        // Reset here so a row recycled from a failed invoice does not stay orange.
        helper.setTextColor(R.id.tv_status, colorBlack);

        // Business order type 1 gets the charging-service title. Every other value gets the top-up
        // title.
        helper.setText(R.id.tv_title, item.getBusinessOrderType() == 1 ? "充电服务" : "服务充值");
        // States outside 1 to 3 leave the status empty.
        String status = "";
        if (item.getState() == 1) {
            status = "开票中";
        } else if (item.getState() == 2) {
            status = "已开票";
        } else if (item.getState() == 3) {
            // A failure appends the remark after the failure label, and the status turns orange.
            status = "开票失败：" + item.getRemark();
            helper.setTextColor(R.id.tv_status, colorOrange);
        }
        helper.setText(R.id.tv_status, status);


    }
}
