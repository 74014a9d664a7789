/*
 * Status of a start-charge request: a numeric state and the linked ChargeOrderBean, which is null
 * when it is not filled.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class StartChargeStatusInfoBean implements Serializable {
    private int state;//2已启动
    private ChargeOrderBean chargingOrderInfo;

    public int getState() {
        return state;
    }

    public ChargeOrderBean getChargingOrderInfo() {
        return chargingOrderInfo;
    }
}
