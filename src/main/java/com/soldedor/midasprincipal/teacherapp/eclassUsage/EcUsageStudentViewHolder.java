/*
 * Row view holder for the student list. It binds the image, name and total views of an item view
 * and offers setters that fill them.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

class EcUsageStudentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so setStudentImage can take a Context from the row when loading with Glide.
     */
    public View rView;

    @BindView(R.id.student_image)
    ImageView student_image;
    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.total_uses)
    TextView total_uses;

    public EcUsageStudentViewHolder(View itemView) {
        super(itemView);
        // Binding happens in the constructor, so the setters work as soon as the holder exists.
        ButterKnife.bind(this, itemView);
        this.rView = itemView;
    }

    public void setStudentName(String studentName) {
        student_name.setText(studentName);
    }

    public void setTotalUses(String totalUses) {
        total_uses.setText(totalUses);
    }

    public void setStudentImage(String url) {
        // Circle-cropped, with default_user shown while the image loads.
        Glide.with(rView.getContext()).load(url).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(student_image);
    }
}
