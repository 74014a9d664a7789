/*
 * Binds a charging order for invoice selection: paid amount, site name, start time, and a checkbox
 * read from the bean's checked flag each bind.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class InvoiceOrderAdapter extends BaseQuickAdapter<ChargeOrderBean, BaseViewHolder> {
    public InvoiceOrderAdapter(List<ChargeOrderBean> data) {
        super(R.layout.item_invoice_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeOrderBean item) {

        helper.setText(R.id.tv_amount, String.format("%s元", item.getPayAmount()));
        helper.setText(R.id.tv_address, item.getChargingSiteName());
        helper.setText(R.id.date, TimeUtils.dateToStr(new Date(item.getStartChargingTime()), "yyyy-MM-dd HH:mm:ss"));

        // The checkbox only mirrors item.isChecked(), so selection changes must update the bean
        // and rebind.
        helper.setChecked(R.id.cb_check, item.isChecked());
    }
}
