/*
 * Binds a list of leave requests into RecyclerView rows and lets the user approve or decline one
 * of them. Each row is filled from a LeaveRequestResponse through the LeaveRequestView setters.
 * Tapping a row opens a dialog that shows the same request with an editable remarks field. Accept
 * or Decline passes the request, a status word and the remarks to sendRequest. That method calls
 * the leaveRequestStatus service and shows a result alert whose OK button also closes the decision
 * dialog.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

/**
 * mItemList is assigned here but not declared here, so it comes from BaseAdapter.
 */
public class LeaveRequestAdapter extends BaseAdapter<LeaveRequestResponse> {

    /**
     * Serves as the context for the decision dialog, Glide, the network request and the result
     * alerts.
     */
    Activity activity;

    /**
     * The caller's list is kept, not copied. Later changes the caller makes to it show up once the
     * adapter is notified.
     */
    public LeaveRequestAdapter(List<LeaveRequestResponse> mItemList, Activity activity) {
        this.mItemList = mItemList;
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. Attaching it here as
        // well would add it to the parent twice.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_leave_request, viewGroup, false);
        return new LeaveRequestView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only rows of the holder type created above are filled; any other holder is left
        // untouched.
        if (viewHolder instanceof LeaveRequestView) {
            final LeaveRequestView v = (LeaveRequestView) viewHolder;
            // The item is captured as final so the click listener opens the dialog for the item
            // bound at this moment.
            final LeaveRequestResponse obj = mItemList.get(i);
            v.setDateinterval(obj.getFromdate(), obj.getTodate());
            v.setImage(obj.getProfileimage());
            v.setStaffName(obj.getFullname());
            v.highlightAttendanceButton(obj.getStatus());
            v.setComment(obj.getReason());
            // The listener is replaced on every bind, so a recycled holder never opens the dialog
            // for its previous item.
            v.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDecisionDialog(obj);
                }
            });
        }

    }

    /**
     * Builds a fresh dialog for each tap. Accept and Decline both read the remarks text only at
     * click time, so the user can edit it before deciding.
     */
    private void showDecisionDialog(final LeaveRequestResponse obj) {

        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);

        dialog.setContentView(R.layout.dialog_leave_decision);
        ImageView imgUser = dialog.findViewById(R.id.img_user);
        TextView tvUserName = dialog.findViewById(R.id.user_name);
        TextView tvLeaveDate = dialog.findViewById(R.id.leave_date);
        TextView tvComment = dialog.findViewById(R.id.tv_comment);
        TextView tvAccept = dialog.findViewById(R.id.tv_Accept);
        TextView tvDecline = dialog.findViewById(R.id.tv_decline);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        final EditText et_remarks = dialog.findViewById(R.id.et_remarks);

        // The photo is cropped to a circle, and default_user shows while it loads.
        Glide.with(activity).load(obj.getProfileimage()).apply(RequestOptions.circleCropTransform().
                placeholder(R.drawable.default_user)).into(imgUser);
        tvUserName.setText(obj.getFullname());
        tvComment.setText(obj.getReason());

        // A one-day leave shows a single value. A leave from "A" to "B" shows "A to B", the same
        // format the row uses.
        if (obj.getFromdate().equals(obj.getTodate())) {
            tvLeaveDate.setText(obj.getFromdate());
        } else {
            tvLeaveDate.setText(obj.getFromdate() + " to " + obj.getTodate());
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The status word sent here is reused, lowercased, in the success message.
                sendRequest(obj, "Approved", et_remarks.getText().toString(), dialog);

            }
        });
        tvDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest(obj, "Declined", et_remarks.getText().toString(), dialog);
            }
        });


        dialog.show();
    }

    /**
     * Chains SetRequest with the activity and the leaveRequestStatus call, which takes the request
     * id, the remarks and the status, and starts it with a callback. The callback decides what the
     * user sees next.
     */
    private void sendRequest(final LeaveRequestResponse response, final String status, final String remarks, final Dialog dialog) {
        new SetRequest().get(activity).pdialog().set(AppController.get(activity).getService1().leaveRequestStatus
                (response.getLeaverequestid(), remarks, status))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject json) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // For example, a status of "Declined" produces the message "Leave request
                        // has been declined.".
                        builder.setTitle("Successful").setMessage("Leave request has been " + status.toLowerCase() + ".").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog1, int which) {
                                // dialog1 is the alert itself and closes on its own when the
                                // button is pressed. This line closes the outer decision dialog.
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }

                    @Override
                    public void OnError(String errorMsg, String errorType, int code) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // On failure the server's message is shown. Pressing OK still closes the
                        // decision dialog, so any typed remarks are discarded.
                        builder.setTitle("Failed").setMessage(errorMsg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog1, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The count always follows the shared list, so it stays correct after the fragment refills
        // it in place.
        return mItemList.size();
    }
}
