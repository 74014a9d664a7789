/*
 * Base of every request type. The constructor loads url, tag and headers into one Request.Builder.
 * Later, generateRequest runs the subclass steps in a fixed order: body first, then the optional
 * wrapper, then the method and build. RequestCall gets an instance through build and calls
 * generateRequest when it is executed.
 */
package com.bridenex.app.api.OkHttpUtils.request;

import com.bridenex.app.api.OkHttpUtils.callback.Callback;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Base of the requests: holds what the builder collected and turns it into an OkHttp Request.
 */
public abstract class OkHttpRequest {
    protected final String url;
    protected final Object tag;
    protected final Map<String, String> params;
    protected final Map<String, String> headers;
    protected final int id;
    protected final Request.Builder builder = new Request.Builder();

    protected OkHttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        if (url == null) throw new IllegalArgumentException("url can not be null.");
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
        // Request.Builder.url throws IllegalArgumentException for a string that is not an http or
        // https URL, so a malformed url also fails at build time.
        builder.url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // OkHttp rejects null header values, so a header without value is left out.
                if (entry.getValue() != null) builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    protected abstract RequestBody buildRequestBody();

    protected abstract Request buildRequest(RequestBody requestBody);

    /**
     * The default passes the body through unchanged; PostFormRequest overrides this to report
     * upload progress to the callback.
     */
    protected RequestBody wrapRequestBody(RequestBody requestBody, Callback callback) {
        return requestBody;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    public Request generateRequest(Callback callback) {
        return buildRequest(wrapRequestBody(buildRequestBody(), callback));
    }

    public int getId() {
        return id;
    }
}
