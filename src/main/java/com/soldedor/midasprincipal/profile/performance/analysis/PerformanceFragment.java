/*
 * Renders one performance snapshot passed as a JSON string in the "data" argument: a total
 * percentage, a two-column grid of per-item progress, four typed percentages and a chart. setup
 * parses the arguments, caps each progress value at 100, and routes it by type code into one of
 * four fields. It then writes the labels and hands the four values to the chart. When
 * ProgressActivity's static flag reports the first page, it also queues showcase hints that point
 * at static views of PerformanceTab.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.profile.performance.ProgressActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.OzChart;
import com.soldedor.midasprincipal.util.ShowCaseObject;
import com.soldedor.midasprincipal.util.ShowCases;
import com.soldedor.midasprincipal.util.Titles;

import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FocusShape;

public class PerformanceFragment extends BaseFragment {
    @BindView(R.id.ozchart)
    OzChart ozchart;
    @BindView(R.id.progress_text)
    TextView progress_text;
    @BindView(R.id.otp)
    TextView otp;
    @BindView(R.id.kr)
    TextView krs;
    @BindView(R.id.vp)
    TextView vp;
    @BindView(R.id.qp)
    TextView qp;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    Boolean enabled = false;

    ProgressItemAdapter adapter;
    /**
     * Capped values for each type code; a value stays 0.0 if no entry of its type arrives.
     */
    double qe = 0.0;
    double t = 0.0;
    double hh = 0.0;
    double kr = 0.0;

    double pro = 0.0;


    @Override
    public int myLayout() {
        return R.layout.fragment_performance;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setup();
    }

    private void setup() {
        L.d("20dp="+Checker.dpToPx(getActivityContext(), 20));
        Bundle args = getArguments();
        // A fragment created without arguments fails here with a NullPointerException.
        String title = args.getString("title");
        String data = args.getString("data");
        Performance performance = AppController.get(getActivityContext()).getGson().fromJson(data, Performance.class);
        Log.d("receiving", "setup: " + title);

        progress_text.setText(performance.getTotal() + "%");

        adapter = new ProgressItemAdapter(getActivityContext(), performance.getPerformanceObjectList());
        mlistView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        mlistView.setAdapter(adapter);

        for (int i = 0; i < performance.getProgress().size(); i++) {
            // Caps each value at 100: for example, 120.5 becomes 100.0, while 87.5 is kept as it
            // is.
            if (performance.getProgress().get(i).getProgress() < 100.00) {
                pro = performance.getProgress().get(i).getProgress();
            } else {
                pro = 100.00;
            }
            // Unknown type codes are ignored, and a repeated code keeps the last entry's value.
            switch (performance.getProgress().get(i).getType()) {
                case "QE":
                    qe = pro;
                    break;
                case "T":
                    t = pro;
                    break;
                case "HH":
                    hh = pro;
                    break;
                case "KR":
                    this.kr = pro;
                    break;
            }
        }
        // Each label joins a title from Titles with the double value, so 87.5 prints as "87.5%"
        // and a capped value as "100.0%".
        otp.setText(Titles.getHH(getActivityContext()) + " " + hh + "%");
        krs.setText(Titles.getLC(getActivityContext()) + " " + kr + "%");
        vp.setText(Titles.getT(getActivityContext()) + " " + t + "%");
        qp.setText(Titles.getQE(getActivityContext()) + " " + qe + "%");

        // The chart takes the values in the order hh, t, qe, kr.
        ozchart.setManualValue(hh, t, qe, kr);
        ozchart.startOut();

        if (ProgressActivity.isporgessvisible)
        showCase();

        adapter.notifyDataSetChanged();

    }

    private void showCase() {

        List<ShowCaseObject> objectList = new ArrayList<>();
        objectList.add(new ShowCaseObject(getActivity(),
                "Select on tabs, swipe left or right to view your subject's progress.",
                18, PerformanceTab.tabs, FocusShape.ROUNDED_RECTANGLE, "check_frag_2",false));
        // The second hint is added only when PerformanceTab.isProfile is set.
        if (PerformanceTab.isProfile) {
            objectList.add(new ShowCaseObject(getActivity(),
                    "Select your child to view their respective progress",
                    18, PerformanceTab.profile_layout, FocusShape.CIRCLE, "profile_layout",false));
        }
        ShowCases.multipleShowCases(objectList);
    }

    /**
     * True only while the fragment is attached and not in the middle of being removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }


}
