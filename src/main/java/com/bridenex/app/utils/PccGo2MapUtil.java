/*
 * Opens driving directions to a point in a map app by sending an ACTION_VIEW intent tied to that
 * app's package. If no activity answers, a toast asks the user to install the app. Points are
 * Baidu bd09ll, and the Amap path converts them to gcj02 first. calculateLineDistance is a static
 * haversine distance on a sphere.
 */
package com.bridenex.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;

/**
 * Starts navigation to a point (Baidu bd09ll coordinates) in an installed map app.
 */
public class PccGo2MapUtil {
    /**
     * Constant used by the bd09ll-to-gcj02 conversion in go2Gaode.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private final Activity activity;

    public PccGo2MapUtil(Activity activity) {
        this.activity = activity;
    }

    public void go2Baidu(double lat, double lng) {
        start("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:终点&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName(),
                "com.baidu.BaiduMap", "百度地图");
    }

    /**
     * Amap takes gcj02 coordinates, so the point is converted from bd09ll first.
     */
    public void go2Gaode(double lat, double lng) {
        // The conversion moves the point back by fixed offsets, then corrects its radius and angle
        // with small sine and cosine terms. The polar result becomes latitude through sin and
        // longitude through cos.
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        start("amapuri://route/plan/?dlat=" + z * Math.sin(theta) + "&dlon=" + z * Math.cos(theta) + "&dname=终点&dev=0&t=0&sourceApplication=" + activity.getPackageName(),
                "com.autonavi.minimap", "高德地图");
    }

    private void start(String uri, String pkg, String appName) {
        // setPackage stops the intent from going to any other app that handles the same scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请先安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Great-circle distance in metres.
     */
    public static double calculateLineDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(to.longitude - from.longitude) / 2), 2);
        // Haversine with an earth radius of 6378137 m; one degree of latitude comes out at about
        // 111,319 m.
        return 2 * 6378137.0 * Math.asin(Math.sqrt(a));
    }
}
