/*
 * Holds the properties of one site record as plain getter/setter pairs. It adds two derived
 * readers, getLng and getLat, which split the stored coordinate string on commas and parse one
 * part on every call. Nothing is cached, so a new value passed to setCoordinate changes what both
 * readers return at once. Counts such as canRentNum, canReturnNum, total and currentAmount are
 * primitive ints and read as 0 when unset. The descriptive values are kept as Strings without
 * parsing.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class BikeSiteBean implements Serializable {

    private String address;
    private String appId_;
    private String appName_;
    private String areaId;
    private String areaName;
    private int canRentNum;
    private int canReturnNum;
    private String cityCode;
    private String coordType;
    /**
     * coordinate is the only field that feeds another value: getLng parses its first
     * comma-separated part and getLat its second. coordType is stored beside it but neither reader
     * consults it.
     */
    private String coordinate;
    private String deviceId;
    private String deviceName;
    private String id;
    private String ip;
    /**
     * Held as a String; nothing here turns it into a boolean or compares it to any value.
     */
    private String isOnlineStatus;
    private String mapping_;
    private String posProgramVersion;
    private String realTimeStatus;
    private String siteType;
    private int status;
    private String storeStatus;
    /**
     * temperature, voltage and upsVoltage are Strings, so any numeric use means parsing them
     * outside this bean.
     */
    private String temperature;
    private int total;
    private String updateTime;
    private String upsVoltage;
    private String voltage;
    private String voltageType;
    /**
     * The accessors follow the boolean property pattern, isNearly() and setNearly(boolean), rather
     * than getIsNearly.
     */
    private boolean isNearly;
    private int currentAmount;// 储蓄柜单车数量
    private String devName;//设备名称

    /**
     * Returns the first comma-separated part of coordinate as a double, e.g. "120.15,30.28" gives
     * 120.15. It returns 0 when coordinate is null or has no comma. Parts after the second are
     * ignored. A non-numeric part, including an empty first part as in ",30.28", makes
     * Double.parseDouble throw NumberFormatException to the caller.
     */
    public double getLng() {
        if (coordinate != null && coordinate.contains(",")) {
            String[] s = coordinate.split(",");
            // Even with a comma present, split can give fewer than two parts: "120.15," yields
            // one, because String.split drops trailing empty strings, so this returns 0.
            if (s.length < 2) {
                return 0;
            }
            return Double.parseDouble(s[0]);
        }
        return 0;
    }

    /**
     * Same parsing and the same 0 results as getLng, but it takes the second part, so
     * "120.15,30.28" gives 30.28. A real 0 coordinate and a missing one both come back as 0.
     */
    public double getLat() {
        if (coordinate != null && coordinate.contains(",")) {
            String[] s = coordinate.split(",");
            if (s.length < 2) {
                return 0;
            }
            // Double.parseDouble ignores surrounding whitespace, so "120.15, 30.28" still gives
            // 30.28.
            return Double.parseDouble(s[1]);
        }
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppId_() {
        return appId_;
    }

    public void setAppId_(String appId_) {
        this.appId_ = appId_;
    }

    public String getAppName_() {
        return appName_;
    }

    public void setAppName_(String appName_) {
        this.appName_ = appName_;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getCanRentNum() {
        return canRentNum;
    }

    public void setCanRentNum(int canRentNum) {
        this.canRentNum = canRentNum;
    }

    public int getCanReturnNum() {
        return canReturnNum;
    }

    public void setCanReturnNum(int canReturnNum) {
        this.canReturnNum = canReturnNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIsOnlineStatus() {
        return isOnlineStatus;
    }

    public void setIsOnlineStatus(String isOnlineStatus) {
        this.isOnlineStatus = isOnlineStatus;
    }

    public String getMapping_() {
        return mapping_;
    }

    public void setMapping_(String mapping_) {
        this.mapping_ = mapping_;
    }

    public String getPosProgramVersion() {
        return posProgramVersion;
    }

    public void setPosProgramVersion(String posProgramVersion) {
        this.posProgramVersion = posProgramVersion;
    }

    public String getRealTimeStatus() {
        return realTimeStatus;
    }

    public void setRealTimeStatus(String realTimeStatus) {
        this.realTimeStatus = realTimeStatus;
    }

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpsVoltage() {
        return upsVoltage;
    }

    public void setUpsVoltage(String upsVoltage) {
        this.upsVoltage = upsVoltage;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getVoltageType() {
        return voltageType;
    }

    public void setVoltageType(String voltageType) {
        this.voltageType = voltageType;
    }

    public boolean isNearly() {
        return isNearly;
    }

    public void setNearly(boolean nearly) {
        isNearly = nearly;
    }

    public int getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(int currentAmount) {
        this.currentAmount = currentAmount;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }
}
