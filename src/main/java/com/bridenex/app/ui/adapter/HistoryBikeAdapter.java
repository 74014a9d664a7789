/*
 * Binds a bike-rental history row: bike number, start and end lines, and an amount plus a status
 * or pay button chosen by order state. The pay button's clicks go through the adapter's
 * child-click listener.
 */
package com.bridenex.app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class HistoryBikeAdapter extends BaseQuickAdapter<BikeOrderBean.Record, BaseViewHolder> {
    public HistoryBikeAdapter(List<BikeOrderBean.Record> data) {
        super(R.layout.item_history_bike, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeOrderBean.Record item) {

        // A null bicycle number shows a contact-support message instead of the number.
        helper.setText(R.id.tv_bike_no, item.getBicycleNo() == null ? "异常租车，请联系客服" : String.format("车辆编号：%s", item.getBicycleNo()));
        // Rent time is epoch milliseconds. A null rent site name becomes an empty string, so the
        // line ends with a trailing space rather than "null".
        helper.setText(R.id.tv_start, TimeUtils.dateToStr(new Date(item.getRentTime()), "yyyy-MM-dd HH:mm:ss") + " " + (item.getRentBicycleSiteName() == null ? "" : item.getRentBicycleSiteName()));
        // The end line is filled only when both a return time and a site name exist, and emptied
        // otherwise so a recycled row keeps no earlier end line.
        if (item.getReturnTime() != 0 && !TextUtils.isEmpty(item.getReturnBicycleSiteName())) {
            helper.setText(R.id.tv_end, TimeUtils.dateToStr(new Date(item.getReturnTime()), "yyyy-MM-dd HH:mm:ss") + " " + item.getReturnBicycleSiteName());
        } else {
            helper.setText(R.id.tv_end, "");
        }
        // Both views are hidden first on every bind, so only the state branch below can reveal
        // one.
        helper.setVisible(R.id.btn_pay, false);
        helper.setVisible(R.id.tv_status, false);
        // The order price is the default amount. State 4 overwrites it with the pay amount.
        helper.setText(R.id.tv_amount, String.valueOf(item.getOrderPrice()));

        // States 1 and 2 show the status view. State 3 shows the pay button and registers its
        // click. Other states show neither.
        if (item.getOrderState() == 1 || item.getOrderState() == 2) {
            helper.setVisible(R.id.tv_status, true);
        } else if (item.getOrderState() == 3) {
            helper.setVisible(R.id.btn_pay, true);
            helper.addOnClickListener(R.id.btn_pay);
        } else if (item.getOrderState() == 4) {
            helper.setText(R.id.tv_amount, String.valueOf(item.getPayAmount()));
        }

    }
}
