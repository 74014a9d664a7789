/*
 * Base screen that sends every startActivity and startWebView overload through buildIntent, which
 * applies the login gate and attaches extras. BaseFragment reuses the same static helpers. Each
 * instance registers a result launcher that routes results to a handler that does nothing unless a
 * subclass overrides it.
 */
package com.bridenex.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bridenex.app.data.AppInfo;
import com.bridenex.app.ui.WebViewActivity;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.utils.FitStateUI;

/**
 * Base of the app's screens: starting screens (with a login gate), web pages and results of
 * launched screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Results come back to onActivityResult(ActivityResult).
     */
    protected final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);

    protected void onActivityResult(ActivityResult result) {
    }

    /**
     * With needLogin and no token, the login screen opens instead of cls.
     */
    static Intent buildIntent(Context context, Class<?> cls, Bundle bundle, boolean needLogin) {
        // TextUtils.isEmpty treats both null and "" as no token. The login intent carries no
        // bundle, so cls and its extras are dropped.
        if (needLogin && TextUtils.isEmpty(AppInfo.token)) {
            return new Intent(context, LoginActivity.class);
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Puts the page address and title under the keys "url" and "title", which are the extras the
     * web screen is started with.
     */
    static Bundle getWebBundle(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        return bundle;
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

    /**
     * All the other startActivity overloads end here, with a null bundle or false needLogin as
     * their defaults.
     */
    public void startActivity(Class<?> cls, Bundle bundle, boolean needLogin) {
        startActivity(buildIntent(this, cls, bundle, needLogin));
    }

    public void startWebView(String url) {
        startWebView(url, "", false);
    }

    public void startWebView(String url, String title) {
        startWebView(url, title, false);
    }

    /**
     * Every startWebView variant ends here. With needLogin and no token, the login screen opens
     * instead of the page, just as for any other screen.
     */
    public void startWebView(String url, String title, boolean needLogin) {
        startActivity(WebViewActivity.class, getWebBundle(url, title), needLogin);
    }

    /**
     * Dark status bar icons on a white bar.
     */
    public void setDarkMode(Activity activity) {
        FitStateUI.setMiuiStatusBarDarkMode(activity, true);
    }
}
