/*
 * Turns a list of schools into RecyclerView rows and decides what a tap does. getItemViewType
 * separates the trailing loading row from school rows by uid, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder labels each school row and ticks the school the user is on
 * now, and select chooses one of four outcomes from the hosting activity's extras and statics.
 * setLocation adds a confirmation dialog and a server call before the screen closes. The
 * constructor stores the caller's list object itself, so items the caller adds to it show after a
 * notify.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.school;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NewSignUpMobileActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

/**
 * Rows of the committee/district school list, with a loading row (uid "load") at the end while
 * the next page loads. What a tap does depends on the screen that opened the list (its "source"
 * extra):
 * - "information": the school goes back to the caller (orgid, orgname, orgnamenep);
 * - "setlocation": after a confirmation the phone's last position (prefs clat/clong) is stored
 *   as the school's location for the staff member in the "staffid" extra;
 * - teacher sign-up (the list was opened with a "cndn"): the school and the sign-up values go on
 *   to the confirmation screen;
 * - otherwise (a user in charge of several schools): the school becomes the current one and the
 *   home screen opens again for it.
 */
public class SchoolAdapter extends BaseAdapter<SchoolObject> {

    /**
     * View type for a school row. getItemViewType returns it for every uid except "load".
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public SchoolAdapter(Activity activity, List<SchoolObject> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_school_select, parent, false);
            return new SchoolViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
        return new LoadingHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The constant comes first in equals, so a school with a null uid counts as a normal row
        // and does not throw.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SchoolViewHolder) {
            SchoolViewHolder mViewHolder = (SchoolViewHolder) holder;
            final SchoolObject school = mItemList.get(position);
            // The Nepali name is used only when the app language is "np" and orgnamenep has
            // non-blank text. With language "np" and orgnamenep "  ", the row falls back to
            // orgname.
            String name = SplashActivity.sl.equals("np") && school.getOrgnamenep() != null && !school.getOrgnamenep().trim().isEmpty()
                    ? school.getOrgnamenep() : school.getOrgname();
            // A non-blank address is appended in brackets, so a school named A at address B shows
            // "A (B)".
            if (school.getAddress() != null && !school.getAddress().trim().isEmpty()) {
                name = name + " (" + school.getAddress() + ")";
            }
            mViewHolder.setName(name);
            // The tick shows only for the school whose orgid equals the stored orgId pref.
            // INVISIBLE rather than GONE keeps the row layout the same either way.
            mViewHolder.tick.setVisibility(school.getOrgid() != null && school.getOrgid().equals(getPref(activity, "orgId"))
                    ? View.VISIBLE : View.INVISIBLE);
            // The listener is set again on every bind, so a recycled row always taps the school it
            // shows now.
            mViewHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(school);
                }
            });
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    void select(SchoolObject school) {
        // The source is read from the hosting activity's intent on each tap, not when the adapter
        // is built.
        String source = activity.getIntent().getStringExtra("source");
        if ("information".equals(source)) {
            Intent intent = new Intent();
            intent.putExtra("orgid", school.getOrgid());
            intent.putExtra("orgname", school.getOrgname());
            intent.putExtra("orgnamenep", school.getOrgnamenep());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if ("setlocation".equals(source)) {
            setLocation(school);
        } else if (SchoolListActivity.cndn != null && activity instanceof SchoolListActivity) {
            Intent intent = new Intent(activity, NewSignUpMobileActivity.class);
            intent.putExtra("orgid", school.getOrgid());
            intent.putExtra("orgname", school.getOrgname());
            intent.putExtra("orgaddress", school.getAddress());
            intent.putExtra("districtid", SchoolListActivity.disid);
            intent.putExtra("districtname", SchoolListActivity.disname);
            intent.putExtra("cndn", SchoolListActivity.cndn);
            intent.putExtra("mobile", SchoolListActivity.mobile);
            intent.putExtra("support", SchoolListActivity.support);
            intent.putExtra("password", SchoolListActivity.pwrod);
            intent.putExtra("fname", SchoolListActivity.fname);
            intent.putExtra("lname", SchoolListActivity.lname);
            intent.putExtra("email", SchoolListActivity.email);
            activity.startActivity(intent);
        } else {
            // The same orgid goes into both orgId and TeacherOrgId, and the address into
            // "Schoolcode_orglocation", before the landing screen reads them.
            setPref(activity, "orgId", school.getOrgid());
            setPref(activity, SharedValue.TeacherOrgId, school.getOrgid());
            setPref(activity, SharedValue.TeacherOrgName, school.getOrgname());
            setPref(activity, SharedValue.organizationnamenep, school.getOrgnamenep());
            setPref(activity, "Schoolcode_orglocation", school.getAddress());
            setPref(activity, SharedValue.addressnep, school.getAddressnep());
            Intent intent = new Intent(activity, ReturnActivity.getLanding(activity));
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back from the landing screen
            // cannot return to this list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    private void setLocation(final SchoolObject school) {
        // The clat and clong prefs must already hold the phone's last position. If either is
        // empty, only a toast shows, with no dialog and no request.
        final String lat = getPref(activity, "clat");
        final String lng = getPref(activity, "clong");
        if (lat.isEmpty() || lng.isEmpty()) {
            Toast.makeText(activity, "Your location is not known yet. Please turn on GPS and try again.", Toast.LENGTH_LONG).show();
            return;
        }
        // The request is sent only when the user presses the OK button of this dialog. Cancel does
        // nothing.
        new SmallDialog(activity, "Set your current location as the location of " + school.getOrgname() + "?", new OnDialogSelect() {
            @Override
            public void onSuccess() {
                // pdialog shows a progress dialog during the call. The staff id comes from the
                // "staffid" extra of the screen that opened the list.
                new SetRequest().get(activity).pdialog()
                        .set(AppController.getService1(activity).setOrgLocation(school.getOrgid(), lat, lng,
                                activity.getIntent().getStringExtra("staffid")))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject response) {
                                // The server's "message" is shown when the answer has one,
                                // otherwise a default text, and then the list closes.
                                Toast.makeText(activity, response.has("message") ? response.get("message").getAsString()
                                        : "Location saved.", Toast.LENGTH_LONG).show();
                                activity.finish();
                            }

                            @Override
                            public void OnError(String message, String type, int code) {
                                // On failure the list stays open, so the user can tap the school
                                // again.
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                            }
                        });
            }
        }).setyes(activity.getString(R.string.ok)).setno("Cancel").show();
    }
}
