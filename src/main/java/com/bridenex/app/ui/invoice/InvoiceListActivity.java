/*
 * Loads invoice records from Api.getInvoiceList ten at a time into invoiceBeans, which
 * InvoiceWriteAdapter displays. onCreate clears the invoice-status-change flag and loads page 1.
 * Each load-more callback advances currentPage and loads again, appending to the list. Tapping a
 * row opens InvoiceDetailsActivity with that record's id.
 */
package com.bridenex.app.ui.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.InvoiceBean;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivityInvoiceListBinding;
import com.bridenex.app.ui.adapter.InvoiceWriteAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListActivity extends BaseActivity {

    /**
     * A 1-based page number. It goes up before each load-more request and comes back down on
     * failure, so a retry asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * The same list instance is held by the adapter. Entries are only appended and never removed,
     * so a clicked position always indexes the row shown.
     */
    private final List<InvoiceBean.Invoice> invoiceBeans = new ArrayList<>();
    private InvoiceWriteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInvoiceListBinding binding = ActivityInvoiceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPreference.setInvoiceStatusChange(false);
        adapter = new InvoiceWriteAdapter(this, invoiceBeans);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_record, binding.getRoot(), false);
        // The adapter shows this view while the list has no rows.
        adapter.setEmptyView(emptyView);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("暂无开票记录");
        bindData();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", invoiceBeans.get(position).getId());
            startActivity(InvoiceDetailsActivity.class, bundle);
        });
        adapter.setOnLoadMoreListener(() -> {
            // For example, once page 1 has loaded, reaching the end moves currentPage to 2 and
            // requests records 11 to 20.
            currentPage++;
            bindData();
        }, binding.recyclerView);
    }

    private void bindData() {
        Api.getInvoiceList(currentPage, 10, new ResultCallback<InvoiceBean>(this) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(InvoiceBean bean) {
                super.onSuccess(bean);
                if (bean != null) {
                    // A null or empty page adds nothing, but the load-more state below is still
                    // settled.
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        invoiceBeans.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // loadMoreComplete allows another load-more to fire, while loadMoreEnd stops
                    // further loads. If bean is null, neither is called.
                    if (bean.getHasNextPage()) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Undoes the increment made in the load-more listener.
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
