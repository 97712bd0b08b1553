// Stand-in for MonthYearPicker (com.twinkle94.monthyearpicker.picker), not served by the
// registry: a dialog with a year and a month wheel, starting at the current month; OK reports
// the pick (month zero-based, 0 = January).
package com.twinkle94.monthyearpicker.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class YearMonthPickerDialog {

    private static final int YEARS_BACK = 50;
    private static final int YEARS_AHEAD = 10;

    private final Context context;
    private final OnDateSetListener listener;

    public YearMonthPickerDialog(Context context, OnDateSetListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        final NumberPicker year = new NumberPicker(context);
        year.setMinValue(now.get(Calendar.YEAR) - YEARS_BACK);
        year.setMaxValue(now.get(Calendar.YEAR) + YEARS_AHEAD);
        year.setValue(now.get(Calendar.YEAR));
        year.setWrapSelectorWheel(false);

        final NumberPicker month = new NumberPicker(context);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getMonths(), 12));
        month.setValue(now.get(Calendar.MONTH));

        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(month);
        layout.addView(year);

        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onYearMonthSet(year.getValue(), month.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface OnDateSetListener {
        void onYearMonthSet(int year, int month);
    }
}
