/*
 * Holds the views of one leave row, which ButterKnife binds in the constructor. It turns raw leave
 * values into displayed text and a coloured status badge.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class TeacherAttView extends RecyclerView.ViewHolder {
    View rview;
    @BindView(R.id.img_leave)
    ImageView image;

    @BindView(R.id.margin)
    View margin;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.date_leave)
    TextView date;

    public TeacherAttView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
    }

    public void setDate(String value) {
        date.setText(value);
    }

    /**
     * Matches the lowercased value against three statuses: approved uses green1, pending uses
     * colorPrimary and declined uses colorPrimaryDark. Any other value leaves the badge as it was,
     * so a recycled row keeps its earlier label. A null value throws, and the adapter catches
     * that.
     */
    public void setStatus(String value) {
        switch (value.toLowerCase()) {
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

    public void setReason(String value) {
        tv_reason.setText(value);
    }

    public void setRemarks(String value) {
        tv_remarks.setText(value);
    }

    /**
     * GONE removes the margin view from layout, so it takes no space at all.
     */
    public void hideMargin() {
        margin.setVisibility(View.GONE);
    }
}
