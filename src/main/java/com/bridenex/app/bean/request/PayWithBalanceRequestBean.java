/*
 * Pairs an order id string with a user coupon id string as a Serializable bean. Both stay null
 * until set and are stored without checks.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

public class PayWithBalanceRequestBean implements Serializable {
    private String orderId;
    private String userCouponId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
