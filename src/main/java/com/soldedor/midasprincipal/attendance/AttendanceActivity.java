/*
 * Shows the attendance list for the user id kept in preferences, loading it from a remote service
 * and caching the raw JSON reply in preferences under a per-user key. On creation it attaches an
 * adapter over mlist to the RecyclerView, draws any cached reply through filldata, then posts a
 * network load; onResume posts another load with the refresh spinner shown. A successful reply
 * goes through filldata, which stores the string, parses it and swaps the list contents in place.
 * Failures and non-success replies go to showerror, which shows the error view only while the list
 * is empty, so cached rows stay on screen.
 */
package com.soldedor.midasprincipal.attendance;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.sugarrecord.AttendanceObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class AttendanceActivity extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.dummy)
    TextView dummy;
    AttendanceAdapter mAdapter;
    Call<JsonObject> call;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.app_bar)
    LinearLayout app_bar;
    /**
     * Shared by reference with mAdapter from activityCreated on; filldata changes it in place and
     * notifies the adapter, so reassigning it would leave the adapter drawing a stale list.
     */
    ArrayList<AttendanceObject> mlist = null;

    @Override
    public void activityCreated() {
        pageTitle("Attendance", null, true);
        app_bar.setVisibility(View.VISIBLE);
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new AttendanceAdapter(mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Show the cached list first, if it can be parsed
        String mofflineData = getPref(getofflineTag());
        // An empty stored string skips the cached draw; the network load below still runs.
        if (!mofflineData.equals("")) {
            // This parse is a trial only: if Gson throws on a corrupt cache, filldata is never
            // reached and the exception is swallowed. filldata parses the same string again and
            // writes it back under the same key.
            try {
                AttendanceResponse obj = AppController.get(getActivityContext()).getGson().fromJson(mofflineData, AttendanceResponse.class);
                filldata(mofflineData);
            } catch (Exception e) {

            }
        }

        // Posting queues loadData on the view's message queue, so it runs after activityCreated
        // returns rather than inside it.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner is turned on inside the posted runnable, so it is set on the UI thread just
        // before the request starts; filldata or OnError turns it off.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
    }

    /**
     * Cache key for the current user, e.g. a stored tempuserid of 42 gives
     * "attendance_list-studentid-42", so each user id reads and writes its own cached reply.
     */
    private String getofflineTag() {
        return "attendance_list" + "-studentid-" + getPref("tempuserid");
    }

    private void loadData() {
        // Sends the stored org id and user id with empty third and fourth arguments and "ad";
        // SetRequest delivers the outcome to exactly one of the OnResponse callbacks below.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getAttendance(getPref("temporgid"), getPref("tempuserid"), "", "", "ad")).start(
                new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null)
                            filldata(response.toString());
                    }

                    @Override
                    public void OnError(String message, String error, int code) {
                        // The error type string from the callback is passed to the error view
                        // before showerror decides whether to display it.
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            error_msg.setType(error);
                            showerror(message);
                        }
                    }
                }
        );
    }

    /**
     * The raw reply is cached before it is parsed or checked, so a non-success reply also replaces
     * the cached one for this user.
     */
    private void filldata(String meeroResponse) {
        setPref(getofflineTag(), meeroResponse);
        AttendanceResponse obj = AppController.get(getActivityContext()).getGson().fromJson(meeroResponse, AttendanceResponse.class);
        reload.setRefreshing(false);
        // Case-insensitive check, so "Success" and "SUCCESS" both count as success.
        if (obj.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Empties the list without replacing the instance the adapter holds, then refills it
            // from the parsed response.
            mlist.removeAll(mlist);
            mlist.addAll(obj.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            // A non-success reply gets error type "S" and the server's message.
            error_msg.setType("S");
            showerror(obj.getMessage());
        }
    }

    /**
     * With rows already shown, from cache or an earlier load, the message is dropped and only the
     * spinner stops.
     */
    private void showerror(String msg) {
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gson target type that binds ResponseArray to AttendanceObject; AttendanceFragment parses
     * with this type as well.
     */
    public class AttendanceResponse extends ResponseArray<AttendanceObject> {

    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_attendance;
    }

}
