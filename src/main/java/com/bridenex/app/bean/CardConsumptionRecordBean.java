/*
 * Holds one charging record as plain getter/setter pairs with no checks, so values are returned
 * exactly as they were set. The start time is a long, while the end time and the duration are
 * Strings. None of the three is derived from the others, so a caller working out a duration from
 * the two times must convert endChargingTime first. Amounts are floats and state is a primitive
 * int, so unset numbers read as 0.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class CardConsumptionRecordBean implements Serializable {

    /**
     * Float, like orderPrice and payAmount, so a decimal value such as 0.1 is held only
     * approximately.
     */
    private float chargingCapacityTotal;
    private String chargingSiteName;
    private String chargingTimeDuration;
    private String endChargingTime;
    private String id;
    private float orderPrice;
    private String orderSn;
    private float payAmount;
    /**
     * Reads as 0 when never set; being a long, it cannot be compared with endChargingTime without
     * converting that String.
     */
    private long startChargingTime;
    /**
     * Primitive, so an unset state reads as 0, the same as an explicitly stored 0.
     */
    private int state;

    public float getChargingCapacityTotal() {
        return chargingCapacityTotal;
    }

    public void setChargingCapacityTotal(float chargingCapacityTotal) {
        this.chargingCapacityTotal = chargingCapacityTotal;
    }

    public String getChargingSiteName() {
        return chargingSiteName;
    }

    public void setChargingSiteName(String chargingSiteName) {
        this.chargingSiteName = chargingSiteName;
    }

    public String getChargingTimeDuration() {
        return chargingTimeDuration;
    }

    public void setChargingTimeDuration(String chargingTimeDuration) {
        this.chargingTimeDuration = chargingTimeDuration;
    }

    public String getEndChargingTime() {
        return endChargingTime;
    }

    public void setEndChargingTime(String endChargingTime) {
        this.endChargingTime = endChargingTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public long getStartChargingTime() {
        return startChargingTime;
    }

    public void setStartChargingTime(long startChargingTime) {
        this.startChargingTime = startChargingTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
