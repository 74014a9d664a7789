/*
 * Collects query parameters in insertion order and, when the request is built, appends them to the
 * URL before creating a GetRequest; values that are null are dropped.
 */
package com.bridenex.app.api.OkHttpUtils.builder;

import android.net.Uri;

import com.bridenex.app.api.OkHttpUtils.request.GetRequest;
import com.bridenex.app.api.OkHttpUtils.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable {
    @Override
    public RequestCall build() {
        if (params != null) {
            // The parameters are merged into the URL at build time, so the URL must already be
            // set; the map is also passed on to GetRequest.
            url = appendParams(url, params);
        }

        return new GetRequest(url, tag, params, headers, id).build();
    }

    protected String appendParams(String url, Map<String, String> params) {
        // A null URL, a null map or an empty map returns the URL unchanged.
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String s : params.keySet()) {
            builder.appendQueryParameter(s, params.get(s));
        }
        return builder.build().toString();
    }

    @Override
    public GetBuilder params(Map<String, String> params) {
        // Stores the caller's map itself, so later addParams calls write into that same map.
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val) {
        if (this.params == null) {
            // LinkedHashMap keeps insertion order, which becomes the order of the query
            // parameters.
            params = new LinkedHashMap<>();
        }
        if (val != null) {
            params.put(key, val);
        }
        return this;
    }

    /**
     * Same as addParams(String, String), with the value sent as its String.valueOf text.
     */
    public GetBuilder addParams(String key, Object val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        if (val != null) {
            params.put(key, String.valueOf(val));
        }
        return this;
    }
}
