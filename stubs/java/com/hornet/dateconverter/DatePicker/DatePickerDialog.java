// Stand-in for the Nepali DateConverter's date picker (com.hornet.dateconverter.DatePicker), not
// served by the registry: a dialog with year, month and day wheels over the Bikram Sambat
// calendar. The initial, minimum and maximum dates are read as BS dates (month zero-based);
// picks outside the minimum/maximum are pulled back to them. OK reports the date picked.
package com.hornet.dateconverter.DatePicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.hornet.dateconverter.DateConverter;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    private static final String[] MONTH_NAMES = {"Baisakh", "Jestha", "Ashadh", "Shrawan",
            "Bhadra", "Ashwin", "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};
    private static final int FIRST_YEAR = 2000;
    private static final int LAST_YEAR = 2090;

    private final DateConverter converter = new DateConverter();
    private OnDateSetListener listener;
    private int[] min = {FIRST_YEAR, 0, 1};
    private int[] max = {LAST_YEAR, 11, 30};
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear,
                                               int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putIntArray("date", new int[]{year, monthOfYear, dayOfMonth});
        dialog.setArguments(args);
        return dialog;
    }

    public void setMinDate(Calendar calendar) {
        min = fields(calendar);
    }

    public void setMaxDate(Calendar calendar) {
        max = fields(calendar);
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int[] start = getArguments() != null ? getArguments().getIntArray("date") : null;
        if (start == null) start = min.clone();

        yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(Math.max(FIRST_YEAR, min[0]));
        yearPicker.setMaxValue(Math.min(LAST_YEAR, Math.max(max[0], yearPicker.getMinValue())));
        yearPicker.setWrapSelectorWheel(false);
        monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        dayPicker = new NumberPicker(getActivity());
        dayPicker.setMinValue(1);

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                set(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        set(start[0], start[1], start[2]);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setGravity(Gravity.CENTER);
        layout.addView(yearPicker);
        layout.addView(monthPicker);
        layout.addView(dayPicker);

        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onDateSet(DatePickerDialog.this, yearPicker.getValue(),
                                    monthPicker.getValue(), dayPicker.getValue());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Shows the date, kept inside the calendar and inside the minimum and maximum. */
    private void set(int year, int month, int day) {
        year = Math.max(yearPicker.getMinValue(), Math.min(yearPicker.getMaxValue(), year));
        month = Math.max(0, Math.min(11, month));
        if (compare(year, month, day, min) < 0) {
            month = min[1];
            day = min[2];
        } else if (compare(year, month, day, max) > 0) {
            month = max[1];
            day = max[2];
        }
        int length = converter.noOfDaysInMonth(month + 1, year);
        day = Math.max(1, Math.min(length, day));
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setMaxValue(length);
        dayPicker.setValue(day);
    }

    private static int compare(int year, int month, int day, int[] bound) {
        if (year != bound[0]) return year < bound[0] ? -1 : 1;
        if (month != bound[1]) return month < bound[1] ? -1 : 1;
        return day == bound[2] ? 0 : day < bound[2] ? -1 : 1;
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }
}
