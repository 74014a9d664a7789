// Stand-in for the Baidu Map SDK's MapView: a plain view holding a BaiduMap; markers and info
// windows are its child views, placed by a simple projection of the map status; a drag pans.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.io.File;

public class MapView extends FrameLayout {
    private static final String KEY_STATUS = "com.baidu.mapapi.map.status";
    private final BaiduMap map = new BaiduMap(this);
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) setBackgroundColor(0xFFE9EEF2);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        double[] s = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_STATUS);
        if (s != null) map.status = new MapStatus(new LatLng(s[0], s[1]), (float) s[2]);
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus s = map.status;
        outState.putDoubleArray(KEY_STATUS, new double[]{s.target.latitude, s.target.longitude, s.zoom});
    }

    /**
     * Both lifecycle calls do nothing in this stub, while the SDK's MapView pauses and resumes its
     * map rendering with the activity.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    /**
     * This call has no effect here, while the SDK shows or hides its on-map zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * This stub only checks that a local style file exists and reports success or failure; the
     * style is never applied and a style id is ignored, while the SDK can also load a custom style
     * online by its id.
     */
    public void setMapCustomStyle(MapCustomStyleOptions options, CustomMapStyleCallBack callBack) {
        if (callBack == null) return;
        if (options.localPath != null && new File(options.localPath).isFile()) {
            callBack.onCustomMapStyleLoadSuccess(false, options.localPath);
        } else {
            callBack.onCustomMapStyleLoadFailed(-1, "custom style not available", options.localPath);
        }
    }

    double pixelsPerDegree() {
        return 256 * Math.pow(2, map.status.zoom) / 360 * getResources().getDisplayMetrics().density;
    }

    void placeOverlays() {
        double scale = pixelsPerDegree();
        LatLng t = map.status.target;
        float cx = map.paddingLeft + (getWidth() - map.paddingLeft - map.paddingRight) / 2f;
        float cy = map.paddingTop + (getHeight() - map.paddingTop - map.paddingBottom) / 2f;
        for (Marker marker : map.markers) {
            float x = (float) (cx + (marker.getPosition().longitude - t.longitude) * scale);
            float y = (float) (cy - (marker.getPosition().latitude - t.latitude) * scale);
            place(marker.view, x, y, 0);
            if (marker.infoWindow != null) {
                InfoWindow w = marker.infoWindow;
                place(w.view, (float) (cx + (w.position.longitude - t.longitude) * scale),
                        (float) (cy - (w.position.latitude - t.latitude) * scale), w.yOffset);
            }
        }
    }

    private static void place(View v, float x, float y, int yOffset) {
        v.setTranslationX(x - v.getWidth() / 2f);
        v.setTranslationY(y - v.getHeight() + yOffset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeOverlays();
    }

    /**
     * A drag pans the map once, by the whole offset, when the finger lifts; there is no pinch zoom
     * or fling as in the SDK's map view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX, dy = event.getY() - downY;
                if (Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    map.pan(dx, dy);
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
