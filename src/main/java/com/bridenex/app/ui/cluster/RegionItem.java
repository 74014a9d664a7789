/*
 * Holds a fixed map position and a mutable count for clustering through ClusterItem; the count
 * starts at zero and changes only through setCount.
 */
package com.bridenex.app.ui.cluster;

import com.baidu.mapapi.model.LatLng;

/**
 * A site's point on the map with its pile count.
 */
public class RegionItem implements ClusterItem {
    private final LatLng mLatLng;
    private final String mTitle;
    private int count;

    public RegionItem(LatLng latLng, String title) {
        mLatLng = latLng;
        mTitle = title;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    @Override
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
