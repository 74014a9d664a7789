/*
 * Pairs a payPassword string with a boxed unBindAccountType Integer in a Serializable bean. Both
 * are null until set, and unboxing a null type throws NullPointerException.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

public class UnbindThirdRequestBean implements Serializable {
    private String payPassword;
    private Integer unBindAccountType;

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public Integer getUnBindAccountType() {
        return unBindAccountType;
    }

    public void setUnBindAccountType(Integer unBindAccountType) {
        this.unBindAccountType = unBindAccountType;
    }
}
