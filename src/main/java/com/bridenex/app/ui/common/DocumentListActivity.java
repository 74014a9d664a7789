/*
 * Fetches the documents for one class code, read from the id extra, and lists them through
 * DocumentAdapter under a heading. The heading is the title extra when present, otherwise the
 * first document's title. With no class code, or when the list comes back null or empty, only the
 * close icon works.
 */
package com.bridenex.app.ui.common;

import android.os.Bundle;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.DocumentBean;
import com.bridenex.app.databinding.ActivityDocumentListBinding;
import com.bridenex.app.ui.adapter.DocumentAdapter;

import java.util.List;

public class DocumentListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDocumentListBinding binding = ActivityDocumentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(view -> {
            finish();
        });

        String classCode = getIntent().getStringExtra("id");
        // Returning here skips the request entirely. The close listener set above still works.
        if (classCode == null) {
            return;
        }
        Api.getSysDocumentList(classCode, new ResultCallback<List<DocumentBean>>(this) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(List<DocumentBean> data) {
                super.onSuccess(data);
                if (data != null && data.size() > 0) {
                    String title = DocumentListActivity.this.getIntent().getStringExtra("title");
                    if(title == null) {
                        title = data.get(0).getTitle();
                    }
                    binding.tvTitle.setText(title);

                    // The adapter is created only once data arrives, so the RecyclerView has no
                    // adapter until then.
                    DocumentAdapter documentAdapter = new DocumentAdapter(data);
                    binding.recyclerView.setAdapter(documentAdapter);

                }

            }
        });


    }
}
