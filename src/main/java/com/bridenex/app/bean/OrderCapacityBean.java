/*
 * Describes one time-of-use segment of a charging order: the energy drawn, the unit prices, the
 * resulting totals for that segment, and its start and end. getLevelString turns the segment's
 * period code into a display label, and everything else is plain field access.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class OrderCapacityBean implements Serializable {

    private String chargingOrderId;
    /**
     * Every number except periodLevel is a boxed Float, null when not supplied, so unboxing one in
     * arithmetic throws NullPointerException.
     */
    private Float chargingPower;//充电度数
    private Float elecPrice;//电价
    private String endTime;//结束日期
    private Float id;
    private int periodLevel;
    private Float servicePrice;//服务费
    private String startTime;//开始日期
    private Float totalElecMoney;//总电费
    private Float totalServiceMoney;//总服务费

    public String getChargingOrderId() {
        return chargingOrderId;
    }

    public void setChargingOrderId(String chargingOrderId) {
        this.chargingOrderId = chargingOrderId;
    }

    public Float getChargingPower() {
        return chargingPower;
    }

    public void setChargingPower(Float chargingPower) {
        this.chargingPower = chargingPower;
    }

    public Float getElecPrice() {
        return elecPrice;
    }

    public void setElecPrice(Float elecPrice) {
        this.elecPrice = elecPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Float getId() {
        return id;
    }

    public void setId(Float id) {
        this.id = id;
    }

    public int getPeriodLevel() {
        return periodLevel;
    }

    public void setPeriodLevel(int periodLevel) {
        this.periodLevel = periodLevel;
    }

    public Float getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(Float servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Float getTotalElecMoney() {
        return totalElecMoney;
    }

    public void setTotalElecMoney(Float totalElecMoney) {
        this.totalElecMoney = totalElecMoney;
    }

    public Float getTotalServiceMoney() {
        return totalServiceMoney;
    }

    public void setTotalServiceMoney(Float totalServiceMoney) {
        this.totalServiceMoney = totalServiceMoney;
    }

    /**
     * 时间段
     * 1-谷时;2-平时;3-峰时
     */
    public String getLevelString() {
        // As a worked case, periodLevel 3 returns "峰时". A value of 0, the default for an unset
        // int, or any code above 3 leaves the switch and returns the empty string. The numbering
        // is the reverse of ChargePlaceBean.PriceInfo.getLevelString.
        switch (periodLevel) {
            case 1:
                return "谷时";
            case 2:
                return "平时";
            case 3:
                return "峰时";
        }
        return "";
    }
}
