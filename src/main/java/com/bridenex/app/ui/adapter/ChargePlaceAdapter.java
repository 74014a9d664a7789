/*
 * Binds one charging-site row per ChargePlaceBean: distance with its unit, price, DC and AC free
 * counts, an optional struck-through previous price and a horizontal strip of tags. Each bind sets
 * every view it touches in both branches of its conditions, so a recycled row keeps nothing from
 * an earlier item. The nested ChargeTagAdapter renders the tags, and a touch listener on that
 * strip passes a finger-up back to the row as a click.
 */
package com.bridenex.app.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridenex.app.R;
import com.bridenex.app.bean.ChargePlaceBean;
import com.bridenex.app.ui.charge.ChargeTag;
import com.bridenex.app.utils.MUtils;

import java.util.List;

public class ChargePlaceAdapter extends BaseQuickAdapter<ChargePlaceBean, BaseViewHolder> {
    /**
     * Used only to build the nested strip's layout manager on each bind.
     */
    private final Activity activity;
    /**
     * Colour ints are resolved once in the constructor, so convert does no resource lookups for
     * the free-count labels.
     */
    private int green;
    private int black;

    public ChargePlaceAdapter(Activity activity, List<ChargePlaceBean> data) {
        super(R.layout.item_charge_place, data);
        this.activity = activity;
        this.green = ContextCompat.getColor(activity, R.color.green);
        this.black = ContextCompat.getColor(activity, R.color.black);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargePlaceBean item) {
        // The unit switches at exactly 1000: a distance of 999 gets "m" and 1000 gets "km". The
        // number itself comes from MUtils.formatDistance.
        helper.setText(R.id.distance, MUtils.formatDistance(item.getDistance()));
        helper.setText(R.id.distance_unit, item.getDistance() >= 1000 ? "km" : "m");

        // Only source 1 has a price. The shown value is charging plus service price passed to
        // formatBalance, so 1.2 + 0.8 is formatted from 2.0. Any other source gets a fixed
        // placeholder text.
        if (item.getSource() == 1) {
            helper.setText(R.id.tv_price, String.format("￥%s", MUtils.formatBalance(item.getChargingPrice() + item.getServicePrice())));
        } else {
            helper.setText(R.id.tv_price, "￥暂无");
        }
        helper.setText(R.id.address, item.getChargingSiteName());

        helper.setText(R.id.tv_dc_total, String.format("/共%s个", item.getDcTotalNum()));
        // A free count above zero shows the count in green. Zero or a negative count shows the
        // full label in black. Colour is set in both branches so a reused view cannot keep the
        // wrong one.
        if (item.getDcFreeNum() > 0) {
            helper.setText(R.id.tv_dc_used, String.format("空闲%s", item.getDcFreeNum()));
            helper.setTextColor(R.id.tv_dc_used, green);
        } else {
            helper.setText(R.id.tv_dc_used, "已满");
            helper.setTextColor(R.id.tv_dc_used, black);

        }
        helper.setText(R.id.tv_ac_total, String.format("/共%s个", item.getAcTotalNum()));
        if (item.getAcFreeNum() > 0) {
            helper.setText(R.id.tv_ac_used, String.format("空闲%s", item.getAcFreeNum()));
            helper.setTextColor(R.id.tv_ac_used, green);
        } else {
            helper.setText(R.id.tv_ac_used, "已满");
            helper.setTextColor(R.id.tv_ac_used, black);
        }

        TextView tv_previous_price = helper.getView(R.id.tv_previous_price);
        // The strike-through flag is added on every bind, keeping the paint's other flags.
        tv_previous_price.getPaint().setFlags(tv_previous_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // With flag 1 the previous price is the previous service plus previous charging price, and
        // the discount icon is shown (setGone true means visible). Otherwise the text is emptied
        // and the icon removed.
        if (item.getIsPreferentialPrice() == 1) {
            tv_previous_price.setText(String.format("￥%s", MUtils.formatBalance(item.getPreviousServicePrice() + item.getPreviousChargingPrice())));
            helper.setGone(R.id.iv_discount, true);
        } else {
            tv_previous_price.setText("");
            helper.setGone(R.id.iv_discount, false);
        }

        RecyclerView recycler_view = helper.getView(R.id.recycler_view);
        // The nested list takes the row's touches, so finger-up is turned into a click on the
        // whole row and consumed. Other actions return false, so the strip can still scroll.
        recycler_view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //recycler_view拦截了点击事件，这里手动触发item点击
                helper.itemView.performClick();
                return true;
            }
            return false;
        });

        // A new horizontal layout manager and a new tag adapter are set on every bind, built from
        // the tags ChargeTag.getChargeTags derives for this item.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(new ChargeTagAdapter(ChargeTag.getChargeTags(item)));
    }


    /**
     * Renders each tag as a CheckBox whose checked state comes from the tag.
     */
    public static class ChargeTagAdapter extends BaseQuickAdapter<ChargePlaceBean.Tag, BaseViewHolder> {

        public ChargeTagAdapter(List<ChargePlaceBean.Tag> data) {
            super(R.layout.item_charge_place_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChargePlaceBean.Tag item) {
            CheckBox tvTag = helper.getView(R.id.tv_tag);
            tvTag.setChecked(item.isChecked());
            // Background code 1 and code 2 each pick their own drawable. Every other value,
            // including 0, falls back to the green drawable.
            if (item.getBackgroundColor() == 1) {
                tvTag.setBackgroundResource(R.drawable.shape_corner_blue5);
            } else if (item.getBackgroundColor() == 2) {
                tvTag.setBackgroundResource(R.drawable.shape_corner_orange_n);
            } else {
                tvTag.setBackgroundResource(R.drawable.cb_green);
            }
            tvTag.setText(item.getName());
        }
    }
}
