/*
 * Holds one support-request row: the remarks and posted date are shown as given, and the status
 * code is turned into a label with a matching background.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class RequestListView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_remarks) TextView tv_remarks;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.tv_posted) TextView tv_posted;
    View rview;

    public RequestListView(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        rview = itemView;
    }

    public void setRemarks(String remarks) {
        tv_remarks.setText(remarks);
    }

    /**
     * Matches the code without regard to case: "p" becomes Pending on the plain badge and "s"
     * becomes Solved on the green one. Any other value leaves the badge as it was, and status must
     * not be null.
     */
    public void setStatus(String status) {

        if (status.toLowerCase().equals("p")) {
            tv_status.setBackgroundResource(R.drawable.block_button);
            tv_status.setText("Pending");
        } else if (status.toLowerCase().equals("s")) {
            tv_status.setBackgroundResource(R.drawable.block_button_green);
            tv_status.setText("Solved");
        }

    }

    public void setPostedDate(String postedDate) {
        tv_posted.setText(postedDate);
    }
}
