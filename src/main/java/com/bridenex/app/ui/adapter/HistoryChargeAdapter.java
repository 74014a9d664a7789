/*
 * Binds a charging-order history row: site, paid amount, start time, energy and duration, a
 * card-payment icon and a status line chosen by order state. Status colour and text are reset
 * first, so only the state switch decides what a recycled row shows.
 */
package com.bridenex.app.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class HistoryChargeAdapter extends BaseQuickAdapter<ChargeOrderBean, BaseViewHolder> {

    public HistoryChargeAdapter(List<ChargeOrderBean> data) {
        super(R.layout.item_history_charge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeOrderBean item) {
        helper.setText(R.id.tv_site_name, item.getChargingSiteName());
        helper.setText(R.id.tv_amount, String.format("%s元", item.getPayAmount()));

        helper.setText(R.id.date, TimeUtils.dateToStr(new Date(item.getStartChargingTime()), "yyyy-MM-dd HH:mm:ss"));
        // Energy goes through format3Double. The duration text comes from
        // TimeUtils.getTimeDiffString over the start and end times.
        helper.setText(R.id.tv_info, String.format("充电电量：%s度  |  %s", MUtils.format3Double(item.getChargingCapacityTotal()), TimeUtils.getTimeDiffString(item.getStartChargingTime(), item.getEndChargingTime())));
        helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.orange_text));
        helper.setText(R.id.status, "");

        // The card icon is visible only when the pay channel equals PayTypeEnum.CARD's index.
        helper.setGone(R.id.iv_use_card, item.getPayChannel() == PayTypeEnum.CARD.getIndex());


        // States 1 to 3 show the charging label. State 6 shows the pending-settlement label,
        // prefixed by the refund amount when it is above zero, e.g. refund 5 gives "5元待结算". Every
        // other state shows the refunded amount in light gray when it is positive, else nothing.
        switch (item.getState()) {
            case 1:
            case 2:
            case 3:
                helper.setText(R.id.status, "充电中");
                break;
            case 6:
                if (item.getRefundAmount() > 0) {
                    helper.setText(R.id.status, String.format("%s元待结算", item.getRefundAmount()));
                } else {
                    helper.setText(R.id.status, "待结算");
                }
                break;
            default:
                if (item.getRefundAmount() > 0) {
                    helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.TextColorGrayLight));
                    helper.setText(R.id.status, String.format("已退回%s元", item.getRefundAmount()));
                } else {
                    helper.setText(R.id.status, "");
                }
                break;

        }
    }
}
