/*
 * Wraps one built request so it can get its own timeouts and then be executed. execute generates
 * the OkHttp Request and derives a client when any timeout was set. It then creates and stores the
 * Call, runs onBefore on the main thread, and hands itself to OkHttpUtils.execute, which reads
 * back the stored Call and the id.
 */
package com.bridenex.app.api.OkHttpUtils.request;

import android.os.Looper;

import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.api.OkHttpUtils.callback.Callback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One built request; timeouts set here apply to this call only.
 */
public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    private Call call;
    /**
     * Timeouts are in milliseconds; zero, the default, or any negative value keeps the shared
     * client's own setting.
     */
    private long readTimeOut;
    private long writeTimeOut;
    private long connTimeOut;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    /**
     * onBefore runs at once when called on the main thread, else it is posted there.
     */
    public void execute(Callback callback) {
        Request request = okHttpRequest.generateRequest(callback);
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (readTimeOut > 0 || writeTimeOut > 0 || connTimeOut > 0) {
            // newBuilder shares the client's connection pool and dispatcher, so only the timeouts
            // differ. For example, readTimeOut(15000) with the others at 0 sets a 15 s read
            // timeout and nothing else.
            OkHttpClient.Builder builder = client.newBuilder();
            if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        // The Call must be stored before OkHttpUtils.execute runs, because that method takes it
        // back through getCall.
        call = client.newCall(request);
        Runnable before = () -> callback.onBefore(request, okHttpRequest.getId());
        if (Looper.myLooper() == Looper.getMainLooper()) before.run();
        else OkHttpUtils.getInstance().getDelivery().execute(before);
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Call getCall() {
        return call;
    }

    public OkHttpRequest getOkHttpRequest() {
        return okHttpRequest;
    }
}
