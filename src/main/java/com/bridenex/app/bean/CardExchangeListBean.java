/*
 * Wraps a list of CardExchangeRecordBean entries on top of BaseListResponseBean; getList returns
 * null until setList is called.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class CardExchangeListBean extends BaseListResponseBean implements Serializable {
    private List<CardExchangeRecordBean> list;


    public List<CardExchangeRecordBean> getList() {
        return list;
    }

    public void setList(List<CardExchangeRecordBean> list) {
        this.list = list;
    }
}
