/*
 * Lists exchangeable coupons with amount, name, usage threshold and points cost; the exchange
 * button is routed to the adapter's child-click listener.
 */
package com.bridenex.app.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.BonusBean;

import java.util.List;

public class BonusAdapter extends BaseQuickAdapter<BonusBean.Record, BaseViewHolder> {
    public BonusAdapter(@Nullable List<BonusBean.Record> data) {
        super(R.layout.item_bonus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusBean.Record item) {
        helper.setText(R.id.tv_amount, String.valueOf(item.getDeductAmount()));
        helper.setText(R.id.tv_name, item.getCouponName());
        // A positive deductLine gives a threshold text, so a line of 100 and an amount of 10 show
        // 满100减10; zero or less shows the no-threshold text.
        helper.setText(R.id.tv_tips, item.getDeductLine() > 0 ? String.format("满%s减%s", item.getDeductLine(), item.getDeductAmount()) : "无门槛");
        helper.setText(R.id.tv_integral, String.valueOf(item.getIntegralCost()));

        helper.addOnClickListener(R.id.tv_exchange);
    }
}
