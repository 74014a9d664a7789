/*
 * Identity-verification submission, written only through setters; any field left unset stays null.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

/**
 * Mainland users send realName and idCardNo; foreigners send idType and the document photos
 * instead.
 */
public class UserVerifyRequestBean implements Serializable {
    private String realName;
    private String idCardNo;
    /**
     * A boxed Integer, so it can stay null on the mainland path; UserVerifyBean reads the same
     * code back as a primitive int.
     */
    private Integer idType;
    /**
     * The front and back photos are separate URL strings, each set on its own.
     */
    private String idCardFrontImageUrl;
    private String idCardBackImageUrl;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public void setIdCardFrontImageUrl(String idCardFrontImageUrl) {
        this.idCardFrontImageUrl = idCardFrontImageUrl;
    }

    public void setIdCardBackImageUrl(String idCardBackImageUrl) {
        this.idCardBackImageUrl = idCardBackImageUrl;
    }
}
