/*
 * Payment request for a third-party channel: the amount, the order by both id and number, the
 * channel code and an optional coupon id.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

public class ThirdPayRequestBean implements Serializable {
    /**
     * Stored as a float, so a value like 0.1 is held inexactly.
     */
    private float amount;
    private String orderId;
    private String orderSn;
    /**
     * Primitive int channel code, 0 when never set.
     */
    private int thirdChannel;
    private int isInstead;//0本人 1代付
    /**
     * Stays null unless a coupon id is set.
     */
    private String userCouponId;

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setThirdChannel(int thirdChannel) {
        this.thirdChannel = thirdChannel;
    }

    public void setIsInstead(int isInstead) {
        this.isInstead = isInstead;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
