/*
 * Connects the platform location service to a map location layer. activate stores the map's
 * listener and subscribes to GPS updates on the main looper. Each fix is then passed on to that
 * listener. deactivate unsubscribes and drops the listener.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;

/**
 * Feeds the map GPS fixes from the platform LocationManager.
 */
public class DemoLocationSource implements LocationSource, LocationListener {
    private final LocationManager locationManager;
    private OnLocationChangedListener listener;

    public DemoLocationSource(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        try {
            // An update comes at most once a second, and only after a move of at least one metre.
            // Delivery on the main looper runs the map's listener on the UI thread.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing permission or an absent GPS provider is only logged, and the map then gets
            // no fixes.
            Log.i("DemoLocationSource", "activate: " + e.getMessage());
        }
    }

    @Override
    public void deactivate() {
        locationManager.removeUpdates(this);
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A fix that arrives while no listener is set is dropped.
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    // Abstract before API 30, so they must exist for minSdk 21.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
