/*
 * Login request filled through setters. One bean serves every login type, so fields a given type
 * does not use simply stay null.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

/**
 * loginType: 2 微信 3 支付宝 4 短信验证码; loginPlatform 2 = Android.
 */
public class LoginRequestBean implements Serializable {
    private int loginType;
    private String mobile;
    private String smsCode;
    private String authCode;
    /**
     * Primitive int, so forgetting setLoginPlatform leaves 0, which is not the Android value 2.
     */
    private int loginPlatform;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setLoginPlatform(int loginPlatform) {
        this.loginPlatform = loginPlatform;
    }
}
