// Stand-in for Google Maps (com.google.android.gms.maps), whose served versions need AndroidX:
// told when the map of a SupportMapFragment is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
