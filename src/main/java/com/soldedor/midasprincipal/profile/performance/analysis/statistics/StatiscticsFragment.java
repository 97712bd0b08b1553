/*
 * Shows one performance record as a ring chart of its overall total, a vertical list of progress
 * rows and a two-column grid of score rows. The record arrives as a JSON string in the fragment
 * arguments and is parsed once into datas. Each setup step then reads datas, so the parse has to
 * run before any of them.
 */
package com.soldedor.midasprincipal.profile.performance.analysis.statistics;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.profile.performance.analysis.Performance;
import com.soldedor.midasprincipal.util.L;
import com.txusballesteros.widgets.FitChart;
import com.txusballesteros.widgets.FitChartValue;

import java.util.ArrayList;
import java.util.Collection;

public class StatiscticsFragment extends BaseFragment {

    @BindView(R.id.bottom_mlistview)
    RecyclerView bottom_mlistview;
    @BindView(R.id.new_mlistView)
    RecyclerView new_mlistView;

    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    @BindView(R.id.stats_chart)
    FitChart cpv;
    StatisticsProgressAdapter statisticsProgressAdapter;
    StatisticsBottomAdapter botAdapter;
    Collection<FitChartValue> fitChartValue = new ArrayList<FitChartValue>();

    /**
     * The parsed record that every setup method reads. It stays null until receiveBundle assigns
     * it.
     */
    Performance datas;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Order matters here: calculatePercent and both list setups dereference datas, and only
        // receiveBundle assigns it.
        receiveBundle();
        calculatePercent();
        rightRvSetup();
        bottomRvSetup();
    }

    private void bottomRvSetup() {
        botAdapter = new StatisticsBottomAdapter(getActivityContext(), datas.getPerformanceObjectList());
        // With two columns, the score rows are laid out in pairs, left then right.
        bottom_mlistview.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        bottom_mlistview.setAdapter(botAdapter);
        botAdapter.notifyDataSetChanged();
    }

    private void calculatePercent() {
        // The fixed 0-100 range makes the chart read the total directly as a percentage of a full
        // ring.
        cpv.setMinValue(0f);
        cpv.setMaxValue(100f);
        // The total must be a plain integer string. For example, "72" fills 72 of the 100 units
        // and shows "72%", while "72.5" makes parseInt throw NumberFormatException.
        int total = Integer.parseInt(datas.getTotal());
        // Clearing first keeps the chart to a single value if this method runs again on the same
        // fragment.
        fitChartValue.clear();
        fitChartValue.add(new FitChartValue(total, getResources().getColor(R.color.colorPrimaryDark)));
        cpv.setValues(fitChartValue);
        tv_progress.setText(total + "%");
    }

    private void receiveBundle() {
        // The title is only written to the log; only the "data" entry feeds the screen.
        String title = getArguments().getString("title");
        String dataJson = getArguments().getString("data");
        datas = AppController.get(getActivityContext()).getGson().fromJson(dataJson, Performance.class);

        Log.d("receiving", "setup: " + title);
        L.d("----------->>>" + dataJson);
    }

    private void rightRvSetup() {
        // Each Progress item becomes one row of the vertical list, formatted by
        // StatisticsProgressView.setAProgressBar.
        statisticsProgressAdapter = new StatisticsProgressAdapter(getActivityContext(), datas.getProgress());
        new_mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        new_mlistView.setAdapter(statisticsProgressAdapter);
        statisticsProgressAdapter.notifyDataSetChanged();

    }

    @Override
    public int myLayout() {
        // Layout resource that holds the views named by the @BindView ids above.
        return R.layout.fragment_statistics;
    }


}
