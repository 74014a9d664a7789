/*
 * Lists charging-card consumption records page by page, 10 per request, and opens
 * ChargeOrderDetailActivity with a record's id when its row is tapped. The adapter wraps
 * cardConsumptionRecordBeans itself, so each page is appended to that list and then
 * notifyDataSetChanged is called. currentPage starts at 1, and the load-more listener increments
 * it before fetching. A null response or a failure decrements it again, so a retry asks for the
 * same page.
 */
package com.bridenex.app.ui.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.CardConsumptionListBean;
import com.bridenex.app.bean.CardConsumptionRecordBean;
import com.bridenex.app.databinding.ActivityCardConsumptionRecordBinding;
import com.bridenex.app.ui.adapter.CardConsumptionRecordAdapter;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CardConsumptionRecordActivity extends BaseActivity {
    /**
     * Shared with the adapter. Pages are only ever appended; nothing clears it.
     */
    private final List<CardConsumptionRecordBean> cardConsumptionRecordBeans = new ArrayList<>();
    private int currentPage = 1;
    private CardConsumptionRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardConsumptionRecordBinding binding = ActivityCardConsumptionRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new CardConsumptionRecordAdapter(cardConsumptionRecordBeans);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_record, binding.getRoot(), false);
        adapter.setEmptyView(emptyView);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("暂无记录");
        bindData();
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, binding.recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", cardConsumptionRecordBeans.get(position).getId());
            startActivity(ChargeOrderDetailActivity.class, bundle);
        });
    }

    private void bindData() {
        Api.getChargingCardOrderList(currentPage, 10, new ResultCallback<CardConsumptionListBean>(this) {
            @Override
            public void onResponseString(String data) {
                super.onResponseString(data);
            }

            @Override
            public void onSuccess(CardConsumptionListBean data) {
                super.onSuccess(data);
                if (data != null) {
                    if (data.getList() != null && data.getList().size() > 0) {
                        cardConsumptionRecordBeans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // An empty page still reaches this check. hasNextPage decides the footer:
                    // loadMoreComplete lets the next scroll request page currentPage + 1, and
                    // loadMoreEnd stops further loading.
                    if (data.getHasNextPage()) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // The failed page is asked again when the user taps the footer.
                    currentPage--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Undoes the listener's increment. For example, if the first load fails,
                // currentPage drops to 0, and the retry's increment asks for page 1 again.
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
