/*
 * Binds an image grid. Each non-null string is loaded with Glide and cropped, while a null entry
 * is the add-image placeholder.
 */
package com.bridenex.app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;

import java.util.List;

public class ImageAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Fixed at construction. Changing edit mode means making a new adapter.
     */
    private boolean editModel;

    public ImageAddAdapter(List<String> data, boolean edit) {
        super(R.layout.item_image_add, data);
        this.editModel = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_add_id = helper.getView(R.id.iv_add_id);
        // A null entry marks the add slot. It uses centred scaling and the add icon instead of a
        // loaded image.
        if (item != null) {
            iv_add_id.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(item).into(iv_add_id);
        } else {
            iv_add_id.setScaleType(ImageView.ScaleType.CENTER);
            iv_add_id.setImageResource(R.mipmap.icon_add_image);
        }
        // The delete icon appears only in edit mode and only on real images, never on the add
        // slot.
        helper.setVisible(R.id.iv_delete, editModel && item != null);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
