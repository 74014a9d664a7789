/*
 * Registration request: a mobile number with its SMS code, plus third-party ids that stay null
 * unless a caller sets them.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

public class RegisterRequestBean implements Serializable {
    /**
     * Platform code as a primitive int, which is 0 if left unset; LoginRequestBean's loginPlatform
     * uses 2 for Android.
     */
    private int registerPlatform;
    private String mobile;
    private String smsCode;
    private String openId;
    private String unionId;
    private String alipayUserId;

    public void setRegisterPlatform(int registerPlatform) {
        this.registerPlatform = registerPlatform;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }
}
