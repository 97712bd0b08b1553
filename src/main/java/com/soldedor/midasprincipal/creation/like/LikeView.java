/*
 * Holds one like row and writes values into its views. The constructor binds the views and keeps
 * the root view for the image loader's context. Each setter fills one view: grade goes to mclass,
 * school to msubname, time to mtext.
 */
package com.soldedor.midasprincipal.creation.like;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class LikeView extends RecyclerView.ViewHolder {

    @BindView(R.id.mimage) ImageView mimage;
    @BindView(R.id.mclass) TextView mclass;
    @BindView(R.id.msubname) TextView msubname;
    @BindView(R.id.mname) TextView mname;
    @BindView(R.id.mtext) TextView mtext;
    public View rview;


    public LikeView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // rview supplies the Context that Glide needs in setUserImage.
        rview = itemView;
    }

    public void setName(String val)
    {
        mname.setText(val);
    }

    public void setSchool(String val)
    {
        msubname.setText(val);
    }

    public void setTime(String val)
    {
        mtext.setText(val);
    }

    public void setGrade(String val)
    {
        mclass.setText(val);
    }

    public void setUserImage(String user_image)
    {
        // Glide crops the image to the center and then to a circle, showing default_user until the
        // image loads.
        Glide.with(rview.getContext()).load(user_image).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(mimage);
    }

}
