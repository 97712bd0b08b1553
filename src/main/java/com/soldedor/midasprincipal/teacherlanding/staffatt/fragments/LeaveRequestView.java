/*
 * Holds one leave request row and offers setters that the adapter calls during binding.
 * ButterKnife fills the view fields in the constructor, and the row view is kept so Glide can use
 * its context.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;

public class LeaveRequestView extends RecyclerView.ViewHolder {
    @BindView(R.id.date_interval)
    TextView date_interval;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.img_staff)
    ImageView img_staff;

    @BindView(R.id.name_staff)
    TextView name_staff;

    @BindView(R.id.tv_status)
    TextView tv_status;


    /**
     * Kept only to supply a context for image loading.
     */
    View rview;

    public LeaveRequestView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rview = itemView;
    }

    /**
     * The match ignores case, so "APPROVED" and "approved" both show Approved on green1. A status
     * that matches none of the three cases changes nothing, and the label keeps its previous text
     * and colour.
     */
    public void highlightAttendanceButton(String status) {

        switch (status.toLowerCase()) {

            case "approved":
                tv_status.setText("Approved");
                tv_status.setBackgroundResource(R.color.green1);
                break;
            case "pending":
                tv_status.setText("Pending");
                tv_status.setBackgroundResource(R.color.colorPrimary);
                break;
            case "declined":
                tv_status.setText("Declined");
                tv_status.setBackgroundResource(R.color.colorPrimaryDark);
                break;
        }
    }

    public void setStaffName(String name) {
        name_staff.setText(name);
    }

    public void setDateinterval(String fromDate, String toDate) {
        // A null toDate, or one equal to fromDate, shows a single date. Different values "A" and
        // "B" show "A to B".
        if (toDate == null || toDate.equals(fromDate))
            date_interval.setText(fromDate);
        else
            date_interval.setText(fromDate + " to " + toDate);
    }

    /**
     * The image is cropped to a circle, with default_user shown as the placeholder.
     */
    public void setImage(String url) {
        Glide.with(rview.getContext()).load(url).apply(RequestOptions.circleCropTransform().
                placeholder(R.drawable.default_user)).into(img_staff);
    }

    public void setComment(String comment) {
        tv_comment.setText(comment);
    }
}
