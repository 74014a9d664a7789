/*
 * One page of user coupons: list holds the entries, and the other list-response fields are
 * inherited from BaseListResponseBean.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean extends BaseListResponseBean implements Serializable {
    private List<CouponDetailBean> list;

    public List<CouponDetailBean> getList() {
        return list;
    }
}
