/*
 * One card top-up option with its face value and price. checked is the only field with a setter,
 * so a selection list can toggle it while the other values stay as deserialized.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class CardRechargeItemBean implements Serializable {
    private String id;
    private float faceValue;
    private float price;
    private boolean checked;

    public String getId() {
        return id;
    }

    public float getFaceValue() {
        return faceValue;
    }

    public float getPrice() {
        return price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
