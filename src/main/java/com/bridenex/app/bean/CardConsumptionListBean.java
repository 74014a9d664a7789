/*
 * Wraps a list of CardConsumptionRecordBean entries on top of BaseListResponseBean; getList
 * returns null until setList is called.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class CardConsumptionListBean extends BaseListResponseBean implements Serializable {
    private List<CardConsumptionRecordBean>list;

    public List<CardConsumptionRecordBean> getList() {
        return list;
    }

    public void setList(List<CardConsumptionRecordBean> list) {
        this.list = list;
    }
}
