/*
 * Lists bike-rental payment records in the shared consumption row layout. Each row shows the site,
 * the amount, the channel name from PayTypeEnum and the time to the second.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.RecordBikeBean;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class RecordBikeAdapter extends BaseQuickAdapter<RecordBikeBean.Record, BaseViewHolder> {

    public RecordBikeAdapter(List<RecordBikeBean.Record> data) {
        super(R.layout.item_record_consumption, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBikeBean.Record item) {
        // An isInstead of 0 shows the plain rental label. Any other value means the payment was
        // made for someone else, e.g. a real name X reads "为X代付".
        helper.setText(R.id.tv_site_name, item.getIsInstead() == 0 ? "自行车租赁" : String.format("为%s代付", item.getRealName()));
        helper.setText(R.id.tv_amount, String.valueOf(item.getPayAmount()));
        helper.setText(R.id.tv_address, item.getRentBicycleSiteName());
        helper.setText(R.id.tv_pay_type, PayTypeEnum.getName(item.getPayChannel()));
        helper.setText(R.id.date, TimeUtils.dateToStr(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
    }
}
