// Stand-in for the location listener helper (br.com.safety.locationlistenerhelper.core), not
// served by the registry: told each new location, or that location permission was refused.
package br.com.safety.locationlistenerhelper.core;

import android.location.Location;

public interface CurrentLocationListener {
    void onCurrentLocation(Location location);

    void onPermissionDiened();
}
