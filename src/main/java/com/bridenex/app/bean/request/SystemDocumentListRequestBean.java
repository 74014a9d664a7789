/*
 * Requests the documents of one numeric type; if it is never set, type stays 0.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

public class SystemDocumentListRequestBean implements Serializable {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
