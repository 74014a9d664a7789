// Stand-in for the Baidu Map SDK's BaiduMap: keeps the status, markers and info windows (drawn as
// child views of the map view) and calls the app's listeners; nothing is rendered from map data.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final int REASON_GESTURE = 1, REASON_DEVELOPER_ANIMATION = 3;

    final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private boolean myLocationEnabled;
    private boolean destroyed;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status), REASON_DEVELOPER_ANIMATION);
    }

    void pan(float dx, float dy) {
        double scale = view.pixelsPerDegree();
        LatLng t = status.target;
        changeStatus(new MapStatus(new LatLng(t.latitude + dy / scale, t.longitude - dx / scale), status.zoom), REASON_GESTURE);
    }

    private void changeStatus(MapStatus s, int reason) {
        if (s.zoom == status.zoom && s.target.latitude == status.target.latitude && s.target.longitude == status.target.longitude) {
            return;
        }
        status = s;
        view.placeOverlays();
        OnMapStatusChangeListener l = statusListener;
        if (l == null) return;
        // All four callbacks fire together in one posted task with the final status. The Baidu SDK
        // reports onMapStatusChange repeatedly while an animated change runs.
        handler.post(() -> {
            if (destroyed) return;
            l.onMapStatusChangeStart(s, reason);
            l.onMapStatusChangeStart(s);
            l.onMapStatusChange(s);
            l.onMapStatusChangeFinish(s);
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        if (overlay instanceof Marker) {
            markers.add((Marker) overlay);
            view.addView(((Marker) overlay).view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.placeOverlays();
        }
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlay instanceof Marker && markers.remove(overlay)) {
            Marker marker = (Marker) overlay;
            view.removeView(marker.view);
            if (marker.infoWindow != null) view.removeView(marker.infoWindow.view);
        }
    }

    void showInfoWindow(Marker marker, InfoWindow infoWindow) {
        if (marker.infoWindow != null) view.removeView(marker.infoWindow.view);
        marker.infoWindow = infoWindow;
        View v = infoWindow.view;
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        view.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.placeOverlays();
    }

    void onMarkerClick(Marker marker) {
        if (markerListener != null) markerListener.onMarkerClick(marker);
    }

    void destroy() {
        destroyed = true;
        statusListener = null;
        markerListener = null;
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // The callback is posted at once, since no map data loads here; the Baidu SDK calls it
        // only after the map has finished loading.
        handler.post(() -> {
            if (!destroyed) callback.onMapLoaded();
        });
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.placeOverlays();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
