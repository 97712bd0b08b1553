/*
 * Activity base that, on each start, replaces any running location tracker with a new GPS-only
 * one, saves the first reported latitude and longitude as string preferences "clat" and "clong",
 * then stops that tracker. Subclasses supply getActivityContext, which setPref and getPref use as
 * the preferences context. Permission results go to the tracker before the superclass sees them,
 * and the tracker is stopped again when the activity is destroyed. Every failure from the tracker
 * is caught and ignored.
 */
package com.soldedor.midasprincipal.base;

import android.app.Activity;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import br.com.safety.locationlistenerhelper.core.CurrentLocationListener;
import br.com.safety.locationlistenerhelper.core.CurrentLocationReceiver;
import br.com.safety.locationlistenerhelper.core.LocationTracker;

import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

public abstract class BaseTracker extends AppCompatActivity {

    /**
     * Null until the first onStart; each start replaces it, so it always refers to the newest
     * tracker.
     */
    LocationTracker locationTracker;

    public abstract Activity getActivityContext();

    @Override
    protected void onStart() {
        super.onStart();

        // Stops the tracker left from a previous start before building a new one, so coming back
        // to the activity does not leave two location services running.
        if (locationTracker != null) {
            try {
                locationTracker.stopLocationService(getBaseContext());
            } catch (Exception e) {
            }
        }
        locationTracker = new LocationTracker("my.action")
                .setInterval(500000L)
                .setGps(true)
                .setNetWork(false)
                .currentLocation(new CurrentLocationReceiver(new CurrentLocationListener() {
                    @Override
                    public void onCurrentLocation(Location location) {
                        // Only one fix is stored per start, because the service is stopped right
                        // after both values are saved.
                        setPref("clat", String.valueOf(location.getLatitude()));
                        setPref("clong", String.valueOf(location.getLongitude()));
                        try {
                            locationTracker.stopLocationService(getBaseContext());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPermissionDiened() {
                        try {
                            locationTracker.stopLocationService(getBaseContext());
                        } catch (Exception e) {
                        }

                    }
                }))
                .start(getBaseContext(), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // If no tracker exists yet, the resulting exception is caught and the permission
            // result still reaches super.
            locationTracker.onRequestPermission(requestCode, permissions, grantResults);
        } catch (Exception e) {
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            locationTracker.stopLocationService(this);
        } catch (Exception e) {
        }
    }

    public void setPref(String key, String value) {
        SharedPreferencesHelper.setSharedPreferences(getActivityContext(), key, value);
    }

    public String getPref(String key) {
        // Returns "" when the key has never been set.
        return SharedPreferencesHelper.getSharedPreferences(getActivityContext(), key, "");
    }

    /**
     * Defaults to false for a missing key, and uses this activity rather than getActivityContext
     * as the context.
     */
    public boolean getisPref(String key) {
        return SharedPreferencesHelper.getisSharedPreferences(this, key, false);
    }

}
