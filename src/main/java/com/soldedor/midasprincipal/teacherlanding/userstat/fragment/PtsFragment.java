/*
 * Fragment for one audience tab of the statistics screen. activityCreated reads the type argument,
 * builds the teacher sub-tabs and the two-column list, then calls loadData, which hides the
 * content, shows a spinner and asks PtsPresenter. The presenter answers through
 * recyclerViewDataSuccess, setupTeacherPieChart or onError. Pull-to-refresh and sub-tab changes
 * run loadData again, and teacher_type is static, so all instances share it.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherlanding.userstat.PtsObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class PtsFragment extends BaseFragment implements PtsContractor.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.teacher_type_tabs)
    TabLayout teacher_tabs_type;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.pie_chart)
    PieChart pie_chart;

    @BindView(R.id.active_number)
    TextView active_number;

    @BindView(R.id.total_number)
    TextView total_number;

    @BindView(R.id.all_number)
    TextView all_number;

    @BindView(R.id.pts_layouts)
    LinearLayout pts_layouts;

    @BindView(R.id.progress)
    ProgressBar progress;

    PtsPresenter ptsPresenter;
    UserStatAdapter adapter;
    /**
     * The one list instance handed to the adapter; refresh results replace its contents rather
     * than the reference.
     */
    List<PtsObject> ptsObjectList = new ArrayList<>();
    List<PtsObject> statsObject = new ArrayList<>();
    String type;
    /**
     * Static, so its value is shared by all PtsFragment instances, and each activityCreated resets
     * it to eclass.
     */
    public static String teacher_type = "eclass";

    ArrayList<PieEntry> yvalues = new ArrayList<>();

    float total_active=0;
    float total_total=0;
    float total_all=0;

    @Override
    public int myLayout() {
        return R.layout.fragment_pts;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        ptsPresenter = new PtsPresenter(this, getActivity());
        // Arguments must be set, as UserStatActivity's adapter does, or this throws; type has to
        // be read before setupView, which passes it to the adapter.
        type = getArguments().getString("type");
        teacher_type = "eclass";
        if (type.toLowerCase().equals("teachers")) {
            teacher_tabs_type.setVisibility(View.VISIBLE);
        }
        // The sub-tabs are built for every audience but made visible only for teachers.
        setupTecherTabs();
        // Runs before loadData so the adapter exists when recyclerViewDataSuccess calls
        // notifyDataSetChanged.
        setupView();
        loadData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void setupTecherTabs() {
        teacher_tabs_type.addTab(teacher_tabs_type.newTab().setText(getActivityContext().getResources().getString(R.string.eCLASS_Teachers)));
        teacher_tabs_type.addTab(teacher_tabs_type.newTab().setText(getActivityContext().getResources().getString(R.string.cmis_Teachers)));
        // The listener is added after both tabs, so the first tab's automatic selection on addTab
        // does not trigger a load; activityCreated makes the first load itself.
        teacher_tabs_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Writes the shared static field; loadData then passes the new value to
                        // the presenter.
                        teacher_type = "eclass";
                        loadData();
                        break;
                    case 1:
                        teacher_type = "cmis";
                        loadData();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupView() {
        GridLayoutManager glm = new GridLayoutManager(getActivityContext(), 2);
        recyclerView.setLayoutManager(glm);

        // teacher_type is passed by value here, so later sub-tab changes do not alter the string
        // this adapter received.
        adapter = new UserStatAdapter(ptsObjectList, getActivityContext(), type, teacher_type);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        error_msg.setVisibility(View.GONE);
        // During pull-to-refresh the swipe indicator already shows progress, so the spinner
        // appears only for other loads.
        if (!swiper.isRefreshing()) {
            progress.setVisibility(View.VISIBLE);
        }
        // Content stays hidden until recyclerViewDataSuccess shows it again; onError leaves it
        // hidden.
        pts_layouts.setVisibility(View.GONE);
        ptsPresenter.loadData(type, teacher_type);
    }

    @Override
    public void recyclerViewDataSuccess(List<PtsObject> pts) {
        swiper.setRefreshing(false);
        progress.setVisibility(View.GONE);
        pts_layouts.setVisibility(View.VISIBLE);
        // Clearing and refilling keeps the adapter's list reference, and notifyDataSetChanged then
        // redraws every row.
        ptsObjectList.clear();
        ptsObjectList.addAll(pts);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message, String module) {
        swiper.setRefreshing(false);
        progress.setVisibility(View.GONE);
        error_msg.setVisibility(View.VISIBLE);
        error_msg.setError(message);
        error_msg.setType(module);
    }

    @Override
    public void setupTeacherPieChart(float used_count, float other_tech, float all_teacher, String teacher_type,
                                     PieData pieData, String type) {
        // The parameter type shadows the field: this.type is the audience from the arguments, and
        // type is the value the presenter passes in. SplashActivity.sl equal to np selects the
        // localized sentences built with getType, and any other value selects the English ones.
        if (SplashActivity.sl.equals("np")) {
            total_number.setText((int)used_count + " " + getType(this.type) + "हरूले " + type + " प्रयोग गर्छन्।");
            // Non-users are all_teacher minus used_count, truncated to int; e.g. 12 of 40 gives
            // 28.
            active_number.setText((int) (all_teacher - used_count) + " " + getType(this.type) + "हरूले " + type + " प्रयोग गर्दैनन्।");
            all_number.setText("कुल " + getType(this.type) + " " + (int)all_teacher);
        } else {
            total_number.setText((int)used_count + " " + this.type + " use " + type);
            active_number.setText((int) (all_teacher - used_count) + " " + this.type + " does not use " + type);
            all_number.setText("Total " + this.type + " " + (int) all_teacher);
        }
        pie_chart.setRotationEnabled(false);
        pie_chart.setEntryLabelColor(Color.BLACK);
        pie_chart.setDrawSliceText(false);
        pie_chart.getLegend().setEnabled(false);
        pie_chart.setDescription(null);
        pie_chart.setData(pieData);
        pie_chart.setDrawHoleEnabled (false);
        pie_chart.setTransparentCircleRadius (58f);
        // pieData is the same object just set on the chart, so these text settings still apply
        // before invalidate redraws it.
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.DKGRAY);
        pie_chart.animateXY(1400, 1400);
        pie_chart.invalidate();
    }

    /**
     * Maps an audience name, case-insensitively, to its localized label; an unknown name gives an
     * empty string and null throws.
     */
    public String getType(String type) {
        String string = "";
        switch (type.toLowerCase()) {
            case "students":
                string = getResources().getString(R.string.students);
                break;
            case "teachers":
                string = getResources().getString(R.string.teachers);
                break;
            case "parents":
                string = getResources().getString(R.string.parents);
                break;
        }
        return string;
    }
}
