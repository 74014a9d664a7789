/*
 * Wraps a single file URL, exposed read-only through getFileUrl.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class FileBean implements Serializable {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
