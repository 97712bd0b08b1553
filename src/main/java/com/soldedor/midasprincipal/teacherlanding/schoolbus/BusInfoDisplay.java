/*
 * Supplies a custom map marker popup. getInfoWindow inflates the businfo layout and fills its name
 * text from the BusInfo stored as the marker's tag. getInfoContents returns null, so the map keeps
 * the full window from getInfoWindow.
 */
package com.soldedor.midasprincipal.teacherlanding.schoolbus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.soldedor.midasprincipal.R;

public class BusInfoDisplay implements  GoogleMap.InfoWindowAdapter { // It's used for display Marker Info
    private Context context;
    LayoutInflater mInflater;
    public BusInfoDisplay(LayoutInflater inflater)
    {
        mInflater = inflater;
    }
    @Override
    public View getInfoWindow(Marker marker) {
       View vEdulinkWindow = mInflater.inflate(R.layout.businfo,null);
        TextView txtvname = (TextView)vEdulinkWindow.findViewById(R.id.name);
       ImageView imgvpic =  (ImageView)vEdulinkWindow.findViewById(R.id.pic);
        // Each marker shown with this adapter must carry a BusInfo as its tag, because the cast
        // fails on any other tag type.
        txtvname.setText(((BusInfo)marker.getTag()).getName());
        return vEdulinkWindow;
    }
    @Override
    public View getInfoContents(Marker marker) {
        // The Maps API calls this only when getInfoWindow returns null, and getInfoWindow never
        // does here.
        return null;
    }
}
