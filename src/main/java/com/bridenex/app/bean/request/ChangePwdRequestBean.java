package com.bridenex.app.bean.request;

import java.io.Serializable;

/**
 * oldPassword stays null, and is left out, when no pay password is set yet.
 */
public class ChangePwdRequestBean implements Serializable {
    private String oldPassword;
    /**
     * newPassword is always needed; only oldPassword may be left null.
     */
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
