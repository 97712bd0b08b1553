/*
 * Shows the information feed in a swipe-to-refresh list. activityCreated builds the shared
 * storage-permission helper and the presenter, attaches an InformationAdapter to infoList, then
 * asks the presenter for data. The presenter answers through onInformationResponse or
 * onInformationError, which switch between the progress bar, the list and the error view. The
 * adapter reads infoList, and this activity refills that list in place. Pulling to refresh, or
 * coming back with RESULT_OK from the new-post screen, repeats the request.
 */
package com.soldedor.midasprincipal.informationactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.informationactivity.newinfopost.NewInfoPostActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity implements InformationContractor.View {

    /**
     * Backing list handed to the adapter; it is only cleared and refilled, never replaced, so the
     * adapter keeps seeing the same object.
     */
    List<InformationObject> infoList = new ArrayList<>();
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    InformationPresenter presenter;
    private InformationAdapter adapter;
    /**
     * Static so InformationAdapter can ask for storage permission before a download; it holds the
     * helper of the most recently created screen.
     */
    public static PermissionHelper permissionHelper;
    /**
     * Remembers which helper this instance made, so onDestroy clears the static only if no newer
     * screen has replaced it.
     */
    private PermissionHelper ownPermissionHelper;


    @Override
    public int myLayout() {
        return R.layout.activity_information;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.information), null,true);
        permissionHelper = new PermissionHelper(getActivityContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
        ownPermissionHelper = permissionHelper;
        presenter = new InformationPresenter(getActivityContext(), this);
        setupViews();
        // Posting runs the first load on a later pass of the message queue, after activityCreated
        // has returned.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that the callback registered by the adapter's permission request
        // runs; the helper is null once this screen has been destroyed.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * If a pull-to-refresh is already spinning, the list stays visible and no progress bar is
     * added; otherwise the progress bar replaces the list. In both cases an earlier error view is
     * hidden before the presenter is asked.
     */
    private void requestData(Boolean isrefresh) {
        if(!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(isrefresh);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new InformationAdapter(getActivityContext(), infoList);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The method returns true whatever the item id, so every selection counts as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_add:
                // Request code 10 is matched in onActivityResult to reload the list after a new
                // post.
                startActivityForResult(new Intent(this,NewInfoPostActivity.class),10);
                break;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 10 reloads; a cancelled return leaves the
        // list as it is.
        if(resultCode == RESULT_OK)
            if(requestCode == 10)
            {
                swiper.post(new Runnable() {
                    @Override
                    public void run() {
                        requestData(false);
                    }
                });
            }
    }

    @Override
    public void onInformationResponse(List<InformationObject> informationObject) {
        // Stops both loading indicators, whichever one the request started.
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Clearing and adding keeps the adapter's reference valid; an empty result gives an empty,
        // visible list rather than the error view.
        infoList.clear();
        infoList.addAll(informationObject);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInformationError(String s, String errorType) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(s);
        error_view.setType(errorType);
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Another instance may have replaced the static helper since this one was created; that
        // newer helper is kept.
        if (permissionHelper == ownPermissionHelper) {
            permissionHelper = null;
        }
        super.onDestroy();
    }
}
