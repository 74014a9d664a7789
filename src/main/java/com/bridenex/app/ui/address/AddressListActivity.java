/*
 * Lists the user's saved addresses and opens AddAddressActivity to add a new one or edit a tapped
 * one. Both paths go through the inherited activityResultLauncher. onActivityResult reloads the
 * list from Api.getAddress whatever the result, so changes show on return. Each load replaces the
 * adapter with a new one built over the returned list.
 */
package com.bridenex.app.ui.address;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.AddressBean;
import com.bridenex.app.databinding.ActivityAddressListBinding;
import com.bridenex.app.ui.adapter.AddressAdapter;

import java.util.List;

public class AddressListActivity extends BaseActivity {
    private ActivityAddressListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnAdd.setOnClickListener(v -> {
            activityResultLauncher.launch(new Intent(this, AddAddressActivity.class));
        });

        // Runs the first load; later loads come from onActivityResult.
        bindData();
    }

    @Override
    protected void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        // Reloads on every returned result, including a cancelled one.
        bindData();
    }

    public void bindData() {
        Api.getAddress(new ResultCallback<List<AddressBean>>(this) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(List<AddressBean> data) {
                super.onSuccess(data);
                // A null list leaves the current adapter as it was, while an empty list shows the
                // empty layout.
                if (data != null) {
                    AddressAdapter addressAdapter = new AddressAdapter(data);
                    addressAdapter.setEmptyView(getLayoutInflater()
                            .inflate(R.layout.layout_enterprise_empty, binding.getRoot(), false));
                    binding.recyclerView.setAdapter(addressAdapter);
                    addressAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mContext, AddAddressActivity.class);
                        // Passing the tapped bean opens the editor in edit mode.
                        intent.putExtra("AddressBean", data.get(position));
                        activityResultLauncher.launch(intent);
                    });
                }
            }
        });
    }
}
