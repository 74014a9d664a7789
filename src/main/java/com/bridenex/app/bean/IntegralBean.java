/*
 * One page of points history: list holds the entries, each a read-only Record, and the remaining
 * list-response fields are inherited from BaseListResponseBean.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralBean extends BaseListResponseBean implements Serializable {
    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    /**
     * Static, so it can be created without an enclosing IntegralBean instance.
     */
    public static class Record implements Serializable {
        /**
         * Points change of one entry as a plain int; nothing here enforces a sign.
         */
        private int changeIntegral;
        private int changeType;//1兑换优惠券 2客服调整 3订单奖励
        private String remark;
        private long createTime;

        public int getChangeIntegral() {
            return changeIntegral;
        }

        public int getChangeType() {
            return changeType;
        }

        public String getRemark() {
            return remark;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
