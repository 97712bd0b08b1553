/*
 * Lets the user pick students from a paged list and assign them homework over a date range. Pull
 * to refresh and the first layout reset page to " " and call loadData. Reaching the bottom appends
 * a "load" row and fetches the next page, unless a request is pending or the last one failed. The
 * create button opens a dialog that defaults to the last seven days, lets each end be changed
 * through a date picker, and on continue sends the selected user ids. The button sits in a static
 * field so the adapter can relabel it.
 */
package com.soldedor.midasprincipal.myhomework.teacher.assign;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AssignStudentActivity extends BaseActivity {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout reload;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.err_msg)
    ErrorView err_msg;
    /**
     * Static so AssignAdapter can reach it through setcount. It is set in activityCreated and
     * nulled in onDestroy, so setcount works only between those two points.
     */
    public static Button createbtn;
    ArrayList<AssignStudentObj> mlist = new ArrayList<>();
    AssignAdapter adapter;
    /**
     * Paging cursor sent with each list request. A value that is blank after trim means the first
     * page, and each success replaces it with the page value from the response.
     */
    String page = "";
    /**
     * pending blocks a second load while one is in flight. remaning turns false after a failed
     * load, which stops scroll-triggered loads until a refresh runs loadData again.
     */
    Boolean pending = false, remaning = true;
    SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Start and end dates sent with the assignment, in yyyy-MM-dd form. They are set by
     * getCurrentDate and by the date picker.
     */
    static String startDate, endDate;
    EditText from_date, to_date;
    long from_time, to_time;

    @Override
    public void activityCreated() {

        pageTitle("Students",null,true);

        createbtn=findViewById(R.id.createbtn);
        //recycler view
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new AssignAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);

        //swipe reload
        reload.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reload.setRefreshing(true);
                        page = " ";
                        loadData();

                    }
                }
        );
        // Posting to the layout's queue starts the first load once the view is attached, with the
        // refresh spinner shown.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                page = " ";
                loadData();
            }
        });

        //loadmore listener
        recyclerview.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // when the bottom is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    // The catch covers an empty list, where get(-1) throws and the scroll is
                    // ignored. The uid check keeps a visible loading row from starting another
                    // load.
                    try {
                        if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                            onScrolledToBottom();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

    }

    private void onScrolledToBottom() {

        if (!pending && remaning) {
            showloading();
            loadData();
        } else {
            // There is nothing to load, so any refresh spinner is stopped.
            reload.setRefreshing(false);
        }

    }

    /**
     * Appends at most one "load" placeholder. If the last item already is one, the list is left as
     * it is.
     */
    public void showloading() {
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.add(new AssignStudentObj("load"));
                adapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new AssignStudentObj("load"));
            adapter.notifyItemInserted(mlist.size() - 1);
        }
    }


    public void hideloading() {
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.remove(mlist.size() - 1);
                // notifyItemRemoved uses the size after removal, which equals the old index of the
                // removed last row.
                adapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    /**
     * Marks a request as pending and asks for one page of the student list for the homework id
     * passed in the intent extra "id". Success and failure both stop the spinner, clear pending
     * and drop the "load" row before handling the result.
     */
    private void loadData() {

        remaning = true;
        pending = true;
        err_msg.setVisibility(View.GONE);

        new SetRequest().get(getActivityContext()).
                set(
                        AppController.getService1(getActivityContext())
                                .getStudentList(
                                        page
                                        ,
                                        getIntent().getStringExtra("id")
                                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {

                reload.setRefreshing(false);
                pending = false;
                hideloading();

                ResponseClass.AssignStudentResponse response = AppController.get(getActivityContext())
                        .getGson()
                        .fromJson(object, ResponseClass.AssignStudentResponse.class);

                // A blank page means a fresh load, so old rows are dropped before the new ones are
                // added. Otherwise the new page is appended.
                if (page.trim().isEmpty()) {
                    mlist.clear();
                }
                mlist.addAll(response.getResponse());
                page = response.getPage();
                adapter.notifyDataSetChanged();

            }

            @Override
            public void OnError(String error, String type, int code) {

                reload.setRefreshing(false);
                pending = false;
                hideloading();
                // Stops further scroll loads. The error view is shown only when no rows exist, so
                // a failed next page leaves the loaded rows in view.
                remaning = false;

                if (mlist.isEmpty()) {
                    err_msg.setVisibility(View.VISIBLE);
                    err_msg.setError(error);
                    err_msg.setType(type);
                }
            }
        });
    }

    /**
     * Bound by the ViewBinding to the create button through a debounced click listener. It only
     * opens the date dialog.
     */
    @OnClick(R.id.createbtn)
    public void assignbtn(){
       filterDate();
    }

    /**
     * Joins the user ids of checked rows with commas: ids 12 and 15 give "12,15", since the
     * separator is added only once sid is non-empty. A row that raises NullPointerException while
     * being read is skipped. With nothing selected, an empty string is sent.
     */
    public void getStudentId() {
        String sid = "";
        for (AssignStudentObj response : adapter.getModifyList()) {
            try {
                if (response.getSelected()) {
                    sid
                            = sid
                            + (sid.length() < 1 ? "" : ",")
                            + response.getUserid();

                }
            } catch (NullPointerException e) {
            }
        }
        assignHomework(sid);
    }


    /**
     * Sends both dates, the intent's homework id and the joined user ids. On success the activity
     * finishes. On failure only a toast is shown, and the screen stays open for another try.
     */
    private void assignHomework(String userid) {
        new SetRequest().get(getActivityContext())
                .pdialog("Loading...", false)
                .set(
                        AppController.getService1(getActivityContext())
                                .assignHomework(
                                        startDate,endDate,
                                        getIntent().getStringExtra("id"),
                                        userid
                                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                Toast.makeText(getActivityContext(),"Homework Assigned.",Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void OnError(String error, String type, int code) {
                Toast.makeText(getActivityContext(),"Could not assign.",Toast.LENGTH_SHORT).show();


            }
        });
    }

    /**
     * Sets the default range: end is today and start is seven days earlier by DAY_OF_YEAR, which
     * rolls over month and year boundaries. from_time gets the start's millis, while to_time is
     * left as it was. from_date and to_date must already be found.
     */
    public void getCurrentDate(){

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        String todayDate = mdformat.format(calendar.getTime());
        calendar.setTime(calendar.getTime());
        calendar.add(java.util.Calendar.DAY_OF_YEAR, -7);
        Date txt = calendar.getTime();
        String aDate = mdformat.format(txt);

        startDate=aDate;
        endDate=todayDate;

        from_time = calendar.getTimeInMillis();

        from_date.setText(aDate);
        to_date.setText(todayDate);
    }


    /**
     * Builds the range dialog. The two fields must be looked up before getCurrentDate, which
     * writes the default dates into them.
     */
    public void filterDate(){
        final Dialog dialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_date_selection);
        dialog.setTitle(null);

        from_date = dialog.findViewById(R.id.from_date);
        to_date = dialog.findViewById(R.id.to_date);
        getCurrentDate();

        Button cntn = dialog.findViewById(R.id.cntn);

        from_date.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDatePicker(from_date,"from");
            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDatePicker(to_date,"to");
            }
        });

        cntn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects the checked students and sends the assignment with the current
                        // startDate and endDate, then closes the dialog.
                        getStudentId();
                        dialog.dismiss();

                    }
                });
        dialog.show();
    }


    /**
     * Opens a date picker for one end of the range. cond "to" updates endDate and to_time; any
     * other value updates startDate and from_time.
     */
    private void showDatePicker(EditText dateSelect,String cond) {
        Dialog dialog;
        dialog = new Dialog(getActivityContext());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_datepicker);
        final EditText edittext = dateSelect;
        final String condition = cond;
        TextView setDate = (TextView) dialog.findViewById(R.id.tv_set_date);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.select_date);
        final Dialog finalDialog = dialog;

        setDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int day = datePicker.getDayOfMonth();
                // DatePicker months count from 0, so 1 is added for the text. The Calendar below
                // takes the raw 0-based month.
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();
                // Month and day below 10 get a leading zero: month 3 and day 7 become "03" and
                // "07", while 11 and 25 stay as they are.
                String dateselect = year + "-" + ((month-10 < 0) ?  "0"+month:String.valueOf(month)) + "-" +  (day-10 < 0 ? ("0"+day): String.valueOf(day));
                edittext.setText(String.valueOf(dateselect));
                Calendar calendar=Calendar.getInstance();
                calendar.set(datePicker.getYear(),datePicker.getMonth(),datePicker.getDayOfMonth());

                if(condition.equals("to")){
                    endDate=String.valueOf(dateselect);
                    to_time = calendar.getTimeInMillis();
                }
                else{
                    startDate=String.valueOf(dateselect);
                    from_time = calendar.getTimeInMillis();
                }

                finalDialog.dismiss();
            }
        });

        dialog.show();
    }


/**
 * Relabels the create button with the selected count: 3 gives "Assign Homework (3)".
 */
public static void setcount(int count){
    createbtn.setText("Assign Homework"+" ("+count+")");

}
    @Override
    protected void onDestroy() {
        // Drops the static reference so the button, and through it the activity, is not held after
        // destruction.
        createbtn = null;
        super.onDestroy();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_assign_student;
    }
}
