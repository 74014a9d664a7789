/*
 * Lists charge orders, either handed in directly or fetched for one invoice. A serialized
 * "checked" list in the intent is shown at once. Otherwise the "id" extra goes to
 * Api.getInvoiceOrderList and the returned list is shown. On both paths, bindData builds a
 * HistoryChargeAdapter whose rows open ChargeOrderDetailActivity with that order's id.
 */
package com.bridenex.app.ui.invoice;

import android.os.Bundle;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.databinding.ActivityInvoiceOrderBinding;
import com.bridenex.app.ui.adapter.HistoryChargeAdapter;
import com.bridenex.app.ui.charge.ChargeOrderDetailActivity;

import java.util.List;

public class InvoiceOrderActivity extends BaseActivity {

    private ActivityInvoiceOrderBinding binding;

    /**
     * Needed for the cast of the Serializable extra to a typed list.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<ChargeOrderBean> list = (List<ChargeOrderBean>) getIntent().getSerializableExtra("checked");
        if (list != null) {
            bindData(list);
        } else {
            String id = getIntent().getStringExtra("id");
            Api.getInvoiceOrderList(id, new ResultCallback<List<ChargeOrderBean>>(this) {
                @Override
                public void onSuccess(List<ChargeOrderBean> list) {
                    super.onSuccess(list);
                    // A null response leaves the recycler view with no adapter.
                    if (list != null) {
                        bindData(list);
                    }
                }
            });

        }

    }

    private void bindData(List<ChargeOrderBean> list) {
        HistoryChargeAdapter adapter = new HistoryChargeAdapter(list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // The lambda captures the same list the adapter shows, so the position indexes the
            // tapped order.
            bundle.putString("id", list.get(position).getId());
            startActivity(ChargeOrderDetailActivity.class, bundle);
        });
    }
}
