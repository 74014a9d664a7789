/*
 * Holds the fields of a request tied to an order and a location as a serializable bean with plain
 * accessors: a business-type constant, a terminal type, a coordinate-system name and a coordinate.
 * The Javadoc shows sample values.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class LockRequestBean implements Serializable {


    /**
     * bizType : lending-vehickle
     * coordType : BAIDU_MAP
     * coordinate : 116.293,28.393
     * terminalType : Android
     */

    private String bizType;//常量值
    private String terminalType;//终端类型（全大写）
    private String coordType;//BAIDU_MAP：百度地图
    /**
     * One comma-separated pair held in a single string; nothing here splits or validates it, so
     * the separator and precision are up to the caller.
     */
    private String coordinate;//116.393,37.393
    private String orderId;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
