/*
 * Holds one student row for AssignAdapter. ButterKnife binds the photo, name and checkbox; the
 * adapter sets the name and photo and wires the checkbox and row click itself.
 */
package com.soldedor.midasprincipal.myhomework.teacher.assign;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class AssignView extends RecyclerView.ViewHolder {

    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.studentname)
    TextView studentname;
    @BindView(R.id.selected)
    AppCompatCheckBox selected;
    /**
     * Whole row view. The adapter sets its click listener to toggle selected, and setImage takes
     * its context.
     */
    public View rview;

    public AssignView(View view) {
        super(view);
        ButterKnife.bind(this, view);
        rview = view;

    }

    public void setTitle(String str) {
        studentname.setText(str);
    }


      /**
       * Glide draws the photo center-cropped into a circle, with the default user image as
       * placeholder. A NullPointerException from the call is swallowed.
       */
      public void setImage(String str) {
        try {
            Glide.with(
                    rview.getContext())
                    .load(str)
                    .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                    .into(mimage);
        } catch (NullPointerException e) {
        }
    }

}
