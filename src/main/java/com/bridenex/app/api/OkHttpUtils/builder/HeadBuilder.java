/*
 * Reuses GetBuilder's parameter handling but builds a HEAD request through OtherRequest, passing
 * the parameters along without appending them to the URL.
 */
package com.bridenex.app.api.OkHttpUtils.builder;

import com.bridenex.app.api.OkHttpUtils.request.OtherRequest;
import com.bridenex.app.api.OkHttpUtils.request.RequestCall;

public class HeadBuilder extends GetBuilder {
    @Override
    public RequestCall build() {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers, id).build();
    }
}
