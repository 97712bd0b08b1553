// Stand-in for the Adbs Bikram Sambat calendar view (com.biddu.com.adbs), not served here. Written
// from this app's calls: a month grid of the BS calendar with Devanagari numbers, arrows to change
// month, the events' icons under their days, and clicks and the shown month reported through SingleDayClick.
package com.biddu.com.adbs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.DateUtils;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.NepaliTranslator;
import com.biddu.com.adbs.utils.SingleDayClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Adbs extends LinearLayout {

    private static final String[] WEEK = {"आइत", "सोम", "मंगल", "बुध", "बिही", "शुक्र", "शनि"};

    private SingleDayClick listener;
    private final List<EventDay> events = new ArrayList<>();
    private final Date today = new Date(Calendar.getInstance()).convertToNepali();
    private int year = today.year;
    private int month = today.month;
    private final TextView title;
    private final LinearLayout grid;

    public Adbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button prev = new Button(context);
        prev.setText("‹");
        prev.setOnClickListener(v -> moveMonth(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        Button next = new Button(context);
        next.setText("›");
        next.setOnClickListener(v -> moveMonth(1));
        header.addView(prev, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header);
        LinearLayout week = row();
        for (String w : WEEK) week.addView(cell(w), cellParams());
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        reload();
    }

    /** Shows this month and reports it through monthChanged, as its callers read their month from there. */
    public void initialize(Context context, SingleDayClick listener) {
        this.listener = listener;
        year = today.year;
        month = today.month;
        reload();
        listener.monthChanged(new EventDay(new Date(year, month, 1), 0, ""));
    }

    public void setEvents(List<EventDay> events) {
        this.events.clear();
        this.events.addAll(events);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Rebuilds the grid of the shown month. */
    public void reload() {
        title.setText(NepaliTranslator.getMonth(month) + " " + NepaliTranslator.getNumber(String.valueOf(year)));
        grid.removeAllViews();
        Calendar first = Calendar.getInstance();
        Date ad = new Date(year, month, 1).convertToEnglish();
        first.set(ad.year, ad.month - 1, ad.day);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = DateUtils.getNumDays(year, month);
        LinearLayout r = null;
        for (int i = 0; i < 42 && (i < offset + days || i % 7 != 0); i++) {
            if (i % 7 == 0) {
                r = row();
                grid.addView(r);
            }
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                r.addView(cell(""), cellParams());
                continue;
            }
            EventDay event = find(d);
            TextView c = cell(NepaliTranslator.getNumber(String.valueOf(d)));
            if (year == today.year && month == today.month && d == today.day) c.setBackgroundColor(0x332196F3);
            if (event != null && event.getImageResource() != 0) {
                try {
                    Drawable icon = ContextCompat.getDrawable(getContext(), event.getImageResource());
                    int s = (int) (c.getTextSize() * 0.8f);
                    icon.setBounds(0, 0, s, s);
                    c.setCompoundDrawables(null, null, null, icon);
                } catch (RuntimeException missing) {
                    // an icon the resources lack is left out
                }
            }
            final EventDay clicked = event != null ? event : new EventDay(new Date(year, month, d), 0, "");
            c.setOnClickListener(v -> {
                if (listener != null) listener.onDaySelected(clicked);
            });
            r.addView(c, cellParams());
        }
    }

    private EventDay find(int d) {
        for (int i = events.size() - 1; i >= 0; i--) {
            Date e = events.get(i).getmDate();
            if (e.year == year && e.month == month && e.day == d) return events.get(i);
        }
        return null;
    }

    private void moveMonth(int step) {
        month += step;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        reload();
        if (listener != null) listener.monthChanged(new EventDay(new Date(year, month, 1), 0, ""));
    }

    private LinearLayout row() {
        LinearLayout r = new LinearLayout(getContext());
        r.setOrientation(HORIZONTAL);
        return r;
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.DKGRAY);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int p = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        t.setPadding(0, p, 0, p);
        return t;
    }

    private LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
