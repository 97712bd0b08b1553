/*
 * Shows one staff member's check-in and check-out for a day: the school and staff name, a time and
 * a photo for each, and a divider only when both exist. activityCreated hides the three sections
 * and fills them from intent extras through filldata. requestData instead asks the service for the
 * record by staff id, by the dashboard's display date passed through
 * DateManager.convertToEnglishDate, and by org id. It then redraws from the first returned record,
 * or hides the sections on an empty list or an error. mList keeps the last successful response
 * between calls.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.DateManager;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class OfflineStaffAttendanceActivity extends BaseActivity {

    @BindView(R.id.school_name)
    TextView school_name;
    @BindView(R.id.staff_name)
    TextView staff_name;
    @BindView(R.id.txt_intime)
    TextView txt_intime;
    @BindView(R.id.txt_outtime)
    TextView txt_outtime;
    @BindView(R.id.img_in)
    ImageView img_in;
    @BindView(R.id.img_out)
    ImageView img_out;
    @BindView(R.id.ll_in)
    LinearLayout ll_in;
    @BindView(R.id.ll_out)
    LinearLayout ll_out;
    @BindView(R.id.line_v)
    View line_v;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Filled only in the success callback. The error path checks it to tell a failure with nothing
     * loaded (show the error view) from a failure after data has already arrived.
     */
    List<OfflineStaffAttObject> mList = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return OfflineStaffAttendanceActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_offline_staff_attendance;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("staffname"),null,true);
        // The sections start hidden; filldata then shows each one only if its extra is present.
        ll_in.setVisibility(View.GONE);
        line_v.setVisibility(View.GONE);
        ll_out.setVisibility(View.GONE);

        filldata();
    }

    /**
     * Reads everything from the launching intent, so it relies on the extras org_name, staffname,
     * intime, outtime, inimage and outimage. A missing intime or outtime hides that section, and a
     * missing image falls back to the default avatar.
     */
    public void filldata() {
        school_name.setText(getIntent().getStringExtra("org_name"));
        staff_name.setText(getIntent().getStringExtra("staffname"));
        if (getIntent().getStringExtra("intime") == null) {
            ll_in.setVisibility(View.GONE);
        } else {
            ll_in.setVisibility(View.VISIBLE);
        }

        if (getIntent().getStringExtra("outtime") == null) {
            ll_out.setVisibility(View.GONE);
        } else {
            ll_out.setVisibility(View.VISIBLE);
        }

        // The divider appears only when both sections show. For example, intime "09:00" with a
        // null outtime shows ll_in alone and hides line_v.
        if (getIntent().getStringExtra("intime") != null && getIntent().getStringExtra("outtime") != null) {
            line_v.setVisibility(View.VISIBLE);
        } else {
            line_v.setVisibility(View.GONE);
        }

        // Both labels are set even when a section is hidden. A null extra concatenates as the text
        // "null", but that label sits inside a section that is GONE.
        txt_intime.setText(getResources().getString(R.string.time)+": " +getIntent().getStringExtra("intime"));
        txt_outtime.setText(getResources().getString(R.string.time)+": " +getIntent().getStringExtra("outtime"));

        setImageIn(getIntent().getStringExtra("inimage"));
        setImageOut(getIntent().getStringExtra("outimage"));
    }

    /**
     * Starts the refresh spinner unless it is already running, hides any earlier error, and fires
     * the request. Results arrive in OnSuccess or OnError, and both stop the spinner.
     */
    public void requestData() {
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
        }

        error_view.setVisibility(View.GONE);

        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getOfflineStaffAttendance2(
                        getIntent().getStringExtra("staffid"),
                        DateManager.convertToEnglishDate(MainDashboardActivity.displaydate),
                        "",
                        getIntent().getStringExtra("orgid")
                        )
                )
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject successObj) {
                        // Parses the raw JSON again, with the app-wide Gson, into the typed
                        // response wrapper.
                        ResponseClass.OfflineStaffAttResponse responseClass = AppController.get(getActivityContext()).getGson().fromJson(successObj.toString(), ResponseClass.OfflineStaffAttResponse.class);

                        swiper.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);

                        // Replaced rather than appended, so repeated refreshes never pile up old
                        // records.
                        mList.clear();
                        mList.addAll(responseClass.getResponse());

                        school_name.setText(getIntent().getStringExtra("org_name"));
                        staff_name.setText(getIntent().getStringExtra("staffname"));
                        school_name.setVisibility(View.VISIBLE);
                        staff_name.setVisibility(View.VISIBLE);
                        // With no record for the day, the names stay visible but both time
                        // sections and the divider are hidden. Returning early avoids calling
                        // get(0) on an empty list.
                        if (mList.isEmpty()) {
                            ll_in.setVisibility(View.GONE);
                            ll_out.setVisibility(View.GONE);
                            line_v.setVisibility(View.GONE);
                            return;
                        }
                        // Only the first record drives the display, with the same visibility rules
                        // as filldata.
                        if (mList.get(0).getIntime() == null) {
                            ll_in.setVisibility(View.GONE);
                        } else {
                            ll_in.setVisibility(View.VISIBLE);
                        }

                        if (mList.get(0).getOuttime() == null) {
                            ll_out.setVisibility(View.GONE);
                        } else {
                            ll_out.setVisibility(View.VISIBLE);
                        }

                        if (mList.get(0).getIntime() != null && mList.get(0).getOuttime() != null) {
                            line_v.setVisibility(View.VISIBLE);
                        } else {
                            line_v.setVisibility(View.GONE);
                        }

                        txt_intime.setText(getResources().getString(R.string.time)+": " + mList.get(0).getIntime());
                        txt_outtime.setText(getResources().getString(R.string.time)+": " + mList.get(0).getOuttime());

                        setImageIn(mList.get(0).getInimage());
                        setImageOut(mList.get(0).getOutimage());
                    }

                    @Override
                    public void OnError(String message, String error, int errorCode) {
                        swiper.setRefreshing(false);
                        // The error view appears only when nothing has loaded yet. After an
                        // earlier success the old data stays in mList, but the names, both
                        // sections and the divider are still hidden.
                        if(mList.isEmpty()) {
                            progressBar.setVisibility(View.GONE);
                            error_view.setVisibility(View.VISIBLE);
                            error_view.setError(message);
                            error_view.setType(error);
                        }
                        school_name.setVisibility(View.GONE);
                        staff_name.setVisibility(View.GONE);
                        ll_in.setVisibility(View.GONE);
                        ll_out.setVisibility(View.GONE);
                        line_v.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * A non-null image is loaded by Glide without cropping. A null image shows the default_user
     * drawable, through Context.getDrawable on API 21 and above and through the Resources lookup
     * below that.
     */
    public void setImageIn(String image) {
        if (image != null) {
            Glide.with(getActivityContext()).load(image).into(img_in);
        } else {
            img_in.setImageDrawable((Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) ? getActivityContext().getDrawable(R.drawable.default_user) :
                    getResources().getDrawable(R.drawable.default_user));
        }
    }

    public void setImageOut(String image) {
        if (image != null) {
            Glide.with(getActivityContext()).load(image).into(img_out);
        } else {
            img_out.setImageDrawable((Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) ? getActivityContext().getDrawable(R.drawable.default_user) :
                    getResources().getDrawable(R.drawable.default_user));
        }
    }
}
