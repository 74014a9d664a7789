/*
 * Builds a request with a method name and a body supplied by the caller; build passes null
 * content, so OtherRequest sends requestBody as it is.
 */
package com.bridenex.app.api.OkHttpUtils.builder;

import com.bridenex.app.api.OkHttpUtils.request.OtherRequest;
import com.bridenex.app.api.OkHttpUtils.request.RequestCall;

import okhttp3.RequestBody;

/**
 * Builder for requests named by their method (PUT) that carry a ready request body.
 */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private RequestBody requestBody;
    private final String method;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build() {
        // OkHttp requires a body for PUT, so requestBody must be set before the call is executed,
        // or building the request throws.
        return new OtherRequest(requestBody, null, method, url, tag, params, headers, id).build();
    }
}
