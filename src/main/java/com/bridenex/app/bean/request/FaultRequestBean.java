/*
 * Gathers the values of a fault report into a mutable request bean, with one private field plus a
 * getter and setter for each. Values are stored exactly as given, with no checks or defaults
 * beyond null.
 */
package com.bridenex.app.bean.request;

/**
 * 故障上报
 */
public class FaultRequestBean {

    /**
     * attachment is a single String, and the bean does not parse it, split it or check its format.
     */
    private String attachment;
    private String businessOrderId;
    private String businessOrderSn;
    private String content;
    /**
     * telephone is stored without any check on format or length.
     */
    private String telephone;
    private String terminalNo;
    /**
     * terminalType is a boxed Integer, so it stays null until set instead of defaulting to 0 as an
     * int would. Unboxing a null result from getTerminalType throws NullPointerException.
     */
    private Integer terminalType;
    /**
     * troubleReason and content are independent Strings, and nothing here requires either one to
     * be set.
     */
    private String troubleReason;

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public String getBusinessOrderSn() {
        return businessOrderSn;
    }

    public void setBusinessOrderSn(String businessOrderSn) {
        this.businessOrderSn = businessOrderSn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public String getTroubleReason() {
        return troubleReason;
    }

    public void setTroubleReason(String troubleReason) {
        this.troubleReason = troubleReason;
    }
}
