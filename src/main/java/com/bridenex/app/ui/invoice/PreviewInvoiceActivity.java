/*
 * Displays the "amount" float from the intent in two text views.
 */
package com.bridenex.app.ui.invoice;

import android.os.Bundle;

import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.databinding.ActivityPreviewInvoiceBinding;

public class PreviewInvoiceActivity extends BaseActivity {

    private ActivityPreviewInvoiceBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        float amount = getIntent().getFloatExtra("amount", 0);
        // String.valueOf prints 12.5f as "12.5" and the missing-extra default as "0.0", with no
        // currency sign or fixed decimals.
        binding.tvAmount.setText(String.valueOf(amount));
        binding.tvAmount2.setText(String.valueOf(amount));
        bindData();

    }

    private void bindData() {
    }
}
