/*
 * Holds the views of one student row in the homework report; ButterKnife fills them in the
 * constructor. Its setters turn the row's text fields into labels, and a null date shows as not
 * submitted. setImage loads a circular avatar with a default placeholder.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworkreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

class StudentHwView extends RecyclerView.ViewHolder {
    @BindView(R.id.student_image)
    ImageView student_image;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.sdate)
    TextView sdate;
    @BindView(R.id.odate)
    TextView odate;
    @BindView(R.id.student_name)
    TextView student_name;
    /**
     * Root view of the row; setImage uses its context for Glide.
     */
    public View rview;
    @BindView(R.id.redo)
    LinearLayout redo;

    public StudentHwView(View rview) {
        super(rview);
        // Must run before any setter is called, or the fields are still null.
        ButterKnife.bind(this, rview);
        this.rview = rview;
    }


    public void setstudent_name(String student_name) {
        this.student_name.setText(student_name);
    }

    public void setScore(String s) {
        score.setText(s);
    }

    public void setSDate(String sdate) {
        // Null means no submission; any other value is shown after a label on its own line, for
        // example "Submited date:" followed by a newline and the date.
        if (sdate == null)
            this.sdate.setText("Not Submited");
        else
            this.sdate.setText("Submited date:\n" + sdate);
    }

    public void setODate(String sdate) {
        if (sdate == null)
            this.odate.setText("Not Submited");
        else
            this.odate.setText("Submited date:\n" + sdate);
    }

    /**
     * Center-crops and then circle-crops the image, showing R.drawable.default_user while it
     * loads. A NullPointerException during the request is swallowed, so a failure leaves the view
     * unchanged.
     */
    public void setImage(String imagepath) {
        try {
            Glide.with(rview.getContext()).load(imagepath).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(student_image);
        } catch (NullPointerException e) {

        }
    }
}
