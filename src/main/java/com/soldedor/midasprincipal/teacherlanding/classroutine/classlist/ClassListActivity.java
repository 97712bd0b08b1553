/*
 * Fetches the class list from the remote service when the activity is created and adds the parsed
 * entries to an in-memory list. It sets the page title and gives the recycler view a vertical
 * linear layout. On success the JSON is parsed with the app's Gson into a class list response. On
 * error the server message is shown as a short toast.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.teacherapp.myschool.classlist.ClasslistAdapter;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ClassListActivity extends BaseActivity {


    List<MClassTable> classListObjects = new ArrayList<>();
    ClasslistAdapter adapter;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    public void activityCreated() {
        pageTitle("Class listings", null, false);
        setupViews();
        requestData();
    }

    /**
     * Starts an asynchronous GET to the service's classes endpoint. The results arrive in the
     * OnResponse callbacks.
     */
    private void requestData() {

        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getClasses()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject json) {

                // Parsing uses the Gson instance held by AppController, so it follows whatever
                // settings that instance has.
                ResponseClass.ClassListResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, ResponseClass.ClassListResponse.class);
                // Entries are added without clearing first, so each success adds to what the list
                // already holds.
                classListObjects.addAll(response.getResponse());

            }

            @Override
            public void OnError(String request, String message, int labelsServer) {
                // Only the message is shown; the request name and label value are not used.
                Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void setupViews() {

        // A vertical LinearLayoutManager lays the rows out as a single scrolling list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());

        recyclerView.setLayoutManager(manager);


    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_class_list2;
    }
}
