/*
 * Row view holder for single-item list rows, holding a title, an icon, a status text and a
 * progress bar bound from the row layout. setText fills only the title, while setState also makes
 * the other three widgets visible and fills them from a count.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class ListingsView extends RecyclerView.ViewHolder {

    public View rView;

    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.subject_icon)
    public ImageView subject_icon;
    @BindView(R.id.course_status)
    public TextView course_status;
    @BindView(R.id.course_progress)
    public ProgressBar course_progress;

    public ListingsView(View v) {
        super(v);
        rView = v;
        // Binding must come after super and before any setText or setState call, since those use
        // the four annotated fields.
        ButterKnife.bind(this, v);
    }

    public void setText(String title){
        this.title.setText(title);
    }

    public void setState(int max, int value){

        subject_icon.setVisibility(View.VISIBLE);
        course_status.setVisibility(View.VISIBLE);
        course_progress.setVisibility(View.VISIBLE);

        // For max 10 and value 4 the status reads "4 / 10 " followed by the localized
        // evaluatedstudent string.
        course_status.setText(value + " / " + max + " " + rView.getContext().getString(R.string.evaluatedstudent));
        course_progress.setMax(max);
        course_progress.setProgress(value);
    }

}
