// Stand-in for Google Maps (com.google.android.gms.maps.model), whose served versions need
// AndroidX: a marker shown as one row of the map's list ("title: latitude, longitude"), with
// its info window under it once shown.
package com.google.android.gms.maps.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private LatLng position;
    private final String title;
    private Object tag;
    private final LinearLayout row;
    private final TextView text;
    private final GoogleMap map;

    public Marker(MarkerOptions options, LinearLayout row, GoogleMap map) {
        this.position = options.position;
        this.title = options.title;
        this.row = row;
        this.map = map;
        text = new TextView(row.getContext());
        if (options.icon != null) {
            text.setCompoundDrawablesWithIntrinsicBounds(options.icon.resourceId, 0, 0, 0);
        }
        row.addView(text);
        refresh();
    }

    private void refresh() {
        text.setText(title + ": " + position.latitude + ", " + position.longitude);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        refresh();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        while (row.getChildCount() > 1) row.removeViewAt(1);
        View window = map.infoWindowFor(this);
        if (window != null) row.addView(window);
    }
}
