/*
 * Carries one charging order as a serializable bean. It holds the order, site, device and
 * interface identifiers, live readings during charging, timestamps, amounts, payment and refund
 * markers, abnormal-order details, a selection flag and a list of capacity entries. Every accessor
 * only returns or assigns its field, so values leave the bean as they were put in. A nested
 * ChargingCapacity type maps capitalized JSON keys onto its fields through Gson's SerializedName.
 * Primitive fields default to 0, 0.0 or false when never set, and boxed ones to null, which
 * decides whether a missing value can be seen by a reader.
 */
package com.bridenex.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extending BaseListResponseBean means an order object also carries whatever that parent declares.
 * Being Serializable, the capacity list placed in it must be serializable too.
 */
public class ChargeOrderBean extends BaseListResponseBean implements Serializable {
    /**
     * The order id is a String here while ChargeDeviceBean uses an Integer id.
     */
    private String id;
    private String orderSn;//订单编号
    private String chargingTimeDuration;
    private String startChargeSeq;
    /**
     * The keep-two-decimals notes are not applied by the setters. A float cannot hold most
     * two-decimal values exactly; for example, 12.34f is stored as about 12.34000015. Any rounding
     * therefore has to happen when the value is shown or sent.
     */
    private float currentA;//保留2位
    private float voltageA;//保留2位
    private float soc;//保留2位
    private float servicePrice;
    /**
     * deductAmount is held apart from orderPrice and payAmount; no method here subtracts it from
     * either.
     */
    private float deductAmount; //抵扣金额 保留二位
    /**
     * The total capacity is a double while the other quantities are floats.
     */
    private double chargingCapacityTotal;
    /**
     * Device and interface ids are Integers here, whereas ChargeDeviceBean stores chargingDeviceId
     * as a String.
     */
    private Integer chargingDeviceId;
    private String chargingDeviceNo;
    private Integer chargingInterfaceId;
    private String chargingInterfaceNo;
    private Integer chargingSiteId;
    private String chargingSiteNo;
    private String chargingSiteName;
    private float orderPrice;
    private String payTime;
    private Integer payChannel;
    /**
     * createTime and updateTime are boxed Longs and read as null when absent. payTime, by
     * contrast, is a String, and the charging start and end times are primitive longs.
     */
    private Long createTime;
    private String updateBy;
    private Long updateTime;
    /**
     * Primitive longs read as 0 when never set. With a start of 1000 and an unset end, end minus
     * start gives -1000, so a duration derived from them needs both values present.
     */
    private long startChargingTime;
    private long endChargingTime;
    private Integer userId;
    /**
     * A primitive int flag that reads 0 when unset; this class gives no meaning to its values.
     */
    private int isRefund;


    private String address;
    /**
     * Three separate price fields hold the low, middle and high rates; nothing here chooses
     * between them.
     */
    private float chargingPriceLow;
    private float chargingPriceMiddle;
    private float chargingPriceHigh;
    private String userCouponId;//优惠券id
    /**
     * As an Integer it is null until set, which is none of the five listed codes.
     */
    private Integer state;//订单状态1.充电中2.待支付3.已支付4.已完成5.异常订单
    private String abnormalFlag;//是否为异常订单
    private String abnormalHandler;//异常处理人
    private String abnormalHandleTime;//异常处理时间
    /**
     * Stored as a nullable Integer, so a missing value is null rather than 0, the value the field
     * comment gives for not invoiced.
     */
    private Integer isInvoiced;//是否已开票。0是未开票，1是已开票
    private String remark;
    private String troubleOrderId;//异常订单id
    private String userAccountJournalId;//退款记录id

    /**
     * preChargeAmount and refundAmount are floats that read 0.0 when unset; the bean does not
     * relate the refund to the pre-charge amount.
     */
    private float preChargeAmount;//预充电金额
    private float refundAmount;//退款金额 保留二位
    /**
     * Being a primitive int, an unset value reads 0, the WeChat case in the field comment, so an
     * order with no payment marker looks like a WeChat payment.
     */
    private int isWallet;//是否是钱包支付 1表示钱包支付 0表示微信
    private float payAmount;
    /**
     * The amount taken is split by channel between actualPayAmount and actualPayAmountWallet; the
     * class keeps no total of the two.
     */
    private float actualPayAmount; //实际扣除金额微信 保留二位
    private float actualPayAmountWallet;//实际扣除金额钱包

    private float alternateChargeVolume;
    private float alternatePendingTime;
    private float alternateRemainChargeTime;
    /**
     * A flag with no link to the other order fields. Its accessors are isChecked() and
     * setChecked(), so tools that go by accessors see a property named checked while the field is
     * named isChecked.
     */
    private boolean isChecked;

