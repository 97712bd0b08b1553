/*
 * Holds the views of one staff attendance row, bound by ButterKnife. It also carries the
 * checked_in and checked_out flags that StaffAdapter reads to decide whether a tap records a new
 * time or opens the dialog that restamps or clears it.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class StaffAttView extends RecyclerView.ViewHolder {
    /**
     * Both flags start false and are set only by StaffAdapter, from the stored times and from user
     * actions.
     */
    boolean checked_in = false, checked_out = false;
    public View rview;

    @BindView(R.id.in_time)
    Button in_time;
    @BindView(R.id.out_time)
    Button out_time;

    @BindView(R.id.img_user)
    ImageView img_user;

    @BindView(R.id.staff_detail)
    LinearLayout staff_detail;

    @BindView(R.id.staff_name)
    TextView mname;

    @BindView(R.id.absent)
    TextView absent;

    public StaffAttView(View itemView) {
        super(itemView);
        // Must run before any bound field is used; until then every @BindView field is null.
        ButterKnife.bind(this, itemView);
        this.rview = itemView;
    }

    public void setName(String name, int pos) {
        mname.setText(name);
    }

    /**
     * Shows the image cropped to a circle, with the default user picture until it loads.
     */
    public void setImage(String url) {
        Glide.with(rview.getContext()).load(url)
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(img_user);
    }

}
