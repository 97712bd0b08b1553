/*
 * Shows a single-column list of active classes fetched from the server. activityCreated reads the
 * intent extras into static fields, attaches an adapter backed by activeClassList, and runs
 * getData on a top-edge swipe and once through reload.post. On success, getData replaces the list
 * contents in place, so the adapter, which holds the same list, sees the new rows. On error, it
 * shows the error view only when nothing has been loaded yet.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class ChildActiveClassActivity extends BaseActivity {

    SelectActiveClassAdapter adapter;
    /**
     * These are static, so each receiveData overwrites the values seen by every instance.
     */
    static String child ;
     static String childid ;
     static String classname ;
    static String image ;
    List<ActiveClassObject> activeClassList = new ArrayList<>();
    @BindView(R.id.swipe_refresh_layout)
    SwipyRefreshLayout reload;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    public void activityCreated() {
        pageTitle("My Courses", null, true);
        receiveData();
        // A span count of 1 makes the grid behave as a vertical list.
        GridLayoutManager llm = new GridLayoutManager(getActivityContext(), 1);
        recyclerView.setLayoutManager(llm);

        adapter = new SelectActiveClassAdapter(activeClassList, getActivityContext());
        recyclerView.setAdapter(adapter);
        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {

                // Only a pull from the top edge triggers a reload.
                if (SwipyRefreshLayoutDirection.TOP.equals(direction)) {
                    getData();
                }
            }
        });
        // Posting defers the first load until the refresh layout has been attached and laid out.
        reload.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });



    }
    public  void  receiveData(){
        // A missing extra leaves the matching field null.
        child= getIntent().getStringExtra("child");
        childid= getIntent().getStringExtra("childid");
        classname= getIntent().getStringExtra("class");
        image= getIntent().getStringExtra("image");
    }

    public void getData() {

        // Hides any earlier error before each request.
        error_msg.setVisibility(View.GONE);

        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController
                        .get(getActivityContext())
                        .getService1()
                        .getChildActiveClasses())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        // The refresh indicator is stopped in both the success and the error
                        // callback.
                        reload.setRefreshing(false);
                        ResponseClass.ActiveClassResponse resp =
                                AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.ActiveClassResponse.class);

                        // The list is cleared and refilled rather than reassigned, because the
                        // adapter was built with this same list reference.
                        activeClassList.clear();
                        activeClassList.addAll(resp.getResponse());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void OnError(String errorMessage, String errorType, int code) {
                        reload.setRefreshing(false);
                        // When rows are already shown, a failed refresh keeps them and shows no
                        // error.
                        if (activeClassList.isEmpty()) {

                            error_msg.setVisibility(View.VISIBLE);
                            error_msg.setType(errorType);
                            error_msg.setError(errorMessage);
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
        return R.layout.activity_active_class;
    }
}
