/*
 * Draws one interval of progress as a line chart above a two-column grid of progress items, both
 * read from a JSON string in the fragment arguments. onCreateView binds the views, then
 * receiveBundles parses the JSON into datas and draws the chart through setupGraphs, and then
 * prepareRecycler copies the item list into the list shared with the adapter. The interval
 * argument picks the chart colour, caption and label units, and the x-axis formatter reads the
 * same field each time it draws. Showcase hints are queued unless
 * ProgressActivity.isporgessvisible is true.
 */
package com.soldedor.midasprincipal.profile.performance.secondTab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.profile.performance.ProgressActivity;
import com.soldedor.midasprincipal.profile.performance.analysis.Progress;
import com.soldedor.midasprincipal.profile.performance.secondTab.BarchartObjects.BarchartResponse;
import com.soldedor.midasprincipal.profile.performance.secondTab.BarchartObjects.Progressarray;
import com.soldedor.midasprincipal.util.ShowCaseObject;
import com.soldedor.midasprincipal.util.ShowCases;
import com.soldedor.midasprincipal.util.Titles;

import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FocusShape;

public class BarChartFragment extends Fragment {

    BarChartAdapter adapter;
    /**
     * This instance is shared with the adapter, so prepareRecycler refills it in place rather than
     * assigning a new list.
     */
    List<Progressarray> progressList = new ArrayList<>();
    BarchartResponse datas;
    String interval;
    Float yValues[];
    Progress progress;
    @BindView(R.id.recycler_barchart)
    RecyclerView recyclerView;

    @BindView(R.id.tv_description)
    TextView tv_description;

    @BindView(R.id.graph_layout)
    RelativeLayout graph_layout;

