/*
 * Holds the data of one charging interface as a plain serializable bean: its device, site and
 * parking-space identifiers, prices, limits and status codes. Each value is read and written
 * through a getter and setter that only return or assign the field. No method checks or converts a
 * value, so a caller may store any code or null and gets it back unchanged. Three fields start
 * with defaults. A freshly built bean reports source 1, a placeholder source name and a bind count
 * of 0 until a setter replaces them.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means every field value must itself be serializable when the bean is
 * written out, including the list placed in photoUrlList.
 */
public class ChargeDeviceBean implements Serializable {

    /**
     * Both device fields are Strings here, while ChargeOrderBean keeps its chargingDeviceId as an
     * Integer, so matching a device to an order needs a conversion.
     */
    private String chargingDeviceId;
    private String chargingDeviceNo;

    private String chargingInterfaceName;//接口名字
    private String chargingInterfaceNo;//接口编号
    /**
     * A primitive float, so an unset price reads as 0.0 and cannot be told apart from a real zero
     * price; the Integer fields below read as null instead.
     */
    private float chargingPrice;


    private Integer chargingSiteId;
    private String chargingSiteName;//电站名字
    private String chargingSiteNo;//电站编号
    private Integer createBy;
    /**
     * Times here are Strings, unlike the Long createTime and updateTime of ChargeOrderBean.
     */
    private String createTime;
    private Integer current;
    private String dataSyncTime;

    private String equipmentName;//设备名字
    private Integer id;
    /**
     * Held as a nullable Integer with no range check, so a value outside the listed codes is
     * stored as given.
     */
    private Integer interfaceState;//接口状态1.空闲2.占用（充电中）3.占用（已充满）4.占用（设备故障）5.占用（设备离线）6.预约锁定
    private Integer interfaceType;//1.直流2.交流
    private Integer nationalStandard;//国标
    private String parkNo;//停车位编号
    private Integer parkState;//停车位状态1.空闲2.占用（有车）3.锁止4.未知5.异常6.禁用

    /**
     * Power is a String, so any arithmetic on it needs parsing first.
     */
    private String power;//功率
    private Integer updateBy;
    private String updateTime;
    /**
     * Nothing ties the lower limit to the upper one; the setters accept any pair, including a
     * lower value above the upper.
     */
    private Integer voltageLowerLimits;
    private Integer voltageUpperLimits;
    private float servicePrice;
    private String qrCode;
    /**
     * Stays null until set; getPhotoUrlList hands back this same list, so a caller that edits it
     * changes the bean.
     */
    private List<String> photoUrlList;
    /**
     * Defaults to 1 when the bean is built; setSource(null) overwrites this with null rather than
     * restoring the default.
     */
    private Integer source = 1;//设备来源 1.第三方2.自有
    private String sourceName = "暂无名称";
    /**
     * Starts at 0 so the getter returns 0 rather than null on a new bean, unless the setter is
     * given null.
     */
    private Integer carPlateNumberBindCount = 0;

    /**
     * 车位类型 1:无UPS停车位 2:带UPS停车位 3:不带地锁的停车位
     */
    private Integer parkType;

    public String getChargingDeviceId() {
        return chargingDeviceId;
    }

    public void setChargingDeviceId(String chargingDeviceId) {
        this.chargingDeviceId = chargingDeviceId;
    }

    public String getChargingDeviceNo() {
        return chargingDeviceNo;
    }

    public void setChargingDeviceNo(String chargingDeviceNo) {
        this.chargingDeviceNo = chargingDeviceNo;
    }

    public String getChargingInterfaceName() {
        return chargingInterfaceName;
    }

    public void setChargingInterfaceName(String chargingInterfaceName) {
        this.chargingInterfaceName = chargingInterfaceName;
    }

    public String getChargingInterfaceNo() {
        return chargingInterfaceNo;
    }

    public void setChargingInterfaceNo(String chargingInterfaceNo) {
        this.chargingInterfaceNo = chargingInterfaceNo;
    }

    public Integer getChargingSiteId() {
        return chargingSiteId;
    }

    public void setChargingSiteId(Integer chargingSiteId) {
        this.chargingSiteId = chargingSiteId;
    }

    public String getChargingSiteName() {
        return chargingSiteName;
    }

    public void setChargingSiteName(String chargingSiteName) {
        this.chargingSiteName = chargingSiteName;
    }

    public String getChargingSiteNo() {
        return chargingSiteNo;
    }

    public void setChargingSiteNo(String chargingSiteNo) {
        this.chargingSiteNo = chargingSiteNo;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public String getDataSyncTime() {
        return dataSyncTime;
    }

    public void setDataSyncTime(String dataSyncTime) {
        this.dataSyncTime = dataSyncTime;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getInterfaceState() {
        return interfaceState;
    }

    public void setInterfaceState(Integer interfaceState) {
        this.interfaceState = interfaceState;
    }

    public Integer getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(Integer interfaceType) {
        this.interfaceType = interfaceType;
    }

    public Integer getNationalStandard() {
        return nationalStandard;
    }

    public void setNationalStandard(Integer nationalStandard) {
        this.nationalStandard = nationalStandard;
    }

    public String getParkNo() {
        return parkNo;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public Integer getParkState() {
        return parkState;
    }

    public void setParkState(Integer parkState) {
        this.parkState = parkState;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public Integer getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getVoltageLowerLimits() {
        return voltageLowerLimits;
    }

    public void setVoltageLowerLimits(Integer voltageLowerLimits) {
        this.voltageLowerLimits = voltageLowerLimits;
    }

    public Integer getVoltageUpperLimits() {
        return voltageUpperLimits;
    }

    public void setVoltageUpperLimits(Integer voltageUpperLimits) {
        this.voltageUpperLimits = voltageUpperLimits;
    }

    public float getChargingPrice() {
        return chargingPrice;
    }

    public void setChargingPrice(float chargingPrice) {
        this.chargingPrice = chargingPrice;
    }

    public float getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(float servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public List<String> getPhotoUrlList() {
        return photoUrlList;
    }

    public void setPhotoUrlList(List<String> photoUrlList) {
        this.photoUrlList = photoUrlList;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public Integer getCarPlateNumberBindCount() {
        return carPlateNumberBindCount;
    }

    public void setCarPlateNumberBindCount(Integer carPlateNumberBindCount) {
        this.carPlateNumberBindCount = carPlateNumberBindCount;
    }

    public Integer getParkType() {
        return parkType;
    }

    /**
     * Accepts any Integer; the three park-type codes in the field comment are not enforced here.
     */
    public void setParkType(Integer parkType) {
        this.parkType = parkType;
    }
}
