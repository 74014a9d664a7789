/*
 * Read-only account balances. All four are floats, so sums of them pick up binary rounding and
 * should be rounded before display.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class UserAccountBean implements Serializable {
    private float cashAmount;//钱包余额
    private float cardAmount;//充电卡余额(度)
    /**
     * Frozen amounts are separate fields; no available balance is derived from them here.
     */
    private float frozenAmount;
    private float frozenAmountWithdraw;

    public float getCashAmount() {
        return cashAmount;
    }

    public float getCardAmount() {
        return cardAmount;
    }

    public float getFrozenAmount() {
        return frozenAmount;
    }

    public float getFrozenAmountWithdraw() {
        return frozenAmountWithdraw;
    }
}
