/*
 * Holds one child card in a RecyclerView. The constructor binds the views with ButterKnife and
 * sets the name typeface; the setters then push a name, class, roll number and circular avatar
 * into those views.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ChildView extends RecyclerView.ViewHolder {

    public View rview;

    @BindView(R.id.tv_roll_no)
    TextView tv_roll_no;
    @BindView(R.id.childname)
    TextView mname;
    @BindView(R.id.childclass)
    TextView childclass;
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.delete_btn)
    ImageView delete_btn;

    public ChildView(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
        rview=itemView;
        // The cast requires the item view to have an Activity as its context; any other context
        // throws ClassCastException here.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setName(String childname) {
        mname.setText(childname);
    }

    public void setClassName(String className) {
        childclass.setText(className);
    }

    public void setImage(String image_url) {

        String default_image = "1";

        // null, "" and " " are all replaced by the fallback before loading. The default_user
        // placeholder shows while Glide loads, and the result is centre-cropped and then cut to a
        // circle.
        if(image_url==null || image_url.equals(" ")|| image_url.equals("")){
            image_url = default_image;
        }
        Glide.with(rview.getContext()).load(image_url)
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(mimage);
    }

    public void setRollNumber(String rollno) {
        // A null roll number prints as "Roll no: null", because string concatenation turns null
        // into "null".
        tv_roll_no.setText("Roll no: "+rollno);
    }
}
