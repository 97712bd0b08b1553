/*
 * Binds a list of retailer records to rows showing the shop name and address, with an optional
 * call button and an optional cash-on-delivery request icon. Each bind attaches click listeners
 * that capture the row position. The call button asks for CALL_PHONE before dialing. The request
 * icon opens a confirmation dialog whose Yes button calls req. A tap on the row moves the
 * ShopListActivity map to the shop's coordinates. The dialog, progress dialog, location fields and
 * permission helper are single fields shared by all rows, so each holds only the most recently
 * built instance.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.Toaster;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

import retrofit2.Call;

public class ShopListAdapter extends BaseAdapter<RetailerObj> {
	/**
	 * Holds the last cash-on-delivery dialog built by any row; the Yes and No handlers dismiss
	 * through this field, so opening another dialog replaces the reference they use.
	 */
	Dialog dialog;

	/**
	 * The list is kept as passed, not copied; a, the activity given here, is the context for every
	 * dialog, permission request and intent in this adapter.
	 */
	public ShopListAdapter(Activity activity, List<RetailerObj> mItemList) {
		this.mItemList = mItemList;
		this.a = activity;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_shop_list, parent, false);
		return new ShopListView(view);
	}
	/**
	 * Coordinates last read by a row tap; one pair shared by all rows.
	 */
	double lg = 0;
	double lt = 0;
	public LocationManager locationManager;

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		// A new progress dialog and location manager are created on every bind, replacing the ones
		// held in these fields.
		pDialog = new ProgressDialog(a);
		locationManager = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
		if (holder instanceof ShopListView) {
			((ShopListView) holder).setShop_name(mItemList.get(position).getShopname());
			((ShopListView) holder).setShop_address(mItemList.get(position).getAddress());

			// A number of six characters or fewer hides the call button; INVISIBLE rather than
			// GONE keeps its space in the row layout.
			if (mItemList.get(position).getMobile().length() > 6) {
				((ShopListView) holder).mcall.setVisibility(View.VISIBLE);
			} else {
				((ShopListView) holder).mcall.setVisibility(View.INVISIBLE);
			}
			((ShopListView) holder).mcall.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// ACTION_CALL dials at once without a dialer screen, so CALL_PHONE has to be
					// granted before the intent starts.
					new PermissionHelper(a, new String[] {
							Manifest.permission.CALL_PHONE
					}, 100)
							.request(new PermissionHelper.PermissionCallback() {
								@Override
								public void onPermissionGranted() {
									// The grant is checked again just before startActivity; if it
									// still fails, nothing happens.
									if (ActivityCompat.checkSelfPermission(a, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
									} else {
										Intent i = new Intent(Intent.ACTION_CALL);
										// The number is trimmed so surrounding spaces stay out of
										// the tel: URI, e.g. " 12345 " becomes tel:12345.
										i.setData(Uri.parse("tel:" + mItemList.get(position)
												.getMobile().trim()));
										a.startActivity(i);
									}
								}

								@Override
								public void onPermissionDenied() {

								}

								@Override
								public void onPermissionDeniedBySystem() {
									// When the system refuses without asking, a dialog points the
									// user to the app settings page instead.
									showCallAccess();
								}
							});
				}
			});

				// Only a cod value equal to "1" after trimming shows the request icon and attaches
				// its handler; any other value leaves the icon invisible.
				if (mItemList.get(position).getCod().trim().equals("1")) {
					((ShopListView) holder).showBell();
			((ShopListView) holder).request_cod.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LayoutInflater inflater = a.getLayoutInflater();
					// A fresh dialog is built on each tap, without a title bar and using the
					// request_cod_view layout.
					dialog = new Dialog(a);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.request_cod_view);
					final CheckBox location = (CheckBox) dialog.findViewById(R.id.location_box);
					Button yes_button = (Button) dialog.findViewById(R.id.yes_button);
					Button no_button = (Button) dialog.findViewById(R.id.no_button);

					location.setOnCheckedChangeListener(
							new CheckBox.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
									// Unchecking does nothing; only checking the box starts the
									// location permission flow.
									if (isChecked) {
										permissionHelper = new PermissionHelper(a,
												new String[] {
														Manifest.permission.ACCESS_FINE_LOCATION
												}, 100);
										permissionHelper.request(new PermissionHelper.PermissionCallback() {
											@Override
											public void onPermissionGranted() {
												// With permission granted, GPS must also be on;
												// otherwise the user is offered the location
												// settings instead of reading the stored
												// coordinates.
												if (!((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
													showGPSAccess();
												} else {
													// Coordinates come from getPref under the keys clat
													// and clong and land in the shared latitude and
													// longitude fields.
													latitude = getPref(a, "clat");
													longitude = getPref(a, "clong");
												}
											}

											@Override
											public void onPermissionDenied() {
												showLocationAccess();
											}

											@Override
											public void onPermissionDeniedBySystem() {
												showLocationAccess();
											}
										});
									}
								}
							});

					yes_button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							// The dialog closes before the request starts; req receives only the
							// checkbox state and the row's shop id.
							req(location.isChecked(), mItemList.get(position).getShopid());
						}
					});
					no_button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			});

				} else {
					((ShopListView) holder).request_cod.setVisibility(View.INVISIBLE);
				}

			((ShopListView) holder).rView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// A position of 0,0 counts as unknown, so the camera moves only when at
						// least one value is nonzero; for example latitude 0 with longitude 85.3
						// still moves it. Any exception while reading the record is swallowed and
						// leaves the map unchanged.
						lg = mItemList.get(position).getLongitude();
						lt = mItemList.get(position).getLatitude();
						if (lg != 0 || lt != 0) {
							ShopListActivity.setCamera(new LatLng(lt, lg));
						}
					} catch (Exception e) {
					}
				}
			});
		}
	}

	Call<ResponseObject<String>> call;
	ProgressDialog pDialog;

	/**
	 * Builds the request with SetRequest: get takes the activity, pdialog sets a "Loading ..."
	 * message, set supplies the sendCoDReq call with the timeslot flag, the shop id and null, and
	 * start runs it with the callbacks below.
	 */
	private void req(boolean is_timeslot, String shopid) {

		new SetRequest()
				.get(a)
				.pdialog("Loading ...", false)
				.set(AppController.getService1(a)
						.sendCoDReq(is_timeslot, shopid, null))
				.start(new OnResponse() {
					@Override
					public void OnSuccess(JsonObject response) {
						// The success body is parsed into StringResponse and its message shown
						// through Toaster with a duration value of 13000.
						ResponseClass.StringResponse res = AppController.get(a).getGson().fromJson(response.toString(), ResponseClass.StringResponse.class);
						Toaster.makeLongToast(a, res.getMessage(), 13000);
					}

					@Override
					public void OnError(String message, String error, int statuscode) {
						// A 200 status arriving on the error path still shows the server's
						// message; any other status shows a fixed failure text.
						if (statuscode == 200) {
							Toast.makeText(a, message, Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(a, "Request sent failed.", Toast.LENGTH_SHORT)
									.show();
						}
					}
				});
	}

	/**
	 * Shared by all rows; holds the helper for the latest location request.
	 */
	public PermissionHelper permissionHelper;
	String longitude = "", latitude = "";

	/**
	 * Settings opens this app's details page, built from its package name, so the call permission
	 * can be granted by hand; Cancel only closes the dialog.
	 */
	public void showCallAccess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(a);
		builder.setMessage("Please allow call permission to make a phone call.");
		builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent();
				i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				i.setData(Uri.fromParts("package", a.getPackageName(), null));
				a.startActivity(i);
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}

	/**
	 * Settings opens the system location source screen so GPS can be switched on.
	 */
	public void showGPSAccess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(a);
		builder.setMessage("Please enable your Location to find the nearest shop.");
		builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				a.startActivity(gpsOptionsIntent);
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}

	/**
	 * Same settings route as showCallAccess, used whether the user or the system refused the
	 * location permission.
	 */
	public void showLocationAccess() {
		AlertDialog.Builder builder = new AlertDialog.Builder(a);
		builder.setMessage("Please allow location permission to find the nearest shop.");
		builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent();
				i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				i.setData(Uri.fromParts("package", a.getPackageName(), null));
				a.startActivity(i);
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}
}
