/*
 * Activity that shows the non-hidden classes in a swipe-to-refresh list. Creation attaches an
 * adapter that shares mList, then loads data once and again on every pull. Each load asks SyncDb
 * to download the class list. On success, mList is refilled from the local store and the adapter
 * redraws. On error, the error view appears only if nothing was loaded before.
 */
package com.soldedor.midasprincipal.midaseclassuses;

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
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class MiDasEclassUsesActivity extends BaseActivity {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.error_view)
    ErrorView error_view;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    private MiDasEclassUsesAdapter adapter;
    /**
     * The adapter holds this same list by reference, so it must be changed in place (clear,
     * addAll) and never reassigned.
     */
    List<MClassTable> mList = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_midas_eclass_uses;
    }

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.uses), null, true);
        setupViews();

        // Posting runs the first load on a later pass of the UI thread instead of inside creation
        // itself.
        swiper.post(new Runnable() {

            @Override
            public void run() {
                requestData();
            }

        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MiDasEclassUsesAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // On a pull the swiper is already refreshing and the list stays visible. Only a load
        // started by code turns the spinner on and hides the list.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }

        error_view.setVisibility(View.GONE);

        new SyncDb().downloadClassList(this, "", new MClassDownload() {
            @Override
            public void onCompleted(String string) {
                swiper.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                mList.clear();
                // Rows are read back from the local store through getNoHiddenClasses after the
                // download finishes.
                mList.addAll(new SyncDb().getNoHiddenClasses(getActivityContext()));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String string) {
                swiper.setRefreshing(false);
                // If rows are already shown, a failed refresh leaves them in place and only stops
                // the spinner.
                if (mList.isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    error_view.setVisibility(View.VISIBLE);
                    error_view.setError(string);
                    error_view.setType("s");
                }
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
