/*
 * Renders selectable top-up amount tiles from RechargeAmountBean items. The highlight follows each
 * bean's checked flag, so it changes only when an item is rebound.
 */
package com.bridenex.app.ui.adapter;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.RechargeAmountBean;
import com.bridenex.app.utils.MUtils;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeAmountBean, BaseViewHolder> {

    public RechargeAdapter(@Nullable List<RechargeAmountBean> data) {
        super(R.layout.item_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeAmountBean item) {
        helper.setText(R.id.tv_recharge, MUtils.formatBalance(item.getAmount()));
        // An amount of zero or less marks the custom-amount tile, which hides the number and unit
        // and shows the tv_other label. Both branches set all three views because recycled rows
        // may carry the other state.
        if (item.getAmount() > 0) {
            helper.setVisible(R.id.tv_recharge, true);
            helper.setVisible(R.id.tv_recharge_unit, true);
            helper.setVisible(R.id.tv_other, false);
        } else {
            helper.setVisible(R.id.tv_recharge, false);
            helper.setVisible(R.id.tv_recharge_unit, false);
            helper.setVisible(R.id.tv_other, true);
        }

        ConstraintLayout constraintLayout = helper.getView(R.id.cl_root);

        // A checked tile gets elevation 10 (in pixels) and the checked background, and an
        // unchecked one is reset to flat.
        if (item.isChecked()) {
            constraintLayout.setElevation(10);
            constraintLayout.setBackgroundResource(R.drawable.shape_recharge_checked);
        } else {
            constraintLayout.setElevation(0);
            constraintLayout.setBackgroundResource(R.drawable.shape_recharge_unchecked);
        }
    }
}
