/*
 * Lists the user's cars with nickname and plate, and shows the VIN in one of three styles:
 * unbound, rejected or accepted. The three colors are resolved once in the constructor from the
 * passed context and reused for every row.
 */
package com.bridenex.app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.CarBean;
import com.bridenex.app.utils.MUtils;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    int colorBlue, colorGreen, colorGray;


    public CarAdapter(Context context, List<CarBean> data) {
        super(R.layout.item_car, data);

        // Context.getColor(int) requires API level 23 or later.
        colorBlue = context.getColor(R.color.vin_blue);
        colorGreen = context.getColor(R.color.vin_green);
        colorGray = context.getColor(R.color.TextColorGrayLight);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {

        helper.setText(R.id.tv_name, item.getCarNickName());
        helper.setText(R.id.tv_number, item.getCarPlateNumber());
        TextView vinTv = helper.getView(R.id.tv_vin);
        // A null VIN and an empty VIN both count as unbound; drawables are cleared because a
        // recycled row may still carry the previous icon.
        if (item.getVinCode() == null || item.getVinCode().isEmpty()) {
            vinTv.setText("未绑定");
            vinTv.setCompoundDrawables(null, null, null, null);
            vinTv.setTextColor(colorBlue);
            helper.setTextColor(R.id.tv_vin_title, colorGray);
        } else {
            vinTv.setText(item.getVinCode());
            // Only 0 means rejected; any other value, such as 1, shows the accept icon in green.
            // The title color is set in every branch so recycled rows stay consistent.
            if (item.getVinCodeValid() == 0) {
                vinTv.setCompoundDrawables(null, null, MUtils.getDrawable(mContext, R.mipmap.ic_vin_reject), null);
                vinTv.setTextColor(colorGray);
                helper.setTextColor(R.id.tv_vin_title, colorGray);
            } else {
                vinTv.setCompoundDrawables(null, null, MUtils.getDrawable(mContext, R.mipmap.ic_vin_accept), null);
                vinTv.setTextColor(colorGreen);
                helper.setTextColor(R.id.tv_vin_title, colorGreen);
            }
        }
    }
}
