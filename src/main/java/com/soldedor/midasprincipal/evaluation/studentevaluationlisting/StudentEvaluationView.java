/*
 * RecyclerView row holder for one student: the constructor keeps the row view in rView and has
 * ButterKnife fill the roll-number and name TextViews and the RatingBar, after which setRating
 * moves the bar.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class StudentEvaluationView extends RecyclerView.ViewHolder {

    @BindView(R.id.stu_roll_no)
    TextView stu_roll_no;
    @BindView(R.id.stu_name)
    TextView stu_name;
    @BindView(R.id.rate)
    RatingBar rate;
    public View rView;


    public StudentEvaluationView(View rView) {
        super(rView);
        this.rView = rView;
        ButterKnife.bind(this, rView);
    }

    public void setRating(float rating) {
        rate.setRating(rating);
    }
}
