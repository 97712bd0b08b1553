/*
 * Shows the subjects of one class as a pull-to-refresh list and returns the tapped one to the
 * caller. onCreate attaches the list to an adapter that shares the mlist instance, then starts the
 * first load. loadData requests the subjects for the classid extra and passes the JSON to
 * filldata, which refills mlist in place or shows the server message. The row click that sets the
 * result and finishes lives in UpdateSubjectListAdapter.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updatesubjectlist;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.RoutineSubjectObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class UpdateSubjectListActivity extends SwipeBackActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    UpdateSubjectListAdapter mAdapter;
    /**
     * The adapter keeps this same list object, so the list is changed only in place with removeAll
     * and addAll; assigning a new list after onCreate would leave the adapter showing the old one.
     */
    ArrayList<RoutineSubjectObject> mlist=new ArrayList<>();
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_filter);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.please_select));
        // Replaced before the adapter is built, so the adapter and the activity hold the same
        // instance.
        mlist=new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter=new UpdateSubjectListAdapter(this,mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posting defers the spinner and the first load until the refresh layout has been
        // attached; later loads come from the pull gesture.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
    }

    private void loadData() {
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getRoutineSubjects(
                        getIntent().getStringExtra("classid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            filldata(object.toString());
                        }
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() != null) {
                            // On a network error the spinner stops and the error type is passed to
                            // ErrorView. The message appears only if the list is empty, so a
                            // failed refresh keeps rows already shown.
                            reload.setRefreshing(false);
                            error_msg.setType(type);
                            showerror(message);
                        }
                    }
                });
    }

    private void filldata(String data) {
        // The body is turned back into a string and parsed into OZResponse. A type other than
        // "success", compared case-insensitively, empties the list and shows the server message
        // with type "S".
        OZResponse res = AppController.get(getActivityContext()).getGson().fromJson(data, OZResponse.class);
        reload.setRefreshing(false);
        if (res.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            mlist.addAll(res.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(res.getMessage());
        }

    }

    private void showerror(String data) {
        // Rows already listed take priority over the error text, which is shown only over an empty
        // list.
        if(mlist.isEmpty()){
            error_msg.setError(data);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The stay/exit animations are set right after finish, so closing uses them rather than
        // the default transition.
        overridePendingTransition(R.anim.stay, R.anim.exit);
    }

    @OnClick(R.id.close)
    public void close(){
        onBackPressed();
    }

    /**
     * Gives Gson a concrete class to parse a ResponseArray of RoutineSubjectObject, since a
     * generic class literal cannot carry the element type.
     */
    public class OZResponse extends ResponseArray<RoutineSubjectObject> {
    }

    public Activity getActivityContext() {
        return this;
    }
}
