/*
 * Stand-in for the Google Maps SDK's UiSettings (play-services-maps, not served).
 */
package com.google.android.gms.maps;

public class UiSettings {

    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        // Stored only; no button appears.
        myLocationButtonEnabled = enabled;
    }
}
