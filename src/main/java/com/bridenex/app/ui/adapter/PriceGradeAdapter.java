/*
 * Lists the price tiers of a charging site, one item_price_grade row per PriceInfo. Each row shows
 * the tier label, its time periods, and the electricity, service and combined prices.
 */
package com.bridenex.app.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.ChargePlaceBean;
import com.bridenex.app.utils.MUtils;

import java.util.List;

public class PriceGradeAdapter extends BaseQuickAdapter<ChargePlaceBean.PriceInfo, BaseViewHolder> {

    public PriceGradeAdapter(@Nullable List<ChargePlaceBean.PriceInfo> data) {
        super(R.layout.item_price_grade, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargePlaceBean.PriceInfo item) {
        helper.setText(R.id.tv_price_level, item.getLevelString().replace("时", ""));
        // The total is computed here rather than read from the item: service price plus charging
        // price, passed as one value to formatBalance.
        helper.setText(R.id.tv_price_total, MUtils.formatBalance(item.getServicePrice() + item.getChargingPrice()));
        helper.setText(R.id.tv_price_time, item.getAllPeriodTime());
        helper.setText(R.id.tv_price_electricity, MUtils.formatBalance(item.getChargingPrice()));
        helper.setText(R.id.tv_price_service, MUtils.formatBalance(item.getServicePrice()));
    }
}
