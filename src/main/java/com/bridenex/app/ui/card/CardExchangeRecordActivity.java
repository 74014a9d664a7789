/*
 * Lists charging-card exchange records page by page, 10 per request, into a list the adapter
 * wraps, so each page is appended and then notifyDataSetChanged is called. currentPage starts at
 * 1, and the load-more listener increments it before fetching. A null response or a failure rolls
 * it back, so the footer retry asks for the same page. Tapping a child view in a row opens
 * InputInvoiceActivity with that record's id and price.
 */
package com.bridenex.app.ui.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.CardExchangeListBean;
import com.bridenex.app.bean.CardExchangeRecordBean;
import com.bridenex.app.databinding.ActivityCardExchangeRecordBinding;
import com.bridenex.app.ui.adapter.CardExchangeRecordAdapter;
import com.bridenex.app.ui.invoice.InputInvoiceActivity;

import java.util.ArrayList;
import java.util.List;

public class CardExchangeRecordActivity extends BaseActivity {
    /**
     * Shared with the adapter; entries only accumulate.
     */
    private final List<CardExchangeRecordBean> cardExchangeRecordBeans = new ArrayList<>();
    private int currentPage = 1;
    private CardExchangeRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardExchangeRecordBinding binding = ActivityCardExchangeRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new CardExchangeRecordAdapter(cardExchangeRecordBeans);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_record, binding.getRoot(), false);
        adapter.setEmptyView(emptyView);
        ((TextView)emptyView.findViewById(R.id.tv_tips)).setText("暂无记录");
        bindData();
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, binding.recyclerView);

        // Fires for child views inside a row, not for the whole row. The bundle carries
        // businessOrderType 2, the record id as a Serializable, and its price as the amount.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("businessOrderType", 2);
            bundle.putSerializable("id", cardExchangeRecordBeans.get(position).getId());
            bundle.putFloat("amount", cardExchangeRecordBeans.get(position).getPrice());
            startActivity(InputInvoiceActivity.class,bundle,true);
        });
    }

    private void bindData() {
        Api.getChargingCardRecordList(currentPage, 10, new ResultCallback<CardExchangeListBean>(this) {
            @Override
            public void onResponseString(String data) {
                super.onResponseString(data);
            }


            @Override
            public void onSuccess(CardExchangeListBean data) {
                super.onSuccess(data);
                if (data != null) {
                    if (data.getList() != null && data.getList().size() > 0) {
                        cardExchangeRecordBeans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // An empty page still reaches this check. hasNextPage chooses between loading
                    // more on the next scroll and ending the list.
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
                // Undoes the listener's increment. For example, a failure on page 2 resets
                // currentPage to 1, and the retry increments it back to 2.
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
