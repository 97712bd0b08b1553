// Stand-in for Google Maps (com.google.android.gms.maps), whose served versions need AndroidX: a
// support-library fragment whose "map" is a plain list of where the camera and the markers are.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the map to callbacks in a posted main-thread message, without the main-thread check on
 * getMapAsync that makes the library throw.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        map = new GoogleMap(list);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(list);
        for (OnMapReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
        return scroll;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else deliver(callback);
    }

    private void deliver(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
