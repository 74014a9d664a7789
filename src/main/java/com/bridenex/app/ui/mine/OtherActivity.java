/*
 * Shows a screen with one entry: tapping it opens DocumentListActivity, passing the string "1"
 * under the key "id" in the bundle.
 */
package com.bridenex.app.ui.mine;

import android.os.Bundle;

import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.databinding.ActivityOtherBinding;
import com.bridenex.app.ui.common.DocumentListActivity;

public class OtherActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOtherBinding binding= ActivityOtherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvRule.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "1");
            startActivity(DocumentListActivity.class, bundle);
        });
    }
}
