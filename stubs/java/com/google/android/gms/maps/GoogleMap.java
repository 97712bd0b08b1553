// Stand-in for Google Maps (com.google.android.gms.maps), whose served versions need AndroidX:
// keeps the camera and the markers and lists them, one row each, in the fragment's view.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Nothing is drawn: the map type and UI settings are only stored, the camera jumps at once rather
 * than animating, and each marker becomes a text row.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_TERRAIN = 3;

    private final LinearLayout list;
    private final TextView cameraRow;
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindowAdapter infoWindowAdapter;
    private int mapType;
    private CameraPosition cameraPosition;

    GoogleMap(LinearLayout list) {
        this.list = list;
        cameraRow = new TextView(list.getContext());
        list.addView(cameraRow);
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        LinearLayout row = new LinearLayout(list.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        list.addView(row);
        return new Marker(options, row, this);
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
        cameraRow.setText("Centre " + cameraPosition.target.latitude + ", "
                + cameraPosition.target.longitude + " (zoom " + cameraPosition.zoom + ")");
    }

    /** Used by Marker.showInfoWindow: the adapter's window, else its contents, else null. */
    public View infoWindowFor(Marker marker) {
        if (infoWindowAdapter == null) return null;
        View window = infoWindowAdapter.getInfoWindow(marker);
        return window != null ? window : infoWindowAdapter.getInfoContents(marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
