/*
 * Binds a coupon row: deduction amount, spending condition, expiry time, a usage tip and a type
 * badge. Taps on the use button are forwarded through the adapter's child-click listener.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.CouponDetailBean;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponDetailBean, BaseViewHolder> {
    public CouponAdapter(List<CouponDetailBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponDetailBean item) {

        helper.setText(R.id.tv_amount, String.valueOf(item.getDeductAmount()));
        helper.setText(R.id.tv_condition, item.getDeductLine() > 0 ? String.format("满%s减%s", item.getDeductLine(), item.getDeductAmount()) : "无门槛");
        // The expire time is read as epoch milliseconds and shown to the second.
        helper.setText(R.id.tv_invalid, String.format("有效期至：%s", TimeUtils.dateToStr(new Date(item.getExpireTime()), "yyyy-MM-dd HH:mm:ss")));
        helper.setText(R.id.tv_tips, String.format("仅限券有效期内使用，最高抵扣%s元", item.getDeductAmount()));
        // Types other than 2 and 3 clear the image, so a recycled row keeps no tag of an earlier
        // item.
        if (item.getCouponType() == 2) {
            //新人
            helper.setImageResource(R.id.iv_tag, R.mipmap.bg_coupon_new);
        } else if (item.getCouponType() == 3) {
            //节日
            helper.setImageResource(R.id.iv_tag, R.mipmap.bg_coupon_festival);
        } else {
            helper.setImageResource(R.id.iv_tag, 0);
        }

        // The adapter's child-click listener is where the screen learns which coupon's use button
        // was tapped.
        helper.addOnClickListener(R.id.btn_use);
    }
}
