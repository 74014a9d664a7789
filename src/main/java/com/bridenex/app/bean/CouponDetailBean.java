/*
 * A single user coupon. The deserialized values are read-only, while checked carries the user's
 * selection in a picker and is the only field app code can change.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * 用户优惠券
 */
public class CouponDetailBean implements Serializable {
    private String id;
    private int couponType;
    /**
     * Boxed, so it can be null; unboxing a null into an int throws NullPointerException.
     */
    private Integer deductAmount;
    private int deductLine;
    private long expireTime;
    /**
     * Decides whether the coupon can be picked; read it together with reason, which explains the
     * false case.
     */
    private boolean canUse;
    private String reason;//不可用原因
    /**
     * Selection state only; it is not tied to canUse, so a caller must check canUse before letting
     * it be set.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public int getCouponType() {
        return couponType;
    }

    public Integer getDeductAmount() {
        return deductAmount;
    }

    public int getDeductLine() {
        return deductLine;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public String getReason() {
        return reason;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