    @BindView(R.id.graphview)
    LineChart graphView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bar_chart, container, false);
        // Binding must come before receiveBundles, because setupGraphs writes to graphView and
        // tv_description.
        ButterKnife.bind(this, view);
        receiveBundles();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BarChartAdapter(progressList, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // This runs after the adapter is attached, so its notifyDataSetChanged reaches the
        // RecyclerView.
        prepareRecycler();

        if (!ProgressActivity.isporgessvisible)
            showCase();
        return view;
    }

    private void receiveBundles() {
        // Without arguments the bundle is null and the next lines throw; callers must supply the
        // "data" and "interval" strings.
        Bundle bundle = getArguments();
        bundle.getString("title");
        String data = bundle.getString("data");
        interval = bundle.getString("interval");
        datas = AppController.get(getActivity()).getGson().fromJson(data, BarchartResponse.class);
        yValues = new Float[datas.getChartprogress().size()];
        for (int i = 0; i < datas.getChartprogress().size(); i++) {
            // parseFloat throws on a null or non-numeric yval, and nothing in this method catches
            // that.
            yValues[i] = Float.parseFloat(datas.getChartprogress().get(i).getYval());
        }

        // Float.valueOf throws NullPointerException for a null string, so a missing maxval leaves
        // 0; a non-numeric one throws NumberFormatException, which is not caught.
        Float maxval = 0.0f;
        try {
            maxval = Float.valueOf(datas.getMaxval());
        } catch (NullPointerException e) {
            // no maximum given, keep 0
        }
        // Example: "month" draws in colorPrimary with the caption "Days". An interval outside the
        // three cases draws no chart, and a null interval throws in the switch.
        switch (interval) {
            case "week":
                setupGraphs(7.0, 0.0, maxval, 0.0, R.color.colorPrimaryDark, "Days", interval);
                break;
            case "month":
                setupGraphs(32.0, 0.0, maxval, 0.0, R.color.colorPrimary, "Days", interval);
                break;
            case "today":
                setupGraphs(25.0, 0.0, maxval, 0.0, R.color.colorDark, "Hours", interval);
                break;
        }
    }

    private void prepareRecycler() {
        try {
            progressList.clear();
            progressList.addAll(datas.getProgressarrayList());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    private void setupGraphs(Double xMax, Double xMin, Float yMax, Double yMin, int color, String desc, String type) {
        List<Entry> entries = new ArrayList<>();
        // Each chartprogress point becomes one Entry from its parsed xval and yval strings; xval
        // "3" with yval "45" gives the point (3, 45).
        for (int j = 0; j < datas.getChartprogress().size(); j++) {
            entries.add(new Entry(Float.parseFloat(datas.getChartprogress().get(j).getXval()), Float.parseFloat(datas.getChartprogress().get(j).getYval())));
        }
        LineDataSet dataSet;
        // Only "month", in any letter case, is labelled in hours, and the left-axis formatter
        // below uses the same test so legend and axis units agree.
        if (type.toLowerCase().equals("month"))
            dataSet = new LineDataSet(entries, "Hours spent");
        else
            dataSet = new LineDataSet(entries, "Minutes spent");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawFilled(true);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setFillColor(ContextCompat.getColor(getActivity(), color));
        dataSet.setColor(ContextCompat.getColor(getActivity(), color));
        dataSet.setValueTextColor(android.R.color.black);
        LineData lineData = new LineData(dataSet);
        graphView.setData(lineData);
        graphView.setPinchZoom(false);
        graphView.animateY(2000, Easing.EasingOption.EaseInBack);
        graphView.animateX(2000, Easing.EasingOption.EaseInOutSine);
        XAxis xAxis = graphView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        xAxis.setGridColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        // For "week" the value is truncated and used as an index into Titles.getDays(), so an x
        // value outside that array throws. For "today" hours below ten get a leading zero: 7.0
        // gives "07:00" and 13.0 gives "13:00".
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                switch (interval) {
                    case "week":
                        return Titles.getDays()[(int) value];
                    case "month":
                        return "" + (int) value;
                    case "today":
                        if ((int) value < 10)
                            return "0" + (int) value + ":00";
                        else
                            return (int) value + ":00";
                    default:
                        return (int) value + "";
                }
            }
        });
        // An empty Description hides the chart's own caption; the text goes to tv_description
        // instead.
        Description description = new Description();
        description.setText("");
        graphView.setDescription(description);
        tv_description.setText(desc);
        YAxis yAxis = graphView.getAxisRight();
        yAxis.setDrawGridLines(false);
        yAxis.setEnabled(false);
        yAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return value + " min.";
            }
        });
        YAxis yAxisLeft = graphView.getAxisLeft();
        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (type.toLowerCase().equals("month"))
                    return value + " hr";
                else
                    return value + " min";
            }
        });
        // A missing maxval arrives as 0, so the axis stops at 10; a maxval of "120" sets the top
        // to 120.
        if (yMax == 0.0f)
            yAxisLeft.setAxisMaximum(10.0f);
        else
            yAxisLeft.setAxisMaximum(yMax);
        yAxisLeft.setLabelCount(5);
        // Redraws the chart so the new data and axis settings take effect.
        graphView.invalidate();
    }

    public void showCase() {
        List<ShowCaseObject> caseObjects = new ArrayList<>();
        caseObjects.add(new ShowCaseObject(getActivity(), "You can now view your daily, weekly and monthly progress.", 18, ProgressActivity.down_img, FocusShape.CIRCLE, "check_frag_spinner_1", false));

        // The profile hint goes between the spinner and tab hints, and only when
        // BarChartTab.isProfileLayout is set.
        if (BarChartTab.isProfileLayout)
            caseObjects.add(new ShowCaseObject(getActivity(), "Select your child to view their respective progress", 18, BarChartTab.profile_layout, FocusShape.CIRCLE, "profile_layout", false));
        caseObjects.add(new ShowCaseObject(getActivity(), "Select on tabs, swipe left or right to view your subject's progress.", 18, BarChartTab.tabs, FocusShape.ROUNDED_RECTANGLE, "check_frag_2", false));

        // The hints are handed over in the order the list was built.
        ShowCases.multipleShowCases(caseObjects);
    }

}
