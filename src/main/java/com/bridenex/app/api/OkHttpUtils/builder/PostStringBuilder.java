/*
 * Collects a text body and its media type for a POST; build passes them, with the shared fields,
 * to PostStringRequest, which sends the text as the whole body.
 */
package com.bridenex.app.api.OkHttpUtils.builder;

import com.bridenex.app.api.OkHttpUtils.request.PostStringRequest;
import com.bridenex.app.api.OkHttpUtils.request.RequestCall;

import okhttp3.MediaType;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        return new PostStringRequest(url, tag, params, headers, content, mediaType, id).build();
    }
}
