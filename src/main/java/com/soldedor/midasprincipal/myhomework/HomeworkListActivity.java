/*
 * Lists homework rows fetched page by page, with pull-to-refresh and load-more on scroll. mlist is
 * shared with HomeworklistAdapter: this class changes it and then notifies the adapter. page
 * carries the paging token returned by the server, pending marks a request in flight, and remaning
 * turns false after an error. While a scroll-triggered page loads, a marker row with uid "load"
 * sits at the bottom, and it is removed when either callback runs.
 */
package com.soldedor.midasprincipal.myhomework;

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
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class HomeworkListActivity extends BaseActivity {


    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout reload;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.err_msg)
    ErrorView err_msg;

    HomeworklistAdapter adapter;
    ArrayList<MyHwObj> mlist = new ArrayList<>();

    /**
     * A blank value after trim means the first page, and the success handler then replaces the
     * list instead of appending to it.
     */
    String page = "";
    /**
     * Every loadData resets remaning to true and an error sets it false, which stops load-more
     * until the next refresh or resume.
     */
    Boolean pending = false,remaning = true;


    @Override
    public void activityCreated() {

        pageTitle("My Homework",null,true);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new HomeworklistAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);



        // Page becomes a single space, which trims to blank, so the list is rebuilt from the first
        // page.
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload.setRefreshing(true);
                page=" ";
                loadData();
            }
        });

        recyclerview.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {

                super.onScrolled(view, dx, dy);


                // 1 checks whether the list can still scroll downwards
                if (!view.canScrollVertically(1)) {

                    // Nothing happens when the marker is already last. On an empty list get(-1)
                    // throws and the catch drops it, so no load starts.
                    try {
                        if(!mlist.get(mlist.size() - 1).getUid().equals("load")){
                            onScrolledToBottom();
                        }
                    }catch (Exception e){}

                }



            }

        });


    }





    private void onScrolledToBottom() {

        // Loads only when no request is open and the last one did not fail; otherwise it just
        // stops the spinner.
        if(pending==false && remaning==true){
            showloading();
            loadData();
        }else {
            reload.setRefreshing(false);

        }
    }


    /**
     * The empty branch exists because there is no last item to compare against.
     */
    public void showloading() {
        if(mlist.size()>0){
            if(!mlist.get(mlist.size()-1).getUid().equals("load")){
                mlist.add(new MyHwObj("load"));
                adapter.notifyItemInserted(mlist.size() - 1);
            }
        }else {
            mlist.add(new MyHwObj("load"));
            adapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    public void hideloading() {
        if(mlist.size()>0){
            if(mlist.get(mlist.size()-1).getUid().equals("load")){
                int position = mlist.size() - 1;
                mlist.remove(position);
                // After removal the size equals the removed index: five rows with the marker at 4
                // leave size 4, which is the row reported as removed.
                adapter.notifyItemRemoved(mlist.size());
            }
        }
    }




    private void loadData() {
        remaning = true;
        pending = true;
        err_msg.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext())

                .set(AppController.getService1(getActivityContext()).getsHomeworkList(page))


                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        reload.setRefreshing(false);
                        pending = false;
                        hideloading();

                        ResponseClass.StudentHWResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.StudentHWResponse.class);

                        // Tested before page is overwritten below, so it reflects the page that
                        // was just requested.
                        if(page.trim().isEmpty()){
                            mlist.clear();
                        }

                        mlist.addAll(response.getResponse());
                        page = response.getPage();

                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void OnError(String error, String type,int code) {

                        reload.setRefreshing(false);
                        pending = false;
                        hideloading();
                        remaning = false;

                        if(mlist.isEmpty()){
                            err_msg.setVisibility(View.VISIBLE);
                            err_msg.setError(error);
                            err_msg.setType(type);
                        }

                    }
                });

    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_homework_kist;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page. post defers the work to the view's message
        // queue, so it runs after onResume returns.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                page=" ";
                loadData();
            }
        });

    }
}
