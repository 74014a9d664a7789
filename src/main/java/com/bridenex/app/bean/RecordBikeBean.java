/*
 * Holds a list of bicycle rental payment records on top of whatever BaseListResponseBean carries.
 * Each Record is one rental order with its rent and return sites, the order price, and how the
 * price was paid, split between a deducted amount and a paid amount. It also records whether
 * someone else paid. The accessors only read and write fields.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class RecordBikeBean extends BaseListResponseBean implements Serializable {

    /**
     * The qualified name RecordBikeBean.Record means the same nested type as plain Record inside
     * this class; the list is null until set.
     */
    private List<RecordBikeBean.Record> list;

    public List<RecordBikeBean.Record> getList() {
        return list;
    }

    public void setList(List<RecordBikeBean.Record> list) {
        this.list = list;
    }

    public static class Record implements Serializable {
        private String businessOrderId;//业务订单id
        private String businessOrderSn;//业务订单编号
        /**
         * Boxed, so it is null when no channel is given; compare with equals, or unbox only after
         * a null check.
         */
        private Integer payChannel;//支付渠道 1 微信 2 支付宝 3余额支付
        private String rentBicycleSiteName;//租车站名称
        private String returnBicycleSiteName;//还车站点名称
        /**
         * A primitive long, so an absent time reads as 0 rather than null.
         */
        private long createTime;//创建时间（记录时间）
        /**
         * The three amounts are independent floats, and nothing here checks that deductAmount plus
         * payAmount equals orderPrice.
         */
        private float deductAmount;//抵扣金额
        private float orderPrice;//订单金额
        private float payAmount;//支付金额
        /**
         * An int flag that defaults to 0; realName is kept beside it, but nothing here ties the
         * two together.
         */
        private int isInstead;//是否代付
        private String realName;//代付人真实姓名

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

        public Integer getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(Integer payChannel) {
            this.payChannel = payChannel;
        }

        public String getRentBicycleSiteName() {
            return rentBicycleSiteName;
        }

        public void setRentBicycleSiteName(String rentBicycleSiteName) {
            this.rentBicycleSiteName = rentBicycleSiteName;
        }

        public String getReturnBicycleSiteName() {
            return returnBicycleSiteName;
        }

        public void setReturnBicycleSiteName(String returnBicycleSiteName) {
            this.returnBicycleSiteName = returnBicycleSiteName;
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

        public int getIsInstead() {
            return isInstead;
        }

        public void setIsInstead(int isInstead) {
            this.isInstead = isInstead;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
