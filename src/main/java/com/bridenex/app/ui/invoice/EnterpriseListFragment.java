/*
 * Shows the invoice headers of the entityType argument and reloads them after each edit returns.
 * refreshData replaces the whole list with the server's answer. A tap opens AddEnterpriseActivity
 * through the activity result launcher, passing the header and its type. Arguments must come from
 * newInstance, since requireArguments fails without them.
 */
package com.bridenex.app.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.EnterpriseBean;
import com.bridenex.app.databinding.FragmentRecordChargeBinding;
import com.bridenex.app.ui.adapter.EnterpriseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoice headers of one entity type ("1" personal/non-enterprise, "2" enterprise); a tap edits
 * the header.
 */
public class EnterpriseListFragment extends BaseFragment {
    /**
     * The adapter's backing list; it is cleared and refilled in place so the adapter keeps the
     * same list.
     */
    private final List<EnterpriseBean> beans = new ArrayList<>();
    private EnterpriseAdapter adapter;

    public static EnterpriseListFragment newInstance(String entityType) {
        EnterpriseListFragment fragment = new EnterpriseListFragment();
        Bundle args = new Bundle();
        args.putString("entityType", entityType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecordChargeBinding binding = FragmentRecordChargeBinding.inflate(getLayoutInflater());
        adapter = new EnterpriseAdapter(beans);
        binding.recyclerView.setAdapter(adapter);
        TextView emptyView = (TextView) inflater.inflate(R.layout.layout_enterprise_empty, container, false);
        emptyView.setText("暂无发票抬头");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), AddEnterpriseActivity.class);
            // entityType is parsed to an int for the type extra, so it must be a number string
            // such as "2".
            intent.putExtra("type", Integer.parseInt(requireArguments().getString("entityType")));
            intent.putExtra(EnterpriseBean.class.getSimpleName(), beans.get(position));
            activityResultLauncher.launch(intent);
        });
        refreshData();
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(ActivityResult result) {
        // Reloads after any result, whether the header was saved or not.
        super.onActivityResult(result);
        refreshData();
    }

    public void refreshData() {
        // Before the view exists there is no list to fill; onCreateView loads it then.
        if (adapter == null) return;
        Api.getInvoiceEntityList(requireArguments().getString("entityType"), new ResultCallback<List<EnterpriseBean>>(getContext()) {
            @Override
            public void onSuccess(List<EnterpriseBean> data) {
                super.onSuccess(data);
                // A null response keeps the old list; an empty one clears it.
                if (data != null) {
                    beans.clear();
                    beans.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
