/*
 * Fills the shared search result row from ChargePlaceBean, putting the charging site name into
 * tv_name and the address into tv_address, so charging and bike results look alike.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.ChargePlaceBean;

import java.util.List;

public class SearchChargeResultAdapter extends BaseQuickAdapter<ChargePlaceBean, BaseViewHolder> {

    public SearchChargeResultAdapter(List<ChargePlaceBean> list) {
        super(R.layout.item_search_result, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChargePlaceBean itemData) {
        baseViewHolder.setText(R.id.tv_name, itemData.getChargingSiteName());
        baseViewHolder.setText(R.id.tv_address, itemData.getAddress());
    }
}
