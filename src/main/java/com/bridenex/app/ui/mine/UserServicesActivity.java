/*
 * Menu screen whose four rows open the help page in a web view, or the feedback, address list and
 * invoice header screens.
 */
package com.bridenex.app.ui.mine;

import android.os.Bundle;

import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.databinding.ActivityUserServicesBinding;
import com.bridenex.app.ui.address.AddressListActivity;
import com.bridenex.app.ui.invoice.InvoiceHeaderActivity;

public class UserServicesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserServicesBinding binding = ActivityUserServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvGuide.setOnClickListener(view -> {
            // A fixed, absolute help address; startWebView is inherited from BaseActivity.
            startWebView("https://help.example:50445/admin/user-help/index.html");
        });
        binding.tvFeedback.setOnClickListener(view -> {
            // Every row here passes true as the second argument to startActivity; what that flag
            // does is decided in BaseActivity.
            startActivity(FeedbackActivity.class, true);
        });
        binding.tvAddress.setOnClickListener(view -> {
            startActivity(AddressListActivity.class, true);
        });
        binding.tvInvoice.setOnClickListener(view -> {
            startActivity(InvoiceHeaderActivity.class, true);
        });
    }

}
