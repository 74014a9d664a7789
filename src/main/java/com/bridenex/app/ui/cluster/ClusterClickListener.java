/*
 * Receives taps on map markers, with the grouped items for cluster markers.
 */
package com.bridenex.app.ui.cluster;

import com.baidu.mapapi.map.Marker;

import java.util.List;

public interface ClusterClickListener {
    void onClusterClick(Marker marker, List<ClusterItem> clusterItems);

    void onMarkerClick(Marker marker);
}
