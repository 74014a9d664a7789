/*
 * Installation request record that the app both submits and lists. realName, telephone, address
 * and remark have setters for filling in a request. id, createTime and state have only getters and
 * reflect what was deserialized.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * 家用充电桩安装申请
 */
public class PileBean implements Serializable {
    private String id;
    private String realName;
    private String telephone;
    private String address;
    private String remark;
    private long createTime;
    /**
     * Negative values are in use, so don't treat state <= 0 as unset; an unset int also reads as
     * 0.
     */
    private int state;//1处理中 2已处理 -1已取消

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }
}
