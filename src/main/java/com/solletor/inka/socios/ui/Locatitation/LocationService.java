package com.solletor.inka.socios.ui.Locatitation;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.solletor.inka.socios.domain.Constants;

/**
 * Tracks the seller while the sales execution runs: while started, receives location updates at
 * the tracking interval (the tracking parameters stored in "location_prefs", or the default) and
 * keeps the latest fix there. A seller without tracking (hasTracking 0) is not tracked.
 */
public class LocationService extends Service {

    public static final String PREFS = "location_prefs";

    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences preferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.getInt("hasTracking", 1) == 0) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (locationCallback == null) {
            long interval = preferences.getLong("intervalLocationUpdate", Constants.LOCATION_UPDATE_INTERVAL);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    Location location = result.getLastLocation();
                    if (location != null) {
                        preferences.edit()
                                .putString("latitude", String.valueOf(location.getLatitude()))
                                .putString("longitude", String.valueOf(location.getLongitude()))
                                .putLong("locationTime", location.getTime())
                                .apply();
                    }
                }
            };
            LocationRequest request = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(interval)
                    .setFastestInterval(Math.min(interval, Constants.FASTEST_LOCATION_INTERVAL));
            try {
                fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
            } catch (SecurityException e) {
                locationCallback = null;
                stopSelf();
                return START_NOT_STICKY;
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
