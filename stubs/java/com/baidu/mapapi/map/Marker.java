// Stand-in for the Baidu Map SDK's Marker: shown as a clickable icon view on the map view.
package com.baidu.mapapi.map;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

/**
 * The marker is drawn as a TextView child of the map view, with the icon above and the title as
 * its text, instead of by the SDK's map renderer.
 */
public final class Marker extends Overlay {
    private final LatLng position;
    final TextView view;
    InfoWindow infoWindow;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        position = options.position;
        view = new TextView(map.view.getContext());
        view.setGravity(Gravity.CENTER);
        if (options.icon != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(view.getResources(), options.icon.bitmap), null, null);
        }
        view.setOnClickListener(v -> map.onMarkerClick(this));
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        map.showInfoWindow(this, infoWindow);
    }

    public void setTitleOptions(TitleOptions options) {
        view.setText(options.text);
    }
}
