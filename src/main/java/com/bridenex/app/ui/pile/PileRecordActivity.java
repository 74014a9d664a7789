/*
 * Lists the user's charging-pile applications and opens either the application form or the detail
 * of a tapped entry. Both screens are launched through activityResultLauncher, and every return
 * from them reloads the list from the server, so a new or cancelled application shows up.
 */
package com.bridenex.app.ui.pile;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.PileBean;
import com.bridenex.app.databinding.ActivityPileRecordBinding;
import com.bridenex.app.ui.adapter.PileAdapter;

import java.util.List;

public class PileRecordActivity extends BaseActivity {
    private ActivityPileRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPileRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // First load of the list; it runs again from onActivityResult.
        bindData();

        binding.btnSubmit.setOnClickListener(v -> {
            Intent intent = new Intent(this, ApplyPileActivity.class);
            activityResultLauncher.launch(intent);
        });
    }

    @Override
    protected void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        bindData();
    }

    /**
     * Each call builds a fresh adapter from the server list and replaces the previous one, without
     * merging.
     */
    private void bindData() {
        Api.getPileList(new ResultCallback<List<PileBean>>(this) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(List<PileBean> data) {
                super.onSuccess(data);
                PileAdapter adapter = new PileAdapter(mContext, data);
                // This layout is what the RecyclerView shows when the returned list is empty.
                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_pile_empty,
                        binding.recyclerView, false));
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Intent intent = new Intent(PileRecordActivity.this, PileDetailActivity.class);
                    // The tapped bean is passed as a serializable extra under "PileBean", the key
                    // PileDetailActivity reads, and launched through the same launcher so the list
                    // reloads on return.
                    intent.putExtra("PileBean", data.get(position));
                    activityResultLauncher.launch(intent);
                });
            }
        });
    }

}
