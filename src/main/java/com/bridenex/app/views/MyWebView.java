/*
 * Configures a WebView in its constructor for app-hosted pages. It enables JavaScript and DOM
 * storage, fixes text zoom at 100% with zoom controls off, uses a wide single-column viewport,
 * hides scrollbars and blocks mixed content. A WebChromeClient turns page alerts into toasts, or
 * into finishing the host Activity for one special message. It shows confirm() as a native dialog
 * and routes console output to Logcat. The last WebViewClient set keeps link loads inside this
 * view and shows a toast when a load error is reported.
 */
package com.bridenex.app.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MyWebView extends WebView {
    public MyWebView(Context context) {
        this(context, null);
    }


    /**
     * Lint checks for JavaScript use are silenced because the settings below enable it on purpose.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public MyWebView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings webSettings = this.getSettings();
        //隐藏webview缩放按钮
        webSettings.setBuiltInZoomControls(false);
        //与JS交互必须的
        webSettings.setJavaScriptEnabled(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(false);
        //定义页面的文字缩放百分比%，固定为100
        webSettings.setTextZoom(100);
        //使用网页上的viewport的meta标签
        webSettings.setUseWideViewPort(true);
        //如果是true，webview将被缩小到总适合屏幕的范围内。
        webSettings.setLoadWithOverviewMode(true);
        //单列布局
        this.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //是否有水平/垂直滚动条
        this.setVerticalScrollBarEnabled(false);//设置是否显示垂直滚动条
        this.setVerticalScrollbarOverlay(false);//设置垂直滚动条是否有叠加样式
        this.setHorizontalScrollBarEnabled(false);// 设置是否显示水平滚动条
        this.setHorizontalScrollbarOverlay(false); //指定水平滚动条是否有叠加样式

        //清除缓存
        this.clearCache(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否支持多窗口, 默认false。
        webSettings.setSupportMultipleWindows(true);
        // Applies only when a page declares no charset of its own.
        webSettings.setDefaultTextEncodingName("utf-8");
        this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        //启用DOM存储
        this.getSettings().setDomStorageEnabled(true);

        //允许访问文件
        this.getSettings().setAllowFileAccess(true);

        //WebViewClient就是帮助WebView去处理一些页面控制和请求通知的
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Https pages load no http resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Each JavaScript dialog handler returns true, so WebView shows no built-in dialog of its
        // own.
        setWebChromeClient(new WebChromeClient() {
            /**
             * 处理JavaScript的警告框
             */
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                if (message != null) {
                    // This exact message works as a command from page script: it closes the
                    // hosting screen when the context is an Activity, and does nothing otherwise.
                    // Any other text is shown as a short toast.
                    if (message.equals("lew_app_js_method_go_back")) {
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
                // Resolving the JsResult lets the page's alert() call return so its script goes on
                // running.
                result.cancel();
                return true;
            }

            /**
             * 处理JavaScript的确认框
             */
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                if (message != null) {
                    // The dialog buttons resolve the page's confirm() with false or true; dismissing
                    // it with back or a tap outside resolves it with false.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // The dialog is built on the view's context, so that context needs to be able
                    // to show windows, as an Activity can.
                    builder.setTitle("提示");
                    builder.setMessage(message);
                    builder.setNegativeButton("取消", (dialog, which) -> result.cancel());
                    builder.setPositiveButton("确认", (dialog, which) -> result.confirm());
                    builder.setOnCancelListener(dialog -> result.cancel());
                    builder.show();
                }
                return true;
            }

            /**
             * 控制台测试
             */
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                // Each console line is logged at debug level with its line number and source;
                // returning true marks it handled.
                Log.d("test", message.message() + " -- From line "
                        + message.lineNumber() + " of "
                        + message.sourceId());
                return true;
            }
        });

        //WebViewClient就是帮助WebView去处理一些页面控制和请求通知的
        this.setWebViewClient(new WebViewClient() {
            // This client is the one in effect, since each setWebViewClient call replaces the one
            // set before.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The base implementation returns false, so the navigation loads in this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses fall through to the default handling and give no user
                // feedback.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // This callback also fires for failed sub-resources, so a single broken image or
            // script can bring up the toast too.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The toast says the page cannot be reached and asks the user to check the
                // configured address.
                Toast.makeText(getContext(),"网页无法访问，请检查网址配置", Toast.LENGTH_SHORT).show();
            }

            // String-URL form used by older platform versions; returning false keeps the page in
            // this view there as well.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;//使页面在当前WebView中继续加载
            }


        });
    }
}
