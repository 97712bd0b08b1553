/*
 * Holds the views of one routine card and turns raw row values into displayed text. Its view
 * fields are assigned by ButterKnife in the constructor through ClassRoutineView_ViewBinding.
 * ClassRoutineAdapter calls the setters and calculateDuration, which turns two "hh:mm a" times
 * into a minutes label using getTimeInMillis.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classrecycler;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.L;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClassRoutineView extends RecyclerView.ViewHolder{

    View rview;

    @BindView(R.id.indicate_circle)
    ImageView indicate_circle;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.ind_content)
    CardView ind_content;
    @BindView(R.id.top_dot)
    public ImageView top_dot;
    @BindView(R.id.bot_dot)
    public ImageView bot_dot;
    @BindView(R.id.subjectname)
    TextView subjectname;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.teachername)
    TextView teachername;
    @BindView(R.id.timing)
    TextView timing;
    @BindView(R.id.ll_subject)
    LinearLayout ll_subject;


    /**
     * Binding must run before any setter, because every view field is null until ButterKnife.bind
     * assigns it.
     */
    public ClassRoutineView(View rview){
        super(rview);
        ButterKnife.bind(this,rview);
        this.rview = rview;
    }
    public void setSubjectname(String name){
        subjectname.setText(name);
    }

    /**
     * Hides the teacher line for null or whitespace-only names. The explicit VISIBLE branch
     * restores it on a recycled holder that hid it for an earlier row.
     */
    public void setTeachername(String name){
        if (name==null)
            teachername.setVisibility(View.GONE);
        else if (name.trim().length()<1)
            teachername.setVisibility(View.GONE);
        else {
            teachername.setVisibility(View.VISIBLE);
            teachername.setText(name);
        }
    }

    /**
     * Both times parse onto the same day, so subtracting gives the gap: 09:30 AM to 10:15 AM is
     * 2,700,000 ms, which is 45 minutes. Integer division drops leftover seconds, and an end time
     * earlier than the start gives a negative count.
     */
    public void calculateDuration(String fromtime,String totime) throws Exception {
        long from = getTimeInMillis(fromtime);
        long to =getTimeInMillis(totime);
        long difference = to-from;
        long diffmin = difference/1000/60;

        L.d("fromtime => "+fromtime+" = "+from+" totime => "+totime+" = "+to+" difference => "+difference+" calculated => "+diffmin);

        // A gap within one day is at most 1439 minutes, so the int cast keeps the value.
        tv_duration.setText((int) diffmin + " mins");
    }

    public void setTiming(String fth,String tth){
        timing.setText(fth+" to "+tth);
    }

    public void setStartTime(String startTime) {
        tv_start_time.setText(startTime);
    }


    // Parses a 12-hour time such as "09:30 AM" into milliseconds on the epoch date
    public long getTimeInMillis(String date) throws Exception {
        // Locale.ENGLISH makes the AM/PM marker match whatever the device language. Text that does
        // not match the pattern throws ParseException, which reaches calculateDuration's caller.
        Date df = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(date);
        // The Calendar only wraps the parsed instant, so the returned value equals df.getTime().
        Calendar c = Calendar.getInstance();
        c.setTime(df);

        L.d("time => "+date+" milliseconds => "+c.getTimeInMillis());

        return  c.getTimeInMillis();
    }
}
