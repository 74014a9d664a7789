/*
 * Message payload that identifies one order by its id; orderId can be both read and replaced.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class MqttMsgBean implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
