/*
 * Shows nearby retailers offering home delivery by reusing the shop list screen with a different
 * request and dialogs. Instead of paging, loadmore schedules a reload 30 seconds later on a
 * background thread while running is true. running is set in activityCreated and cleared in
 * onDestroy. Any request in flight is cancelled on pause and stop, and data is requested again on
 * each start. The two dialogs send the user to system settings for the location permission or the
 * location service.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;

import retrofit2.Call;

public class CashOnDelivery extends ShopListActivity {
	/**
	 * Volatile because the reload thread reads it while the UI thread sets it.
	 */
	volatile boolean running;

	@Override
	public Call<ResponseArray<RetailerObj>> callreq() {
		// The true flag, location id and coordinates come from the shop list screen's state.
		return AppController.get(getActivityContext()).getService().shopList(true, locid, clat, clong);
	}

	@Override
	public void activityCreated() {
		running = true;
		pageTitle("Request for Home Delivery", null, true);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		initialize();
		// The footer is hidden because more rows come from timed reloads, not from paging.
		footer.setVisibility(View.GONE);
	}

	@Override
	public void loadmore() {
		if (running) {
			// Each loadmore call starts its own thread, which waits 30 * 1000 ms, that is 30
			// seconds.
			new Thread() {
				public void run() {
					try {
						sleep(30 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					} finally {
						if (running)
							loadData(false);
					}
				}
				;
			}.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (call != null)
			call.cancel();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Fetching on every start also refreshes the list after the user returns from a settings
		// screen.
		getData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		running = false;

	}

	@Override
	public void showLocationAccess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Please allow location permission to find the nearest COD Service.");

		builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				// The URI names this app's package, so the settings screen opens on its details
				// page, where the permission can be granted.
				Uri uri = Uri.fromParts("package", getPackageName(), null);
				intent.setData(uri);
				startActivity(intent);
			}
		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});

		builder.show();
	}

	@Override
	public void showGPSAccess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Please enable your Location to find the nearest COD Service.");

		builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivity(intent);
			}
		});

		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});

		builder.show();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// A request still in flight is dropped once the activity is no longer visible.
		if (call != null)
			call.cancel();

	}

	@Override
	public String getNearBy() {
		return "Cash on Delivery Near Me";
	}
}
