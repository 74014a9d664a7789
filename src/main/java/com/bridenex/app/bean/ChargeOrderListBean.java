/*
 * Wraps a page of charge orders as a list of ChargeOrderBean on top of whatever
 * BaseListResponseBean declares; the list is null until set.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeOrderListBean extends BaseListResponseBean implements Serializable {
    private List<ChargeOrderBean> list;

    public List<ChargeOrderBean> getList() {
        return list;
    }

    public void setList(List<ChargeOrderBean> list) {
        this.list = list;
    }

}
