/*
 * A map point with a position and a count of entries.
 */
package com.bridenex.app.ui.cluster;

import com.baidu.mapapi.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
    int getCount();
}
