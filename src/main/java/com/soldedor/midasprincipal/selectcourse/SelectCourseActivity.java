/*
 * Fetches the eCLASS course list, flattens it into mlist with header rows inserted between course
 * types, and shows it through CourseAdapter, which shares mlist by reference. loadData runs on
 * open and on each pull to refresh, and it rebuilds the whole list on success. The adapter tells
 * headers from courses by their changer value and gives each course row a click handler. That
 * handler calls openCourse, which stores the pick in preferences and moves on to the mobile number
 * step.
 */
package com.soldedor.midasprincipal.selectcourse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.countrycodemobileno.CountryCodeMobileNoActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.classlist.ClassListObject;
import com.soldedor.midasprincipal.singleauth.selectcourse.CourseHeaderView;
import com.soldedor.midasprincipal.singleauth.selectcourse.CourseItemView;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of a new registration: the user picks the course (class) to register for, from the
 * eCLASS course list grouped under headers by course type. The pick is stored like the class
 * list does, and the mobile number step opens with the course's id, sign-up type and school flag.
 */
public class SelectCourseActivity extends BaseActivity {

    RecyclerView mlistView;
    ErrorView error_msg;
    SwipeRefreshLayout reload;
    /**
     * Holds headers and courses in display order; the adapter reads it directly, so changes are
     * followed by notifyDataSetChanged.
     */
    List<ClassListObject> mlist = new ArrayList<>();
    CourseAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.activity_listview;
    }

    @Override
    public void activityCreated() {
        pageTitle("Select Course", null, true);
        mlistView = findViewById(R.id.mlistView);
        error_msg = findViewById(R.id.error_msg);
        reload = findViewById(R.id.reload);
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new CourseAdapter(getActivityContext(), mlist);
        mlistView.setAdapter(adapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        reload.setRefreshing(true);
        // Hidden at the start of each load and shown again only by a failure that finds no rows.
        error_msg.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).geteClassList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        reload.setRefreshing(false);
                        CourseResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, CourseResponse.class);
                        // The list is rebuilt from scratch so repeated refreshes do not duplicate
                        // rows or headers.
                        mlist.clear();
                        // An empty reply leaves the list empty with no error view, since only
                        // OnError shows it.
                        addWithHeaders(response.getResponse());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        reload.setRefreshing(false);
                        // A failed refresh over a filled list keeps the old courses and shows no
                        // error.
                        if (mlist.isEmpty()) {
                            error_msg.setError(message);
                            error_msg.setType(type);
                            error_msg.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * A header row goes before the first course and wherever the course type changes.
     */
    private void addWithHeaders(List<ClassListObject> courses) {
        // null means no header was added yet, so the first course always gets one, even when its
        // type is empty. For example, types School, school, Tuition, School give: header School
        // with two courses, header Tuition with one, then header School again with one. Case is
        // ignored, and runs are not merged because nothing here sorts the list.
        String type = null;
        for (ClassListObject course : courses) {
            // A missing type counts as "", so consecutive untyped courses share one header with an
            // empty title.
            String current = course.getUserclasstype() == null ? "" : course.getUserclasstype();
            if (type == null || !type.equalsIgnoreCase(current)) {
                mlist.add(new ClassListObject("true", current));
                type = current;
            }
            // Marked as a course so getItemViewType never takes it for a header, whatever the
            // reply held.
            course.setChanger("false");
            mlist.add(course);
        }
    }

    private void openCourse(ClassListObject course) {
        // The class id is stored under two keys, tempclassId and coursetempclassid, next to the
        // course name and image.
        setPref("tempclassId", course.getClassid());
        setPref("coursetempclassid", course.getClassid());
        setPref("coursetempclassName", course.getClassname());
        setPref("coursetempclassImage", course.getImage());
        // callby is passed on unchanged from this screen's own intent; a missing nonschool flag is
        // sent as "n".
        startActivity(new Intent(getActivityContext(), CountryCodeMobileNoActivity.class)
                .putExtra("callby", getIntent().getStringExtra("callby"))
                .putExtra("classsid", course.getClassid())
                .putExtra("signuptype", course.getSignuptype())
                .putExtra("nonschool", course.getNonschool() == null ? "n" : course.getNonschool()));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public class CourseResponse extends ResponseArray<ClassListObject> {
    }

    private class CourseAdapter extends BaseAdapter<ClassListObject> {
        /**
         * onCreateViewHolder picks the header or course layout by these codes, and getItemViewType
         * returns one of them for every row.
         */
        private static final int ITEM = 0;
        private static final int HEADER = 2;

        /**
         * Keeps the activity's list by reference, so the rows shown are whatever loadData last put
         * into mlist.
         */
        CourseAdapter(Activity activity, List<ClassListObject> list) {
            this.activity = activity;
            this.mItemList = list;
        }

        @Override
        public int getItemViewType(int position) {
            // A row is a header when its changer is "true" in any letter case; addWithHeaders set
            // every course to "false".
            return "true".equalsIgnoreCase(mItemList.get(position).getChanger()) ? HEADER : ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == HEADER) {
                return new CourseHeaderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_header, parent, false));
            }
            return new CourseItemView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_course, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ClassListObject course = mItemList.get(position);
            // Checked by holder class; a header holder gets the type text and its position.
            if (holder instanceof CourseHeaderView) {
                ((CourseHeaderView) holder).setHeader(course.getUserclasstype(), position);
            } else {
                CourseItemView item = (CourseItemView) holder;
                // A recycled holder gets a fresh listener on each bind, and that listener captures
                // this row's course, so a tap opens the course now shown.
                item.course_id = course.getClassid();
                item.setTitle(course.getClassname());
                item.setImage(course.getImage());
                item.rview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCourse(course);
                    }
                });
            }
        }
    }
}
