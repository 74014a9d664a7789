/*
 * Shows the user's point records as a paged list, ten records per request. The first page is
 * requested in onCreate, and each load-more appends the next page to beans. An empty view with its
 * own text appears while no records exist. A failed page moves the counter back so the footer's
 * retry asks for the same page again.
 */
package com.bridenex.app.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.IntegralBean;
import com.bridenex.app.databinding.ActivityIntegralReordBinding;
import com.bridenex.app.ui.adapter.IntegralAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordActivity extends BaseActivity {
    private IntegralAdapter adapter;
    /**
     * Last requested page, starting at 1 for the request made in onCreate.
     */
    private int currentPage = 1;
    private final List<IntegralBean.Record> beans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIntegralReordBinding binding = ActivityIntegralReordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new IntegralAdapter(beans);
        binding.recyclerView.setAdapter(adapter);

        // The adapter shows this view in place of rows while beans is empty, for example when page
        // 1 returns no records.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_record, binding.getRoot(), false);
        adapter.setEmptyView(emptyView);

        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        tvTips.setText("暂无积分记录");


        bindData();

        // Increments before requesting. For example, after page 1 the next scroll to the end asks
        // for page 2, and if that fails onFailure brings the counter back to 1.
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, binding.recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }


    private void bindData(){
        Api.getIntegralList(currentPage, 10, new ResultCallback<IntegralBean>(this) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(IntegralBean data) {
                super.onSuccess(data);
                if(data != null){
                    if(data.getList() != null && data.getList().size() > 0){
                        beans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }

                    // When hasNextPage is false, loadMoreEnd marks the list finished so the
                    // listener above is not called again.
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
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
