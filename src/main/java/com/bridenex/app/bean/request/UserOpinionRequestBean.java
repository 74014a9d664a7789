/*
 * Feedback request. images is a single string, not a list, so callers must turn the URL array into
 * JSON text before calling setImages.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

/**
 * 意见反馈
 */
public class UserOpinionRequestBean implements Serializable {
    private String content;
    private String telephone;
    private String images;//图片地址的JSON数组

    public void setContent(String content) {
        this.content = content;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
