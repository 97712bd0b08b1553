/*
 * Shows the parent's own name as one choice and his children as the others. The child list is
 * drawn first from a per-user cache, then refreshed from getchild(). filldata is the single place
 * that parses an answer, saves it to the cache and refills the list that the adapter shares.
 * button_parent opens the common feed as the parent and closes this screen.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.profile.ChildObject;
import com.soldedor.midasprincipal.profile.Childlist;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

/**
 * Lets a parent open the school feed as himself (button_parent) or for one of his children
 * (child_list, from getchild(); CreationOptAdapter stores the chosen child and opens the feed).
 */
public class CreationDialog extends BaseActivity {

    @BindView(R.id.button_parent)
    Button button_parent;
    @BindView(R.id.child_list)
    RecyclerView child_list;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    /**
     * The adapter holds this same list object, so filldata changes it in place and then calls
     * notifyDataSetChanged.
     */
    ArrayList<ChildObject> childlist = new ArrayList<>();
    CreationOptAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.creation_dialog;
    }

    @Override
    public void activityCreated() {
        pageTitle(" ", null, true);
        // The parent button shows the stored fullName pref.
        button_parent.setText(getPref("fullName"));

        child_list.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new CreationOptAdapter(getActivityContext(), childlist);
        child_list.setAdapter(adapter);

        // the children stored by the last answer show at once
        if (!getPref(getOfflineTag()).equals("")) {
            filldata(getPref(getOfflineTag()));
        }
        // The network request runs even when the cache was shown, and its answer replaces the
        // cached list.
        getList();
    }

    private void getList() {
        // This call has no progress dialog. loading_spinner is the only busy sign, and filldata or
        // OnError hides it.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getchild()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if (getActivityContext() != null) {
                    filldata(response.toString());
                }
            }

            @Override
            public void OnError(String message, String type, int code) {
                if (getActivityContext() != null) {
                    loading_spinner.setVisibility(View.GONE);
                    // The error toast shows only when nothing is listed, so a list drawn from the
                    // cache hides a network failure.
                    if (childlist.isEmpty()) {
                        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void filldata(String json) {
        // The JSON is cached before it is parsed. This includes a reload from the cache itself and
        // answers whose type is not success.
        setPref(getOfflineTag(), json);
        Childlist.OZResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, Childlist.OZResponse.class);
        loading_spinner.setVisibility(View.GONE);
        // The type is compared in lower case, so "Success" and "SUCCESS" both fill the list.
        if (response.getType().toLowerCase().equals("success")) {
            childlist.clear();
            childlist.addAll(response.getResponse());
            adapter.notifyDataSetChanged();
        } else {
            // Any other type empties the list and shows the server's message.
            childlist.clear();
            adapter.notifyDataSetChanged();
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same per-user key as the child chooser of the profile, e.g. "childlist-42".
     */
    public String getOfflineTag() {
        return "childlist-" + getPref("userId");
    }

    public void button_parent() {
        Intent intent = new Intent(getActivityContext(), CommonFeedActivity.class);
        // asParent true tells the feed to act as the parent. finish then removes this chooser, so
        // Back from the feed skips it.
        intent.putExtra("asParent", true);
        startActivity(intent);
        finish();
    }

    public void cancel() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
