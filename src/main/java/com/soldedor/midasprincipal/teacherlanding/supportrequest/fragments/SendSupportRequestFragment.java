/*
 * Lets the user type remarks and send them as a support request. Tapping the send text runs
 * sendProcess, which puts an error on the field and returns if it is empty. Otherwise it chains a
 * SetRequest through get, pdialog, set and start, passing the service call saveRequestSupport with
 * the remarks. On success the field is cleared and a dialog appears whose OK button moves
 * SupportRequestActivity's static pager to the past-requests tab. On failure a dialog shows the
 * error title. The fragment therefore expects to be hosted in that activity while its pager is
 * set.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherlanding.supportrequest.SupportRequestActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class SendSupportRequestFragment extends BaseFragment {
    @BindView(R.id.tv_send) TextView tv_send;
    @BindView(R.id.et_remarks) EditText et_remarks;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The listener reads et_remarks on every tap, so it always sends the current text.
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendProcess();
            }
        });
    }
    private void sendProcess() {
        // Only a length of zero is refused, so remarks made only of spaces are still sent.
        if (et_remarks.getText().toString().length() == 0)
        {
            et_remarks.setError(getResources().getString(R.string.cannot_send_empty));
            et_remarks.requestFocus();
        }
        else
        {
            // The remarks are read twice: once for the check above and again here as the request
            // argument.
            new SetRequest().get(getActivityContext()).pdialog().
                    set(AppController.get(getActivityContext()).getService1().
                            saveRequestSupport(et_remarks.getText().toString())).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    // Clearing the field means that tapping send again right away hits the empty
                    // check instead of sending the same text twice.
                    et_remarks.setText(null);
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(getActivityContext());
                    builder.setTitle(getResources().getString(R.string.Successful)).
                            setMessage(getResources().getString(R.string.thank_u_for_feedback)).
                            setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Show the past requests tab
                                    SupportRequestActivity.viewpager.setCurrentItem(1);
                                }
                            });
                    builder.show();
                }

                @Override
                public void OnError(String errorTitle, String msg, int code) {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(getActivityContext());
                    // The title is the literal "Failed" and the message is errorTitle. msg and
                    // code are not shown.
                    builder.setTitle("Failed").
                            setMessage(errorTitle).
                            setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                // The button has no action of its own; pressing it just closes the
                                // dialog.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.show();
                }
            });
        }
    }
    @Override
    public int myLayout() {
        return R.layout.fragment_send_support_request;
    }
}
