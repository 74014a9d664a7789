/*
 * Lists charging-pile payment records in the consumption row layout, with a status line driven by
 * the record state. States 1 to 3 read as charging, state 6 as awaiting settlement, and any other
 * state shows only a refund notice when money came back. Orange is the default status colour, and
 * grey is used only for refunds.
 */
package com.bridenex.app.ui.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.RecordChargeBean;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class RecordChargeAdapter extends BaseQuickAdapter<RecordChargeBean.Record, BaseViewHolder> {

    public RecordChargeAdapter(@Nullable List<RecordChargeBean.Record> data) {
        super(R.layout.item_record_consumption, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, RecordChargeBean.Record item) {
        helper.setText(R.id.tv_site_name, "充电桩充电");
        helper.setText(R.id.tv_amount, String.valueOf(item.getPayAmount()));
        helper.setText(R.id.tv_address, item.getChargingSiteName());
        helper.setText(R.id.date, TimeUtils.dateToStr(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.orange_text));
        // An isWallet of 1 labels the payment as combined instead of naming a single channel.
        if (item.getIsWallet() == 1) {
            helper.setText(R.id.tv_pay_type, "组合支付");
        } else {
            helper.setText(R.id.tv_pay_type, PayTypeEnum.getName(item.getPayChannel()));
        }

        // The status text is cleared before the state checks so a recycled row starts blank.
        helper.setText(R.id.status, "");
        helper.setGone(R.id.status, true);

        int state = item.getState();
        if (state == 1 || state == 2 || state == 3) {
            helper.setText(R.id.status, "充电中");
        } else if (state == 6) {
            // The refund amount is inserted as is, e.g. 5.5 reads "5.5元待结算".
            if (item.getRefundAmount() > 0) {
                helper.setText(R.id.status, String.format("%s元待结算", item.getRefundAmount()));
            } else {
                helper.setText(R.id.status, "待结算");
            }
        } else {
            if (item.getRefundAmount() > 0) {
                // Only this refund case overrides the orange set above with the lighter grey.
                helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.TextColorGrayLight));
                helper.setText(R.id.status, String.format("已退回%s元", item.getRefundAmount()));
            } else {
                helper.setText(R.id.status, "");
            }
        }
    }
}
