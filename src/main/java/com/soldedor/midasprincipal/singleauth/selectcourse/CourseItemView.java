/*
 * Row holder for one course: shows a title and loads a course image by URL into a circular
 * thumbnail. course_id is public and is not assigned in this class.
 */
package com.soldedor.midasprincipal.singleauth.selectcourse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class CourseItemView extends RecyclerView.ViewHolder {

    public String course_id;

    public View rview;

    @BindView(R.id.img_course)ImageView img_course;
    @BindView(R.id.tv_course)TextView tv_course;

    public CourseItemView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
    }

    public void setTitle(String title){
        tv_course.setText(title);
    }

    public void setImage(String url){
        // Center-crops then circle-crops the image; the placeholder drawable shows until the load
        // finishes.
        RequestOptions options = RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.midascircle);
        // The request is tied to the row view's context and targets img_course, so a recycled row
        // has its previous load replaced.
        Glide.with(rview.getContext()).load(url).apply(options).into(img_course);
    }
}
