/*
 * Shows the teacher's classes and sections in a list. It fills the list first from a reply cached
 * in preferences, then from a network request posted after creation, and again on each
 * swipe-to-refresh. Both sources go through filldata, which parses the JSON reply, rebuilds List
 * only when the reply's date differs from the stored date or List is empty, and caches the reply.
 * showerror only writes a message while List is empty, so rows already shown stay visible when a
 * later request fails. Tapping a row stores the chosen class and section in preferences and then
 * either returns a result or opens the next screen, depending on the "activityresult" extra.
 */
package com.soldedor.midasprincipal.teacherapp.classSearch;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.attendance.AttendanceActivity;
import com.soldedor.midasprincipal.teacherapp.subjectsearch.SubjectSearchActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ClassSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.loading_spinner) ProgressBar loading_spinner;
    @BindView(R.id.error_msg) TextView error_msg;
    @BindView(R.id.searchList) ListView searchList;
    @BindView(R.id.reload) SwipeRefreshLayout reload;

    /**
     * List is the list handed to the adapter, so it is only ever emptied and refilled in place and
     * followed by notifyDataSetChanged; listDb receives the same rows.
     */
    ArrayList<CommonObject> List, listDb;
    ClassSearchAdapter adapter;
    SetRequest callreq;
    Call<JsonObject> call;

    @Override
    public void activityCreated() {
        pageTitle("Select Class & Section", null, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        List = new ArrayList<>();
        listDb = new ArrayList<>();
        adapter = new ClassSearchAdapter(getApplicationContext(), R.layout.class_search_row, List);
        searchList.setAdapter(adapter);
        searchList.setOnItemClickListener(this);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // A reply cached on an earlier run is drawn at once, so rows can appear before the network
        // request below finishes.
        String cachedata = getPref(SharedValue.TeacherClassList);
        if (!cachedata.equals("")) {
            filldata(cachedata);
        }

        // Posting to reload defers the first request until after activityCreated returns, on the
        // UI thread.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    /**
     * Hides any earlier error and shows the refresh indicator; the success and error callbacks
     * both turn the indicator off again.
     */
    void loadData() {
        error_msg.setVisibility(View.GONE);
        reload.setRefreshing(true);
        requestRetroFit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    private void requestRetroFit() {
        // The request handle is kept in callreq so onStop can cancel it; both callbacks check
        // getActivityContext() before touching views.
        callreq = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getClassListForTeacher()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    filldata(jsonObject.toString());
                }
            }

            @Override
            public void OnError(String error, String from, int networkErrorType) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    // When networkErrorType is 1, a no-connection snackbar is shown and any
                    // exception from this view work is swallowed. In both branches the error text
                    // is only displayed while List is empty.
                    if (networkErrorType == 1) {
                        try {
                            loading_spinner.setVisibility(View.GONE);
                            SnackBar.View(getActivityContext(), findViewById(R.id.parent_container), getString(R.string.no_connection));
                            showerror(error);
                        } catch (Exception e) {
                        }
                    } else {
                        // List is cached
                        if (List.isEmpty()) showerror(error);
                    }
                }
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        // A cancelled request is not restarted when the screen returns; only activityCreated and a
        // swipe call loadData.
        if (callreq != null) {
            callreq.cancel();
        }
    }


    /**
     * Takes a raw reply string from either the cache or the network. It reads "type", and when
     * that equals "success" in any letter case, reads "response" and "date". A missing key throws
     * JSONException, which shows "Something went wrong" only if List is empty.
     */
    private void filldata(String response) {
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);
        try {
            // Rows are parsed into this local list first, so a JSONException partway through
            // leaves List and listDb unchanged.
            ArrayList<CommonObject> Listdb = new ArrayList<>();
            JSONObject responsobject = new JSONObject(response);
            String type = responsobject.getString("type");
            if (type.toLowerCase().equals("success")) {
                JSONArray array = responsobject.getJSONArray("response");

                // Example: on launch the cache is parsed while List is empty, so the list is built
                // and its date is stored. A network reply with the same date then finds List
                // non-empty and skips the rebuild, while a reply with a new date replaces every
                // row.
                if (getPref(SharedValue.TeacherClassUpdateDate).equals(responsobject.getString("date"))
                        && !List.isEmpty()) {
                } else {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject classobjet = array.getJSONObject(i);
                        Listdb.add(new CommonObject(classobjet.getString("classid"), classobjet.getString("classname"), classobjet.getString("sectionid"), Checker.NullChecker(classobjet.getString("section"))));
                    }
                    // removeAll on itself empties each list in place, so the adapter keeps the
                    // same List object.
                    listDb.removeAll(listDb);
                    List.removeAll(List);
                    listDb.addAll(Listdb);
                    List.addAll(Listdb);
                    loading_spinner.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    // The date is stored only after the rows were rebuilt, so the date check above
                    // always compares against the rows on screen.
                    setPref(SharedValue.TeacherClassUpdateDate, responsobject.getString("date"));
                }
                // Only a success reply that parsed is cached for the next launch; an error reply
                // leaves the cache as it was.
                setPref(SharedValue.TeacherClassList, response);
            } else {
                // A non-success reply shows the server's "message" text, and still only when no
                // rows are shown.
                showerror(responsobject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showerror("Something went wrong");
        }
    }

    /**
     * Leaves an already filled list untouched, so errors never replace rows that are on screen.
     */
    public void showerror(String error) {
        if (List.isEmpty()) {
            loading_spinner.setVisibility(View.GONE);
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(error);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long d) {
        // Stores the tapped row's name, id, section name and section id, and clears both subject
        // keys so a subject stored for an earlier class does not stay paired with the new one.
        setPref(SharedValue.TeacherClass, List.get(position).getName());
        setPref(SharedValue.TeacherClassId, List.get(position).getId());
        setPref(SharedValue.TeacherSection, List.get(position).getSection_name());
        setPref(SharedValue.TeacherSectionID, List.get(position).getSection_id());
        setPref(SharedValue.TeacherSubject, "");
        setPref(SharedValue.TeacherSubjectId, "");
        // "activityresult" returns RESULT_OK with the launching intent and its "to" extra.
        // "toattendance" opens AttendanceActivity. "examroutine" returns the tapped position under
        // "pos", e.g. pos=2 for the third row. Any other value opens SubjectSearchActivity and
        // passes "to" on.
        if (getIntent().getStringExtra("activityresult").equals("activityresult")) {
            Intent intent = getIntent();
            intent.putExtra("to", getIntent().getStringExtra("to"));
            setResult(RESULT_OK, intent);
            finish();
        } else if (getIntent().getStringExtra("activityresult").equals("toattendance")) {
            startActivity(new Intent(this, AttendanceActivity.class));
            finish();
            overridePendingTransition(R.anim.stay, R.anim.exit);
        } else if (getIntent().getStringExtra("activityresult").equals("examroutine")) {
            Intent intent = new Intent();
            intent.putExtra("pos", position);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            startActivity(new Intent(this, SubjectSearchActivity.class).putExtra("to", getIntent().getStringExtra("to")));
            finish();
            overridePendingTransition(R.anim.stay, R.anim.exit);
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes with the same stay/exit animation as the toolbar home button.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.exit);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_search;
    }
}
