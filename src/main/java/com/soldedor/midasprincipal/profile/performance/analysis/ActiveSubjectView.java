/*
 * A RecyclerView row holder that binds a course-name label and an image, and fills them from
 * strings an adapter passes in.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

class ActiveSubjectView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.img_course)
    ImageView img_course;

    public View rview;

    public ActiveSubjectView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The row view is kept so setImage can get a Context for Glide.
        rview = itemView;
    }

    public void setClassName(String className) {

        tv_course.setText(className);
    }

    public void setImage(String image_path) {

        // Glide loads the path, center-crops and then circle-crops the image, and shows
        // default_user while the load is pending.
        Glide.with(rview.getContext()).load(image_path)
                .apply(RequestOptions.centerCropTransform().circleCrop()
                        .placeholder(R.drawable.default_user))
                .into(img_course);
    }
}
