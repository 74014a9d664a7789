/*
 * Holds a list of charging payment records on top of whatever BaseListResponseBean carries. Each
 * Record is one charging order with its site and its price split between the wallet and an
 * external payment. It also holds refund data, a pre-charge amount and status codes. Record
 * carries an isChecked selection flag as well, which is set through setChecked and sits beside the
 * order data.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class RecordChargeBean extends BaseListResponseBean implements Serializable {

    /**
     * Null until set, so code that iterates it must handle null as well as an empty list.
     */
    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
    }

    public static class Record implements Serializable {
        private String businessOrderId;
        private String businessOrderSn;
        private String chargingSiteName;
        private Integer payChannel;
        /**
         * The field is isChecked but its accessors are isChecked() and setChecked(), so under
         * JavaBeans naming the property is called "checked".
         */
        private boolean isChecked;//标志是否被选中
        private long createTime;
        /**
         * Together with payAmount this splits the order's payment, and nothing here checks that
         * they add up to orderPrice or that refundAmount stays within it.
         */
        private float deductAmount;//余额支付的金额
        private float orderPrice;//订单金额（含停车费）
        private float payAmount;//使用微信或支付宝支付的金额
        private float refundAmount;//退款金额

        private float preChargeAmount;
        private int isWallet;//是否使用过余额支付
        /**
         * An unset flag reads as 0, which is the no-refund code.
         */
        private int isRefund;//是否退款 0否 1申请退款  2确认退款
        /**
         * The Java default of 0 matches none of the listed codes, so an unset state can be told
         * apart from a real one.
         */
        private int state;//1 待支付  2支付完成  3待付取消 4 待付订单取消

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

        public String getChargingSiteName() {
            return chargingSiteName;
        }

        public void setChargingSiteName(String chargingSiteName) {
            this.chargingSiteName = chargingSiteName;
        }

        /**
         * 标志支付方式
         */
        public Integer getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(Integer payChannel) {
            this.payChannel = payChannel;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public float getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(float deductAmount) {
            this.deductAmount = deductAmount;
        }

        public float getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(float orderPrice) {
            this.orderPrice = orderPrice;
        }

        public float getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(float payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * The getter boxes the primitive field on the way out, so its result is never null. The
         * setter unboxes its argument, so passing null throws NullPointerException.
         */
        public Float getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(Float refundAmount) {
            this.refundAmount = refundAmount;
        }


        public float getPreChargeAmount() {
            return preChargeAmount;
        }

        public void setPreChargeAmount(float preChargeAmount) {
            this.preChargeAmount = preChargeAmount;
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
