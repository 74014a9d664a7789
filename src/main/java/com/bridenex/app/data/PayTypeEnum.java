/*
 * Gives each payment type an int index from 1 to 6 and a Chinese display name.
 */
package com.bridenex.app.data;

public enum PayTypeEnum {
    ALIPAY(1, "支付宝"),
    WECHAT(2, "微信支付"),
    BALANCE(3, "钱包支付"),
    APPLET(4, "微信小程序支付"),
    E_CCB(5, "数字人民币"),
    CARD(6, "充电卡");

    private final int index;
    private final String name;

    PayTypeEnum(int index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Scans values() in declaration order and returns the first match. An index with no constant,
     * such as 0 or 7, gives an empty string, not null.
     */
    public static String getName(int index) {
        for (PayTypeEnum payTypeEnum : PayTypeEnum.values()) {
            if (payTypeEnum.getIndex() == index) {
                return payTypeEnum.name;
            }
        }
        return "";
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the display text; Enum.name() still returns the constant identifier, such as ALIPAY.
     */
    public String getName() {
        return name;
    }
}
