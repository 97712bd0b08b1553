/*
 * Binds one quiz row of a RecyclerView and offers setters that switch the row between a progress
 * chart, a remote image and a plain title. The constructor binds the views and fixes the chart
 * scale to 0..100, so setProgress has to turn its input into a percentage. Two Boolean flags,
 * isoffline and iscomplete, record the row's state alongside the icon changes that set them, and
 * callers read them back through the matching getters.
 */
package com.soldedor.midasprincipal.eclass.quizes;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.txusballesteros.widgets.FitChart;
import com.txusballesteros.widgets.FitChartValue;

import java.util.ArrayList;
import java.util.Collection;

public class QuizesViewHolder  extends RecyclerView.ViewHolder {

    @BindView(R.id.scores)        TextView scores;
    @BindView(R.id.chapter)          TextView chapter;
    @BindView(R.id.container)     public   RelativeLayout container;
    @BindView(R.id.fitChart)     FitChart fitChart;
    @BindView(R.id.progress_text)     TextView progress_text;

    @BindView(R.id.mimg)         ImageView mimg;
    @BindView(R.id.progress_content)          RelativeLayout progress_content;
    @BindView(R.id.isdone)               ImageView isdone;
    /**
     * Changed only by showic and hideic, so it mirrors whether the isdone icon is visible.
     */
    Boolean isoffline=false;
    Boolean iscomplete=false;
    public  View rview;
    public QuizesViewHolder(View rrview) {
        super(rrview);
        ButterKnife.bind(this, rrview);

        rview=rrview;
        // The cast needs the row view's context to be an Activity; any other context throws
        // ClassCastException here.
        chapter.setTypeface( TypefaceHelper.getRegular((Activity) rview.getContext()) );


        fitChart.setMinValue(0f);
        fitChart.setMaxValue(100f);
    }

    /* Helper Functions */
    public void  setdownload(){
        iscomplete=false;
        isdone.setImageDrawable(ContextCompat.getDrawable(rview.getContext(), R.drawable.offdownload));
    }
    public void  setcomplete(){
        iscomplete=true;
        isdone.setImageDrawable(ContextCompat.getDrawable(rview.getContext(), R.drawable.okd));
    }

    /**
     * Marks the row complete without swapping the icon, unlike setcomplete.
     */
    public void  setcomp(){
        iscomplete=true;
    }

    public void  hideic(){
        isdone.setVisibility(View.GONE);
        isoffline=false;
    }
    public void  showic(){
        isdone.setVisibility(View.VISIBLE);
        isoffline=true;
    }

    public Boolean isoffline(){
        return isoffline;
    }
    public Boolean iscomplete(){
        return iscomplete;
    }

    public  void   setName(String name){

        chapter.setText(name);
    }


    public  void   setProgress(float max,float val) {


        // The cast to int truncates toward zero, so a val of 7.9 shows as "7".
        progress_text.setText((int)val+"");
        /* Set Graphs */
        Collection<FitChartValue> values = new ArrayList<>();
        // Scales val to the chart's 0..100 range: max 20 and val 15 give 75. A max of 0 makes the
        // float division return an infinite or NaN value.
        values.add(new FitChartValue((val/max)*100, rview.getResources().getColor(R.color.colorPrimary)));
        fitChart.setValues(values);


    }
    public  void   hideprogress(String title){

        chapter.setText(title);

        mimg.setVisibility(View.GONE);
        progress_text.setVisibility(View.GONE);
        progress_content.setVisibility(View.GONE);
        fitChart.setVisibility(View.GONE);
        scores.setVisibility(View.GONE);
    }
    /**
     * Unlike hideprogress, this leaves scores as they are and keeps the image hidden, so setImage
     * must come after this call for an image to show.
     */
    public  void   showprogress(String title) {

        chapter.setText(title);
        mimg.setVisibility(View.GONE);
        progress_text.setVisibility(View.VISIBLE);
        progress_content.setVisibility(View.VISIBLE);
        fitChart.setVisibility(View.VISIBLE);


    }
    public  void   setImage(String url){

        mimg.setVisibility(View.VISIBLE);
        progress_content.setVisibility(View.VISIBLE);
        Glide.with(rview.getContext()).load(url).into(mimg);
    }
}
