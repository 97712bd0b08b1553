/*
 * Holds one subject row for AddSubjectAdapter: binds the subject name, class name and delete icon
 * views, and sets the two texts.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.addsubject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class AddSubjectView extends RecyclerView.ViewHolder {
    @BindView(R.id.subjectname)
    TextView subjectname;
    @BindView(R.id.classname)
    TextView classname;
    @BindView(R.id.delete_btn)
    ImageView delete_btn;

    public View rview;

    public AddSubjectView(View rview) {
        super(rview);

        // Binding in the constructor makes all three fields ready before the adapter calls the
        // setters or reads delete_btn.
        ButterKnife.bind(this,rview);
        this.rview = rview;
    }
    public void setSubjectName(String text)
    {
        subjectname.setText(text);
    }
    public void setClassName(String text)
    {
        classname.setText(text);
    }
}
