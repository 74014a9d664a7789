/*
 * Holds the fields that every request builder collects. The self-typed T lets url and addHeader
 * return the concrete builder, so a chain keeps that builder's own methods, and build hands the
 * fields to a request object.
 */
package com.bridenex.app.api.OkHttpUtils.builder;

import com.bridenex.app.api.OkHttpUtils.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected Map<String, Object> new_params;
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T addHeader(String key, String val) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}
