/*
 * Holds one homework row's views, bound by ButterKnife in the constructor, and sets them through
 * small setters. The adapter calls the text and image setters, then either remaning or notdone.
 * Each of those sets the days badge, label, background and objective text together, so recycled
 * rows show only the current state.
 */
package com.soldedor.midasprincipal.myhomework;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class SHomeworkViewHolder extends RecyclerView.ViewHolder {
    public View rview;

    public SHomeworkViewHolder(View itemView) {
        super(itemView);
        // Binding must happen here, before any setter touches the fields. rview keeps the row so
        // the setters can reach its context and resources.
        ButterKnife.bind(this, itemView);
        rview = itemView;

    }


    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.objbtn)
    TextView objbtn;
    @BindView(R.id.dayscount)
    TextView dayscount;
    @BindView(R.id.daystxt)
    TextView daystxt;
    @BindView(R.id.assignedby)
    TextView assignedby;
    @BindView(R.id.assigneddate)
    TextView assigneddate;
    @BindView(R.id.hwtitle)
    TextView hwtitle;
    @BindView(R.id.hwsub)
    TextView hwsub;
    @BindView(R.id.subdate)
    TextView subdate;
    @BindView(R.id.dayscontent)
    LinearLayout dayscontent;
    @BindView(R.id.teacheimg)
    ImageView teacheimg;

    public void setsubject(String text) {
        hwsub.setText(text);
    }

    public void setTeacher(String text) {
        assignedby.setText("Assigned by: " + text);
    }

    public void setAssignedDate(String text) {
        assigneddate.setText("Assigned date: " + text);
    }

    public void setSubmitDate(String text) {
        subdate.setText("Submit date : " + text);
    }

    public void setHW(String text) {
        hwtitle.setText(text);
    }


    public void setImage(String url) {

        try {
            // Center-crops and then circle-crops the image, showing default_user until it loads. A
            // NullPointerException from this call is swallowed.
            Glide.with(rview.getContext()).load(url)
                    .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(teacheimg);
        } catch (NullPointerException ignored) {
        }

    }


    /**
     * The bar's max is the total and its progress the done count, e.g. 2 of 5 fills two fifths and
     * reads "Objective (2/5)".
     */
    public void setObjective(int obj, int subobj) {
        objbtn.setVisibility(View.VISIBLE);
        progress_bar.setMax(subobj);
        progress_bar.setProgress(obj);
        objbtn.setText("Objective (" + obj + "/" + subobj + ")");
    }

    public void alldone(int obj, int subobj) {
        progress_bar.setMax(subobj);
        progress_bar.setProgress(obj);
        objbtn.setText("Objective (" + obj + "/" + subobj + ")");

        dayscount.setVisibility(View.GONE);
        daystxt.setText("Done");
        dayscontent.setBackground(rview.getResources().getDrawable(R.drawable.online_circle));


    }


    /**
     * Progress goes back to 0 because a recycled holder may still show a previous row's value.
     */
    public void remaning(String days) {
        progress_bar.setProgress(0);
        objbtn.setText("Objective");

        dayscount.setVisibility(View.VISIBLE);
        dayscount.setText(days);
        daystxt.setText("Days\nRemaining");
        dayscontent.setBackground(rview.getResources().getDrawable(R.drawable.circle_btn_dark));

    }


    public void notdone() {

        progress_bar.setProgress(0);
        objbtn.setText("Objective");

        dayscount.setVisibility(View.GONE);
        daystxt.setText("Not\nSubmited");
        dayscontent.setBackground(rview.getResources().getDrawable(R.drawable.red_circle));

    }

}
