/*
 * Shows the routine for one day, taking the day id from the fragment argument "id" and the class
 * and section from ClassRoutineFragment's static fields. activityCreated builds the presenter and
 * adapter and requests data. Swipe refresh requests data again, and onResume redisplays the stored
 * rows. The presenter answers through the three View callbacks, which switch between the list, the
 * holiday layout, the error view and the loading indicators. mitemlist is shared with the adapter
 * and refilled in place.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classroutineviewer;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherlanding.classroutine.ClassRoutineFragment;
import com.soldedor.midasprincipal.teacherlanding.classroutine.classrecycler.ClassRoutineAdapter;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class NewClassRoutineFragment extends BaseFragment implements ClassRoutineViewerContractor.View {

    @BindView(R.id.layout_holiday)
    LinearLayout tv_holiday;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Shared by reference with the adapter; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing it.
     */
    List<ClassRoutineObject> mitemlist = new ArrayList<>();
    ClassRoutineViewerPresenter presenter;
    ClassRoutineAdapter adapter;
    String dayid;

    @Override
    public int myLayout() {
        return R.layout.fragment_new_class_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter and adapter are created before requestData, which needs both as well as
        // the day id read next.
        presenter = new ClassRoutineViewerPresenter(this);
        setupViews();
        // If the fragment was added without arguments, getArguments returns null and this line
        // throws.
        dayid = getArguments().getString("id");
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        requestData();
    }
    private void requestData() {
        // During a swipe refresh the swipe spinner already shows progress, so the bar is shown
        // only for other requests.
        if (!swiper.isRefreshing())
            progress.setVisibility(android.view.View.VISIBLE);
        // The list and error are hidden while loading. Cached rows from the presenter's first
        // DisplayOfflineData call make the list visible again straight away.
        recyclerView.setVisibility(android.view.View.GONE);
        error_msg.setVisibility(android.view.View.GONE);
        presenter.requestRoutines(getActivity(), dayid, ClassRoutineFragment.classid,ClassRoutineFragment.sectionid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the database when the fragment resumes, for example after
        // UpdateClassListActivity closes, without a network call.
        presenter.DisplayOfflineData(dayid, ClassRoutineFragment.classid,ClassRoutineFragment.sectionid);
    }

    private void setupViews() {
        LinearLayoutManager lm = new LinearLayoutManager(getActivityContext());
        recyclerView.setLayoutManager(lm);
        adapter = new ClassRoutineAdapter(getActivity(),mitemlist);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessRoutines(List<ClassRoutineObject> list) {
        // Clears every loading indicator and the holiday layout before showing the rows.
        swiper.setRefreshing(false);
        progress.setVisibility(android.view.View.GONE);
        tv_holiday.setVisibility(android.view.View.GONE);
        recyclerView.setVisibility(android.view.View.VISIBLE);
        // Clear followed by addAll keeps the same list object the adapter holds.
        mitemlist.clear();
        mitemlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHolidayTrue() {
        swiper.setRefreshing(false);
        // The holiday layout stays shown until routine rows are loaded.
        tv_holiday.setVisibility(android.view.View.VISIBLE);
        recyclerView.setVisibility(android.view.View.GONE);
        error_msg.setVisibility(android.view.View.GONE);
        progress.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onErrorRoutines(String error, String tag) {
        swiper.setRefreshing(false);
        progress.setVisibility(android.view.View.GONE);
        // The error view replaces the list only when no rows are loaded. If rows are already
        // shown, the failure only stops the loading indicators.
        if (mitemlist.size()<1) {
            recyclerView.setVisibility(android.view.View.GONE);
            error_msg.setVisibility(android.view.View.VISIBLE);
            error_msg.setError(error);
            error_msg.setType(tag);
        }
    }



}
