/*
 * Read-only identity-check result that UserBean exposes through getUserAuth; state gives the
 * review outcome, and remark holds text that comes with it.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * 实名认证信息
 */
public class UserVerifyBean implements Serializable {
    private String realName;
    private String idCardNo;
    /**
     * Non-zero covers every other document kind, so test for 0, not for a particular other code.
     */
    private int idType;//0身份证 其他为外籍证件
    private String idCardFrontImageUrl;
    private String idCardBackImageUrl;
    /**
     * 0 is a real state here, so a value that was never filled, which also reads as 0, cannot be
     * told apart from it.
     */
    private int state;//0审核中 1已认证 2未通过
    private String remark;

    public String getRealName() {
        return realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public int getIdType() {
        return idType;
    }

    public String getIdCardFrontImageUrl() {
        return idCardFrontImageUrl;
    }

    public String getIdCardBackImageUrl() {
        return idCardBackImageUrl;
    }

    public int getState() {
        return state;
    }

    public String getRemark() {
        return remark;
    }
}
