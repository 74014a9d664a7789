/*
 * Binds document paragraphs, adding a title and a 1-based number only when the adapter holds more
 * than one item.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.DocumentBean;

import java.util.List;

public class DocumentAdapter extends BaseQuickAdapter<DocumentBean, BaseViewHolder> {
    public DocumentAdapter(List<DocumentBean> data) {
        super(R.layout.item_document, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        // With a single item the title and number are removed. Adding or removing items changes
        // this for rows already bound, so they need rebinding.
        if (getItemCount() > 1) {
            //多于一条时显示标题和序号
            helper.setGone(R.id.tv_title, true);
            helper.setGone(R.id.tv_no, true);
            helper.setText(R.id.tv_title, item.getTitle());
            // Numbers come from layout position plus one, so position 0 shows "1".
            helper.setText(R.id.tv_no, String.valueOf(helper.getLayoutPosition() + 1));
        } else {
            helper.setGone(R.id.tv_title, false);
            helper.setGone(R.id.tv_no, false);
        }

    }
}
