/*
 * Lists the user's bike rental records ten at a time and opens the order detail screen for a
 * tapped record. The first page is requested when the view is created. Each load-more appends the
 * next page to beans, and an empty view appears while there are no records. A failed page moves
 * the counter back so a retry requests the same page.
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
import com.bridenex.app.bean.RecordBikeBean;
import com.bridenex.app.databinding.FragmentRecordBikeBinding;
import com.bridenex.app.ui.adapter.RecordBikeAdapter;
import com.bridenex.app.ui.bike.BikeOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RecordBikeFragment extends BaseFragment {
    private RecordBikeAdapter adapter;
    /**
     * Last requested page; the first request in onCreateView uses page 1.
     */
    private int currentPage = 1;
    private final List<RecordBikeBean.Record> beans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentRecordBikeBinding binding = FragmentRecordBikeBinding.inflate(getLayoutInflater());

        adapter = new RecordBikeAdapter(beans);
        binding.recyclerView.setAdapter(adapter);

        // Replaces the rows while beans is empty, for example when the first page returns no
        // records.
        View emptyView = inflater.inflate(R.layout.layout_empty_record, container, false);
        adapter.setEmptyView(emptyView);


        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        tvTips.setText("暂无租车记录");


        bindData();

        // Moves to the next page before requesting, so a list holding pages 1 and 2 asks for page
        // 3.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("id", beans.get(position).getBusinessOrderId());
            startActivity(BikeOrderDetailActivity.class, bundle);
        });

        return binding.getRoot();

    }


    /**
     * On success the records are appended and the footer is marked either ready for more or
     * finished, depending on hasNextPage. On failure the page counter goes back by one and the
     * footer shows a retry.
     */
    private void bindData() {
        Api.getBikeRecordList(currentPage, 10, new ResultCallback<RecordBikeBean>(getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(RecordBikeBean data) {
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
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
