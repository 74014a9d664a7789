/*
 * Paged coupon query: page, rows and state are primitive ints, so any one left unset stays 0.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

public class MyCouponRequestBean implements Serializable {
    private int page;
    private int rows;
    private int state;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setState(int state) {
        this.state = state;
    }
}
