/*
 * Lists the user's charging records ten at a time and opens the charge order detail screen for a
 * tapped record. The first page is requested when the view is created. Each load-more appends the
 * next page to beans, and an empty view with its own text appears while there are no records. A
 * failed page moves the counter back so the footer's retry asks for that page again.
 */
package com.bridenex.app.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.RecordChargeBean;
import com.bridenex.app.databinding.FragmentRecordChargeBinding;
import com.bridenex.app.ui.adapter.RecordChargeAdapter;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RecordChargeFragment extends BaseFragment {
    private RecordChargeAdapter adapter;
    private int currentPage = 1;
    private final List<RecordChargeBean.Record> beans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecordChargeBinding binding = FragmentRecordChargeBinding.inflate(getLayoutInflater());

        adapter = new RecordChargeAdapter(beans);
        binding.recyclerView.setAdapter(adapter);

        // The adapter shows this view instead of rows while beans is empty.
        View emptyView = inflater.inflate(R.layout.layout_empty_record, container, false);
        adapter.setEmptyView(emptyView);


        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        tvTips.setText("暂无充电记录");


        bindData();

        // For example, after page 1 the next scroll to the end requests page 2.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Passes the tapped record's order id as a string under "id"; position indexes beans,
        // which holds every loaded page in order.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", beans.get(position).getBusinessOrderId());
            startActivity(ChargeOrderDetailActivity.class, bundle);
        });

        return binding.getRoot();
    }


    /**
     * Appends up to ten records for currentPage; an empty list adds nothing but still sets the
     * footer state.
     */
    private void bindData() {
        Api.getChargeRecordList(currentPage, 10, new ResultCallback<RecordChargeBean>(getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(RecordChargeBean data) {
                super.onSuccess(data);
                if (data != null) {
                    if (data.getList() != null && data.getList().size() > 0) {
                        beans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }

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
                // Moves back to the last page that loaded, so load-more's increment asks for the
                // failed page again.
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }


}
