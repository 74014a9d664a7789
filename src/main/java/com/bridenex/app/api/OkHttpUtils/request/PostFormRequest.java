/*
 * Turns the collected params and files into a POST body and wraps that body so each write reports
 * upload progress. generateRequest calls buildRequestBody, then wrapRequestBody, then
 * buildRequest. The wrapper counts bytes as OkHttp writes them and posts a percentage to the
 * callback through OkHttpUtils' main-thread executor.
 */
package com.bridenex.app.api.OkHttpUtils.request;

import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.api.OkHttpUtils.builder.PostFormBuilder;
import com.bridenex.app.api.OkHttpUtils.callback.Callback;

import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A plain form without files, multipart/form-data with them. Upload progress goes to the
 * callback's inProgress on the main thread.
 */
public class PostFormRequest extends OkHttpRequest {
    private final List<PostFormBuilder.FileInput> files;

    public PostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, List<PostFormBuilder.FileInput> files, int id) {
        super(url, tag, params, headers, id);
        this.files = files;
    }

    @Override
    protected RequestBody buildRequestBody() {
        // An empty file list gives an application/x-www-form-urlencoded body, even when there are
        // no params at all.
        if (files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) builder.add(entry.getKey(), entry.getValue());
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (PostFormBuilder.FileInput input : files) {
            // The media type is guessed from the filename's extension; an unknown or missing
            // extension yields null, and the part falls back to application/octet-stream.
            String type = URLConnection.getFileNameMap().getContentTypeFor(input.filename);
            RequestBody body = RequestBody.create(input.file, MediaType.parse(type == null ? "application/octet-stream" : type));
            builder.addFormDataPart(input.key, input.filename, body);
        }
        return builder.build();
    }

    @Override
    protected RequestBody wrapRequestBody(RequestBody requestBody, Callback callback) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return requestBody.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // contentLength may be -1 when it is unknown. total is then not positive, so
                // progress stays at 0 and only one update is posted.
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;
                    int last = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        // Example: with total 2000, writes of 500 and then 600 bytes give 25 and
                        // then 55. written * 100 is computed as a long, so large files do not
                        // overflow before the division.
                        int progress = total > 0 ? (int) (written * 100 / total) : 0;
                        // Skipping a repeat of the same percentage keeps many small writes from
                        // flooding the main thread with identical posts.
                        if (progress == last) return;
                        last = progress;
                        OkHttpUtils.getInstance().getDelivery().execute(() -> callback.inProgress(progress, total, id));
                    }
                });
                requestBody.writeTo(counting);
                // The Okio buffer keeps a partial segment until it is flushed, so without this
                // flush the tail of the body and the last progress report could stay unsent.
                counting.flush();
            }
        };
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}
