/*
 * Holds the parameters for starting a rental as a serializable bean with plain accessors: a
 * business-type constant, a city code, device and park identifiers, a terminal type, a coordinate
 * system and a coordinate. The Javadoc gives sample values.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class StartRentRequestBean implements Serializable {


    /**
     * bizType : lending-vehickle
     * cityCode : 330700
     * deviceId : A054064E283F
     * parkNum : PAI_NO
     * terminalType : ANDROID
     * coordType : WGS84
     * coordinate : 120.11,30.23
     */

    private String bizType;//常量值
    /**
     * Kept as a string, so the code is passed on exactly as given, with no numeric conversion.
     */
    private String cityCode;//城市编码（高德地图提供）
    private String deviceId;//设备编号
    private String parkNum;//停车库编号
    private String terminalType;//终端类型（全大写）
    private String coordType;//坐标类型 WGS84=84地图  BAIDU_MAP百度地图
    /**
     * One comma-separated pair held in a string, whose system depends on coordType. Nothing here
     * checks that the two agree or converts between systems.
     */
    private String coordinate;//经纬度

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getParkNum() {
        return parkNum;
    }

    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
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
}
