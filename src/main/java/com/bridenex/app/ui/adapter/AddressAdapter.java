/*
 * Binds each AddressBean to an item_address row: name, phone, one joined address line, a default
 * tag and a selection checkbox.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {


    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {

        helper.setText(R.id.name, item.getRealName());
        helper.setText(R.id.phone, item.getMobile());
        // The four parts are joined with no separator; a null part appears as the text null
        // through String.format.
        helper.setText(R.id.address, String.format("%s%s%s%s", item.getProvince(), item.getCity(),
                item.getTown(), item.getAddress()));
        // The default tag is shown only when isDefault is exactly 1.
        helper.setVisible(R.id.tv_default, item.getIsDefault() == 1);
        helper.setChecked(R.id.cb_check, item.isChecked());
    }


}
