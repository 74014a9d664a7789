/*
 * Shows the user's cars from Api.getCarList and opens AddCarActivity in one of two ways: blank,
 * from the title bar's right text, or with a tapped car passed as the "CarBean" extra. Both
 * launches go through activityResultLauncher, and the onActivityResult override fetches the list
 * again, so adds, edits and deletes appear on return.
 */
package com.bridenex.app.ui.car;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.CarBean;
import com.bridenex.app.databinding.ActivityCarListBinding;
import com.bridenex.app.ui.adapter.CarAdapter;

import java.util.List;

public class CarListActivity extends BaseActivity {

    private ActivityCarListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindData();
        binding.titleBar.getRightTextView().setOnClickListener(v -> activityResultLauncher.launch(new Intent(this, AddCarActivity.class)));
    }

    private void bindData() {
        Api.getCarList(new ResultCallback<List<CarBean>>(this) {
            @Override
            public void onResponseString(String data) {
                super.onResponseString(data);
            }

            @Override
            public void onSuccess(List<CarBean> data) {
                super.onSuccess(data);
                // Each load builds a fresh adapter with its own empty-state layout instead of
                // updating the previous one.
                CarAdapter adapter = new CarAdapter(mContext, data);
                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_car_empty, binding.recyclerView, false));
                binding.recyclerView.setAdapter(adapter);
                // The click reads from the data list of this load, so positions match the adapter
                // built alongside it.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Intent intent = new Intent(CarListActivity.this, AddCarActivity.class);
                    intent.putExtra("CarBean", data.get(position));
                    activityResultLauncher.launch(intent);
                });
            }
        });
    }

    @Override
    protected void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        // Reloads whatever the result code is, so returning without saving also refetches.
        bindData();
    }
}
