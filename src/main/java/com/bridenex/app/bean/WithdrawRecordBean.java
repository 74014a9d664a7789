/*
 * One page of cash records, each a read-only RecordConsumption with an order number, a float
 * amount and a creation time; list-response fields come from BaseListResponseBean.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawRecordBean extends BaseListResponseBean implements Serializable {
    private List<RecordConsumption> list;

    public List<RecordConsumption> getList() {
        return list;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class RecordConsumption implements Serializable {
        private String orderSn;
        private float cashAmount;
        private long createTime;

        public String getOrderSn() {
            return orderSn;
        }

        public float getCashAmount() {
            return cashAmount;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
