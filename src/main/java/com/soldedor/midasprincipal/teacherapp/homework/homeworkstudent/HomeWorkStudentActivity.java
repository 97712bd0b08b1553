/*
 * Shows the students for one homework (class, section, subject and date come from the launching
 * intent), lets the teacher set each student's status and sends all statuses back to the server.
 * activityCreated wires a two-way swipe layout: a top swipe restarts from page "0", and a bottom
 * swipe asks for the page held in page. Both paths go loadData → requestRetroFit → filldata. The
 * list mlist is the same ArrayList the adapter holds, so the adapter's status edits are what
 * getArrayJson later reads. save_btn posts that JSON, and checkStatus reports the server's answer
 * in a snackbar.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * The list is fetched a page at a time. The page field holds the page to ask for next, and it
 * doubles as the end-of-data marker: a page value that the server echoes back unchanged stops
 * further appends.
 */
public class HomeWorkStudentActivity extends BaseActivity {
    @BindView(R.id.swipe_refresh_layout)
    SwipyRefreshLayout reload;
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.save_btn)
    FloatingActionButton save_btn;
    /**
     * Holds the network call for the student list. onStop cancels it so a reply cannot arrive
     * after the screen has stopped.
     */
    Call<JsonObject> save_call;

    HomeworkStudentAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so every add, remove or clear here must be followed by an
     * adapter notify call.
     */
    ArrayList<CommonObject> mlist = null;

    ArrayList<CommonObject> lotaionitem;

    /**
     * Passed as the last argument of getHomeworkStudentList, holding whatever value it has when
     * the request is built.
     */
    String order;
    /**
     * Starts at "0" and is replaced by the server's nextpage value after each successful load.
     * Resetting it to "0" makes filldata clear the list before adding rows.
     */
    String page = "0";
    SetRequest callreq;

    Call<JsonObject> call;

    @Override
    public void activityCreated() {
        pageTitle("Student Homework", null, true);
        mlist = new ArrayList<>();

        mListView.setLayoutManager(new LinearLayoutManager(HomeWorkStudentActivity.this));

        mAdapter = new HomeworkStudentAdapter(HomeWorkStudentActivity.this, mlist);
        mListView.setAdapter(mAdapter);
        save_btn.setVisibility(View.GONE);

        // A TOP swipe resets paging and reloads from scratch. Any other direction, meaning a pull
        // from the bottom, may only continue paging.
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

        // Posting defers the first load until the swipe layout is attached, so the refresh spinner
        // set in loadData can actually show.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen. The item still goes to the superclass so
        // base handling runs.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends every row in mlist in one request, with a non-cancelable "Saving..." dialog shown
     * while it runs.
     */
    @OnClick(R.id.save_btn)
    public void save_btn() {
        new SetRequest().get(getActivityContext())
                .pdialog("Saving...", false)
                .set(AppController.getService1(getActivityContext()).saveHomeworkSubmit(getArrayJson().toString()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject responcebody) {
                        if (getActivityContext() != null) {
                            checkStatus(responcebody.toString());
                        }

                    }

                    @Override
                    public void OnError(String error, String error1, int no) {
                        if (getActivityContext() != null) {
                            // Error code 1 is reported as a lost connection in a snackbar, and 500
                            // as a failed save. Any other code shows the error text that was
                            // passed in.
                            if (no == 1) {
                                SnackBar.View(HomeWorkStudentActivity.this, findViewById(R.id.hwparent), getString(R.string.no_connection));
                            } else if (no == 500) {
                                Toast.makeText(getApplicationContext(), "Homework not saved.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });



    }

    /**
     * Reads "type" case-insensitively: "success" or "SUCCESS" gives a success snackbar, and any
     * other value gives an error snackbar. Both show the server's "message". A reply without those
     * keys is logged and nothing is shown.
     */
    private void checkStatus(String response) {
        try {
            ArrayList<CommonObject> list = new ArrayList<>();
            JSONObject jObject = new JSONObject(response);
            String type = jObject.getString("type");


            if (type.toLowerCase().equals("success")) {
                SnackBar.ViewSuccess(HomeWorkStudentActivity.this, findViewById(R.id.hwparent), jObject.getString("message"));
            } else {
                SnackBar.View(HomeWorkStudentActivity.this, findViewById(R.id.hwparent), jObject.getString("message"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * A bottom swipe while page is still "0" means no first page has loaded, so it only stops the
     * spinner instead of starting a request.
     */
    private void onScrolledToBottom() {
        if (!page.equals("0")) {
            loadData();
        } else {
            reload.setRefreshing(false);
        }

    }

    private void loadData() {
        reload.setRefreshing(true);
        requestRetroFit();
    }

    private void showerror(String error) {
        error_msg.setText(error);
        error_msg.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the "load" placeholder row, but only when it is the last row. After the removal
     * mlist.size() equals the old last index, so with 5 rows the row at index 4 is removed and
     * notifyItemRemoved(4) is sent.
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
     * Adds the "load" placeholder at the end unless one is already last, so at most one is ever
     * appended. For an empty list it becomes row 0.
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
     * The intent extras are read again on every request, so each page is asked for with the same
     * class, section, subject and date.
     */
    private void requestRetroFit() {

        String classid = getIntent().getStringExtra("classid");
        String section = getIntent().getStringExtra("section_id");
        String subject_id = getIntent().getStringExtra("subjectid");
        String hwdate=getIntent().getStringExtra("hwdate");



        callreq = new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getHomeworkStudentList(page, classid, section, hwdate, subject_id, order))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject responcebody) {

                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);

                            filldata(responcebody.toString());
                        }
                    }

                    @Override
                    public void OnError(String error, String error1, int no) {
                        // On failure the spinner and placeholder are cleared. The error text is
                        // shown only when there are no rows, so a failed next-page load keeps the
                        // rows already on screen.
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);

                            hideloading();
                            error_msg.setVisibility(View.GONE);
                            if (mlist.isEmpty()) {
                                error_msg.setText(error);
                                error_msg.setVisibility(View.VISIBLE);
                            } else error_msg.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * The placeholder is removed first, so it never ends up between old rows and new ones.
     */
    private void filldata(String response) {
        hideloading();

        try {

            lotaionitem = new ArrayList<>();


            JSONObject jObject = new JSONObject(response);


            String type = jObject.getString("type");

            if (type.toLowerCase().equals("success")) {
                JSONObject newobj = jObject.getJSONObject("response");

                // A page-"0" load is a full refresh, so the old rows are dropped before new ones
                // arrive.
                if (page.equals("0")) {
                    mlist.clear();
                }

                // New rows are appended only if nextpage differs from the page just asked for. For
                // example, asking for "0" and getting nextpage "1" appends the rows and sets page
                // to "1". If a later request for "1" returns nextpage "1" again, nothing is added
                // and paging stops there.
                if (!page.equals(newobj.getString("nextpage"))) {
                    page = newobj.getString("nextpage");
                    JSONArray jsonArray = newobj.getJSONArray("studentlist");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        CommonObject item = new CommonObject(obj.getString("studentname"), obj.getString("image"),
                                obj.getString("rollno"), obj.getString("studentid"), obj.getString("masterid"), obj.getString("status") , obj.getString("detailid"));

                        lotaionitem.add(item);
                    }


                    // The list becomes the adapter's getModifyList contents followed by the new
                    // rows. These are copied into temp before mlist.clear(), so the entries
                    // survive even if getModifyList hands back the list being cleared.
                    ArrayList<CommonObject> temp = new ArrayList<>();
                    temp.addAll(mAdapter.getModifyList());
                    mlist.clear();
                    mlist.addAll(temp);
                    mlist.addAll(lotaionitem);
                    mAdapter.notifyDataSetChanged();

                }


                // The save button appears only once at least one row is loaded. An empty result
                // shows the server's message instead.
                if (mlist.isEmpty()) {
                    showerror(jObject.getString("message"));
                } else {
                    error_msg.setVisibility(View.GONE);
                    save_btn.setVisibility(View.VISIBLE);
                }


            } else {
                showerror(jObject.getString("message"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the save request body. Each row in mlist gives one Studentlist entry with its status
     * uppercased (for example "a" becomes "A") and its student, detail and master ids, in list
     * order. The intent's class, subject, section and date are added at the top level. A
     * JSONException is logged, and whatever was built so far is returned.
     */
    public JSONObject getArrayJson() {
        JSONObject obj = new JSONObject();
        try {
            JSONArray jArray = new JSONArray();
            for (int i = 0; i < mlist.size(); i++) {
                JSONObject jsonObj_ = new JSONObject();
                jsonObj_.put("Status", mlist.get(i).getAttendance().toUpperCase());
                jsonObj_.put("Studentid", mlist.get(i).getStudentid());
                jsonObj_.put("Detailid", mlist.get(i).getDetailid());
                jsonObj_.put("Masterid", mlist.get(i).getMasterid());
                jArray.put(i, jsonObj_);
            }

            String date=getIntent().getStringExtra("hwdate");
            String stdandard=getIntent().getStringExtra("classid");
            String division=getIntent().getStringExtra("section_id");
            String subject=getIntent().getStringExtra("subjectid");
            obj.put("Classid",stdandard);
            obj.put("Subjectid",subject);
            obj.put("Sectionid",division);
            obj.put("Homeworkdate",date);
            obj.put("Studentlist",jArray);

        } catch (
                JSONException e)

        {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (callreq != null)
            callreq.cancel();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_home_work_student;
    }
}
