/*
 * Loads uninvoiced charge orders ten per page into a checkable list and keeps a running count and
 * sum of the checked ones. The checks live on the order beans themselves, so refreshSum recomputes
 * from the whole list after each tap, select-all or page load. The next button passes the checked
 * orders and their total to InputInvoiceActivity; an apply-success event posted from there resets
 * paging and reloads. The bus registration made in onCreate is undone in onDestroy.
 */
package com.bridenex.app.ui.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.bean.ChargeOrderListBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivityApplyInvoiceBinding;
import com.bridenex.app.ui.adapter.InvoiceOrderAdapter;
import com.bridenex.app.utils.MUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 申请开票: pick charge orders not yet invoiced, then fill in the invoice. The title bar's right
 * text opens the invoice history, with a red dot while an invoice state has changed.
 */
public class ApplyInvoiceActivity extends BaseActivity {

    private ActivityApplyInvoiceBinding binding;
    /**
     * The 1-based page last requested; it is raised before a load-more request and rolled back
     * when that request fails.
     */
    private int currentPage = 1;
    /**
     * Accumulates every loaded page and is also the adapter's backing list, so it is changed in
     * place and never replaced.
     */
    private final ArrayList<ChargeOrderBean> beans = new ArrayList<>();
    private InvoiceOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        binding.titleBar.getRightTextView().setText("开票记录");
        binding.titleBar.getRightTextView().setOnClickListener(v -> startActivity(InvoiceListActivity.class));
        adapter = new InvoiceOrderAdapter(beans);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_record, binding.getRoot(), false);
        adapter.setEmptyView(emptyView);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("暂无可开票订单");
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Toggles only the tapped order; the select-all box catches up through refreshSum.
            beans.get(position).setChecked(!beans.get(position).isChecked());
            adapter.notifyItemChanged(position);
            refreshSum();
        });
        binding.cbAll.setOnClickListener(v -> {
            for (ChargeOrderBean bean : beans) {
                // Applies the box's new state to every loaded order, including those scrolled out
                // of view.
                bean.setChecked(binding.cbAll.isChecked());
            }
            adapter.notifyDataSetChanged();
            refreshSum();
        });
        binding.btnNext.setOnClickListener(v -> {
            ArrayList<ChargeOrderBean> checked = new ArrayList<>();
            // Summed again here rather than read from the display, so the raw float is passed; for
            // example, orders of 12.5 and 7.5 send 20.0.
            float amount = 0;
            for (ChargeOrderBean bean : beans) {
                if (bean.isChecked()) {
                    checked.add(bean);
                    amount += bean.getPayAmount();
                }
            }
            if (checked.isEmpty()) {
                Toast.makeText(this, "请选择需要开票的订单", Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            // Type 1 marks a charge-order invoice; InputInvoiceActivity takes the order ids from
            // checked.
            bundle.putInt("businessOrderType", 1);
            bundle.putSerializable("checked", checked);
            bundle.putFloat("amount", amount);
            startActivity(InputInvoiceActivity.class, bundle);
        });
        // Shows a count of 0 and a zero amount before any data arrives.
        refreshSum();
        bindData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a flag that changed while this screen was in
        // the background shows on return.
        binding.titleBar.getRightTextView().setRedVisibility(SharedPreference.getInvoiceStatusChange());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * After an invoice was applied its orders leave the list, so it is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event.getCode() == EventCode.EVENT_APPLY_INVOICE_SUCCESS) {
            currentPage = 1;
            // Cleared before the reload because bindData only appends.
            beans.clear();
            adapter.notifyDataSetChanged();
            refreshSum();
            bindData();
        }
    }

    private void refreshSum() {
        int count = 0;
        float amount = 0;
        for (ChargeOrderBean bean : beans) {
            if (bean.isChecked()) {
                count++;
                amount += bean.getPayAmount();
            }
        }
        binding.tvSum.setText(String.valueOf(count));
        binding.tvAmount.setText(String.format("%s元", MUtils.formatBalance(amount)));
        // An empty list leaves the box unchecked; with 3 of 3 orders checked it is checked, with 2
        // of 3 it is not.
        binding.cbAll.setChecked(count > 0 && count == beans.size());
    }

    private void bindData() {
        // Page size 10, and each result is appended to beans.
        Api.getUnInvoicedOrderList(currentPage, 10, new ResultCallback<ChargeOrderListBean>(this) {
            @Override
            public void onSuccess(ChargeOrderListBean data) {
                super.onSuccess(data);
                // A null body leaves the list and the load-more state untouched.
                if (data != null) {
                    if (data.getList() != null) {
                        beans.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                    }
                    refreshSum();
                    // loadMoreComplete allows the next page to be requested; loadMoreEnd stops
                    // further load-more calls.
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
                // Rolls back the increment so that a retry asks for the same page.
                currentPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
