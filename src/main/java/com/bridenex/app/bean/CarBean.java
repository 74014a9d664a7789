/*
 * Read-only data for one car, including a flag that says whether its VIN code is valid;
 * Serializable lets it be passed between screens.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class CarBean implements Serializable {
    private String id;
    private String carNickName;
    private String carPlateNumber;
    private String vinCode;
    private int vinCodeValid;//0 VIN码无效

    public String getId() {
        return id;
    }

    public String getCarNickName() {
        return carNickName;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getVinCode() {
        return vinCode;
    }

    public int getVinCodeValid() {
        return vinCodeValid;
    }
}
