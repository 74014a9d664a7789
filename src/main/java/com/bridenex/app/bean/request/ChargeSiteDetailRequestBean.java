/*
 * Request for one charging site's details. latitude and longitude are boxed Doubles, so they can
 * be left null, unlike the primitive doubles of BicycleSiteListRequestBean.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

public class ChargeSiteDetailRequestBean implements Serializable {
    private String id;
    private String userId;
    private Double latitude;
    private Double longitude;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
