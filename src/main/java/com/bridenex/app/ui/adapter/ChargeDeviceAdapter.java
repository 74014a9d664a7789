/*
 * Binds each charging device to an item_charge_device row showing its number, parking space and DC
 * voltage range.
 */
package com.bridenex.app.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.ChargeDeviceBean;

import java.util.List;

public class ChargeDeviceAdapter extends BaseQuickAdapter<ChargeDeviceBean, BaseViewHolder> {
    public ChargeDeviceAdapter(@Nullable List<ChargeDeviceBean> data) {
        super(R.layout.item_charge_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeDeviceBean item) {
        // Values are inserted through %s as returned, so a null device number or parking number
        // shows as the text null.
        helper.setText(R.id.tv_code, String.format("编号：%s", item.getChargingDeviceNo()));
        helper.setText(R.id.tv_park_no, String.format("车位号：%s", item.getParkNo()));
        // Both limits are formatted as given. For example, 200 and 750 give "200~750V".
        helper.setText(R.id.tv_voltage, String.format("直流电压：%s~%sV", item.getVoltageLowerLimits(), item.getVoltageUpperLimits()));
    }
}
