/*
 * Shows recharge records a page at a time. onCreateView sets up an adapter over the shared beans
 * list, gives it an empty view with a tip, and requests page 1 at once. Reaching the end of the
 * list fires the load-more listener, which advances currentPage and calls bindData again. Each
 * successful response appends its records to beans and tells the adapter whether more pages
 * remain. Nothing here clears beans, so earlier pages stay in the list.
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
import com.bridenex.app.bean.RechargeRecordBean;
import com.bridenex.app.databinding.FragmentRecordChargeBinding;
import com.bridenex.app.ui.adapter.RecordRechargeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RecordRechargeFragment extends BaseFragment {
    /**
     * Page number sent to the server, starting at 1. The load-more listener raises it and a failed
     * request lowers it again.
     */
    private int currentPage = 1;
    private RecordRechargeAdapter adapter;

    /**
     * Owned by the fragment and handed to the adapter, so new rows appear by appending here and
     * then calling notifyDataSetChanged.
     */
    private final List<RechargeRecordBean.RecordConsumption> beans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentRecordChargeBinding binding = FragmentRecordChargeBinding.inflate(getLayoutInflater());
        adapter = new RecordRechargeAdapter(beans);
        binding.recyclerView.setAdapter(adapter);
        // Passing container with attachToRoot false gives the view fitting layout params without
        // adding it to the container itself.
        View emptyView = inflater.inflate(R.layout.layout_empty_record,container, false);
        adapter.setEmptyView(emptyView);
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        tvTips.setText("暂无充值记录");
        // Page 1 is requested before the load-more listener exists, so the first load never goes
        // through that listener.
        bindData();
        adapter.setOnLoadMoreListener(() -> {
            // Increment comes before the request so bindData fetches the next page; a failed
            // request steps it back, so the footer's retry asks for that page again.
            currentPage= currentPage +1;
            bindData();
        },binding.recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        return binding.getRoot();
    }


    private void bindData(){
        // Asks for 10 records per page; the anonymous callback handles both outcomes.
        Api.getRechargeList(currentPage, 10, new ResultCallback<RechargeRecordBean>(getContext()) {
            @Override
            public void onResponseString(String str) {
                super.onResponseString(str);
            }

            @Override
            public void onSuccess(RechargeRecordBean data) {
                super.onSuccess(data);
                if(data != null){
                    // A null or empty list adds no rows but still reaches the has-next-page check
                    // below.
                    if (data.getList() != null && data.getList().size()>0) {
                        beans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // loadMoreComplete leaves paging open for the next page, while loadMoreEnd
                    // stops paging once the server reports no next page.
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
                // For example, if page 3 fails, currentPage goes from 3 back to 2, and the retry
                // raises it to 3 again.
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
