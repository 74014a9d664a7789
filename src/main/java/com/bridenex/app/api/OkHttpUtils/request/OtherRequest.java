/*
 * Builds a request under any method name. buildRequestBody picks the body, and buildRequest passes
 * the method and body straight to Request.Builder.method.
 */
package com.bridenex.app.api.OkHttpUtils.request;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request sent with the given method; its body is requestBody, else content as plain text.
 */
public class OtherRequest extends OkHttpRequest {
    private final RequestBody requestBody;
    private final String content;
    private final String method;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
        this.requestBody = requestBody;
        this.content = content;
        this.method = method;
    }

    @Override
    protected RequestBody buildRequestBody() {
        // When both are set, requestBody wins and content is ignored. With neither, a null body
        // goes to Request.Builder.method, which throws for methods such as POST or PUT that need a
        // body.
        if (requestBody == null && content != null) {
            return RequestBody.create(content, MediaType.parse("text/plain;charset=utf-8"));
        }
        return requestBody;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.method(method, requestBody).build();
    }
}
