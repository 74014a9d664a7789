/*
 * Methods that JavaScript running in the web view can call through @JavascriptInterface. They show
 * a toast, finish the activity, open the dialer, open settings, start a ZXing barcode scan, and
 * save or read string values in SharedPreference under a "js_" key prefix.
 */
package com.bridenex.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.ui.mine.SettingActivity;
import com.bridenex.app.views.MyWebView;

public class JavaScriptinterface {
    Activity activity;
    MyWebView webView;

    public JavaScriptinterface(Activity activity, MyWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }


    @JavascriptInterface
    public void finish() {
        activity.finish();
    }

    @JavascriptInterface
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to place
        // the call.
        intent.setData(Uri.parse("tel:" + phoneNum)); //设置电话号码并启动系统的拨号界面
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void startSettingActivity() {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @JavascriptInterface
    public void startScanBarcode() {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        // The scan result comes back to the hosting activity's onActivityResult, not to this
        // object.
        integrator.initiateScan();
    }

    @JavascriptInterface
    public void setCookie(String name, String value) {
        // The prefix keeps page values apart from the app's other keys. For example, name "lang"
        // is stored as "js_lang", the same key getCookie reads.
        SharedPreference.setPreference(String.format("js_%s", name), value);
    }

    @JavascriptInterface
    public String getCookie(String name) {
        return SharedPreference.getPreference(String.format("js_%s", name));
    }

}
