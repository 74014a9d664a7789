/*
 * Lists wallet top-up records in the account row layout. Each row shows a plus-signed amount, the
 * inner business order number and the creation time to the minute, formatted with
 * MUtils.dateFormat.
 */
package com.bridenex.app.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.RechargeRecordBean;
import com.bridenex.app.utils.MUtils;

import java.util.Date;
import java.util.List;

public class RecordRechargeAdapter extends BaseQuickAdapter<RechargeRecordBean.RecordConsumption, BaseViewHolder> {

    public RecordRechargeAdapter(@Nullable List<RechargeRecordBean.RecordConsumption> data) {
        super(R.layout.item_record_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordBean.RecordConsumption item) {
        // The amount is shown as a credit with a leading plus, e.g. 50.0 becomes "+50.0".
        helper.setText(R.id.tv_amount, String.format("+%s", item.getAmount()));
        helper.setText(R.id.tv_order_no, String.format("订单号：%s", item.getInnerBusiNo()));
        helper.setText(R.id.date, MUtils.dateFormat(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
    }
}
