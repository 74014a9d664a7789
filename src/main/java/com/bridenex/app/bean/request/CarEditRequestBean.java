/*
 * Vehicle add-or-edit request, written only through setters, with one bean serving both actions.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

/**
 * id is set only when editing.
 */
public class CarEditRequestBean implements Serializable {
    private String id;
    private String carNickName;
    private String carPlateNumber;
    /**
     * Stored as given; no format check on the VIN happens here.
     */
    private String vinCode;

    public void setId(String id) {
        this.id = id;
    }

    public void setCarNickName(String carNickName) {
        this.carNickName = carNickName;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
