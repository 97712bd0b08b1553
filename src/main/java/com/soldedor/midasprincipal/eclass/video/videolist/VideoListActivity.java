/*
 * Loads the tutorial videos for one chapter into a pull-to-refresh list. Startup stores the
 * "chapterid" extra in the static chaptersid, which VideoAdapter reads when a row is tapped, then
 * posts the first loadData. On a "success" type, filldata replaces mlist in place; otherwise it
 * empties the list and shows the server's message. Error text appears only while the list is
 * empty.
 */
package com.soldedor.midasprincipal.eclass.video.videolist;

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

public class VideoListActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    ArrayList<VideoListObject> mlist = null;
    VideoAdapter mAdapter;
    Call<JsonObject> call;

    /**
     * Static so the adapter's click handler can read it without a reference to this activity; it
     * holds the most recently opened chapter.
     */
    public static String chaptersid;

    @Override
    public void activityCreated() {
        pageTitle("Tutorial videos", null, true);
        chaptersid = getIntent().getStringExtra("chapterid");
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new VideoAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Posting waits until the layout is attached, so the refresh spinner set in loadData can
        // show.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    private void loadData() {
        reload.setRefreshing(true);

        // The chapter id is read from the intent again here rather than from chaptersid, and "App"
        // is sent as the second argument.
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getVideoList(
                        getIntent().getStringExtra("chapterid"), "App"
                ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() == null)
                            return;
                        filldata(response.toString());

                    }

                    @Override
                    public void OnError(String errormsg, String type, int code) {

                        if (getActivityContext() == null)
                            return;
                        // On a request error the list keeps whatever was loaded before, so
                        // showerror stays silent unless the list is empty.
                        reload.setRefreshing(false);

                        error_msg.setType(type);
                        showerror(errormsg);
                    }
                });
    }



    private void filldata(String response) {



        EclassVideoResponse res = AppController.get(getActivityContext())
                .getGson().fromJson(response, EclassVideoResponse.class);


        reload.setRefreshing(false);

        // The type check ignores case, so "Success" or "SUCCESS" also count.
        if (res.getType().toLowerCase().equals("success")) {

            error_msg.setVisibility(View.GONE);
            // removeAll with the list itself empties it while keeping the same object that the
            // adapter holds.
            mlist.removeAll(mlist);
            mlist.addAll(res.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            // A failure reported by the server sets type "S" on the error view before showing its
            // message.
            error_msg.setType("S");
            showerror(res.getMessage());

        }
    }


    private void showerror(String error) {
        if (mlist.isEmpty()) {
            error_msg.setError(error);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {
        this.finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_video_list;
    }

    /**
     * Gives Gson a concrete type with the element class fixed to VideoListObject, because generic
     * parameters are erased at run time.
     */
    public class EclassVideoResponse extends ResponseArray<VideoListObject> {
    }
}
