/*
 * Binds a coupon row in a selection list: amount, a type label, the condition, the expiry date and
 * a checkbox. Coupons that cannot be used show their reason and a gray stripe instead of the
 * primary-colour one. The checked state is read from the bean each bind, so selection lives in the
 * data, not in the views.
 */
package com.bridenex.app.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.CouponDetailBean;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class CouponChooseAdapter extends BaseQuickAdapter<CouponDetailBean, BaseViewHolder> {
    public CouponChooseAdapter(List<CouponDetailBean> data) {
        super(R.layout.item_choose_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponDetailBean item) {

        helper.setText(R.id.tv_amount, String.valueOf(item.getDeductAmount()));
        // Types 1 to 3 have their own labels. Any other value shows the generic coupon label.
        helper.setText(R.id.tv_coupon_type, item.getCouponType() == 1 ? "满减券" :
                item.getCouponType() == 2 ? "新人券" :
                        item.getCouponType() == 3 ? "节日券" : "优惠券");
        helper.setText(R.id.tv_condition, item.getDeductLine() > 0 ? String.format("满%s减%s", item.getDeductLine(), item.getDeductAmount()) : "无门槛");
        helper.setText(R.id.tv_invalid, String.format("有效期至 %s", TimeUtils.dateToStr(new Date(item.getExpireTime()), "yyyy-MM-dd")));
        // A usable coupon hides the memo line. An unusable one shows item.getReason() there, and
        // the stripe colour changes in both branches.
        if (item.isCanUse()) {
            helper.setGone(R.id.tv_memo, false);
            helper.setBackgroundColor(R.id.v_yellow, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setGone(R.id.tv_memo, true);
            helper.setText(R.id.tv_memo, item.getReason());
            helper.setBackgroundColor(R.id.v_yellow, ContextCompat.getColor(mContext, R.color.d6));
        }


        // Toggling selection means changing isChecked on the bean and rebinding. The checkbox only
        // mirrors it.
        helper.setChecked(R.id.cb_check, item.isChecked());

    }
}
