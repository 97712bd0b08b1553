/*
 * Lists the subjects assigned to the teacher given by the "teacherid" extra and opens the add form
 * from menuClicked. loadData hides the list and the error view, starts the refresh spinner and
 * fetches. On success mList is refilled in place and the adapter is notified; on failure the
 * message and error type go to ErrorView. Both paths stop the spinner. Pull-to-refresh and a
 * RESULT_OK from the add form each call loadData again.
 */
package com.soldedor.midasprincipal.teacherapp.assignsubject;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import java.util.List;

public class AssignSubjectActivity extends BaseActivity {
    /**
     * Request code for the add form; onActivityResult matches it before reloading.
     */
    public static final int REQUEST_ADD_ASSIGNED_SUBJECT = 10;
    @BindView(R.id.error_msg)
    ErrorView errorView;
    @BindView(R.id.reload)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.attListView)
    RecyclerView recyclerView;
    AssignedSubjectAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled, never replaced.
     */
    List<AssignedSubjectObject> mList = new ArrayList<>();

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.available_class_subject), getString(R.string.add), true);

        setImageMenu2(R.drawable.ic_add);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new AssignedSubjectAdapter(getActivityContext(), mList);
        recyclerView.setAdapter(adapter);

        // The first load runs before the refresh listener is attached. loadData turns the spinner
        // on itself, so this load shows it too.
        loadData();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void loadData() {
        // Stale rows and old errors are hidden while fetching; the list reappears only on success.
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);

        new SetRequest().get(getActivityContext())
                .set(
                        AppController.getService1(getActivityContext())
                                .getAssignedSubjects(
                                        getIntent().getStringExtra("teacherid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        AssignedSubjectsResponse response = AppController.get(getActivityContext())
                                .getGson()
                                .fromJson(object, AssignedSubjectsResponse.class);

                        recyclerView.setVisibility(View.VISIBLE);
                        // Clearing first makes each reload a full replacement, so entries never
                        // double up after a refresh or an add.
                        mList.clear();
                        mList.addAll(response.getResponse());
                        adapter.notifyDataSetChanged();
                        // The spinner is stopped on success here and on failure in OnError, so it
                        // never keeps spinning after a response.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        // ErrorView receives both the message and the type; the list stays hidden
                        // until a later load succeeds.
                        errorView.setError(message);
                        errorView.setType(type);
                        errorView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });

    }

    @Override
    public void menuClicked() {
        Intent intent = new Intent(getActivityContext(), AddEditAssignedSubjectActivity.class);
        // The teacher id is passed on because the add form's assign request needs it.
        intent.putExtra("teacherid", getIntent().getStringExtra("teacherid"));
        startActivityForResult(intent, REQUEST_ADD_ASSIGNED_SUBJECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add reloads; a cancelled form leaves the current list as it is.
        if (resultCode == RESULT_OK)
            if (requestCode == REQUEST_ADD_ASSIGNED_SUBJECT)
                loadData();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_assign_subject;
    }

    /**
     * A named subclass gives Gson a concrete type argument, so the response array parses into
     * AssignedSubjectObject items instead of untyped maps.
     */
    private class AssignedSubjectsResponse extends ResponseArray<AssignedSubjectObject> {
    }
}
