/*
 * Row holder for one task activity, made of an HTML description in a web view, a nested list of
 * sub-activities, and a bulb image shown only when a suggested answer exists. On each bind the
 * adapter calls setupRecyclerView, setupTask and checkForSuggestions. Each call resets its whole
 * part, so a recycled row keeps none of an earlier item's data.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSubActivitiesObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.subactivities.TaskSubActivitiesAdapter;
import com.soldedor.midasprincipal.util.Checker;

import java.util.List;

public class TaskActivitiesView extends RecyclerView.ViewHolder {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TaskSubActivitiesAdapter adapter;
    @BindView(R.id.activity_name)
    WebView activity_name;
    @BindView(R.id.img_bulb)
    ImageView img_bulb;


    public TaskActivitiesView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupRecyclerView(Activity a, List<TaskSubActivitiesObject> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(a));
        // A new adapter is built on every bind and replaces the one left from the row's previous
        // item.
        adapter = new TaskSubActivitiesAdapter(a, list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setupTask(String description) {
        activity_name.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity_name.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            activity_name.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        activity_name.loadDataWithBaseURL("file:///android_asset/", Checker.addNepaliFont(description), "text/html", "utf-8", "");
    }

    public void checkForSuggestions(String suggestedanswer) {
        // A null or zero-length answer hides the bulb with GONE, which also frees its space in the
        // layout; any other text, even whitespace alone, shows the bulb.
        if (suggestedanswer == null || suggestedanswer.length() == 0) {
            img_bulb.setVisibility(View.GONE);
        } else {
            img_bulb.setVisibility(View.VISIBLE);
        }
    }
}
