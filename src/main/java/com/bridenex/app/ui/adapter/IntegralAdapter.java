/*
 * Binds a points-history row: a signed change amount, a change-type label with remark, and the
 * creation time to the minute.
 */
package com.bridenex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.IntegralBean;
import com.bridenex.app.utils.MUtils;

import java.util.Date;
import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralBean.Record, BaseViewHolder> {
    public IntegralAdapter(List<IntegralBean.Record> data) {
        super(R.layout.item_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.Record item) {
        // Zero and positive changes get a leading "+", so 20 gives "+20" and 0 gives "+0".
        // Negative values already carry their minus sign, e.g. "-5".
        helper.setText(R.id.tv_amount, item.getChangeIntegral() >= 0 ? String.format("+%s", item.getChangeIntegral()) : String.valueOf(item.getChangeIntegral()));
        // Types 1 to 3 prefix the remark with their own label. Any other type shows an empty line,
        // remark included.
        helper.setText(R.id.tv_type, item.getChangeType() == 1 ? String.format("兑换优惠券 %s", item.getRemark()) :
                item.getChangeType() == 2 ? String.format("客服调整 %s", item.getRemark()) :
                        item.getChangeType() == 3 ? String.format("订单福利 %s", item.getRemark()) : "");
        helper.setText(R.id.date, MUtils.dateFormat(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
    }
}
