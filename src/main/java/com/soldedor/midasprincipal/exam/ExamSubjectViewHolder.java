/*
 * Holds the three text views of one exam subject row, binding them with ButterKnife on
 * construction. It exposes the setters the adapter calls while binding. Time and subject get the
 * regular typeface, while the date view keeps the font from the layout.
 */
package com.soldedor.midasprincipal.exam;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ExamSubjectViewHolder extends RecyclerView.ViewHolder {
    public View rview;
    @BindView(R.id.tv_examdate)
    TextView date;
    @BindView(R.id.tv_subjectname)
    TextView subject;

    @BindView(R.id.tv_examtime)
    TextView timedate;

    public ExamSubjectViewHolder(View rview) {
        super(rview);
        ButterKnife.bind(this, rview);
        this.rview = rview;
        // The row's context is cast to Activity, so the holder must be inflated with an Activity
        // context or construction throws ClassCastException.
        timedate.setTypeface(TypefaceHelper.getRegular((Activity) this.rview.getContext()));
        subject.setTypeface(TypefaceHelper.getRegular((Activity) this.rview.getContext()));

    }


    public void setTime(CharSequence text) {
        timedate.setText(text);
    }

    public void setSubject(CharSequence text) {
        subject.setText(text);
    }

    public void setDate(String text) {
        date.setText(text);
    }
}
