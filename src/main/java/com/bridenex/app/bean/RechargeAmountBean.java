package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * One choice on the recharge screen; other marks the entry whose amount the user types in.
 */
public class RechargeAmountBean implements Serializable {
    private float amount;
    private boolean checked;
    private boolean other;

    public float getAmount() {
        return amount;
    }

    /**
     * amount is settable so the other entry can take the value the user typed.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * At most the other entry takes a typed amount; the rest keep their preset amounts.
     */
    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }
}
