// Stand-in for the location listener helper (br.com.safety.locationlistenerhelper.core), not
// served by the registry: receives LocationTracker's broadcasts and hands them to the listener.
package br.com.safety.locationlistenerhelper.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

public class CurrentLocationReceiver extends BroadcastReceiver {

    static final String EXTRA_LOCATION = "LOCATION_DATA";
    static final String EXTRA_DENIED = "permission_denied";

    private final CurrentLocationListener listener;

    public CurrentLocationReceiver(CurrentLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(EXTRA_DENIED, false)) {
            listener.onPermissionDiened();
            return;
        }
        Location location = intent.getParcelableExtra(EXTRA_LOCATION);
        if (location != null) listener.onCurrentLocation(location);
    }
}
