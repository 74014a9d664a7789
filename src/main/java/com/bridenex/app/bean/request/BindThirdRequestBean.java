/*
 * Request to link third-party accounts; each id has its own setter, and any that is not set stays
 * null.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

public class BindThirdRequestBean implements Serializable {
    private String alipayUserId;
    private String openId;
    private String unionId;

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
