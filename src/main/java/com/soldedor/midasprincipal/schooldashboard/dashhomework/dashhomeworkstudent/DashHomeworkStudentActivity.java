/*
 * Screen with a swipe layout, error view, list and progress bar, which its generated binding class
 * fills in. It hands BaseActivity its layout id and itself as the activity context. mList and
 * adapter are declared here, but activityCreated assigns neither, sets no listener and starts no
 * request.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworkstudent;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class DashHomeworkStudentActivity extends BaseActivity {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    List<DashHomeworkStudentObject> mList = new ArrayList<>();
    private DashHomeworkStudentAdapter adapter;

    @Override
    public void activityCreated() {

    }

    @Override
    public Activity getActivityContext() {
        return DashHomeworkStudentActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_dash_homework_student;
    }
}
