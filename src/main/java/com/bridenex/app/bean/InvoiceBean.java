/*
 * One page of invoices. Each Invoice extends EnterpriseBean, so the header fields sit beside its
 * own fields. The same Invoice class serves both directions: setters fill what a new invoice
 * request needs, while state, remark and createTime have only getters and are read back from
 * results.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceBean extends BaseListResponseBean implements Serializable {
    private List<Invoice> list;

    public List<Invoice> getList() {
        return list;
    }

    /**
     * 发票; the header fields come from EnterpriseBean.
     */
    public static class Invoice extends EnterpriseBean {
        private int businessOrderType;//1充电服务 其他服务充值
        /**
         * Write-only here, with a setter but no getter. The setter stores the list reference as
         * passed, so later changes to that list show up in the bean.
         */
        private List<String> businessOrderIds;
        private int invoiceType;//1普通发票 2专用发票
        private int expressType;//1快递 2自取
        /**
         * Like expressType, this field has only a setter, so the value is sent out but never read
         * back through this class.
         */
        private String addressId;
        /**
         * Stored as a float, so amounts carry binary rounding; for example, 0.1f is held as about
         * 0.100000001.
         */
        private float invoiceAmount;
        /**
         * Has a getter only; app code reads this result but never sets it.
         */
        private int state;//1开票中 2已开票 3开票失败
        private String remark;
        private long createTime;

        public int getBusinessOrderType() {
            return businessOrderType;
        }

        public void setBusinessOrderType(int businessOrderType) {
            this.businessOrderType = businessOrderType;
        }

        public void setBusinessOrderIds(List<String> businessOrderIds) {
            this.businessOrderIds = businessOrderIds;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setExpressType(int expressType) {
            this.expressType = expressType;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public float getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(float invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public int getState() {
            return state;
        }

        public String getRemark() {
            return remark;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
