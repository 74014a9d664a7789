/*
 * Filter and sort options for a charging-site list request, filled through setters only, with no
 * getters to read them back.
 */
package com.bridenex.app.bean.request;

import java.io.Serializable;

/**
 * latitude/longitude is the map centre searched around, userLatitude/userLongitude the user's own
 * position. Unset (null) fields are left out of the request, which means no filter.
 */
public class GetSiteListRequestBean implements Serializable {
    private String chargingSiteName;
    private Double latitude;
    private Double longitude;
    private Double userLatitude;
    private Double userLongitude;
    /**
     * Primitive int, unlike the boxed filters below, so it is always present and reads 0 when
     * never set.
     */
    private int sortType;
    /**
     * Setting 0 still counts as a value; only null leaves the filter out, so pass null rather than
     * 0 to mean any source.
     */
    private Integer source;
    private Integer resourceType;
    private Integer parkType;

    public void setChargingSiteName(String chargingSiteName) {
        this.chargingSiteName = chargingSiteName;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setUserLatitude(Double userLatitude) {
        this.userLatitude = userLatitude;
    }

    public void setUserLongitude(Double userLongitude) {
        this.userLongitude = userLongitude;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * Takes an Integer, so callers can pass null to clear a filter set earlier on a reused bean.
     */
    public void setSource(Integer source) {
        this.source = source;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public void setParkType(Integer parkType) {
        this.parkType = parkType;
    }
}
