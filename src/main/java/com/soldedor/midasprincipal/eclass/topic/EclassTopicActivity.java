/*
 * Shows the topics of one chapter as a progress list plus a ring chart of overall progress. On
 * start it shows any JSON cached under a key built from the user, subject and chapter ids, then
 * fetches fresh data, and pull-to-refresh repeats that fetch. Both paths go through filldata,
 * which rewrites the cache, refills the list shared with the adapter and rebuilds the chart.
 * Errors replace the content only while the list is empty.
 */
package com.soldedor.midasprincipal.eclass.topic;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.txusballesteros.widgets.FitChart;
import com.txusballesteros.widgets.FitChartValue;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;

public class EclassTopicActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.progress_text)
    TextView progress_text;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.container_progress)
    ScrollView container_progress;
    @BindView(R.id.fitChart)
    FitChart fitChart;

    EclassTopicAdapter mAdapter;

    Call<JsonObject> call;

    /**
     * Created in activityCreated and handed to the adapter by reference, so it must be filled in
     * place and never reassigned, or the adapter would keep showing the old list.
     */
    ArrayList<EclassTopicObject> mlist =null;


    @Override
    public int myLayout() {
        return R.layout.activity_class_topic;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);

        // The chart spans 0 to 100, so the slice values built in filldata are read as percentages
        // of the full ring.
        fitChart.setMinValue(0f);
        fitChart.setMaxValue(100f);
        progress_text.setTypeface(TypefaceHelper.getBold(getActivityContext()));


        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new EclassTopicAdapter(mlist);

        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The cache is kept per student, subject and chapter. An empty value counts as nothing
        // cached, and otherwise the cached topics appear before the network answers.
        String savedjsonobject =getPref("eclasssubjectchapter_list-studentid-"+getPref("userId")+"-subject-"+getIntent().getStringExtra("Subjectid")+"-chapter-"+getIntent().getStringExtra("Chapterid"));

        if(!savedjsonobject.equals("")){
            filldata(savedjsonobject);
        }

        // Posted rather than called directly, so the first fetch runs after activityCreated
        // returns.
        reload.post(new Runnable() {
            @Override public void run() {
                loadData();
            }
        });
    }


    private void loadData() {

        reload.setRefreshing(true);
        // Requests the topics for the Subjectid and Chapterid extras. On success the raw JSON goes
        // to filldata, which also stops the spinner.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext())
                .eclassTopic(getIntent().getStringExtra("Subjectid"),getIntent().getStringExtra("Chapterid"), "")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if(getActivityContext()!=null)
                {
                    filldata(response.toString());
                }
            }

            @Override
            public void OnError(String type, String message, int code) {

                // On failure the spinner is stopped here, and showerror leaves any cached rows on
                // screen.
                if(getActivityContext()!=null)
                {
                    reload.setRefreshing(false);

                    showerror(type);
                }
            }
        });
    }

    private void filldata(String jsstring) {

        // The raw string is stored before its type is checked, so a non-success reply also
        // replaces the cache. This key must match the one read in activityCreated.
        setPref("eclasssubjectchapter_list-studentid-"+getPref("userId")+"-subject-"+getIntent().getStringExtra("Subjectid")+"-chapter-"+getIntent().getStringExtra("Chapterid"),jsstring);
        EclassSubjectResponse eclassSubjectResponse =AppController.get(getActivityContext()).getGson().fromJson(jsstring, EclassSubjectResponse.class);
        reload.setRefreshing(false);
        // The type is compared case-insensitively, and anything other than success goes to
        // showerror with the server's message.
        if (eclassSubjectResponse.getType().toLowerCase().equals("success")) {

            container_progress.setVisibility(View.VISIBLE);
            error_msg.setVisibility(View.GONE);

            // Empties the list in place, keeping the same instance the adapter holds.
            mlist.removeAll(mlist);

            mlist.addAll(eclassSubjectResponse.getResponse());

            mAdapter.notifyDataSetChanged();

            getResources();

            // Each slice is a topic's progress divided by the topic count, so together the slices
            // add up to the average. For example, topics at 40 and 80 give slices of 20 and 40,
            // which fill 60 of the 100 range.
            float totalprogress=0;
            Collection<FitChartValue> values = new ArrayList<>();
            for (EclassTopicObject eclassSubjectObject : eclassSubjectResponse.getResponse())
            {
                // Color.parseColor throws IllegalArgumentException unless the topic color is a
                // valid color string.
                values.add(new FitChartValue((eclassSubjectObject.getProgress()/eclassSubjectResponse.getResponse().size()), Color.parseColor(eclassSubjectObject.getColor())));
                totalprogress=totalprogress+eclassSubjectObject.getProgress();

            }


            fitChart.setValues(values);

            // Shows the same average as text and guards the division for an empty list. For
            // example, 40 and 80 give 120/2, and the text reads 60.0%.
            progress_text.setText((mlist.isEmpty() ? 0f : totalprogress/(mlist.size()))+"%");


        } else {
            showerror(eclassSubjectResponse.getMessage());
        }
    }

    private void showerror(String msg)
    {
        // Replaces the content with the message only when there are no rows, so cached rows
        // survive a failed refresh.
        if(mlist.isEmpty()) {
            container_progress.setVisibility(View.GONE);
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {

        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * Fixes ResponseArray's element type to EclassTopicObject, so Gson builds topic objects for
     * the response list that filldata reads.
     */
    public class EclassSubjectResponse extends ResponseArray<EclassTopicObject> {

    }
}
