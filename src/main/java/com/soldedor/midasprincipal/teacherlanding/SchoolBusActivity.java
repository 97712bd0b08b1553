/*
 * Shows the live positions of school buses on a Google map by polling a GPS service, one second
 * after each reply. activityCreated builds the Retrofit service, reads the bus login from the
 * intent and asks for the map. onMapReady stores the map in the static mMap and makes the first
 * request, which also centres the camera. Each successful reply places or slides one marker per
 * list entry and calls loadmore, whose background thread sleeps a second and requests again. The
 * volatile running flag, cleared in onDestroy, ends that chain.
 */
package com.soldedor.midasprincipal.teacherlanding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.schoolbus.BusInfo;
import com.soldedor.midasprincipal.teacherlanding.schoolbus.BusInfoDisplay;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ApiService;
import com.soldedor.midasprincipal.util.Retrofit.URLs;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SchoolBusActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Static so that the static setCamera can reach it; it is null until onMapReady runs.
     */
    public static GoogleMap mMap;

    /**
     * Written on the main thread and read on each polling thread, hence volatile.
     */
    volatile boolean running;
    /**
     * Markers are matched to buses only by position in the reply, so an entry that changes
     * position in the list moves another entry's marker.
     */
    ArrayList<Marker> markers = new ArrayList<>();
    String bususername, buspassword;
    ApiService service;
    Retrofit retrofit;
    OkHttpClient okClient;

    @Override
    public int myLayout() {
        return R.layout.fragment_schoolbus;
    }

    @Override
    public void activityCreated() {
        running = true;
        pageTitle("School Bus", null, true);
        hideshadow();
        initialize();
        setupRetro();
        bususername = getIntent().getStringExtra("bususername");
        buspassword = getIntent().getStringExtra("buspassword");

    }

    private void loaddata(final boolean isfirst) {
        if (NetworkChecker.isAvailable(getActivityContext())) {

            // Retrofit delivers this callback on the main thread, so the marker and camera calls
            // inside it touch the map from there even when the request was queued from a polling
            // thread.
            service.getgps(bususername,buspassword).enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    // Only a 200 reply whose entries all parse reaches loadmore. Any other status,
                    // a thrown exception or onFailure ends the polling chain with no retry.
                    if (response.code() == 200) {
                        try {
                            for (int i = 0; i < response.body().getAsJsonArray().size(); i++) {
                                final JsonObject e = response.body().getAsJsonArray().get(i).getAsJsonObject();
                                // An entry is skipped only when both coordinates are 0; its marker
                                // slot stays as it was.
                                if (e.get("latitude").getAsDouble() != 0 || e.get("longitude").getAsDouble() != 0 ) {
                                    setMarker(i, new LatLng(e.get("latitude").getAsDouble(), e.get("longitude").getAsDouble()), 240, e.get("name").getAsString());
                                }
                            }
                            // The first reply centres the camera on entry 0 whether or not that
                            // entry had a fix. An empty reply throws at get(0), which the catch
                            // absorbs, so no polling starts.
                            if (isfirst) {
                                JsonObject e = response.body().getAsJsonArray().get(0).getAsJsonObject();
                                setCamera(new LatLng(e.get("latitude").getAsDouble(), e.get("longitude").getAsDouble()));
                                L.d("locations --->" + e.get("latitude").getAsDouble() + "--" + e.get("longitude").getAsDouble());
                            }
                            loadmore();
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    L.d("Error");
                }
            });
        } else {
            // A poll runs on the polling thread, and a toast needs the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivityContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void loadmore() {
        // Checked before starting the thread and again after the sleep, so a destroy during the
        // one-second wait stops the next request.
        if (running) {
            new Thread() {
                @Override
                public void run() {

                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupted sleep still falls through to the finally block, so the
                        // poll runs early rather than being skipped.
                        e.printStackTrace();
                    } finally {
                        if (running) {
                            loaddata(false);
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Centres the map at zoom 15 with an animation; mMap must already be set.
     */
    public static void setCamera(LatLng latLng) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)      // Sets the center of the map to location user
                .zoom(15)                   // Sets the zoom
                .build();                   // Creates a CameraPosition from the builder
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * The first time an index has a fix, a marker is put at that index (indexes still without a
     * fix hold null) with its info window, and later polls only slide that marker. This needs
     * mMap, which onMapReady sets.
     */
    public void setMarker(int index, LatLng location, float rotation, String title) {
        // For an existing marker, only its position is animated over 500 ms; its title and tag
        // stay as first set.
        if (index < markers.size() && markers.get(index) != null) {
            animateMarkerNew(location, markers.get(index));
        } else {
            while (markers.size() <= index) markers.add(null);
            // Padding with null lets entry 3 get a marker even when entries 0 to 2 have none yet.
            // For example, an empty list becomes [null, null, null, null] before slot 3 is set.
            markers.set(index, mMap.addMarker(new MarkerOptions().position(location).title(title).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_bus))));
            // The info-window adapter is set again for every new marker, and the BusInfo tag
            // attached below carries the bus name.
            mMap.setInfoWindowAdapter(new BusInfoDisplay(getLayoutInflater()));
            BusInfo info = new BusInfo();
            info.setName(title);
            markers.get(index).setTag(info);
            markers.get(index).showInfoWindow();
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
        }
    }

    public void setupRetro() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // requests carry the bus login, so nothing of them is logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        okClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        // Calls go to URLs.gpshost, and Gson converts reply bodies such as the JsonArray from
        // getgps.
        service = new Retrofit.Builder()
                .baseUrl(URLs.gpshost)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private void initialize() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called back once the map is available; nothing is drawn on the map before
        // that.
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        // the first load adds markers, so it waits for the map
        loaddata(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only stops the polling loop. A request already queued is not cancelled, and its reply
        // can still update markers, but loadmore then starts no new thread.
        running = false;
    }

    /**
     * Moves the marker from where it is now to destination over 500 ms at a constant rate, and
     * each frame sets the interpolated position.
     */
    private void animateMarkerNew(final LatLng destination, final Marker marker) {
        if (marker != null) {
            final LatLng startPosition = marker.getPosition();

            final LatLngInterpolatorNew latLngInterpolator = new LatLngInterpolatorNew.LinearFixed();

            // Animates a fraction from 0 to 1. An exception during an update skips only that
            // frame.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        float v = animation.getAnimatedFraction();
                        LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, destination);
                        marker.setPosition(newPosition);

                    } catch (Exception ex) {
                    }
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                }
            });
            valueAnimator.start();
        }
    }

    @Override
    public Activity getActivityContext() {
        // Returns the activity itself, which loaddata uses for the network check and the toast.
        return this;
    }

    /**
     * Maps a fraction between 0 and 1 to a point between a and b.
     */
    private interface LatLngInterpolatorNew {
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        class LinearFixed implements LatLngInterpolatorNew {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                // Example: a at longitude 179 and b at -179 give a delta of -358, which is
                // adjusted to 2. Halfway is then 180 and the end is 181, which LatLng wraps to
                // -179. Latitude moves linearly with no adjustment.
                double lngDelta = b.longitude - a.longitude;

                // take the shorter way across the antimeridian
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360;
                }

                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }

    }

}
