package com.bridenex.app.api.OkHttpUtils.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * parseNetworkResponse runs on an OkHttp thread; every other method runs on the main thread.
 */
public abstract class Callback<T> {

    /**
     * Called before the call is enqueued, with the request as it will be sent.
     */
    public void onBefore(Request request, int id) {
    }

    /**
     * Runs after onResponse or onError, once per completed request.
     */
    public void onAfter(int id) {
    }

    /**
     * progress is the percentage of the request body written so far, total its length in bytes.
     */
    public void inProgress(int progress, long total, int id) {
    }

    /**
     * Throwing here sends the exception to onError. The response is closed as soon as this
     * returns.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
