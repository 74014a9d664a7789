/*
 * Collects form fields and files for a POST. PostFormRequest later chooses a plain form when the
 * file list is empty and a multipart body otherwise.
 */
package com.bridenex.app.api.OkHttpUtils.builder;

import com.bridenex.app.api.OkHttpUtils.request.PostFormRequest;
import com.bridenex.app.api.OkHttpUtils.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Form post; with files added it is sent as multipart/form-data.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    /**
     * Never null, so PostFormRequest can test isEmpty without a null check; files keep the order
     * in which they were added.
     */
    private final List<FileInput> files = new ArrayList<>();

    @Override
    public RequestCall build() {
        return new PostFormRequest(url, tag, params, headers, files, id).build();
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    /**
     * key is the form field name, filename is the name sent to the server and used to guess the
     * part's media type, and file holds the data that is read when the body is written.
     */
    public static class FileInput {
        public final String key;
        public final String filename;
        public final File file;

        public FileInput(String name, String filename, File file) {
            this.key = name;
            this.filename = filename;
            this.file = file;
        }
    }

    /**
     * A null value is dropped rather than sent as an empty field.
     */
    public PostFormBuilder addParams(String key, String val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        if (val != null) {
            params.put(key, val);
        }
        return this;
    }
}
