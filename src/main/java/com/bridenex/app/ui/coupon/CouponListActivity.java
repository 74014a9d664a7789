/*
 * Shows the user's coupons as a paged list of ten per page, requested with state 1. bindData
 * fetches the page held in currentPage and appends it to the shared list. The adapter's load-more
 * callback advances currentPage and calls bindData again, and the response decides whether the
 * footer offers more, ends, or shows a retry. Tapping an item's child view posts a go-to-main
 * event and closes the screen, and the title bar's right text opens the document list.
 */
package com.bridenex.app.ui.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.CouponBean;
import com.bridenex.app.bean.CouponDetailBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.request.MyCouponRequestBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityCouponListBinding;
import com.bridenex.app.ui.adapter.CouponAdapter;
import com.bridenex.app.ui.common.DocumentListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponListActivity extends BaseActivity {

    private final List<CouponDetailBean> beans = new ArrayList<>();
    private CouponAdapter adapter;
    /**
     * One-based number of the last page requested; it moves forward only when load-more fires, and
     * steps back on a failure or a null body.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCouponListBinding binding = ActivityCouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new CouponAdapter(beans);
        binding.recyclerView.setAdapter(adapter);

        // Empty view the adapter shows while the list has no items, with its own tip text and
        // image.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_record, binding.getRoot(), false);
        adapter.setEmptyView(emptyView);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("暂时没有优惠券");
        ((ImageView) emptyView.findViewById(R.id.iv)).setImageResource(R.mipmap.icon_empty_coupon);


        bindData();

        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request; a failed load steps it back, so the footer's
            // retry asks for that page again.
            currentPage++;
            bindData();
        }, binding.recyclerView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_GOTO_MAIN, null));
            finish();
        });
        //右上角按钮打开文档列表
        binding.titleBar.getRightTextView().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "3");
            startActivity(DocumentListActivity.class, bundle);
        });

    }

    private void bindData() {
        MyCouponRequestBean bean = new MyCouponRequestBean();
        bean.setPage(currentPage);
        bean.setState(1);
        bean.setRows(10);
        Api.getMyCoupon(bean, new ResultCallback<CouponBean>(this) {
            @Override
            public void onSuccess(CouponBean value) {
                super.onSuccess(value);
                if (value != null) {
                    // Items are appended, never replaced, so each page must be requested once; a
                    // page with no items adds nothing but still updates the footer below.
                    if (value.getList() != null && value.getList().size() > 0) {
                        beans.addAll(value.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // For example, if page 2 arrives with hasNextPage false, loadMoreEnd puts the
                    // footer in its end state instead of offering more.
                    if (value.getHasNextPage()) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // A null body counts as a failure: the page number is rolled back so that a
                    // retry asks for the same page again.
                    currentPage--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }


}
