/*
 * Stand-in for play-services-location's entry point. The served client talks to Google Play
 * services on a device, which isn't here; this one reads android.location.LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
