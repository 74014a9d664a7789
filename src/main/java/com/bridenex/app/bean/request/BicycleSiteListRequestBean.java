/*
 * Write-only request with setters and no getters, so its values are read only by serialization.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

/**
 * 单车网点列表请求：中心经纬度，按名称搜索时带deviceName
 */
public class BicycleSiteListRequestBean implements Serializable {
    private String deviceName;
    /**
     * Primitive doubles, so an unset coordinate stays 0.0 and cannot be told apart from a real 0.
     */
    private double latitude;
    private double longitude;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
