/*
 * Data for one pile at a bike station. Only checked has a setter, so it is the one field a screen
 * can change, for marking a pile.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * 单车站点的一个锁桩
 */
public class BikeSitePileBean implements Serializable {
    private String posNo;
    private String bicycleNo;//"00000000"或"FFFFFFFF"表示无车
    private int state;
    private boolean checked;

    public String getPosNo() {
        return posNo;
    }

    public String getBicycleNo() {
        return bicycleNo;
    }

    public int getState() {
        return state;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
