/*
 * Shows the subjects of one class, chosen by the class_id argument, in a pull-to-refresh list.
 * activityCreated shows the cached reply for that class if there is one, then queues a server
 * request; a pull from the top repeats the request. Every reply goes through filldata, which
 * stores it under a per-class cache key, then refills the list and notifies the adapter. Error
 * text shows only while the list is empty, and a pending request is cancelled in onStop.
 */
package com.soldedor.midasprincipal.teacherapp.classSubject.fragment.subject;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.classSubject.fragment.ClassAdapter;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SubjectListing extends BaseFragment {

    Call<JsonObject> call;
    SetRequest callreq;
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;
    ClassAdapter mAdapter;

    /**
     * Handed to ClassAdapter in activityCreated. filldata refills this same object instead of
     * replacing it, and showloading and hideloading add or drop a trailing item whose id is load.
     */
    ArrayList<CommonObject> mlist = null;

    @Override
    public int myLayout(){return R.layout.fragment_swipy_recycler_view;}

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();

        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new ClassAdapter(mlist);
        mListView.setAdapter(mAdapter);

        // A pull from the bottom only stops the indicator.
        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    loadData();
                } else {
                    reload.setRefreshing(false);
                }
            }
        });

        String offlineString = "";

        Bundle bundle = getArguments();
        // Each class has its own cache entry: the key is TeacherClassList's value with the class
        // id appended.
        offlineString = SharedPreferencesHelper.getSharedPreferences(getActivity(),SharedValue.TeacherClassList+bundle.getString("class_id"),"");
        if(!offlineString.equals("")){
            filldata(offlineString);
        }

        // Posting runs the first load after activityCreated returns, with any cached list already
        // shown.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }


    private void loadData() {
        reload.setRefreshing(true);
        requestRetroFit();
    }
    /**
     * Skipped when the list has items, so a failed refresh keeps the subjects already shown.
     */
    private void showerror(String msg) {
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }
    /**
     * With 5 items ending in load, the last item is removed and position 4 is reported to the
     * adapter.
     */
    public void hideloading() {
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getId().equals("load")) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }
    /**
     * Adds the load item only if the last item is not one already, so repeated calls leave just
     * one.
     */
    public void showloading() {
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getId().equals("load")) {
                mlist.add(new CommonObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new CommonObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);

        }
    }


    private void requestRetroFit() {

        error_msg.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        String id = bundle.getString("class_id");
        bundle.getString("section_id");

        callreq = new SetRequest().get(getActivityContext())
                .set(AppController
                        .getService1(getActivityContext())
                        .getSubjectList(id))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        if(getActivityContext()!=null){
                            reload.setRefreshing(false);
                            filldata(result.toString());
                        }
                    }

                    @Override
                    public void OnError(String msg, String type, int code) {
                        if(getActivityContext()!=null) {
                            reload.setRefreshing(false);

                            // Code 1 is shown with type S plus a snackbar in the att_parent view,
                            // and an IllegalStateException from this is ignored. Other codes pass
                            // their type to ErrorView.
                            if(code == 1){
                                try {
                                    error_msg.setType("S");
                                    showerror(msg);
                                    SnackBar.View(getActivity(), rootView.findViewById(R.id.att_parent), msg);
                                } catch (IllegalStateException ex) {}
                            }else{
                                error_msg.setType(type);
                                showerror(msg);
                            }
                        }
                    }
                });
    }


    /**
     * Caches the reply before parsing it, so any reply, even an error or unparsable one, replaces
     * the stored entry. A JSONException is only logged and leaves the list as it was.
     */
    private void filldata(String responseStr) {

        Bundle bundle = getArguments();
        SharedPreferencesHelper.setSharedPreferences(getActivity(), SharedValue.TeacherClassList+bundle.getString("class_id"),responseStr);

        error_msg.setVisibility(View.GONE);
        reload.setRefreshing(false);

        try {

            // This local list shadows the field. The field is refilled only after every row has
            // parsed, so a bad row leaves the old subjects in place.
            ArrayList<CommonObject> mlist = new ArrayList<>();

            JSONObject json = new JSONObject(responseStr);
            String responseType = json.getString("type");

            if (responseType.toLowerCase().equals("success")) {

                JSONArray feedobject = json.getJSONArray("response");

                for (int i = 0; i < feedobject.length(); i++) {

                    JSONObject li = feedobject.getJSONObject(i);

                    mlist.add(new CommonObject(li.getString("subjectid"),li.getString("subjectname"),"",""));
                }

                this.mlist.removeAll(this.mlist);
                this.mlist.addAll(mlist);
                mAdapter.notifyDataSetChanged();

                // A success reply with no rows shows the server's message instead.
                if (this.mlist.isEmpty()) {
                    error_msg.setType("S");
                    showerror(json.getString("message"));
                }

            } else {
                error_msg.setType("S");
                showerror(json.getString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(callreq!=null){callreq.cancel();}
    }
}
