/*
 * Read-only record of one charging-card transaction. It has only getters, so app code never sets
 * its values through this class.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * One charging-card purchase or redemption record.
 */
public class CardExchangeRecordBean implements Serializable {
    private String id;
    private int rechargeType;//1兑换 其他购买
    private String cardNumber;
    /**
     * Amount credited to the card, kept apart from price, which is what was paid, so the two can
     * differ.
     */
    private float rechargeAmount;
    private float price;
    /**
     * Invoice flag stored as an int rather than a boolean, so callers compare it against a number.
     */
    private int isInvoiced;
    private long createTime;

    public String getId() {
        return id;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public float getRechargeAmount() {
        return rechargeAmount;
    }

    public float getPrice() {
        return price;
    }

    public int getIsInvoiced() {
        return isInvoiced;
    }

    public long getCreateTime() {
        return createTime;
    }
}
