/*
 * Shows bike site search results in item_search_result rows, one row per BikeSiteBean, with its
 * device name as the title and its address. The charging search adapter reuses the same layout.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.BikeSiteBean;

import java.util.List;

public class SearchBikeResultAdapter extends BaseQuickAdapter<BikeSiteBean, BaseViewHolder> {

    public SearchBikeResultAdapter(List<BikeSiteBean> list) {
        super(R.layout.item_search_result, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BikeSiteBean itemData) {
        baseViewHolder.setText(R.id.tv_name, itemData.getDeviceName());
        baseViewHolder.setText(R.id.tv_address, itemData.getAddress());
    }
}
