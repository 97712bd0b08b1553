/*
 * Holds one exam-routine row in a RecyclerView, showing subject name, exam time and exam date
 * through three TextViews that ButterKnife fills when the holder is created.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.routineviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class RoutineView extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_subjectname)
    TextView subjectname;

    @BindView(R.id.tv_examtime)
    TextView exam_time;

    @BindView(R.id.tv_examdate)
    TextView exam_date;

    /**
     * The whole row view, kept public so callers can reach it beyond the three text fields.
     */
    public View rview;
    public RoutineView(View itemView) {
        super(itemView);
        rview = itemView;
        // Needs the generated RoutineView_ViewBinding; the setters below rely on the fields it
        // fills.
        ButterKnife.bind(this, itemView);
    }


    public void setSubjectname(String name) {
        subjectname.setText(name);
    }

    public void setExam_time(String name) {
        exam_time.setText(name);
    }

    public void setExamDate(String name) {
        exam_date.setText(name);
    }
}
