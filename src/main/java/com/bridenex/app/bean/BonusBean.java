/*
 * One page of exchangeable coupons: list holds the rows, and the inherited getHasNextPage tells
 * whether another page can be requested.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of coupons that can be exchanged for points.
 */
public class BonusBean extends BaseListResponseBean implements Serializable {
    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    /**
     * A single coupon. The amounts and the points cost are whole numbers, and every field is
     * read-only.
     */
    public static class Record implements Serializable {
        private String id;
        private String couponName;
        private int deductAmount;
        private int deductLine;//满多少可用，0为无门槛
        private int integralCost;

        public String getId() {
            return id;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getDeductAmount() {
            return deductAmount;
        }

        public int getDeductLine() {
            return deductLine;
        }

        public int getIntegralCost() {
            return integralCost;
        }
    }
}
