package com.bridenex.app.ui.bike;

import android.os.Bundle;

import com.bridenex.app.ui.WebViewActivity;

/**
 * The social-security card rental agreement, shown once the card has been enabled.
 */
public class SocialAgreementActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the extras are on the intent when the parent activity
        // starts.
        getIntent().putExtra("url", "https://service.example:50445/admin/agreement/socialCardAgreement.html");
        getIntent().putExtra("title", "社保卡租车服务协议");
        super.onCreate(savedInstanceState);
    }
}
