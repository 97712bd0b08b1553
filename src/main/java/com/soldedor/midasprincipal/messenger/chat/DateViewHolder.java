/*
 * Shows a date separator row, replacing the stored date with Today when it matches the current
 * date.
 */
package com.soldedor.midasprincipal.messenger.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

import java.text.DateFormat;
import java.util.Calendar;

public class DateViewHolder extends RecyclerView.ViewHolder {

    public View rview;

    private TextView date_title;

    public DateViewHolder(View itemView) {
        super(itemView);
        this.rview = itemView;
        date_title = (TextView) itemView.findViewById(R.id.date_title);
    }

    public void setDate(String date) {
        Calendar calendar = Calendar.getInstance();
        // This matches only when the string equals today's date, formatted by the default-locale,
        // default-style date formatter, character for character. Any other format is shown as
        // given.
        if (date.equals(DateFormat.getDateInstance().format(calendar.getTime()).toString())) {
            date_title.setText("Today");
        } else {
            date_title.setText(date);
        }
    }

}
