/*
 * Lists charging records with site name, energy and duration, and shows a start time only for
 * sessions that delivered energy.
 */
package com.bridenex.app.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.CardConsumptionRecordBean;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class CardConsumptionRecordAdapter extends BaseQuickAdapter<CardConsumptionRecordBean, BaseViewHolder> {
    public CardConsumptionRecordAdapter(@Nullable List<CardConsumptionRecordBean> data) {
        super(R.layout.item_card_consumption_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardConsumptionRecordBean item) {
        helper.setText(R.id.tv_title, item.getChargingSiteName());
        helper.setText(R.id.tv_card_no, String.format("充电电量 ：%s | %s", item.getChargingCapacityTotal(), item.getChargingTimeDuration()));
        // Cleared first so a recycled row keeps no old date when the checks below fail.
        helper.setText(R.id.tv_date, "");
        // A total of 0 leaves the date blank; for a positive total, new Date reads the start time
        // as epoch milliseconds and it is shown as yyyy-MM-dd HH:mm:ss.
        if (item.getChargingCapacityTotal() > 0) {
            String startTime = TimeUtils.dateToStr(new Date(item.getStartChargingTime()), "yyyy-MM-dd HH:mm:ss");
            if (startTime != null) {
                helper.setText(R.id.tv_date, startTime);
            }
        }


    }
}
