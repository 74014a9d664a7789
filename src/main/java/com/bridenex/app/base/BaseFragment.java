/*
 * Fragment counterpart of BaseActivity. Its startActivity overloads build intents through
 * BaseActivity.buildIntent, so the same login gate applies, and a result launcher routes results
 * to an overridable method that does nothing by default.
 */
package com.bridenex.app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.bridenex.app.ui.WebViewActivity;

/**
 * Base of the app's fragments, with the same helpers as BaseActivity.
 */
public class BaseFragment extends Fragment {

    protected final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);

    protected void onActivityResult(ActivityResult result) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null, false);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(cls, bundle, false);
    }

    public void startActivity(Class<?> cls, boolean needLogin) {
        startActivity(cls, null, needLogin);
    }

    public void startActivity(Class<?> cls, Bundle bundle, boolean needLogin) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // helpers only work while it is attached.
        startActivity(BaseActivity.buildIntent(requireContext(), cls, bundle, needLogin));
    }

    public void startWebView(String url) {
        // Unlike BaseActivity, this has no login-gated web variant; the page opens with an empty
        // title.
        startActivity(WebViewActivity.class, BaseActivity.getWebBundle(url, ""));
    }
}
