/*
 * Shows a modal dialog with a 12-hour TimePicker and reports the chosen time as text such as
 * "07:05 PM". The constructor builds and wires the dialog. The hour and min fields follow the
 * picker through its change listener, and the confirm view reads them and formats them with
 * convertTime. When a callback is set, it then passes the result to onSuccess and dismisses the
 * dialog. The close icon dismisses without calling the callback. Call show() after construction to
 * display the dialog; it returns the same instance, so the two calls can be chained.
 */
package com.soldedor.midasprincipal.util.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.soldedor.midasprincipal.R;

public class TPickerDialog {
    TimePicker time_picker;
    TextView set_time, tv_title;
    String new_time;
    OnTimeSelect cl = null;
    Dialog dpd;
    /**
     * Current selection in 24-hour form (hour 0-23, min 0-59), written by the constructor and then
     * by onTimeChanged.
     */
    int hour, min;
    String hourFrom, minuteFrom;
    ImageView ic_close;

    // When hour is null the picker's current time is used as the initial selection
    public TPickerDialog(Activity a, OnTimeSelect cl, Integer hour, Integer min, String title, String okBtnText) {
        dpd = new Dialog(a, R.style.AppTheme_PopTheme);
        dpd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dpd.setContentView(R.layout.dialog_timepecker);

        time_picker = dpd.findViewById(R.id.time_picker);
        set_time = dpd.findViewById(R.id.set_time);
        tv_title = dpd.findViewById(R.id.title);
        ic_close = dpd.findViewById(R.id.ic_close);

        if (title != null) {
            tv_title.setText(title);
        }

        if (okBtnText != null) {
            set_time.setText(okBtnText);
        }

        this.cl = cl;
        time_picker.setIs24HourView(false);

        if (hour == null) {
            // Both getters return 24-hour values; getCurrentHour/getCurrentMinute are used below
            // API 23 (M), and getHour/getMinute from M on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                this.hour = time_picker.getCurrentHour();
                this.min = time_picker.getCurrentMinute();
            } else {
                this.hour = time_picker.getHour();
                this.min = time_picker.getMinute();
            }
        } else {
            // When hour is given, min must be too: unboxing a null min throws
            // NullPointerException.
            this.hour = hour;
            this.min = min;
        }

        // This runs before the listener is attached, so it seeds the picker without going through
        // onTimeChanged.
        time_picker.setCurrentHour(this.hour);
        time_picker.setCurrentMinute(this.min);

        time_picker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                TPickerDialog.this.hour = hourOfDay;
                TPickerDialog.this.min = minute;
            }
        });

        set_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // new_time holds the raw, unpadded form (9 and 5 give "9:5"); the callback
                // receives the convertTime form instead.
                new_time = TPickerDialog.this.hour + ":" + TPickerDialog.this.min;

                // With no callback, the tap does nothing and the dialog stays open.
                if (TPickerDialog.this.cl != null) {
                    TPickerDialog.this.cl.onSuccess(convertTime(TPickerDialog.this.hour, TPickerDialog.this.min));
                    dpd.dismiss();
                }
            }
        });

        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without notifying cl; onCancel is not called here.
                dpd.dismiss();
            }
        });
    }

    public TPickerDialog show() {
        dpd.show();
        return this;
    }

    /**
     * Maps a 24-hour time to zero-padded 12-hour text: 0,0 gives "12:00 AM", 12,30 gives "12:30
     * PM", 13,5 gives "01:05 PM" and 23,59 gives "11:59 PM".
     */
    public String convertTime(int hour, int min) {
        String st_hour, st_min, st_ampm;
        if (hour < 12) {
            st_ampm = "AM";

            if (hour < 10) {
                st_hour = hour == 0 ? "12" : "0" + hour;
            } else {
                st_hour = String.valueOf(hour);
            }
        } else {
            st_ampm = "PM";
            int temp_hour = hour - 12;

            if (temp_hour < 10) {
                st_hour = temp_hour == 0 ? "12" : "0" + temp_hour;
            } else {
                st_hour = String.valueOf(temp_hour);
            }
        }

        // Pads minutes to two digits, so 5 becomes "05".
        if(min<10){
            st_min = "0" + min;
        }else{
            st_min = String.valueOf(min);
        }

        StringBuilder builder = new StringBuilder();
        builder.append(st_hour)
                .append(":")
                .append(st_min)
                .append(" ")
                .append(st_ampm);

        return builder.toString();
    }
}
