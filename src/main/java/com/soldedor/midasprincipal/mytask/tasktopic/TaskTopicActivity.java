/*
 * Shows a list of task entries for one chapter or for one duration. activityCreated sets the title
 * from the durationtype extra, builds the presenter and list, and posts a first load, and a
 * pull-down reloads with refresh set. The presenter answers through onActivitiesResponse, which
 * replaces the list the adapter shares, or through onActivityError, which falls back to rows
 * stored locally for the user and level and shows the error view only when there are none. A
 * result with request code 11 and RESULT_OK reloads the list.
 */
package com.soldedor.midasprincipal.mytask.tasktopic;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderContractor;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderObjectDao;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSliderPresenter;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class TaskTopicActivity extends BaseActivity implements TaskSliderContractor.ActivityView {
    @BindView(R.id.attListView)
    RecyclerView attListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.subtitle)
    TextView subtitle;



    //List View Stuff
    private StaggeredGridLayoutManager sgLayoutManager;
    TaskTopicAdapter attAdapter;
    List<TaskSliderObject> taskSliderObject = new ArrayList<TaskSliderObject>();
    TaskSliderPresenter presenter;

    String chapName, chapId, subjectName;

    @Override
    public void activityCreated() {
        // A switch on a null string throws, so the durationtype extra must be present. Only the
        // default branch reads the chapter extras; for daily, weekly, monthly or annual, chapName,
        // chapId and subjectName stay null and are passed on that way.
        switch (getIntent().getStringExtra("durationtype")){
            case "daily":
                pageTitle(getResources().getString(R.string.daily),null,true);
                break;
            case "weekly":
                pageTitle(getResources().getString(R.string.weekly),null,true);
                break;
            case "monthly":
                pageTitle(getResources().getString(R.string.monthly),null,true);
                break;
            case "annual":
                pageTitle(getResources().getString(R.string.annual),null,true);
                break;
            default:
                chapName = getIntent().getStringExtra("chaptername");
                chapId = getIntent().getStringExtra("chapterid");
                subjectName = getIntent().getStringExtra("subjectname");
                pageTitle(getIntent().getStringExtra("title"), null, true);
                setSubtitle(getString(R.string.classtext) + ": " + getIntent().getStringExtra("classname") + " / " + getIntent().getStringExtra("subjectname") + " / " + getIntent().getStringExtra("chaptername"));
                break;
        }

        // The presenter must exist before load runs, because requestData calls it.
        presenter = new TaskSliderPresenter(this, getActivityContext());
        setupRecyclerView();
        load();

        /*Refreshing the activity*/
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public void setSubtitle(String name) {
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(name);

    }

    /**
     * Posting to the refresh layout defers the request until its message queue runs it, after the
     * current setup has finished.
     */
    public void load() {
        reload.post(new Runnable() {
                        @Override
                        public void run() {
                            requestData(false);
                        }
                    }
        );
    }

    public void requestData(Boolean refresh) {
        // The spinner is turned on and the list hidden only when it is not already spinning; a
        // pull-down has already started it, so in that case the list stays visible.
        if (!reload.isRefreshing()) {
            reload.setRefreshing(true);
            attListView.setVisibility(View.GONE);
        }
        error_msg.setVisibility(View.GONE);
        // chapId is null for the duration views; the duration type and title extras are sent along
        // either way.
        presenter.requestActivities(chapId, getIntent().getStringExtra("durationtype"), getIntent().getStringExtra("durationtitle"), refresh);
    }

    private void setupRecyclerView() {
        sgLayoutManager = new StaggeredGridLayoutManager(1, 1);
        attListView.setLayoutManager(sgLayoutManager);
        // The adapter holds this same list object, so the later clear, addAll and
        // notifyDataSetChanged calls update it in place.
        attAdapter = new TaskTopicAdapter(getActivityContext(), taskSliderObject, chapName, chapId, subjectName);
        attListView.setAdapter(attAdapter);
    }

    @Override
    public void onActivitiesResponse(List<TaskSliderObject> tasks) {
        reload.setRefreshing(false);
        attListView.setVisibility(View.VISIBLE);

        /*Clearing old data*/
        taskSliderObject.clear();

        /*filling new data*/
        taskSliderObject.addAll(tasks);

        /*Notifying the attAdapter that data has changed*/
        attAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityError(String error, int type) {
        // The list is made visible first and hidden again below only when no stored rows are
        // found.
        reload.setRefreshing(false);
        attListView.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);

        /*Clearing old data*/
        taskSliderObject.clear();

        /*Loading Past Data*/
        taskSliderObject.addAll(AppController.getQuery(TaskSliderObject.class)
                .where(TaskSliderObjectDao.Properties.Userid.eq(getPref("userId")),
                        TaskSliderObjectDao.Properties.Level.eq(getIntent().getStringExtra("level").toLowerCase()))
                .build().list());

        // The error view appears only when there is nothing to fall back on, with the numeric type
        // passed as a string.
        if (taskSliderObject.size() == 0) {
            attListView.setVisibility(View.GONE);
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setError(error);
            error_msg.setType(String.valueOf(type));
        }

        /*Notifying the attAdapter that data has changed*/
        attAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK triggers a reload.
        if(resultCode == Activity.RESULT_OK && requestCode == 11){
            load();
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_task_topic;
    }
}
