/*
 * Binds PileBean applications into item_pile rows. Each row shows the applicant name, address and
 * creation time, plus a status badge whose text, colour and background depend on the state code.
 * Both text colours are resolved once in the constructor and reused on every bind.
 */
package com.bridenex.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.PileBean;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class PileAdapter extends BaseQuickAdapter<PileBean, BaseViewHolder> {

    private final int colorBlack;
    private final int colorWhite;

    public PileAdapter(Context activity, @Nullable List<PileBean> data) {
        super(R.layout.item_pile, data);
        colorBlack = ContextCompat.getColor(activity, R.color.content_black);
        colorWhite = ContextCompat.getColor(activity, R.color.white);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, PileBean item) {
        helper.setText(R.id.tv_name, String.format("申请人：%s", item.getRealName()));
        helper.setText(R.id.tv_address, item.getAddress());
        // createTime is passed to Date as milliseconds since the epoch and shown to the minute.
        helper.setText(R.id.tv_date, TimeUtils.dateToStr(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
        // White is set first as the default and only state 1 switches to black on its orange
        // background. Recycled rows would otherwise keep the previous item's colour.
        helper.setTextColor(R.id.tv_status, colorWhite);
        String status = "";
        if (item.getState() == 1) {
            helper.setTextColor(R.id.tv_status, colorBlack);
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_corner_orange2);
            status = "处理中";
        } else if (item.getState() == 2) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_corner_black);
            status = "已处理";
        } else if (item.getState() == -1) {
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_corner_gray);
            status = "已取消";
        }
        // Any state other than 1, 2 or -1 leaves the label empty.
        helper.setText(R.id.tv_status, status);
    }
}
