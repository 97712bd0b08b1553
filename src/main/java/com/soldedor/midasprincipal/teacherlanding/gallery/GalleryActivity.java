/*
 * Shows gallery categories in a vertical list with pull-to-refresh, fetching them through a
 * GalleryPresenter each time the screen resumes. The presenter answers through onSuccessRequest,
 * which refills mlist, the list the adapter was built on, or onErrorReqeust, which hides the list
 * and shows the error view. An add button that opens AddGalleryActivity is shown only for
 * management users who are not flagged as parents.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.GalleryPresenter;
import com.soldedor.midasprincipal.teacherlanding.gallery.addgallery.AddGalleryActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery.CategoryGalleryAdapter;
import com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery.CategoryGalleryObject;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity implements Gallery.View{


    @BindView(R.id.pd)
    ProgressBar              pd;
    @BindView(R.id.error_msg)
    ErrorView                errorView;
    @BindView(R.id.swiper)
    SwipeRefreshLayout       swiper;
    @BindView(R.id.recyclerView)
    RecyclerView             recyclerView;
    @BindView(R.id.add_image)
    FloatingActionButton     add_image;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced; a new list object would leave the adapter drawing the old one.
     */
    List<CategoryGalleryObject> mlist=new ArrayList<>();
    GalleryPresenter presenter;
    CategoryGalleryAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.activity_gallery;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.gallery),null,true);
        // The presenter must exist before any refresh, since both the swipe listener and onResume
        // reach it through requestData.
        presenter=new GalleryPresenter(this);
        setupViews();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    private void requestData() {
        // Hides an earlier error before each request, because onSuccessRequest never hides it and
        // a successful retry would otherwise leave the old message on screen.
        errorView.setVisibility(View.GONE);
        presenter.requestGallery(getActivityContext());
    }

    private void setupViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivityContext());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter=new CategoryGalleryAdapter(mlist,getActivityContext());
        recyclerView.setAdapter(adapter);
        // The management flag is compared case-insensitively, so "Y" and "y" both pass; the button
        // also needs the isparent preference to be false, and any other combination hides it.
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y") && !getisPref("isparent"))
            add_image.setVisibility(View.VISIBLE);
        else
            add_image.setVisibility(View.GONE);

    }

    @OnClick(R.id.add_image)
    public void addImage(){
        startActivity(new Intent(this, AddGalleryActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the layout's queue runs the refresh after the view is attached, so the
        // spinner shows; reloading on every resume also picks up albums added in
        // AddGalleryActivity.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                swiper.setRefreshing(true);
                requestData();
            }
        });
    }

    @Override
    public void onSuccessRequest(List<CategoryGalleryObject> categoryGalleryObjects) {
        recyclerView.setVisibility(View.VISIBLE);
        // Stops the spinner whether the load was started by a swipe or by onResume.
        swiper.setRefreshing(false);
        mlist.clear();
        mlist.addAll(categoryGalleryObjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorReqeust(String type, String message) {
        // The list is hidden rather than cleared, so the previous items return if the next request
        // succeeds.
        recyclerView.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setError(message);
        errorView.setType(type);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
