/*
 * Shows the classes for the school code saved under the "Schoolcode_orgid" preference as a
 * pull-to-refresh list, and opens subject selection for the tapped class. activityCreated connects
 * the RecyclerView to an adapter that shares the mlist ArrayList. It then posts a first load that
 * shows the spinner, and every swipe runs loadData again. A successful response goes to filldata
 * as JSON text, and an error stops the spinner and shows the error view. filldata caches the raw
 * text, parses it into OZResponse and replaces the contents of mlist in place, so the adapter sees
 * the new rows.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.classlist;

import android.app.Activity;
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

import retrofit2.Call;

public class ClassList extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    ClasslistAdapter mAdapter;
    /**
     * The adapter holds this same list object. Change it only in place and never reassign it, or
     * notifyDataSetChanged will not show the new rows.
     */
    ArrayList<ClassObject> mlist = null;
    Call<JsonObject> call;

    @Override
    public void activityCreated() {

        pageTitle("Select Class", null, true);

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new ClasslistAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);


        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // for load 1st time only display status.
        reload.post(new Runnable() {
            @Override
            public void run() {
                // setRefreshing(true) shows the spinner but does not call the OnRefreshListener,
                // so loadData has to be called directly after it.
                reload.setRefreshing(true);
                loadData();
            }
        });

    }

    private void loadData() {

        // Sends the stored school code and the fixed scope "myschool". Both callbacks must end the
        // spinner themselves: the error callback does it here, and the success path does it inside
        // filldata.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext())
                .classList(getPref("Schoolcode_orgid"),"myschool"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null)
                            filldata(object.toString());
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            error_msg.setType(type);
                            showerror(message);
                        }
                    }
                });
    }

    private void filldata(String response) {

        // The raw JSON is saved under getOfflineTag() before it is parsed, so it is stored even
        // when the server reports a non-success type.
        setPref(getOfflineTag(), response);
        OZResponse ozocaResponse = AppController.get(getActivityContext()).getGson().fromJson(response, OZResponse.class);
        reload.setRefreshing(false);

        // The type is compared ignoring case, so "Success" and "SUCCESS" both take the list path.
        // getType must be non-null at this point.
        if (ozocaResponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            mlist.addAll(ozocaResponse.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            // The list is emptied first because showerror acts only on an empty list. A
            // server-side failure therefore always shows its message, with type "S".
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(ozocaResponse.getMessage());
        }

    }

    /**
     * The error view appears only when no rows are listed. After a network error that leaves
     * earlier rows in place, the message is not shown and those rows stay visible.
     */
    private void showerror(String errorMsg) {
        if (mlist.isEmpty()) {
            error_msg.setError(errorMsg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void endActivity() {
        finish();
    }

    /**
     * A concrete subclass lets Gson resolve ResponseArray's element type as ClassObject from a
     * plain class token.
     */
    public class OZResponse extends ResponseArray<ClassObject> {
    }

    @Override
    public Activity getActivityContext() {
        return ClassList.this;
    }

    public String getOfflineTag() {
        return "offlinetag";
    }

    @Override
    public int myLayout() {
        return R.layout.activity_classlist;
    }

}
