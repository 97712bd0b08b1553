/*
 * Shows the students for one homework entry, fetched page by page using the class, section,
 * subject and date passed in the intent plus a chosen sort order, and lets the user send their
 * statuses back. Swipes on the refresh layout drive loading: a top swipe restarts at page "0", a
 * bottom swipe fetches the page held in page, and each successful reply goes through filldata,
 * which rebuilds mlist and refreshes the adapter. The save button turns mlist into JSON with
 * getArrayJson, posts it and reports the reply through checkStatus. page, order, previous and
 * mlist are shared by these paths, so a sort choice resets page before requesting again.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SingleHomeworkActivity extends BaseActivity {

    /**
     * Rows kept from earlier pages; cleared when page "0" loads, and extended from the adapter's
     * getModifyList() before each later page is appended.
     */
    ArrayList<CommonObject> previous = new ArrayList<>();
    /**
     * page holds the next page to request; it starts at "0" and is replaced by the server's
     * nextpage after each successful load, and an empty value stops bottom swipes from loading.
     * order stays null until a sort is chosen and is passed to the request as is.
     */
    String page = "0", classid, sectionid, order, subjectid, datead;

    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.save_btn)
    FloatingActionButton save_btn;

    ArrayList<CommonObject> mlist = null;
    ArrayList<CommonObject> lotaionitem;
    HomeworkStudentAdapter mAdapter;
    @BindView(R.id.swipe_refresh_layout)
    SwipyRefreshLayout reload;
    Call<JsonObject> call, save_call;
    /**
     * Set from the "allowhw" intent extra on each successful load that yields rows; the save
     * button is made visible only when it is true.
     */
    public static boolean allow;
    /**
     * Kept so onStop can cancel the list request.
     */
    SetRequest callreq;

    @Override
    public int myLayout() {
        return R.layout.activity_home_work_student;
    }

    @Override
    public void activityCreated() {
        pageTitle("Student Homework", null, true);
        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeworkStudentAdapter(this, mlist);
        mListView.setAdapter(mAdapter);

        // Stays hidden until a load returns at least one student and saving is allowed.
        save_btn.setVisibility(View.GONE);
        datead = getIntent().getStringExtra("hwdate");
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("section_id");
        subjectid = getIntent().getStringExtra("subjectid");

        // A top swipe reloads from the first page; any other direction tries to load the next
        // page.
        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {

                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    page = "0";
                    loadData();
                } else {
                    onScrolledToBottom();
                }
            }

        });
        // Queues the first load on the refresh layout rather than running it during creation.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                openFilter();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        // The superclass result is returned even for the two handled items.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.save_btn)
    public void save_btn() {
        // Sends the whole of mlist, serialized by getArrayJson, as one string argument; the reply
        // is only reported and the list is not reloaded.
        new SetRequest()
                .get(getActivityContext())
                .pdialog("Saving...", false)
                .set(AppController.getService1(getActivityContext()).saveHomeworkSubmit(getArrayJson().toString()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            checkStatus(object.toString());
                        }
                    }

                    @Override
                    public void OnError(String message, String detail, int errorCode) {
                        if (getActivityContext() != null) {
                            // Error code 1 gets the no-connection message; every other code, 500
                            // included, shows the same not-saved message.
                            if (errorCode == 1) {
                                SnackBar.View(SingleHomeworkActivity.this, findViewById(R.id.hwparent), getString(R.string.no_connection));
                                return;
                            }
                            if (errorCode == 500) {
                                SnackBar.View(SingleHomeworkActivity.this, findViewById(R.id.hwparent), "Homework not saved.");
                                return;
                            }
                            SnackBar.View(SingleHomeworkActivity.this, findViewById(R.id.hwparent), "Homework not saved.");
                        }
                    }
                });
    }

    /**
     * Compares the reply's type to "success" ignoring case; success shows the server message as a
     * toast, anything else as a snackbar. A malformed reply is only logged.
     */
    private void checkStatus(String result) {

        try {
            JSONObject jsonObject;
            ArrayList<CommonObject> lotaionitem = new ArrayList<CommonObject>();
            jsonObject = new JSONObject(result);
            String type = jsonObject.getString("type");
            if (type.toLowerCase().equals("success")) {
                Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            } else {
                SnackBar.View(this, findViewById(R.id.hwparent),  jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty page means the last reply set nextpage to an empty string, so the swipe only stops
     * the spinner.
     */
    private void onScrolledToBottom() {
        if (!page.equals("")) {
            loadData();
        } else {
            reload.setRefreshing(false);
        }
    }

    private void loadData() {
        reload.setRefreshing(true);
        requestRetroFit();
    }

    private void showerror(String text) {
        error_msg.setText(text);
        error_msg.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the trailing placeholder row with id "load", if present, and reports its old index;
     * with 5 real rows plus the placeholder, index 5 is removed.
     */
    public void hideloading() {
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getId().equals("load")) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    /**
     * Appends one "load" placeholder at the end unless one is already last, so repeated calls
     * still leave a single placeholder.
     */
    public void showloading() {
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getId().equals("load")) {
                mlist.add(new CommonObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new CommonObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    /**
     * Requests the current page with the class, section, date, subject and order filters; the call
     * is stored so onStop can cancel it.
     */
    private void requestRetroFit() {
        reload.setRefreshing(true);

        callreq = new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getHomeworkStudentList(page, classid, sectionid, datead, subjectid, order))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            filldata(object.toString());
                        }
                    }

                    @Override
                    public void OnError(String message, String detail, int errorCode) {
                        // On failure the rows already shown stay; the error text appears only when
                        // the list is empty.
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            hideloading();
                            error_msg.setVisibility(View.GONE);
                            if (mlist.isEmpty()) {
                                error_msg.setText(message);
                                error_msg.setVisibility(View.VISIBLE);
                            } else {
                                error_msg.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Parses a list reply and rebuilds mlist as previous followed by the new page's students.
     * Example: a load at page "0" clears everything and, if it returns 20 students with nextpage
     * "1", shows 20 rows; a bottom swipe then copies getModifyList() into previous and appends
     * page "1"'s students after them. A parse error is only logged and skips the remaining steps.
     */
    private void filldata(String result) {

        // Drops any trailing placeholder before the list is rebuilt.
        hideloading();
        try {

            JSONObject jsonObject;
            JSONArray jsonArray;
            lotaionitem = new ArrayList<CommonObject>();
            jsonObject = new JSONObject(result);
            String type = jsonObject.getString("type");
            if (type.toLowerCase().equals("success")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("response");
                if (page.equals("0")) {
                    lotaionitem.clear();
                    mlist.clear();
                    previous.clear();
                } else {
                    previous.addAll(mAdapter.getModifyList());
                }
                // The next request, including the next bottom swipe, uses the server's nextpage
                // value.
                page = jsonObject1.getString("nextpage");
                jsonArray = jsonObject1.getJSONArray("studentlist");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    // All seven fields are read with getString, so a missing key throws and
                    // abandons the rest of the page.
                    CommonObject baseConstructor = new CommonObject(
                            jsonObject2.getString("studentname"),
                            jsonObject2.getString("image"),
                            jsonObject2.getString("rollno"),
                            jsonObject2.getString("studentid"),
                            jsonObject2.getString("masterid"),
                            jsonObject2.getString("status"),
                            jsonObject2.getString("detailid"));
                    lotaionitem.add(baseConstructor);
                }
                // Empties mlist in place rather than replacing the list object.
                mlist.removeAll(mlist);
                mlist.addAll(previous);
                mlist.addAll(lotaionitem);
                mAdapter.notifyDataSetChanged();
                // An empty result shows the server message; otherwise the error is hidden and the
                // save button appears if the intent allows it.
                if (mlist.isEmpty()) {
                    showerror(jsonObject.getString("message"));
                } else {
                    error_msg.setVisibility(View.GONE);
                    allow = getIntent().getBooleanExtra("allowhw",false);
                    if (allow) {
                        save_btn.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                showerror(jsonObject.getString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the save payload: one object per row of mlist with its upper-cased attendance,
     * student, detail and master ids, wrapped with the class, subject, section and homework date.
     * A JSON error is logged and the partly filled object is still returned.
     */
    public JSONObject getArrayJson() {
        JSONObject data = new JSONObject();
        try {

            JSONArray slist = new JSONArray();
            for (int i = 0; i < mlist.size(); i++) {
                JSONObject val = new JSONObject();
                val.put("Status", mlist.get(i).getAttendance().toUpperCase());
                val.put("Studentid", mlist.get(i).getStudentid());
                val.put("Detailid", mlist.get(i).getDetailid());
                val.put("Masterid", mlist.get(i).getMasterid());
                slist.put(i, val);
            }
            data.put("Classid", classid);
            data.put("Subjectid", subjectid);
            data.put("Sectionid", sectionid);
            data.put("Homeworkdate", datead);
            data.put("Studentlist", slist);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;

    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending list request, if one was started.
        if (callreq != null) {
            callreq.cancel();
        }
    }

    /**
     * Choosing a sort sets order, resets page to "0" and reloads, so the reply replaces the list
     * instead of appending to it; other item ids change nothing.
     */
    public void openFilter() {

        new BottomSheet.Builder(getActivityContext()).title("Sort in").sheet(R.menu.menu_sort).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.menu_alphabetical: {
                        order = "alphabetical";
                        page = "0";
                        requestRetroFit();
                        break;
                    }
                    case R.id.menu_roll: {
                        order = "roll";
                        page = "0";
                        requestRetroFit();
                        break;
                    }
                }
            }
        }).show();
    }

    /**
     * Returns this activity as the context for requests, dialogs and the bottom sheet.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
