/*
 * Lists withdrawal records in the same account row layout used for top-ups. Each row shows a fixed
 * withdrawal type label, the cash amount, the order serial number and the creation time to the
 * minute.
 */
package com.bridenex.app.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.WithdrawRecordBean;
import com.bridenex.app.utils.MUtils;

import java.util.Date;
import java.util.List;

public class RecordWithdrawAdapter extends BaseQuickAdapter<WithdrawRecordBean.RecordConsumption, BaseViewHolder> {

    public RecordWithdrawAdapter(@Nullable List<WithdrawRecordBean.RecordConsumption> data) {
        super(R.layout.item_record_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean.RecordConsumption item) {
        // The type label is set on every row because the top-up adapter, which shares this layout,
        // leaves tv_type untouched.
        helper.setText(R.id.tv_type, "用户提现");
        // Money out of the wallet, so a minus sign, e.g. 20.0 gives "-20.0".
        helper.setText(R.id.tv_amount, String.format("-%s", item.getCashAmount()));
        helper.setText(R.id.tv_order_no, String.format("订单号：%s", item.getOrderSn()));
        helper.setText(R.id.date, MUtils.dateFormat(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
    }
}
