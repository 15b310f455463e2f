/*
 * Picks a cached location fix once, when the object is built. GPS is tried first, then the network
 * provider, and the first enabled provider with a non-null last known location wins. A refused
 * location permission leaves no fix.
 */
package com.dorvevio.cube_hatmaak.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, from GPS or else the network provider.
 */
public class GPSTracker {
    private Location location;

    public GPSTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // The null check keeps the network provider from replacing a fix already taken
                // from GPS.
                if (location == null && manager.isProviderEnabled(provider))
                    location = manager.getLastKnownLocation(provider);
            }
        } catch (SecurityException e) {
            location = null;
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    /**
     * Call only after canGetLocation returns true, because location is null otherwise.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
