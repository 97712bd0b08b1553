// Stand-in for the location listener helper (br.com.safety.locationlistenerhelper.core), not
// served by the registry. start() asks for the location permission if needed, then follows the
// GPS and/or network provider at the given interval; each location is broadcast under the
// tracker's action to the CurrentLocationReceiver, which is registered while tracking runs.
package br.com.safety.locationlistenerhelper.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class LocationTracker {

    private static final int PERMISSION_REQUEST = 0x10C;

    private final String action;
    private long interval = 60000L;
    private boolean gps = true;
    private boolean network = true;
    private CurrentLocationReceiver receiver;
    private Context appContext;
    private boolean registered;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            send(new Intent(action).putExtra(CurrentLocationReceiver.EXTRA_LOCATION, location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationTracker(String action) {
        this.action = action;
    }

    public LocationTracker setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationTracker setGps(boolean gps) {
        this.gps = gps;
        return this;
    }

    public LocationTracker setNetWork(boolean network) {
        this.network = network;
        return this;
    }

    public LocationTracker currentLocation(CurrentLocationReceiver receiver) {
        this.receiver = receiver;
        return this;
    }

    public LocationTracker start(Context context, Activity activity) {
        appContext = context.getApplicationContext();
        if (receiver != null && !registered) {
            IntentFilter filter = new IntentFilter(action);
            if (Build.VERSION.SDK_INT >= 33) {
                appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                appContext.registerReceiver(receiver, filter);
            }
            registered = true;
        }
        if (hasPermission()) {
            requestUpdates();
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST);
        } else {
            send(new Intent(action).putExtra(CurrentLocationReceiver.EXTRA_DENIED, true));
        }
        return this;
    }

    public void onRequestPermission(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST || appContext == null) return;
        if (hasPermission()) {
            requestUpdates();
        } else {
            send(new Intent(action).putExtra(CurrentLocationReceiver.EXTRA_DENIED, true));
        }
    }

    public void stopLocationService(Context context) {
        Context app = context.getApplicationContext();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(locationListener);
        if (registered) {
            registered = false;
            app.unregisterReceiver(receiver);
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("MissingPermission")
    private void requestUpdates() {
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        try {
            if (gps && manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0f,
                        locationListener, Looper.getMainLooper());
            }
            if (network && manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, interval, 0f,
                        locationListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            send(new Intent(action).putExtra(CurrentLocationReceiver.EXTRA_DENIED, true));
        }
    }

    private void send(Intent intent) {
        appContext.sendBroadcast(intent.setPackage(appContext.getPackageName()));
    }
}
