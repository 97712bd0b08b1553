/*
 * Shows one month of attendance at a time for the user id in preferences, with arrows to step to
 * earlier or later months. smonth and syear hold the selected period; setupNewMonth sets them,
 * updates the title and the forward arrow, and starts a load. loadData empties the list and
 * requests that month, and each callback compares the month and year it was sent for with the
 * current ones, so a reply for a month the user has already left is dropped. filldata parses with
 * AttendanceActivity's response type and replaces the list; errors appear only while the list is
 * empty. Unlike the activity, nothing is cached.
 */
package com.soldedor.midasprincipal.attendance;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.sugarrecord.AttendanceObject;
import com.soldedor.midasprincipal.util.DateManager;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class AttendanceFragment extends BaseFragment {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.dummy)
    TextView dummy;
    /**
     * Selected month and year as strings; other methods run them through Integer.parseInt, so they
     * must stay numeric.
     */
    String smonth, syear;
    AttendanceAdapter mAdapter;
    @BindView(R.id.date_decrease)
    ImageView date_decrease;
    @BindView(R.id.date_increase)
    ImageView date_increase;
    @BindView(R.id.period_selector)
    TextView period_selector;
    Call<JsonObject> call;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    /**
     * Shared by reference with mAdapter; loadData and filldata change it in place and then notify
     * the adapter.
     */
    ArrayList<AttendanceObject> mlist = null;
    String datetitle;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new AttendanceAdapter(mlist);
        mlistView.setAdapter(mAdapter);

        smonth = CustomDatePicker.getTodayMonth();
        syear = CustomDatePicker.getTodayYear();
        // setupNewMonth itself calls loadData, so the current month is first requested here,
        // before the posted load below runs.
        setupNewMonth(new String[]{syear, smonth});

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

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
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
    }

    private void loadData() {
        // The list is cleared before each request, so rows from the previous month never stay on
        // screen under a new title, and showerror, which needs an empty list, can always display a
        // failure for the month being loaded.
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        error_msg.setVisibility(View.GONE);
        // The period this request is for, captured so the callbacks can tell whether the user has
        // since moved to another month.
        final String reqMonth = smonth, reqYear = syear;
        // Unlike the activity, this sends the year and month with an empty last argument.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getAttendance(getPref("temporgid"), getPref("tempuserid"), syear, smonth, "")).start(
                new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // Example: the user opens March, then taps forward before March's reply
                        // arrives; reqMonth still holds March while smonth holds April, so March's
                        // reply is ignored and April's request fills the list.
                        if (getActivityContext() != null && reqMonth.equals(smonth) && reqYear.equals(syear))
                            filldata(response.toString());
                    }

                    @Override
                    public void OnError(String message, String error, int code) {
                        // A stale error is dropped the same way, so the spinner and error view
                        // reflect only the current month's request.
                        if (getActivityContext() != null && reqMonth.equals(smonth) && reqYear.equals(syear)) {
                            reload.setRefreshing(false);
                            error_msg.setType(error);
                            showerror(message);
                        }
                    }
                }
        );
    }

    /**
     * Parses and displays only; the reply is never written to preferences here.
     */
    private void filldata(String meeroResponse) {
        AttendanceActivity.AttendanceResponse obj = AppController.get(getActivityContext()).getGson().fromJson(meeroResponse, AttendanceActivity.AttendanceResponse.class);
        reload.setRefreshing(false);
        if (obj.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Empties the same instance the adapter holds before adding the new month's rows.
            mlist.removeAll(mlist);
            mlist.addAll(obj.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            error_msg.setType("S");
            showerror(obj.getMessage());
        }
    }

    private void showerror(String msg) {
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public class AttendanceResponse extends ResponseArray<AttendanceObject> {

    }

    @Override
    public int myLayout() {
        return R.layout.activity_attendance;
    }

    @OnClick(R.id.date_decrease)
    public void decreaseDate() {
        // DateManager takes month then year, but the returned array is read by setupNewMonth as
        // {year, month}.
        String newdate[] = DateManager.decreaseMonth(Integer.parseInt(smonth), Integer.parseInt(syear));
        setupNewMonth(newdate);
    }

    @OnClick(R.id.date_increase)
    public void increaseDate() {
        String newdate[] = DateManager.increaseMonth(Integer.parseInt(smonth), Integer.parseInt(syear));
        setupNewMonth(newdate);
    }


    // date is {year, month}
    private void setupNewMonth(final String date[]) {
        smonth = date[1];
        syear = date[0];
        // getTextMonth is given the month minus one; the title and datetitle get the same "month
        // name, year" text.
        period_selector.setText(CustomDatePicker.getTextMonth(Integer.parseInt(smonth) - 1) + ", " + syear);
        datetitle = CustomDatePicker.getTextMonth(Integer.parseInt(smonth) - 1) + ", " + syear;
        monthIncreaseCondition();

        // Shows the spinner before the load; the matching callback turns it off.
        reload.setRefreshing(true);
        loadData();

    }

    /**
     * Builds the selected period as year, a dash and monthFormatter's month text, and compares it
     * with getThisMonth; on a match the forward arrow is hidden, so increaseDate cannot be reached
     * from the current month.
     */
    public void monthIncreaseCondition() {
        String check_month = syear + "-" + CustomDatePicker.monthFormatter(Integer.parseInt(smonth));
        L.d("check_month  = " + check_month + " aja ko date = " + CustomDatePicker.getThisMonth());
        if ((check_month).equals(CustomDatePicker.getThisMonth())) {
            date_increase.setVisibility(View.GONE);
        } else {
            date_increase.setVisibility(View.VISIBLE);
        }
    }
}
