/*
 * Loads voucher shops into a list and onto a map; the map and the shop reply may become ready in
 * either order. activityCreated first takes the location manager, then initialize sets up the
 * views and requests the map, and then getData asks for the location permission and calls loadData
 * on every path. onMapReady and each successful reply both add markers, and the first camera
 * target waits in pendingCamera when the reply comes first. The map sits in a static field so the
 * static setCamera can move it, and onDestroy cancels the request and clears that field. A
 * subclass can override callreq, loadmore and getNearBy.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shops that sell vouchers, listed nearest first and marked on the map. The list is asked for with
 * the stored district and, when location is allowed and on, the stored coordinates ("clat",
 * "clong"). Tapping a row moves the map to that shop. CashOnDelivery reuses this screen for the
 * shops that deliver.
 */
public class ShopListActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Static so that the static setCamera can reach it; it is null until onMapReady and again
     * after onDestroy.
     */
    public static GoogleMap mMap;

    RecyclerView mlistView;
    ErrorView error_msg;
    LinearLayout footer;
    TextView nearby;

    ArrayList<RetailerObj> mlist = new ArrayList<>();
    ShopListAdapter mAdapter;
    public LocationManager locationManager;
    PermissionHelper permissionHelper;
    /**
     * The latest shop request, kept so onDestroy can cancel it.
     */
    public Call<ResponseArray<RetailerObj>> call;

    /**
     * District id and coordinates sent with the request; empty until getData fills them.
     */
    public String locid = "", clat = "", clong = "";

    /**
     * First-load camera target kept until the map is ready.
     */
    private LatLng pendingCamera;

    @Override
    public void activityCreated() {
        pageTitle("Voucher Shops", null, true);
        // Taken before getData, whose granted branch checks the GPS provider.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // initialize must run first so the adapter exists when the reply arrives.
        initialize();
        getData();
    }

    /**
     * Finds the views, sets up the list and asks for the map.
     */
    public void initialize() {
        mlistView = (RecyclerView) findViewById(R.id.mlistView);
        error_msg = (ErrorView) findViewById(R.id.error_msg);
        footer = (LinearLayout) findViewById(R.id.footer);
        nearby = (TextView) findViewById(R.id.title);
        // The header text comes from getNearBy, which another screen can override.
        nearby.setText(getNearBy());

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new ShopListAdapter(getActivityContext(), mlist);
        mlistView.setAdapter(mAdapter);

        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(), VoucherPurchaseInfoActivity.class)
                        .putExtra("title", "Purchase Voucher"));
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady, possibly after the shops have loaded.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        // Marks shops that loaded before the map was ready.
        addMarkers();
        // Applies a first-load target that the reply stored while the map was still null.
        if (pendingCamera != null) {
            setCamera(pendingCamera);
            pendingCamera = null;
        }
    }

    /**
     * Asks for the location permission, then loads. Without the permission, or with GPS off, the
     * shops of the district are still loaded, without coordinates.
     */
    public void getData() {
        // The district always goes with the request; coordinates are added only on the granted
        // path.
        locid = getPref("districtid");
        permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // Coordinates are read from stored prefs, not from a live fix. With GPS off they
                // stay empty, and the GPS dialog shows while loading goes on.
                if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    clat = getPref("clat");
                    clong = getPref("clong");
                } else {
                    showGPSAccess();
                }
                loadData(true);
            }

            @Override
            public void onPermissionDenied() {
                // A denial shows the settings prompt but still loads the district's shops.
                showLocationAccess();
                loadData(true);
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showLocationAccess();
                loadData(true);
            }
        });
    }

    public Call<ResponseArray<RetailerObj>> callreq() {
        // Built fresh for each load, so a subclass can return another call; the first argument is
        // passed as false.
        return AppController.get(getActivityContext()).getService().shopList(false, locid, clat, clong);
    }

    /**
     * Requests the shops. On the first load the map moves to the first shop that has a location.
     * Every successful load ends with loadmore.
     */
    public void loadData(final boolean isfirst) {
        // Replaces the stored call, so onDestroy cancels only the latest one.
        call = callreq();
        call.enqueue(new Callback<ResponseArray<RetailerObj>>() {
            @Override
            public void onResponse(Call<ResponseArray<RetailerObj>> c, Response<ResponseArray<RetailerObj>> response) {
                // Replies that arrive after the screen starts finishing are dropped.
                if (isFinishing()) return;
                ResponseArray<RetailerObj> body = response.body();
                // Only a type of "success", in any letter case, counts; any other type, or a
                // missing body, shows an error.
                if (body != null && body.getType() != null && body.getType().toLowerCase().equals("success")) {
                    error_msg.setVisibility(View.GONE);
                    // The list is replaced, not appended to.
                    mlist.clear();
                    if (body.getResponse() != null) mlist.addAll(body.getResponse());
                    mAdapter.notifyDataSetChanged();
                    addMarkers();
                    if (isfirst) {
                        for (RetailerObj shop : mlist) {
                            // A shop at 0,0 counts as having no location, so it gets no marker and
                            // is never chosen as the target.
                            if (shop.getLatitude() != 0 || shop.getLongitude() != 0) {
                                LatLng first = new LatLng(shop.getLatitude(), shop.getLongitude());
                                // If the map is not ready yet, the target waits in pendingCamera
                                // for onMapReady.
                                if (mMap == null) pendingCamera = first;
                                else setCamera(first);
                                break;
                            }
                        }
                    }
                    // An empty success still shows the server's message.
                    if (mlist.isEmpty()) {
                        error_msg.setType("S");
                        showerror(body.getMessage());
                    }
                    // loadmore runs after each success, whether the list is empty or not.
                    loadmore();
                } else {
                    error_msg.setType("S");
                    // With no body, the fixed text "Please try again" is shown.
                    showerror(body != null ? body.getMessage() : "Please try again");
                }
            }

            @Override
            public void onFailure(Call<ResponseArray<RetailerObj>> c, Throwable t) {
                // A cancelled call, such as the one onDestroy cancels, shows no error.
                if (isFinishing() || c.isCanceled()) return;
                error_msg.setType("N");
                showerror("Please check your internet connection and try again.");
            }
        });
    }

    /**
     * Called after each successful load. Shops do not move, so nothing more is fetched here.
     */
    public void loadmore() {
    }

    private void addMarkers() {
        if (mMap == null) return;
        for (RetailerObj shop : mlist) {
            if (shop.getLatitude() != 0 || shop.getLongitude() != 0) {
                mMap.addMarker(new MarkerOptions().position(new LatLng(shop.getLatitude(), shop.getLongitude())).title(shop.getShopname()));
            }
        }
    }

    private void showerror(String message) {
        // Errors show only while the list is empty, so a failed reload keeps the shops on screen.
        if (mlist.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the map to latLng; does nothing until the map is ready.
     */
    public static void setCamera(LatLng latLng) {
        if (mMap == null) return;
        // The camera is animated to the target at zoom 15.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(15)
                .build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public String getNearBy() {
        return "Voucher Shops Near Me";
    }

    public void showLocationAccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please allow location permission to find the nearest shop.");
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens this app's details page in the system settings, where the permission can
                // be granted.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    public void showGPSAccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please enable your Location to find the nearest shop.");
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Opens the system location settings so GPS can be turned on.
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the helper call the callback set up in getData.
        if (permissionHelper != null)
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) call.cancel();
        // Clears the static map so it is not held after the screen is gone.
        mMap = null;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_shop_list;
    }
}
