/*
 * Row holder for one staff attendance entry. The constructor keeps the row view and binds its five
 * child views. The two image setters load the given string through Glide, cropped to a circle,
 * into the check-in or check-out image.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

class OfflineStaffAttView extends RecyclerView.ViewHolder {

    public View rView;
    @BindView(R.id.staff_name)
    TextView staff_name;
    @BindView(R.id.txt_intime)
    TextView txt_intime;
    @BindView(R.id.txt_outtime)
    TextView txt_outtime;
    @BindView(R.id.img_in)
    public ImageView img_in;
    @BindView(R.id.img_out)
    public ImageView img_out;

    public OfflineStaffAttView(View view) {
        super(view);
        rView = view;
        ButterKnife.bind(this, view);
    }

    /**
     * Uses the row's own context. A new load into the same ImageView replaces any earlier request,
     * so a recycled row does not keep a stale image.
     */
    public void setImageIn(String image) {
        Glide.with(rView.getContext())
                .load(image)
                .apply(new RequestOptions().circleCrop())
                .into(img_in);
    }

    public void setImageOut(String image) {
        Glide.with(rView.getContext())
                .load(image)
                .apply(new RequestOptions().circleCrop())
                .into(img_out);
    }
}
