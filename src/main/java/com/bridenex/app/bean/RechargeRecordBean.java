/*
 * Holds a list of account top-up records on top of whatever BaseListResponseBean carries. Each
 * RecordConsumption is one top-up with its amount, time, internal and external references, payment
 * state and user, all exposed through plain accessors.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordBean extends BaseListResponseBean implements Serializable {

    /**
     * Null until set, so code that iterates it must handle null as well as an empty list.
     */
    private List<RecordConsumption> list;

    public List<RecordConsumption> getList() {
        return list;
    }

    public void setList(List<RecordConsumption> list) {
        this.list = list;
    }

    public static class RecordConsumption implements Serializable {

        private float amount;                       //充值金额
        /**
         * A boxed Long with no unit stated here, and null when the record has no time.
         */
        private Long createTime;                    //创建时间
        private String innerBusiNo;                 //内部订单号
        private String outRequestNo;                //外部流水单号
        private Integer state;                      //流水状态 0：待支付 1:支付完成
        /**
         * Typed as Object, so it holds whatever value the deserializer or caller supplies, and
         * readers must cast it or call toString themselves.
         */
        private Object thirdTransNo;                //第三方交易号
        private Integer userId;                     //用户Id

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getInnerBusiNo() {
            return innerBusiNo;
        }

        public void setInnerBusiNo(String innerBusiNo) {
            this.innerBusiNo = innerBusiNo;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Object getThirdTransNo() {
            return thirdTransNo;
        }

        public void setThirdTransNo(Object thirdTransNo) {
            this.thirdTransNo = thirdTransNo;
        }

        public String getOutRequestNo() {
            return outRequestNo;
        }

        public void setOutRequestNo(String outRequestNo) {
            this.outRequestNo = outRequestNo;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }
    }
}
