/*
 * Result of a login: the session token and the user, plus a new-user coupon count and amount
 * beside the copies that UserBean also holds.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class LoginResponseBean implements Serializable {
    private String token;
    private UserBean user;
    private int newUserCouponNum;
    private int newUserCouponAmount;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public int getNewUserCouponNum() {
        return newUserCouponNum;
    }

    public int getNewUserCouponAmount() {
        return newUserCouponAmount;
    }
}
