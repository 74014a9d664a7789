/*
 * Shows withdrawal records a page at a time, using the same flow as the recharge list. The view
 * setup gives the adapter the fragment-owned beans list and an empty view, then loads page 1
 * straight away. The load-more listener and the request callbacks share currentPage and beans. A
 * success appends rows and sets the paging state from hasNextPage, and a failure rolls the page
 * back and marks the load as failed.
 */
package com.bridenex.app.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.WithdrawRecordBean;
import com.bridenex.app.databinding.FragmentRecordChargeBinding;
import com.bridenex.app.ui.adapter.RecordWithdrawAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class RecordWithdrawFragment extends BaseFragment {
    /**
     * Starts at 1. After a success it names the last page fetched, and a failure leaves it on the
     * page before the one that failed.
     */
    private int currentPage = 1;
    private RecordWithdrawAdapter adapter;
    /**
     * The adapter reads this same list, so rows come from appending here; earlier pages are never
     * removed.
     */
    private final List<WithdrawRecordBean.RecordConsumption> beans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentRecordChargeBinding binding = FragmentRecordChargeBinding.inflate(getLayoutInflater());
        adapter = new RecordWithdrawAdapter(beans);
        binding.recyclerView.setAdapter(adapter);
        // Reuses the shared empty-record layout; only the tip text set below differs from the
        // recharge list.
        View emptyView = inflater.inflate(R.layout.layout_empty_record,container, false);
        adapter.setEmptyView(emptyView);
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        tvTips.setText("暂无提现记录");
        // The first page is fetched directly, before paging is attached to the RecyclerView.
        bindData();
        adapter.setOnLoadMoreListener(() -> {
            // Raised before the request so bindData asks for the next page; a failed request steps
            // it back, so the footer's retry asks for that page again.
            currentPage= currentPage +1;
            bindData();
        },binding.recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        return binding.getRoot();
    }

    private void bindData(){
        // The page size of 10 is fixed here; the server's hasNextPage flag, not the count
        // returned, decides when paging ends.
        Api.getWithdrawList(currentPage, 10, new ResultCallback<WithdrawRecordBean>(getContext()) {
            @Override
            public void onResponseString(String str) {
                super.onResponseString(str);
            }

            @Override
            public void onSuccess(WithdrawRecordBean data) {
                super.onSuccess(data);
                if(data != null){
                    // Records are appended only when the list has at least one entry, so an empty
                    // last page changes nothing on screen.
                    if(data.getList() != null && data.getList().size()>0){
                        beans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // The next-page flag is checked even when this page brought no rows.
                    if(data.getHasNextPage()){
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Undoes the increment made before the request. Example: a failure on page 2 sets
                // currentPage back to 1.
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
