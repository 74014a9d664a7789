/*
 * Binds an enterprise row with its header name, an identifier line and a checkbox mirroring the
 * bean's checked flag.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.EnterpriseBean;

import java.util.List;

public class EnterpriseAdapter extends BaseQuickAdapter<EnterpriseBean, BaseViewHolder> {
    public EnterpriseAdapter(List<EnterpriseBean> data) {
        super(R.layout.item_enterprise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseBean item) {
        helper.setText(R.id.tv_name, item.getHeader());
        // A null or empty tax id falls back to the telephone number for the same line.
        if (item.getTaxId() == null || item.getTaxId().equals("")) {
            helper.setText(R.id.tv_no, item.getTelephone());
        } else {
            helper.setText(R.id.tv_no, item.getTaxId());
        }
        helper.setChecked(R.id.cb_check, item.isChecked());

    }
}
