/*
 * Plain data holder for one address, with a getter and a setter for each field. Serializable lets
 * a whole address be put in an Intent or a Bundle and read back on another screen.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * 收货地址; also the body of the add/edit call.
 */
public class AddressBean implements Serializable {
    /**
     * id is a String, so an id that was never set is null rather than 0.
     */
    private String id;
    private String realName;
    private String mobile;
    private String province;
    private String city;
    private String town;
    private String address;
    private int isDefault;//是否默认 1是 0否
    /**
     * checked is not transient, so Java serialization carries it along with the server fields.
     */
    private boolean checked;//选中状态，仅界面使用

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
