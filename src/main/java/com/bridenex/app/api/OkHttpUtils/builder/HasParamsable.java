/*
 * Declares the two ways a request builder takes parameters: replacing the whole map, or adding one
 * key and value.
 */
package com.bridenex.app.api.OkHttpUtils.builder;

import java.util.Map;

public interface HasParamsable
{
    public abstract OkHttpRequestBuilder params(Map<String, String> params);

    public abstract OkHttpRequestBuilder addParams(String key, String val);
}
