/*
 * Holds two int settings behind plain accessors in a Serializable bean. Both start at 0 until they
 * are set.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding a field changes it.
 */
public class UserVinAutoChargeInfoBean implements Serializable {

    private int vinAutoChargeEnabled;  // 是否开启VIN自动充电
    private int vinCodeBindCount; // 已绑车数量，0=没有绑定

    public int getVinAutoChargeEnabled() {
        return vinAutoChargeEnabled;
    }

    public void setVinAutoChargeEnabled(int vinAutoChargeEnabled) {
        this.vinAutoChargeEnabled = vinAutoChargeEnabled;
    }

    public int getVinCodeBindCount() {
        return vinCodeBindCount;
    }

    public void setVinCodeBindCount(int vinCodeBindCount) {
        this.vinCodeBindCount = vinCodeBindCount;
    }
}
