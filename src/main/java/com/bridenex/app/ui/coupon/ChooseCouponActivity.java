/*
 * Lets the user pick one coupon for an order passed in through the launching Intent, then hands
 * that pick back as the activity result. onCreate reads the order and any earlier chosen coupon
 * from extras keyed by their class names. bindData then fetches the coupons usable for that order
 * and marks the earlier choice as checked. A click on a selectable row checks only that row,
 * returns it with RESULT_OK and closes the screen.
 */
package com.bridenex.app.ui.coupon;

import android.content.Intent;
import android.os.Bundle;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.bean.CouponDetailBean;
import com.bridenex.app.databinding.ActivityChooseCouponBinding;
import com.bridenex.app.ui.adapter.CouponChooseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseCouponActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter; bindData fills it once, and clicks index into it by
     * adapter position.
     */
    private final List<CouponDetailBean> beans = new ArrayList<>();
    private CouponChooseAdapter adapter;
    private BikeOrderBean.Record order;
    private CouponDetailBean checkedCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseCouponBinding binding = ActivityChooseCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new CouponChooseAdapter(beans);
        binding.recyclerView.setAdapter(adapter);

        order = (BikeOrderBean.Record) getIntent().getSerializableExtra(BikeOrderBean.Record.class.getName());
        checkedCoupon = (CouponDetailBean) getIntent().getSerializableExtra(CouponDetailBean.class.getName());
        // Without an order there is nothing to query, so the screen closes before any request is
        // made.
        if (order == null) {
            finish();
            return;
        }
        bindData();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A coupon carrying a reason is treated as unusable, so clicks on it are ignored.
            if (beans.get(position).getReason() != null)
                return;
            //取消选中状态
            for (int i = 0, size = beans.size(); i < size; i++) {
                beans.get(i).setChecked(i == position);
                adapter.notifyItemChanged(i);
            }
            //通知选中优惠券
            Intent intent = new Intent();
            intent.putExtra(CouponDetailBean.class.getName(), beans.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });

    }


    private void bindData() {
        JSONObject object = new JSONObject();
        try {
            // If a put fails, the error is only printed and the request is still sent with
            // whatever fields were set.
            object.put("orderId", order.getId());
            object.put("orderType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Api.getMyCouponByOrder(object.toString(), new ResultCallback<List<CouponDetailBean>>(this) {
            @Override
            public void onResponseString(String string) {
                super.onResponseString(string);
            }

            @Override
            public void onSuccess(List<CouponDetailBean> value) {
                super.onSuccess(value);
                if (value != null && value.size() > 0) {
                    //查找已选优惠券并标记选中
                    for (CouponDetailBean bean : value) {
                        // Matches the earlier choice by id, so the server's copy of that coupon
                        // shows as checked; the earlier choice must have a non-null id.
                        if (checkedCoupon != null && checkedCoupon.getId().equals(bean.getId()))
                            bean.setChecked(true);
                    }
                    beans.addAll(value);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
