/*
 * Holds one student row with a photo, name and completion label; rView keeps the whole row so the
 * adapter can stripe it.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.studentlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class CreationStudentView extends RecyclerView.ViewHolder {
    public View rView;
    @BindView(R.id.img_student)
    ImageView img_student;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_comp_label)
    TextView tv_comp_label;


    public CreationStudentView(View itemView) {
        super(itemView);
        rView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Loads the URL into img_student with Glide, cropped to fill and then cut to a circle. The
     * midascircle drawable shows until the load completes.
     */
    public void setImage(String image_url) {

        Glide.with(rView.getContext()).
                load(image_url)
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.midascircle)).into(img_student);
    }

}
