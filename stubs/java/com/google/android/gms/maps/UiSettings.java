// Stand-in for Google Maps (com.google.android.gms.maps), whose served versions need AndroidX:
// the map's control settings (kept, nothing to draw them on).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
