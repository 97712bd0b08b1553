/*
 * Shows homework completion per class as a horizontal stacked, grouped bar chart and lets the user
 * pick the reporting period. When the activity is created, prepareData fills homeworkResponses
 * with sample classes and subjects, and then setupGraph turns each class into one BarDataSet of
 * stacked [complete, not submitted] bars. The period selector opens a bottom sheet that leads to a
 * day picker, a from/to interval dialog or a year-month picker, and the chosen period is written
 * back into period_selector. from_date and to_date are shared between the interval dialog's picker
 * callbacks and its Done button.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;
import com.soldedor.midasprincipal.teacherlanding.objects.HomeworkResponse;
import com.soldedor.midasprincipal.teacherlanding.objects.SubjectResponse;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAccessFragment extends BaseFragment {
  @BindView(R.id.period_selector)
  TextView period_selector;
  @BindView(R.id.chart_homework_access)
  HorizontalBarChart barChart;
  /**
   * Interval ends written by the interval dialog's picker callbacks; both are reset to null each
   * time the dialog opens.
   */
  String to_date, from_date;
  List<BarEntry> yVals1;
  List<SubjectResponse> subjectResponses;
  List<HomeworkResponse> homeworkResponses;
  ArrayList<AttendanceResponse> mList;
  /**
   * Fixed at two slots; setupGraph fills one slot per HomeworkResponse and reads slots 0 and 1 as
   * the chart's two groups.
   */
  BarDataSet dataSets[] = new BarDataSet[2];
  /**
   * Final list of x-axis label strings; setupGraph appends to it on every call rather than
   * replacing it.
   */
  final ArrayList<String> labels = new ArrayList<>();

  public HomeworkAccessFragment() {
    to_date = from_date = null;
    subjectResponses = new ArrayList<>();
    homeworkResponses = new ArrayList<>();
    mList = new ArrayList<>();
  }

  @Override
  public int myLayout() {
    return R.layout.fragment_homework_access;
  }

  @Override
  public Activity getActivityContext() {
    return getActivity();
  }

  /**
   * prepareData must run first, because setupGraph reads homeworkResponses to fill dataSets[0] and
   * dataSets[1].
   */
  @Override
  public void activityCreated() {
    prepareData();
    setupGraph();
  }

  /**
   * Builds the chart: each class gives one data set, each subject index z gives an x position, and
   * each bar stacks complete on top of not submitted, coloured by the two colours in order.
   */
  public void setupGraph() {
    List<Integer> colors = new ArrayList<>();
    colors.add(getResources().getColor(R.color.colorPrimary));
    colors.add(getResources().getColor(R.color.light_yellow));

    // The cast assumes the chart sits in a LinearLayout; the height of 720 is in pixels.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barChart.getLayoutParams();
    layoutParams.height = 720;
    barChart.setLayoutParams(layoutParams);

    yVals1 = new ArrayList<>();

    for (int i = 0; i < homeworkResponses.size(); i++) {
      // A new list for each class, so the data sets do not share entries.
      yVals1 = new ArrayList<>();
      for (int z = 0; z < homeworkResponses.get(i).getSubjectResponses().size(); z++) {
        L.d("tttt--->" + i + "vvvv--->" + homeworkResponses.get(i).getSubjectResponses().get(z).getComplete());
        // The counts are strings; Float.parseFloat throws NumberFormatException on non-numeric
        // text, for example "4" gives 4.0f but an empty string fails.
        yVals1.add(new BarEntry(
            z, new float[]{Float.parseFloat(homeworkResponses.get(i).getSubjectResponses().get(z).getComplete()),
            Float.parseFloat(homeworkResponses.get(i).getSubjectResponses().get(z).getNotsubmitted())}));
      }
      dataSets[i] = new BarDataSet(yVals1, "Company A");
      dataSets[i].setColors(colors);
    }

    List<BarEntry> yVals2 = new ArrayList<>();
    yVals1 = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      yVals1.add(new BarEntry(i, new float[]{1f, 2f}));
      labels.add("Class " + i);
    }
    for (int i = 0; i < 10; i++) {
      yVals2.add(new BarEntry(i, new float[]{1.5f, 3f}));
    }

    // On a chart that already has data, only the values of the first two sets are swapped and both
    // the data and the chart are notified, so the existing sets and their styling are kept.
    if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
      BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
      BarDataSet set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
      set1.setValues(this.dataSets[0].getValues());
      set2.setValues(this.dataSets[1].getValues());
      barChart.getData().notifyDataChanged();
      barChart.notifyDataSetChanged();

    } else {
      BarDataSet set1, set2;

      set1 = this.dataSets[0];

      set2 = this.dataSets[1];
      set2.setColors(colors);

      ArrayList<IBarDataSet> dataSets = new ArrayList<>();
      dataSets.add(set1);
      dataSets.add(set2);

      // Values are hidden and each bar is 0.46 x-units wide.
      BarData data = new BarData(dataSets);
      data.setDrawValues(false);
      data.setBarWidth(0.46f);

      barChart.setData(data);
    }

    barChart.getBarData().setBarWidth(0.46f);
    // Group width is (barWidth + barSpace) × sets + groupSpace = (0.46 + 0.02) × 2 + 0.04 = 1.0,
    // so each subject's pair of bars fills exactly one x unit starting at 0.
    barChart.groupBars(0, 0.04f, 0.02f);
    barChart.setFitBars(true);

    barChart.invalidate();
  }

  @OnClick(R.id.period_selector)
  public void showPeriodOptions() {
    new BottomSheet.Builder(getActivityContext())
        .title("Show graph of")
        .sheet(R.menu.menu_period_teacher)
        .listener(new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            switch (which) {
              case R.id.menu_day_ad: {
                // Both day options show the AD date in the selector; only the calendar passed to
                // the picker ("ad" or "bs") differs.
                new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "day", null, "ad",
                    new OnDateSelect() {
                      @Override
                      public void onSelect(String date_ad, String date_bs) {
                        period_selector.setText(date_ad);
                      }
                    }).show();
                break;
              }
              case R.id.menu_day_bs: {
                new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "day", null, "bs",
                    new OnDateSelect() {
                      @Override
                      public void onSelect(String date_ad, String date_bs) {
                        period_selector.setText(date_ad);
                      }
                    }).show();
                break;
              }
              case R.id.menu_custom_interval_bs: {
                customPeriodSelection("bs");
                break;
              }
              case R.id.menu_custom_interval_ad: {
                customPeriodSelection("ad");
                break;
              }
              case R.id.menu_month: {
                YearMonthPickerDialog pickerDialog = new YearMonthPickerDialog(getActivityContext(),
                    new YearMonthPickerDialog.OnDateSetListener() {
                      @Override
                      public void onYearMonthSet(int year, int month) {
                        // Only shows a toast; the month is shifted by one before monthFormatter
                        // formats it, and period_selector is not changed.
                        Toast.makeText(getActivityContext(), year + "-" + CustomDatePicker.monthFormatter(month + 1),
                            Toast.LENGTH_SHORT).show();
                      }
                    });
                pickerDialog.show();
                break;
              }
            }
          }
        }).show();
  }

  /**
   * condition is passed to both pickers to choose the calendar. Each picker also receives the
   * current opposite end of the interval: the from picker gets to_date, and the to picker gets
   * from_date.
   */
  private void customPeriodSelection(final String condition) {
    final Dialog dialog1 = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);

    dialog1.setContentView(R.layout.dialog_from_to_date);
    final TextView from = (TextView) dialog1.findViewById(R.id.from_date);
    final TextView to = (TextView) dialog1.findViewById(R.id.to_date);
    final TextView done = (TextView) dialog1.findViewById(R.id.tv_done);

    // Clearing both ends means a value picked in an earlier dialog never carries over into this
    // one.
    from_date = null;
    to_date = null;

    from.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "from", to_date, condition,
            new OnDateSelect() {
              @Override
              public void onSelect(String date_ad, String date_bs) {
                from_date = date_ad;
                from.setText(from_date);
              }
            }).show();
      }
    });

    to.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "to", from_date, condition,
            new OnDateSelect() {
              @Override
              public void onSelect(String date_ad, String date_bs) {
                to_date = date_ad;
                to.setText(to_date);
              }
            }).show();
      }
    });

    done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog1.dismiss();
        // String concatenation turns an end that was never picked into the text "null", for
        // example "2020-01-01 to null".
        period_selector.setText(from_date + " to " + to_date);
      }
    });
    dialog1.show();
  }

  /**
   * Fills in two classes, each with four subjects whose count strings are "1" and "4", and logs
   * them as JSON.
   */
  public void prepareData() {
    subjectResponses.add(new SubjectResponse("1", "4", "Class one", "nepali"));
    subjectResponses.add(new SubjectResponse("1", "4", "Class one", "social studies"));
    subjectResponses.add(new SubjectResponse("1", "4", "Class one", "science"));
    subjectResponses.add(new SubjectResponse("1", "4", "Class one", "health"));

    homeworkResponses.add(new HomeworkResponse("class one", subjectResponses));
    // This clears the same list instance that was just handed to the first HomeworkResponse, and
    // that list is then refilled with the class two subjects.
    subjectResponses.clear();

    subjectResponses.add(new SubjectResponse("1", "4", "Class two", "nepali"));
    subjectResponses.add(new SubjectResponse("1", "4", "Class two", "social studies"));
    subjectResponses.add(new SubjectResponse("1", "4", "Class two", "science"));
    subjectResponses.add(new SubjectResponse("1", "4", "Class two", "health"));
    homeworkResponses.add(new HomeworkResponse("class two", subjectResponses));

    L.d("datas---->" + AppController.get(getActivityContext()).getGson().toJson(homeworkResponses));
  }

  /**
   * Maps an x-axis position to a label by index into the supplied list.
   */
  public class CategoryBarChartXaxisFormatter implements IAxisValueFormatter {

    ArrayList<String> mValues;

    public CategoryBarChartXaxisFormatter(ArrayList<String> values) {
      this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
      // "value" represents the position of the label on the axis (x or y)
      int val = (int) value;
      String label = "";
      // An index outside the list, such as 10 for a ten-item list, gives an empty label instead of
      // throwing.
      if (val >= 0 && val < mValues.size()) {
        label = mValues.get(val);
      } else {
        label = "";
      }
      return label;
    }

  }
}
