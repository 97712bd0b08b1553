/*
 * Holds the views of one student's card and offers setters that the adapter calls to fill them:
 * name, roll number, present fraction, percentage text, an animated attendance bar and a round
 * photo.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail;

import android.animation.ObjectAnimator;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class MultipleAttDetailView extends RecyclerView.ViewHolder {


    public View rootView;

    @BindView(R.id.student_name)
    TextView name;

    @BindView(R.id.percent)
    TextView percent;

    @BindView(R.id.tv_fraction)
    TextView tv_fraction;

    @BindView(R.id.pd)
    ProgressBar pd;

    @BindView(R.id.img_sdt)
    ImageView img;

    @BindView(R.id.student_roll)
    TextView student_roll;

    public MultipleAttDetailView(View rootView) {
        super(rootView);

        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
    }

    public void setStudent(String value) {
        name.setText(value);
    }

    public void setPercent(float value) {
        // Rounds to the nearest whole percent; for example, 94.6 is shown as 95%.
        percent.setText(Math.round(value)+"%");
    }

    public void setPd(float value) {
        // Sets the value directly, then animates it from 0 up to the same value over one second.
        // Both steps use the truncated integer.
        pd.setProgress((int) value);
        ObjectAnimator animation = ObjectAnimator.ofInt(pd, "progress", 0, (int) value);
        animation.setDuration(1000);
        animation.setInterpolator(new FastOutLinearInInterpolator());
        animation.start();

    }
public void setFraction(String days,String present){
        // The text reads present / days, followed by the localized day_present string.
        tv_fraction.setText(present + " / "+days+" " +rootView.getResources().getString(R.string.day_present));
}
public void setImage(String image){
    // Without an image URL, any pending Glide load on this view is cleared first, so a recycled
    // card cannot later show the previous student's photo. The default picture is shown after
    // that.
    if (image != null) {
        Glide.with(rootView)
                .load(image)
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(img);


    } else {
        Glide.with(rootView).clear(img);
        img.setImageResource(R.drawable.default_user);
    }
}
public void setRollNumber(String rollno){
        // The roll number is appended directly after the roll_no string, with no separator added
        // here.
        student_roll.setText(rootView.getResources().getString(R.string.roll_no)+rollno);
}

}
