/*
 * Shows card face values as selectable tiles. The checked flag of each CardRechargeItemBean picks
 * between a green outlined look and a grey one. The text colours are resolved once in the
 * constructor from the passed Activity.
 */
package com.bridenex.app.ui.adapter;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.CardRechargeItemBean;
import com.bridenex.app.utils.MUtils;

import java.util.List;

public class RechargeCardAdapter extends BaseQuickAdapter<CardRechargeItemBean, BaseViewHolder> {

    /**
     * These hold resolved colour ints, not resource ids, as setTextColor expects.
     */
    private final int green;
    private final int grey;

    public RechargeCardAdapter(Activity activity, List<CardRechargeItemBean> list) {
        super(R.layout.item_recharge_card, list);
        green = ContextCompat.getColor(activity, R.color.green);
        grey = ContextCompat.getColor(activity, R.color.grey2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardRechargeItemBean item) {
        helper.setText(R.id.tv_recharge, MUtils.formatBalance(item.getFaceValue()));
        ConstraintLayout constraintLayout = helper.getView(R.id.cl_root);
        // Both branches set the background and both text colours, so a recycled tile never keeps
        // the look of a previously checked item.
        if (item.isChecked()) {
            constraintLayout.setBackgroundResource(R.drawable.shape_corner_green_hollow);
            helper.setTextColor(R.id.tv_recharge, green);
            helper.setTextColor(R.id.tv_recharge_unit, green);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.shape_corner_gray_hollow3);
            helper.setTextColor(R.id.tv_recharge, grey);
            helper.setTextColor(R.id.tv_recharge_unit, grey);
        }
    }
}
