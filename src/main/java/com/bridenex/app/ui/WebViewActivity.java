/*
 * Builds its screen in code, a title bar above a web view that fills the rest, then loads the url
 * extra and finishes at once when that is empty. For a payment page it schedules a result check
 * every three seconds on a handler. A paid answer posts REFRESH_PAY_SUCCESS and closes the page;
 * an unpaid or failed answer schedules the next check. The first check runs three seconds after
 * creation, and onDestroy drops any check still pending.
 */
package com.bridenex.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.utils.JavaScriptinterface;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.views.MyWebView;
import com.bridenex.app.views.TitleBarView;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the page in the "url" extra under the "title" extra. With a "ccbId" extra (digital RMB
 * payment page) the payment state is polled until it is paid.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Created on the thread that runs onCreate, so the delayed checks and their finish call run on
     * the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * Set only when the ccbId extra is present; checkPayLater is reached only in that case, so it
     * never posts null.
     */
    private Runnable checkPayRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "网页地址为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        TitleBarView titleBar = new TitleBarView(this);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.getLeftTextView().setCompoundDrawables(MUtils.getDrawable(this, R.mipmap.icon_back), null, null, null);
        MyWebView webView = new MyWebView(this);
        // Pages reach this object from JavaScript under the name android.
        webView.addJavascriptInterface(new JavaScriptinterface(this, webView), "android");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height 0 with weight 1 gives the web view all space left under the title bar.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(url);

        String ccbId = getIntent().getStringExtra("ccbId");
        if (ccbId != null) {
            checkPayRunnable = () -> Api.getCcbPayResult(ccbId, new ResultCallback<Object>(this) {
                @Override
                public void onSuccessString(String data, String message, String code) {
                    super.onSuccessString(data, message, code);
                    // Both string forms count as paid; any other value, null included, keeps
                    // polling. For example, if the second answer is true, the page closes about
                    // six seconds after opening.
                    if ("true".equals(data) || "1".equals(data)) {
                        EventBus.getDefault().post(new MessageEvent(EventCode.REFRESH_PAY_SUCCESS, ""));
                        Toast.makeText(mContext, "支付完成", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        checkPayLater();
                    }
                }

                @Override
                public void onFailure(String message) {
                    // A failed request is treated like an unpaid answer and retried after the same
                    // delay.
                    checkPayLater();
                }
            });
            checkPayLater();
        }
    }

    private void checkPayLater() {
        // Stops rescheduling once the activity is destroyed, so a late answer cannot start a new
        // chain.
        if (!isDestroyed()) {
            handler.postDelayed(checkPayRunnable, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending check at once.
        handler.removeCallbacksAndMessages(null);
    }
}
