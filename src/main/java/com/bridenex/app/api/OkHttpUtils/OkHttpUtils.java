/*
 * Shares one OkHttpClient across the app and runs the last stage of every request.
 * RequestCall.execute builds the OkHttp Call and hands it to execute, which enqueues it. On
 * OkHttp's thread, an unsuccessful status or a parsing exception becomes an error, and a
 * successful body is parsed there. The callback's onResponse or onError, followed by onAfter, is
 * then posted to the main thread through a Handler.
 */
package com.bridenex.app.api.OkHttpUtils;

import android.os.Handler;
import android.os.Looper;

import com.bridenex.app.api.OkHttpUtils.builder.GetBuilder;
import com.bridenex.app.api.OkHttpUtils.builder.OtherRequestBuilder;
import com.bridenex.app.api.OkHttpUtils.builder.PostFormBuilder;
import com.bridenex.app.api.OkHttpUtils.builder.PostStringBuilder;
import com.bridenex.app.api.OkHttpUtils.callback.Callback;
import com.bridenex.app.api.OkHttpUtils.request.RequestCall;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Holds the shared OkHttpClient. Calls are enqueued on OkHttp's threads; the callback's results are
 * delivered on the main thread.
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posting through the main-looper Handler is what moves every result onto the main thread;
     * PostFormRequest uses this executor for upload progress too.
     */
    private final Executor mDelivery = mHandler::post;

    private OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    /**
     * Only the first call has any effect. Because getInstance calls this with null, a custom
     * client must be passed before any request is built, or the default client stays for the life
     * of the process.
     */
    public static synchronized void initClient(OkHttpClient okHttpClient) {
        if (mInstance == null) mInstance = new OkHttpUtils(okHttpClient);
    }

    public static OkHttpUtils getInstance() {
        initClient(null);
        return mInstance;
    }

    public Executor getDelivery() {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static OtherRequestBuilder put() {
        return new OtherRequestBuilder("PUT");
    }

    public void execute(RequestCall requestCall, Callback callback) {
        final int id = requestCall.getOkHttpRequest().getId();
        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResultCallback(call, e, callback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A reply such as 404 still arrives here, not in onFailure, so it is turned
                    // into an IOException carrying the code; the return still passes through
                    // finally.
                    if (!response.isSuccessful()) {
                        sendFailResultCallback(call, new IOException("request failed , response's code is : " + response.code()), callback, id);
                        return;
                    }
                    // This runs on OkHttp's thread, so parsing may block. The response is closed
                    // in finally right after, so the callback must read everything it needs from
                    // the body here.
                    Object o = callback.parseNetworkResponse(response, id);
                    mDelivery.execute(() -> {
                        callback.onResponse(o, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    sendFailResultCallback(call, e, callback, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void sendFailResultCallback(Call call, Exception e, Callback callback, int id) {
        mDelivery.execute(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
