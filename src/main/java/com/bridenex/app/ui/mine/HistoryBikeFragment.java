/*
 * Lists the user's bike orders in pages of 10, appending each page to beans and driving the
 * adapter's load-more state. currentPage holds the paging state: it is raised before each
 * load-more request and lowered again when a request fails, so the same page is asked for next
 * time. An item tap opens BikeOrderDetailActivity. A child tap launches SettlementActivity through
 * activityResultLauncher, and the result of that screen resets the list to page 1 and reloads it.
 */
package com.bridenex.app.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.databinding.FragmentRecordBikeBinding;
import com.bridenex.app.ui.adapter.HistoryBikeAdapter;
import com.bridenex.app.ui.bike.BikeOrderDetailActivity;
import com.bridenex.app.ui.pay.SettlementActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bike orders page by page: all of the user's, or with "social" only those rented with the
 * social-security card. An unpaid order's pay button opens the settlement.
 */
public class HistoryBikeFragment extends BaseFragment {
    /**
     * 1-based number of the page most recently requested.
     */
    private int currentPage = 1;
    private HistoryBikeAdapter adapter;
    /**
     * The adapter is built on this same list, so each change to it is followed by
     * notifyDataSetChanged.
     */
    private final List<BikeOrderBean.Record> beans = new ArrayList<>();

    /**
     * The flag goes into the fragment's arguments, so it survives the fragment being recreated;
     * bindData reads it back with requireArguments.
     */
    public static HistoryBikeFragment newInstance(boolean social) {
        HistoryBikeFragment fragment = new HistoryBikeFragment();
        Bundle args = new Bundle();
        args.putBoolean("social", social);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecordBikeBinding binding = FragmentRecordBikeBinding.inflate(getLayoutInflater());
        // A view made again for this same fragment starts over from page 1.
        currentPage = 1;
        beans.clear();
        adapter = new HistoryBikeAdapter(beans);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = inflater.inflate(R.layout.layout_empty_record, container, false);
        adapter.setEmptyView(emptyView);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("暂无租车记录");
        // The first page is requested before the load-more listener is set.
        bindData();
        // Example: after page 1 reports a next page, scrolling to the end sets currentPage to 2
        // and page 2 is appended below page 1.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes beans directly, which the adapter shows in the same order.
            bundle.putString("id", beans.get(position).getId());
            startActivity(BikeOrderDetailActivity.class, bundle);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), SettlementActivity.class);
            intent.putExtra("id", beans.get(position).getId());
            // Launched through activityResultLauncher so onActivityResult can reload the list once
            // the settlement closes.
            activityResultLauncher.launch(intent);
        });
        return binding.getRoot();
    }

    /**
     * Back from the settlement the list is loaded again from page 1.
     */
    @Override
    protected void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        // The list is cleared and redrawn before the request, so page 1 is not appended to the old
        // rows.
        currentPage = 1;
        beans.clear();
        adapter.notifyDataSetChanged();
        bindData();
    }

    private void bindData() {
        ResultCallback<BikeOrderBean> callback = new ResultCallback<BikeOrderBean>(getContext()) {
            @Override
            public void onSuccess(BikeOrderBean data) {
                super.onSuccess(data);
                // A null bean leaves both the rows and the load-more state as they are.
                if (data != null) {
                    if (data.getList() != null) {
                        beans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // loadMoreComplete lets the next load-more fire; loadMoreEnd marks this page
                    // as the last one.
                    if (data.getHasNextPage()) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Undoing the increment means the next load-more asks for the same page again.
                currentPage--;
                adapter.loadMoreFail();
            }
        };
        // 10 is the page size for both endpoints.
        if (requireArguments().getBoolean("social")) {
            Api.getUserSocialOrderList(currentPage, 10, callback);
        } else {
            Api.getBikeOrderList(currentPage, 10, callback);
        }
    }
}
