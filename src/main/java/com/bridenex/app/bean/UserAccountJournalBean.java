/*
 * Holds one account journal record as a mutable bean, with one private field for each value and a
 * plain getter and setter for it. Nothing is checked, converted or derived, so callers read back
 * exactly what was set, including null for the String and Float fields. Setters may be called in
 * any order.
 */
package com.bridenex.app.bean;

public class UserAccountJournalBean {

    /**
     * Money values use boxed Float, so they read as null until set, and unboxing a null into a
     * float, as in arithmetic, throws NullPointerException. Float also holds binary values, so a
     * decimal such as 0.1 is stored as the nearest float.
     */
    private Float amount;
    /**
     * The int fields start at 0 and cannot be null, so an unset value reads the same as one set to
     * 0. This class gives no meaning to their numeric codes.
     */
    private int bicycleType;
    private String businessOrderId;
    private String businessOrderSn;
    private int cardFaceValue;
    /**
     * Times are kept as Strings exactly as given. No parsing or format check happens here, so
     * comparing or ordering them is left to the caller.
     */
    private String createTime;
    private Float deductAmount;
    private String id;
    private String innerBusiNo;
    /**
     * isCheckRefund and isRefund are ints, not booleans, so the setters accept any int value and
     * not only 0 and 1.
     */
    private int isCheckRefund;
    private int isRefund;
    private int needThirdConfirm;
    private String opTime;
    private int operation;
    private String outRequestNo;
    private Float refundAmount;
    private String refundBy;
    private String refundByName;
    private String refundTime;
    private String remark;
    private int state;
    private int thirdChannel;
    private String thirdPlatformName;
    /**
     * thirdReceiptAmount is stored separately from amount and deductAmount, and this class does
     * not relate the three or check that they agree.
     */
    private Float thirdReceiptAmount;
    private String thirdReceiptTime;
    private String thirdTransNo;
    private int type;
    private String updateBy;
    private String updateByName;
    private String updateTime;
    private String userAccountId;
    private String userCouponId;
    private String userId;
    private String userMobile;
    /**
     * Field and accessor names, userNikeName included, set the bean property names that the
     * getX/setX convention derives, so renaming an accessor changes that property name for
     * reflection-based tools.
     */
    private String userNikeName;

    /**
     * Returns the stored Float itself, which may be null, so a caller that needs a primitive must
     * check for null before unboxing.
     */
    public Float getAmount() {
        return amount;
    }

    /**
     * Accepts null, which clears the value. No range check is made, so negative or NaN values are
     * kept as given.
     */
    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public int getBicycleType() {
        return bicycleType;
    }

    public void setBicycleType(int bicycleType) {
        this.bicycleType = bicycleType;
    }

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public String getBusinessOrderSn() {
        return businessOrderSn;
    }

    public void setBusinessOrderSn(String businessOrderSn) {
        this.businessOrderSn = businessOrderSn;
    }

    public int getCardFaceValue() {
        return cardFaceValue;
    }

    public void setCardFaceValue(int cardFaceValue) {
        this.cardFaceValue = cardFaceValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Float getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(Float deductAmount) {
        this.deductAmount = deductAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInnerBusiNo() {
        return innerBusiNo;
    }

    public void setInnerBusiNo(String innerBusiNo) {
        this.innerBusiNo = innerBusiNo;
    }

    /**
     * Because the field is an int, the accessor is named getIsCheckRefund rather than
     * isCheckRefund, so by the bean convention the property is named isCheckRefund.
     */
    public int getIsCheckRefund() {
        return isCheckRefund;
    }

    public void setIsCheckRefund(int isCheckRefund) {
        this.isCheckRefund = isCheckRefund;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public int getNeedThirdConfirm() {
        return needThirdConfirm;
    }

    public void setNeedThirdConfirm(int needThirdConfirm) {
        this.needThirdConfirm = needThirdConfirm;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getOutRequestNo() {
        return outRequestNo;
    }

    public void setOutRequestNo(String outRequestNo) {
        this.outRequestNo = outRequestNo;
    }

    /**
     * Like amount, this is null until set, and nothing here ties it to isRefund or refundTime, so
     * a record can hold any combination of them.
     */
    public Float getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Float refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundBy() {
        return refundBy;
    }

    public void setRefundBy(String refundBy) {
        this.refundBy = refundBy;
    }

    public String getRefundByName() {
        return refundByName;
    }

    public void setRefundByName(String refundByName) {
        this.refundByName = refundByName;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getThirdChannel() {
        return thirdChannel;
    }

    public void setThirdChannel(int thirdChannel) {
        this.thirdChannel = thirdChannel;
    }

    public String getThirdPlatformName() {
        return thirdPlatformName;
    }

    public void setThirdPlatformName(String thirdPlatformName) {
        this.thirdPlatformName = thirdPlatformName;
    }

    public Float getThirdReceiptAmount() {
        return thirdReceiptAmount;
    }

    public void setThirdReceiptAmount(Float thirdReceiptAmount) {
        this.thirdReceiptAmount = thirdReceiptAmount;
    }

    public String getThirdReceiptTime() {
        return thirdReceiptTime;
    }

    public void setThirdReceiptTime(String thirdReceiptTime) {
        this.thirdReceiptTime = thirdReceiptTime;
    }

    public String getThirdTransNo() {
        return thirdTransNo;
    }

    public void setThirdTransNo(String thirdTransNo) {
        this.thirdTransNo = thirdTransNo;
    }

    /**
     * Returns the raw int code; this class has no mapping from it to a named kind.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateByName() {
        return updateByName;
    }

    public void setUpdateByName(String updateByName) {
        this.updateByName = updateByName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserNikeName() {
        return userNikeName;
    }

    public void setUserNikeName(String userNikeName) {
        this.userNikeName = userNikeName;
    }
}
