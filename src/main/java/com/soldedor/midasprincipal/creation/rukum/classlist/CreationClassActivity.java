/*
 * Shows the classes available for creation work in a RecyclerView. It first downloads the class
 * list through SyncDb, then reads the non-hidden classes back from local storage. activityCreated
 * sets the title, connects the adapter to the shared mList and schedules the first load.
 * Pull-to-refresh repeats the same load. requestData controls the spinner, the list and the error
 * view: on success it replaces the contents of mList in place, and on failure it shows the error
 * view only if no rows are on screen yet.
 */
package com.soldedor.midasprincipal.creation.rukum.classlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.MClassDownload;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class CreationClassActivity extends BaseActivity {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * The adapter reads this same list object, so it is refilled with clear and addAll rather than
     * reassigned; a new list would leave the adapter showing the old rows.
     */
    List<MClassTable> mList = new ArrayList<>();
    private CreationClassAdapter adapter;

    @Override
    public void activityCreated() {

        pageTitle(getString(R.string.creation), null, true);

        setupViews();

        // Posting to the swipe layout delays the first load until the view is attached, so the
        // refreshing spinner set in requestData can appear. Passing false keeps the success toast
        // off for this automatic load.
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

    private void setupViews() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new CreationClassAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    public void requestData(final Boolean refresh) {

        // During pull-to-refresh the layout is already refreshing, so the current rows stay
        // visible. Only a load started in code hides the list while the spinner runs.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }

        error_view.setVisibility(View.GONE);

        new SyncDb().downloadClassList(this, "", new MClassDownload() {
            @Override
            public void onCompleted(String message) {
                swiper.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                mList.clear();
                // The rows are read from local storage after the download finishes, not from the
                // callback message; getNoHiddenClasses leaves out the hidden classes.
                mList.addAll(new SyncDb().getNoHiddenClasses(getActivityContext()));
                adapter.notifyDataSetChanged();
                if (refresh) {
                    new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
                }
            }

            @Override
            public void onError(String message) {
                swiper.setRefreshing(false);
                // A failed refresh over rows already shown keeps those rows and only stops the
                // spinner; the error view appears only when the list is empty.
                if (mList.isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    error_view.setVisibility(View.VISIBLE);
                    error_view.setError(message);
                    error_view.setType("s");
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
        return R.layout.activity_creation_class;
    }
}
