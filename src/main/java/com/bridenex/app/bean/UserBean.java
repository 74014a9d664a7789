/*
 * Logged-in user profile, mostly read-only. Only hasPayPwd and the two new-user coupon fields have
 * setters, so those are the only values app code can change in place. This lets the cached profile
 * follow a pay-password change or a consumed coupon offer without replacing the whole bean.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * userAuth is filled only after the user has submitted a real-name verification.
 */
public class UserBean implements Serializable {
    private String id;
    private String mobile;
    private String nickName;
    private String avatarImg;
    private String payPassword;
    /**
     * The boolean getter is isHasPayPwd because the field itself is named hasPayPwd; setHasPayPwd
     * is the one setter for account state.
     */
    private boolean hasPayPwd;
    /**
     * Third-party account ids, each read-only here and null when not filled.
     */
    private String alipayUserId;
    private String wechatOpenId;
    private String unionId;
    private String jpushAlias;
    private UserVerifyBean userAuth;
    /**
     * The same pair as on LoginResponseBean, but here with setters, so they can be changed after
     * login.
     */
    private int newUserCouponNum;
    private int newUserCouponAmount;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public boolean isHasPayPwd() {
        return hasPayPwd;
    }

    public void setHasPayPwd(boolean hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getJpushAlias() {
        return jpushAlias;
    }

    public UserVerifyBean getUserAuth() {
        return userAuth;
    }

    public int getNewUserCouponNum() {
        return newUserCouponNum;
    }

    public int getNewUserCouponAmount() {
        return newUserCouponAmount;
    }

    public void setNewUserCouponNum(int newUserCouponNum) {
        this.newUserCouponNum = newUserCouponNum;
    }

    public void setNewUserCouponAmount(int newUserCouponAmount) {
        this.newUserCouponAmount = newUserCouponAmount;
    }
}
