/*
 * Renders bike-site piles as CheckBox tiles labelled with the position number, choosing the fault,
 * return or selectable look from the bicycle number and state.
 */
package com.bridenex.app.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.BikeSitePileBean;

import java.util.List;

public class BikePileChooseAdapter extends BaseQuickAdapter<BikeSitePileBean, BaseViewHolder> {
    public BikePileChooseAdapter(@Nullable List<BikeSitePileBean> data) {
        super(R.layout.item_bike_site_pile, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeSitePileBean item) {
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setText(item.getPosNo());
        // The background is reset first so a recycled tile does not keep the previous item's icon.
        checkBox.setBackgroundResource(R.drawable.cb_bike_pile);
        // && binds tighter than ||, so this reads: either fixed number, or a non-null other number
        // with state 0. For example, 12345678 with state 0 gets the fault icon, and with state 1 a
        // selectable tile.
        if ("00000000".equals(item.getBicycleNo()) || "FFFFFFFF".equals(item.getBicycleNo())
                || item.getBicycleNo() != null && !("00000000".equals(item.getBicycleNo()) || "FFFFFFFF".equals(item.getBicycleNo()))
                && item.getState() == 0) {
            checkBox.setBackgroundResource(R.mipmap.icon_bike_pile_fault);
            checkBox.setText("");
        } else {
            // State 0 reaches this point only when the bicycle number is null.
            if (item.getState() == 0) {
                checkBox.setBackgroundResource(R.mipmap.icon_bike_pile_return);
            } else if (item.getState() == 1) {
                checkBox.setChecked(item.isChecked());
            }
        }
    }
}
