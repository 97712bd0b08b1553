/*
 * Shows the available courses in a two-column grid, with a full-width header row before each group
 * of courses that share a class type. activityCreated sets up the grid, the adapter and
 * pull-to-refresh, shows any cached response at once, and then queues loadData so a network fetch
 * follows. Both the cached string and a fresh response go through filldata. filldata re-caches the
 * string, drops hidden courses and inserts the header rows. The adapter holds the same mlist
 * instance, so every change is made in place and only appears on screen after
 * notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.eclass.classlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassListActivity extends BaseActivity {

    public class EclassListResponse extends ResponseArray<ClassListObject> {
    }

    ClassListAdapter mAdapter;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    List<ClassListObject> mlist = new ArrayList<>();
    String type_checker;
    List<ClassListObject> tempCourseList = new ArrayList<>();
    /**
     * Static, so it keeps the "from" extra of the most recently created instance. ClassListAdapter
     * reads it when a course is tapped to decide which screen to open next.
     */
    public static String from = "";


    @Override
    public void activityCreated() {
        pageTitle("Please Select a Course",null,true);
        from=getIntent().getStringExtra("from");
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), 2);
        // Gives each course cell (view type 0) one of the two columns, and gives header rows (type
        // 1) and any other type the full row. It calls mAdapter, which is assigned below before
        // any layout pass asks for a span size.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (mAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    default:
                        return 2;
                }
            }
        });
        mlistView.setLayoutManager(gridLayoutManager);
        mAdapter = new ClassListAdapter(ClassListActivity.this, mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The cache key is built from the user id and the "Subjectid" extra; for example, user
        // "12" and subject "5" give "eclasssubjectchapter_list-studentid-12-subject-5". A
        // non-empty cached response is rendered before the network call returns.
        String json = getPref("eclasssubjectchapter_list-studentid-" + getPref("userId") + "-subject-" + getIntent().getStringExtra("Subjectid"));
        if (!json.equals("")) {
            filldata(json);
        }
        // Posting runs loadData after the current layout pass rather than inside activityCreated,
        // so setRefreshing acts on an attached refresh view.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    private void loadData() {
        reload.setRefreshing(true);
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).geteClassList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        if (getActivityContext() != null) {
                            filldata(jsonObject.toString());
                        }
                    }

                    @Override
                    public void OnError(String title, String msg, int i) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            // showerror only shows the error view when nothing is listed, so a
                            // failed refresh leaves cached courses on screen.
                            showerror(title);
                        }
                    }
                });

    }


    private void filldata(String json) {
        // The string is stored before it is checked, so a non-success response also replaces the
        // cache. When called with the cached string, it simply rewrites the same value.
        setPref("eclasssubjectchapter_list-studentid-" + getPref("userId") + "-subject-" + getIntent().getStringExtra("Subjectid"), json);
        EclassListResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, EclassListResponse.class);
        reload.setRefreshing(false);
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Empties the list in place rather than replacing it, because the adapter keeps a
            // reference to this exact list.
            mlist.removeAll(mlist);
            for (ClassListObject obj : response.getResponse()) {
                // A course is skipped when its hiddenin array contains the current "tempSel"
                // preference value.
                if(!Arrays.asList(obj.getHiddenin()).contains(getPref("tempSel"))){
                    mlist.add(obj);
                }

            }
            // This must run before the notify call, because the adapter picks header or course
            // cells from the header objects this step inserts.
            modifyCourseObjects();

            mAdapter.notifyDataSetChanged();
            // save active flag
             setPref("activeflag", response.getActiveflag());
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(response.getMessage());
        }
    }

    /**
     * Rebuilds mlist so that a header object comes before each run of adjacent courses with the
     * same userclasstype, compared ignoring case. For example, types P, p, G become [header P, P,
     * p, header G, G]. Equal types that are not adjacent get a second header, so grouping depends
     * on the server's order. tempCourseList is a shared buffer: it is copied back into mlist and
     * then cleared, so the next call starts with it empty.
     */
    private void modifyCourseObjects() {
        for (int i = 0; i < mlist.size(); i++) {
            if (i == 0) {
                type_checker = mlist.get(i).getUserclasstype();
                tempCourseList.add(new ClassListObject("true", mlist.get(i).getUserclasstype()));
                mlist.get(i).setChanger("false");
                tempCourseList.add(mlist.get(i));
            } else {
                if (mlist.get(i - 1).getUserclasstype().toLowerCase().equals(mlist.get(i).getUserclasstype().toLowerCase())) {
                    tempCourseList.add(mlist.get(i));
                    type_checker = mlist.get(i).getUserclasstype();
                } else {
                    tempCourseList.add(new ClassListObject("true", mlist.get(i).getUserclasstype()));
                    tempCourseList.add(mlist.get(i));
                    type_checker = mlist.get(i).getUserclasstype();
                }
            }
        }
        mlist.clear();
        mlist.addAll(tempCourseList);
        tempCourseList.clear();

    }

    private void showerror(String title) {
        if (mlist.isEmpty()) {
            error_msg.setError(title);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_listview;
    }

    @Override
    public Activity getActivityContext() {
        return ClassListActivity.this;
    }
}
