/*
 * Fetches school dashboard statistics for one user group, hands the per-class rows to the view,
 * and turns the first statistics row into a two-slice percentage pie chart. loadData starts the
 * request. On success it passes getResponse to recyclerViewDataSuccess, then feeds getAllstat into
 * setupPieChart, which ends by calling setupTeacherPieChart with the raw counts and the built
 * PieData. Errors go straight to the view's onError. The view and activity come in through the
 * constructor, and the activity supplies the service, Gson and the color lookups.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherlanding.userstat.PtsObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class PtsPresenter implements PtsContractor.Presenter {

  PtsContractor.View pview;
  Activity activity;

  public PtsPresenter(PtsContractor.View pview, Activity activity) {
    this.pview = pview;
    this.activity = activity;
  }

  @Override
  public void loadData(final String type, final String teacher_type) {

    // The type is lower-cased for the request, so "Teachers" and "teachers" reach the same
    // dashboard query; setupPieChart still gets the original string and lower-cases it again
    // itself.
    new SetRequest().get(activity).set(AppController.get(activity)
            .getService1()
            .getSchoolDashboard(type.toLowerCase()))
            .start(new OnRes() {
              @Override
              public void OnSuccess(JsonObject jsonObject) {
                final ResponseClass.SchoolDashboardResponse mResponse = AppController.get(activity).getGson().fromJson(jsonObject, ResponseClass.SchoolDashboardResponse.class);

                // The list view is filled before the chart is built, so a parse failure in
                // setupPieChart happens after the rows are already shown.
                pview.recyclerViewDataSuccess(mResponse.getResponse());
                List<PtsObject> mItemList = new ArrayList<>();
                mItemList.addAll(mResponse.getAllstat());
                setupPieChart(mItemList, type, teacher_type);
              }

              @Override
              public void OnError(String title, String message, int code, JsonObject jsonObject) {
                pview.onError(title, message);
              }
            });
  }

  /**
   * Builds two slices that always sum to 100: the active share and the rest. Only element 0 of
   * allstat is read, so an empty list throws IndexOutOfBoundsException. The counts are strings,
   * and Float.parseFloat throws NumberFormatException on non-numeric text. Example: active 30 and
   * total 120 give slices of 25 and 75. A total of 0 gives 0 and 100 instead of dividing by zero.
   */
  private void setupPieChart(List<PtsObject> allstat, String type, String teacher_type) {
    ArrayList<PieEntry> yvalues = new ArrayList<>();
    float active = 0;
    float subtotal = 0;
    float total = 0;
    String desc = "";
    switch (type.toLowerCase()) {
      case "teachers":
        // teacher_type is matched exactly, without lower-casing. A value other than "eclass" or
        // "cmis", or an unknown type, leaves yvalues empty, desc "" and all three counts at 0.
        switch (teacher_type) {
          case "eclass":
            desc = "MiDas eCLASS";
            active = Float.parseFloat(allstat.get(0).getActiveusers());
            total = Float.parseFloat(allstat.get(0).getTotalusers());
            subtotal = total - active;

            float teacheractive = total == 0 ? 0 : (active / total) * 100;
            yvalues.add(new PieEntry(teacheractive, "eCLASS Users"));
            yvalues.add(new PieEntry(100 - teacheractive, "Total"));
            break;
          case "cmis":
            desc = "CMIS";
            // In this branch the active count comes from the school app user field rather than the
            // active user field.
            active = Float.parseFloat(allstat.get(0).getSchoolappuser());
            total = Float.parseFloat(allstat.get(0).getTotalusers());
            subtotal = total - active;

            float cmisactive = total == 0 ? 0 : (active / total) * 100;
            yvalues.add(new PieEntry(cmisactive, "CMIS Users"));
            yvalues.add(new PieEntry(100 - cmisactive, "Total"));
            break;
        }
        break;
      case "students":
        desc = "MiDas eCLASS";
        active = Float.parseFloat(allstat.get(0).getActiveusers());
        total = Float.parseFloat(allstat.get(0).getTotalusers());
        subtotal = total - active;

        float percentActive = total == 0 ? 0 : (active / total) * 100;
        yvalues.add(new PieEntry(percentActive, "Active Users"));
        yvalues.add(new PieEntry(100 - percentActive, "Total"));
        break;
      case "parents":
        desc = "CMIS";
        active = Float.parseFloat(allstat.get(0).getActiveusers());
        total = Float.parseFloat(allstat.get(0).getTotalusers());
        // For parents the second count passed to the view is 0 instead of total minus active.
        subtotal = 0;

        float parentactive = total == 0 ? 0 : (active / total) * 100;
        yvalues.add(new PieEntry(parentactive, "Active Users"));
        yvalues.add(new PieEntry(100 - parentactive, "Total"));
    }

    int colorsarr[] = new int[]{ContextCompat.getColor(activity, R.color.colorPrimaryDark), ContextCompat.getColor(activity, R.color.colorPrimary)};
    final List<Integer> colors = new ArrayList<>();

    PieDataSet set = new PieDataSet(yvalues, "");

    // Colors are applied to slices in order, so the active slice gets the dark primary color and
    // the remainder gets the primary color.
    colors.add(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    colors.add(ContextCompat.getColor(activity, R.color.colorPrimary));

    set.setColors(colors);
    set.setValueTextColor(Color.BLACK);
    set.setValueTextSize(8);
    set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

    final PieData pieData = new PieData(set);
    // PercentFormatter labels each slice value with a percent sign; the values are already
    // percentages from the division above.
    pieData.setValueFormatter(new PercentFormatter());

    // teacher_type is passed through unchanged even for students and parents, where it played no
    // part in choosing the slices.
    pview.setupTeacherPieChart(active, subtotal, total, teacher_type, pieData, desc);

  }

}
