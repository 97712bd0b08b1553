/*
 * Shows schools in a RecyclerView, with a separate progress row for placeholder items. When
 * AddSchoolListActivity.callFrom is "login", tapping a school sends a profile update with that
 * school and opens LandingActivity. Otherwise it returns the school as this activity's result and
 * finishes. The list and the activity come in through the constructor; the click handlers use the
 * activity for requests, preferences, results and navigation.
 */
package com.soldedor.midasprincipal.profile.addchild;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.school.SchoolObject;
import com.soldedor.midasprincipal.auth.school.SchoolViewHolder;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.landing.LandingActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.retrofitv1.OnRaw;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

import retrofit2.Response;

public class AddSchoolAdapter extends BaseAdapter<SchoolObject> {

    Activity activity;
    /**
     * View type codes produced by getItemViewType and matched in onCreateViewHolder.
     */
    final private int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;

    public AddSchoolAdapter(List<SchoolObject> schools, Activity activity) {
        this.mItemList = schools;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_TYPE_ITEM) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_search, parent, false);
            viewHolder = new SchoolViewHolder(row);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingHolder(row);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof SchoolViewHolder) {
            final SchoolViewHolder ViewHolder = (SchoolViewHolder) holder;
            // An empty address shows only the name; otherwise the row reads like "North High (East
            // ,Main St)": name, then district and address in brackets.
            if (mItemList.get(position).getAddress().isEmpty()) {
                ViewHolder.setName(mItemList.get(position).getOrganizationname());
            } else {
                ViewHolder.setName(mItemList.get(position).getOrganizationname() + " (" + mItemList.get(position).getDistrictname() + " ," + mItemList.get(position).getAddress() + ")");
            }

        // The click reads the item at the position captured when the row was bound.
        ViewHolder.rview.setOnClickListener(view -> {
            Intent intent = new Intent();
            if (AddSchoolListActivity.callFrom.equals("login")) {
                // Sends updateProfile with everything null except the stored country code, the
                // mobile number and the school's organization id, behind a progress dialog that
                // cannot be dismissed. Success saves the returned user, sets "updateschool" to "N"
                // and opens LandingActivity in a fresh task so Back cannot return here. Failure
                // only shows a toast.
                new SetRequest().get(activity)
                        .pdialog("Updating School...", false)
                        .setraw(AppController.getService1(activity)
                                .updateProfile(null, null, null, null, null, null, null, null, null, getPref(activity, "tempCountryCode"), getPref(activity, "mobileNo"), null, null, null, null, mItemList.get(position).getOrganizationid().toString()))
                        .start(new OnRaw() {
                            @Override
                            public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> response) {
                                UserDetail.saveUser(activity, response.body().getResponse());
                                setPref(activity, "updateschool", "N");
                                Intent intent = new Intent(activity, LandingActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);

                            }

                            @Override
                            public void OnError(String error, String type, int code, Response<ResponseObject<StudentDeatilObject>> responseBody) {
                                Toast.makeText(activity, "School not updated.", Toast.LENGTH_SHORT).show();

                            }
                        });
            } else {
                // AddLocationActivity's request-code-1 branch reads these extras; the district id
                // is sent as a single space and the district name comes from the school.
                intent.putExtra("districtid", " ");
                intent.putExtra("districtname", mItemList.get(position).getDistrictname());
                intent.putExtra("orgid", mItemList.get(position).getOrganizationid().toString());
                intent.putExtra("orgname", mItemList.get(position).getOrganizationname());
                intent.putExtra("orgaddress", mItemList.get(position).getAddress());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    } else if (holder instanceof LoadingHolder) {
        LoadingHolder loadingHolder = (LoadingHolder) holder;
        // The loading row shows an indeterminate progress bar.
        loadingHolder.progressBar.setIndeterminate(true);
    }

}
   }