    public double getChargingCapacityTotal() {
        return chargingCapacityTotal;
    }

    public void setChargingCapacityTotal(double chargingCapacityTotal) {
        this.chargingCapacityTotal = chargingCapacityTotal;
    }

    public float getSoc() {
        return soc;
    }

    public void setSoc(float soc) {
        this.soc = soc;
    }

    public float getVoltageA() {
        return voltageA;
    }

    public void setVoltageA(float voltageA) {
        this.voltageA = voltageA;
    }

    public float getCurrentA() {
        return currentA;
    }

    public void setCurrentA(float currentA) {
        this.currentA = currentA;
    }

    public float getPreChargeAmount() {
        return preChargeAmount;
    }

    public void setPreChargeAmount(float preChargeAmount) {
        this.preChargeAmount = preChargeAmount;
    }

    public float getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(float refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getIsWallet() {
        return isWallet;
    }

    public void setIsWallet(int isWallet) {
        this.isWallet = isWallet;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public float getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(float actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public float getActualPayAmountWallet() {
        return actualPayAmountWallet;
    }

    public void setActualPayAmountWallet(float actualPayAmountWallet) {
        this.actualPayAmountWallet = actualPayAmountWallet;
    }
    /**
     * Holds OrderCapacityBean entries; it stays null when unset, and the getter returns this same
     * list, so edits through it change the order.
     */
    private List<OrderCapacityBean> chargingOrderCapacityList;

    public List<OrderCapacityBean> getChargingOrderCapacityList() {
        return chargingOrderCapacityList;
    }

    public void setChargingOrderCapacityList(List<OrderCapacityBean> chargingOrderCapacityList) {
        this.chargingOrderCapacityList = chargingOrderCapacityList;
    }


    private String chargingPreSeqKey;

    public String getChargingPreSeqKey() {
        return chargingPreSeqKey;
    }

    public void setChargingPreSeqKey(String chargingPreSeqKey) {
        this.chargingPreSeqKey = chargingPreSeqKey;
    }

    public float getAlternateChargeVolume() {
        return alternateChargeVolume;
    }

    public void setAlternateChargeVolume(float alternateChargeVolume) {
        this.alternateChargeVolume = alternateChargeVolume;
    }

    public float getAlternatePendingTime() {
        return alternatePendingTime;
    }

    public void setAlternatePendingTime(float alternatePendingTime) {
        this.alternatePendingTime = alternatePendingTime;
    }

    public float getAlternateRemainChargeTime() {
        return alternateRemainChargeTime;
    }

    public void setAlternateRemainChargeTime(float alternateRemainChargeTime) {
        this.alternateRemainChargeTime = alternateRemainChargeTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChargingSiteName() {
        return chargingSiteName;
    }

    public void setChargingSiteName(String chargingSiteName) {
        this.chargingSiteName = chargingSiteName;
    }

    public String getChargingTimeDuration() {
        return chargingTimeDuration;
    }

    public void setChargingTimeDuration(String chargingTimeDuration) {
        this.chargingTimeDuration = chargingTimeDuration;
    }

    public float getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(float deductAmount) {
        this.deductAmount = deductAmount;
    }

    public long getEndChargingTime() {
        return endChargingTime;
    }

    public void setEndChargingTime(long endChargingTime) {
        this.endChargingTime = endChargingTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Latitude and longitude are primitive doubles, so an unset position reads as 0.0, 0.0, which
     * is also a real coordinate. Longitude is declared below its accessors, which Java permits.
     */
    private double latitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    private double longitude;

    public float getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public long getStartChargingTime() {
        return startChargingTime;
    }

    public void setStartChargingTime(long startChargingTime) {
        this.startChargingTime = startChargingTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getStartChargeSeq() {
        return startChargeSeq;
    }

    public void setStartChargeSeq(String startChargeSeq) {
        this.startChargeSeq = startChargeSeq;
    }

    public Integer getChargingSiteId() {
        return chargingSiteId;
    }

    public void setChargingSiteId(Integer chargingSiteId) {
        this.chargingSiteId = chargingSiteId;
    }

    public String getChargingSiteNo() {
        return chargingSiteNo;
    }

    public void setChargingSiteNo(String chargingSiteNo) {
        this.chargingSiteNo = chargingSiteNo;
    }

    public Integer getChargingDeviceId() {
        return chargingDeviceId;
    }

    public void setChargingDeviceId(Integer chargingDeviceId) {
        this.chargingDeviceId = chargingDeviceId;
    }

    public String getChargingDeviceNo() {
        return chargingDeviceNo;
    }

    public void setChargingDeviceNo(String chargingDeviceNo) {
        this.chargingDeviceNo = chargingDeviceNo;
    }

    public Integer getChargingInterfaceId() {
        return chargingInterfaceId;
    }

    public void setChargingInterfaceId(Integer chargingInterfaceId) {
        this.chargingInterfaceId = chargingInterfaceId;
    }

    public String getChargingInterfaceNo() {
        return chargingInterfaceNo;
    }

    public void setChargingInterfaceNo(String chargingInterfaceNo) {
        this.chargingInterfaceNo = chargingInterfaceNo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public float getChargingPriceLow() {
        return chargingPriceLow;
    }

    public void setChargingPriceLow(float chargingPriceLow) {
        this.chargingPriceLow = chargingPriceLow;
    }

    public float getChargingPriceMiddle() {
        return chargingPriceMiddle;
    }

    public void setChargingPriceMiddle(float chargingPriceMiddle) {
        this.chargingPriceMiddle = chargingPriceMiddle;
    }

    public float getChargingPriceHigh() {
        return chargingPriceHigh;
    }

    public void setChargingPriceHigh(float chargingPriceHigh) {
        this.chargingPriceHigh = chargingPriceHigh;
    }

    public float getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(float servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public void setAbnormalFlag(String abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }

    public String getAbnormalHandler() {
        return abnormalHandler;
    }

    public void setAbnormalHandler(String abnormalHandler) {
        this.abnormalHandler = abnormalHandler;
    }

    public String getAbnormalHandleTime() {
        return abnormalHandleTime;
    }

    public void setAbnormalHandleTime(String abnormalHandleTime) {
        this.abnormalHandleTime = abnormalHandleTime;
    }

    public Integer getIsInvoiced() {
        return isInvoiced;
    }

    public void setIsInvoiced(Integer isInvoiced) {
        this.isInvoiced = isInvoiced;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTroubleOrderId() {
        return troubleOrderId;
    }

    public void setTroubleOrderId(String troubleOrderId) {
        this.troubleOrderId = troubleOrderId;
    }

    public String getUserAccountJournalId() {
        return userAccountJournalId;
    }

    public void setUserAccountJournalId(String userAccountJournalId) {
        this.userAccountJournalId = userAccountJournalId;
    }

    /**
     * Describes one charging detail entry read by Gson. Each SerializedName gives the exact
     * capitalized key, so a field can be renamed without changing the JSON, but the annotation
     * string must keep matching the incoming data.
     */
    public static class ChargingCapacity implements Serializable {
        /**
         * Start and end times are Strings kept as delivered; nothing here parses or orders them.
         */
        @SerializedName("DetailStartTime")
        private String detailStartTime;
        @SerializedName("DetailEndTime")
        private String detailEndTime;
        /**
         * elecPrice is a whole-number Integer while servicePrice and the money fields are Doubles,
         * and every boxed field here reads null when its key is absent.
         */
        @SerializedName("ElecPrice")
        private Integer elecPrice;
        @SerializedName("ServicePrice")
        private Double servicePrice;
        @SerializedName("DetailPower")
        private Double detailPower;
        @SerializedName("DetailElecMoney")
        private Double detailElecMoney;
        @SerializedName("DetailServiceMoney")
        private Double detailServiceMoney;
        public String getDetailStartTime() {
            return detailStartTime;
        }

        public void setDetailStartTime(String detailStartTime) {
            this.detailStartTime = detailStartTime;
        }

        public String getDetailEndTime() {
            return detailEndTime;
        }

        public void setDetailEndTime(String detailEndTime) {
            this.detailEndTime = detailEndTime;
        }

        public Integer getElecPrice() {
            return elecPrice;
        }

        public void setElecPrice(Integer elecPrice) {
            this.elecPrice = elecPrice;
        }

        public Double getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(Double servicePrice) {
            this.servicePrice = servicePrice;
        }

        public Double getDetailPower() {
            return detailPower;
        }

        public void setDetailPower(Double detailPower) {
            this.detailPower = detailPower;
        }

        public Double getDetailElecMoney() {
            return detailElecMoney;
        }

        public void setDetailElecMoney(Double detailElecMoney) {
            this.detailElecMoney = detailElecMoney;
        }

        public Double getDetailServiceMoney() {
            return detailServiceMoney;
        }

        public void setDetailServiceMoney(Double detailServiceMoney) {
            this.detailServiceMoney = detailServiceMoney;
        }
    }
}
