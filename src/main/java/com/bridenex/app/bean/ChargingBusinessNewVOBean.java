/*
 * Carries the outcome of setting up a charging payment as a mutable serializable bean. It holds
 * what to show or open for payment, the order it belongs to, whether the user must top up or take
 * a card first, and how the amount splits between an external channel and the wallet. The
 * accessors only read and write fields; no field is checked or derived.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class ChargingBusinessNewVOBean implements Serializable {

    private String qrCode;//支付二维码的url
    private String thirdPlatformAppid;
    private String userAccountJournalId;
    /**
     * No codes are listed for this value here; it is stored and returned unchanged.
     */
    private int userTerminal;
    private boolean userCard;//是否需要用户办理会员卡
    private float amount;//充电费用
    private String orderId;//订单id
    private boolean needRecharge;//是否需要充值
    /**
     * Boxed, unlike amount, so null marks that no top-up amount was given, while amount reads 0.0
     * when unset.
     */
    private Float chargeAmount;//充值金额
    /**
     * An int that defaults to 0, which matches neither listed channel, so an unset value can be
     * told apart from a real one.
     */
    private int payChannel;//支付渠道  1微信  2支付宝
    private int thirdChannel;//第三方渠道

    /**
     * 是否使用了钱包余额支付了部分金额
     * 1是  0否 默认0
     */
    private int isWallet;

    /**
     * These accessors come before the chargingInterfaceNo field is declared, which Java allows
     * because a field is visible across the whole class body whatever its position.
     */
    public String getChargingInterfaceNo() {
        return chargingInterfaceNo;
    }

    public void setChargingInterfaceNo(String chargingInterfaceNo) {
        this.chargingInterfaceNo = chargingInterfaceNo;
    }

    private String chargingInterfaceNo;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getThirdPlatformAppid() {
        return thirdPlatformAppid;
    }

    public void setThirdPlatformAppid(String thirdPlatformAppid) {
        this.thirdPlatformAppid = thirdPlatformAppid;
    }

    public String getUserAccountJournalId() {
        return userAccountJournalId;
    }

    public void setUserAccountJournalId(String userAccountJournalId) {
        this.userAccountJournalId = userAccountJournalId;
    }

    public int getUserTerminal() {
        return userTerminal;
    }

    public void setUserTerminal(int userTerminal) {
        this.userTerminal = userTerminal;
    }

    public boolean isUserCard() {
        return userCard;
    }

    public void setUserCard(boolean userCard) {
        this.userCard = userCard;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isNeedRecharge() {
        return needRecharge;
    }

    public void setNeedRecharge(boolean needRecharge) {
        this.needRecharge = needRecharge;
    }

    public Float getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(Float chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getThirdChannel() {
        return thirdChannel;
    }

    public void setThirdChannel(int thirdChannel) {
        this.thirdChannel = thirdChannel;
    }

    public int getIsWallet() {
        return isWallet;
    }

    public void setIsWallet(int isWallet) {
        this.isWallet = isWallet;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

}
