/*
 * Loads one system document by the id extra. It shows the document title in the title bar and its
 * HTML content as styled text. Nothing is drawn until the request succeeds with a non-null body.
 */
package com.bridenex.app.ui.common;

import android.os.Bundle;
import android.text.Html;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.DocumentBean;
import com.bridenex.app.databinding.ActivityDocumentDetailBinding;

public class DocumentDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDocumentDetailBinding binding = ActivityDocumentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing id extra is passed on to the request as null.
        String id = getIntent().getStringExtra("id");
        Api.getSysDocumentDetail(id, new ResultCallback<DocumentBean>(this) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(DocumentBean data) {
                super.onSuccess(data);
                if(data != null){
                    binding.titleBar.setTitle(data.getTitle());
                    // Html.fromHtml converts the stored markup into styled spans for the TextView.
                    binding.tvContent.setText(Html.fromHtml(data.getContent()));
                }
            }
        });

    }
}
