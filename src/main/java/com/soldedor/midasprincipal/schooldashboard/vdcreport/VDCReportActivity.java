/*
 * Shows one report screen: on creation it sets the page title, builds a VDCPresenter bound to
 * itself and asks for data, and the presenter's callback then fills the title, chart and two
 * progress bars with animation. The percentages arrive as strings and are parsed here, so they
 * must be numeric text. A click on the details view opens the school list screen.
 */
package com.soldedor.midasprincipal.schooldashboard.vdcreport;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.DashSchoolListActivity;
import com.txusballesteros.widgets.FitChart;

public class VDCReportActivity extends BaseActivity implements VDCReportContractor.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.chart)
    FitChart chart;
    @BindView(R.id.tv_percent)
    TextView tv_percent;

    @BindView(R.id.progress_homework)
    TextView progress_homework;
    @BindView(R.id.pd_homework)
    ProgressBar pd_homework;

    @BindView(R.id.progress_attendance)
    TextView progress_attendance;
    @BindView(R.id.pd_attendance)
    ProgressBar pd_attendance;

    VDCPresenter presenter;
    boolean isAnimated = false;

    @Override
    public void activityCreated() {

        pageTitle("VDC Report",null,true);

        // The activity is passed twice, once as the view that receives the callback and once as
        // the Activity the presenter keeps.
        presenter = new VDCPresenter(this,this);
        presenter.requestData();
    }

    @Override
    public void onVDCResponse(VDCReportObject object) {
        tv_title.setText(object.getTitle());
        // Float.parseFloat throws NumberFormatException on non-numeric text; the presenter's "51"
        // becomes 51.0f.
        chart.setValue(Float.parseFloat(object.getTask_perc()));
        chart.animate();

        tv_percent.setText(object.getTask_perc());
        progress_attendance.setText(object.getAttendance_perc()+" %");
        // Integer.parseInt accepts only whole numbers, so "80.5" would throw here though
        // parseFloat above accepts it; the bar's animation runs from 0 to the parsed value for the
        // 1000 ms set below.
        ProgressBarAnimation anim = new ProgressBarAnimation(pd_attendance, 0, Integer.parseInt(object.getAttendance_perc()));
        anim.setDuration(1000);
        pd_attendance.startAnimation(anim);

        progress_homework.setText(object.getHomework_perc()+" %");
        ProgressBarAnimation anim1 = new ProgressBarAnimation(pd_homework, 0, Integer.parseInt(object.getHomework_perc()));
        anim1.setDuration(1000);
        pd_homework.startAnimation(anim1);

    }

    /**
     * Animates the bar's progress property from 0 to progressFrom as a percentage of progressTo,
     * for example 3 of 4 gives (int)(300.0F / 4) = 75; a progressTo of 0 yields a float infinity
     * that the int cast turns into Integer.MAX_VALUE.
     */
    public void animateProgress(ProgressBar progressBar, int progressFrom, int progressTo){
        // floating-point division, scaled to percent
        ObjectAnimator progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", 0, (int) (progressFrom * 100.0F / progressTo));
        progressAnimation.setDuration(1000);
        progressAnimation.setInterpolator(new DecelerateInterpolator());
        progressAnimation.start();
    }

    @Override
    public void onErroResponse(String code, String msg) {

    }

    /**
     * Reached through the debouncing listener that the view binding attaches to view_details.
     */
    @OnClick(R.id.view_details)
    public void onLayoutClick(){
        startActivity(new Intent(this,DashSchoolListActivity.class));
    }

    @Override
    public int myLayout() {
        return R.layout.activity_overall;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
