/*
 * Binds a date separator row, showing "Today" when the given string equals today's date formatted
 * with the default locale's DateFormat date style, and the string unchanged otherwise.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

import java.text.DateFormat;
import java.util.Calendar;

public class DateViewHolder extends RecyclerView.ViewHolder {
    public View rview;

    private TextView date_title;

    public DateViewHolder(View view) {
        super(view);
        rview = view;
        date_title = (TextView)view.findViewById(R.id.date_title);
    }

    public void setDate(String dates){
        Calendar date = Calendar.getInstance();
        String today = DateFormat.getDateInstance().format(date.getTime()).toString();
        // This is an exact string match, so today's date written in any other pattern is shown as
        // given.
        if(dates.equals(today)){
            date_title.setText("Today");
        }else {
            date_title.setText(dates);
        }
    }
}
