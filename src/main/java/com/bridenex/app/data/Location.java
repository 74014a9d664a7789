package com.bridenex.app.data;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * A map position kept as plain numbers, so it can be put into a Bundle.
 */
public class Location implements Serializable {
    private double latitude;
    private double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * This builds a new LatLng on every call, so changing the result does not change this
     * Location.
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
