// Stand-in for the Baidu Location SDK's LocationClient: hands on the device's position from
// Android's LocationManager (last known fix every scan span, plus GPS/network updates) once the
// location permission is granted; coordinates are passed on unconverted.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started, updatesRequested;

    private final LocationListener deviceListener = this::deliver;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            locate();
            if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(deviceListener);
        updatesRequested = false;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        if (option.openGnss) providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }

    private void locate() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            for (String provider : providers()) {
                if (!updatesRequested && manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, option.autoNotifyMinTime >= 0 ? option.autoNotifyMinTime : option.scanSpan, option.autoNotifyMinDistance, deviceListener, Looper.getMainLooper());
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
            }
            updatesRequested = true;
            if (best != null) deliver(best);
        } catch (SecurityException ignored) {
        }
    }

    private void deliver(Location location) {
        // Android's raw coordinates are passed on as they are; the Baidu SDK instead converts them
        // into the coordinate type set with setCoorType. This BDLocation also carries only
        // latitude and longitude, with no address or result type.
        BDLocation bdLocation = new BDLocation(location.getLatitude(), location.getLongitude());
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(bdLocation);
        }
    }
}
