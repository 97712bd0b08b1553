/*
 * Shows the post-signup congratulations screen with two buttons. Each button opens the landing
 * activity given by ReturnActivity.getLanding on a cleared task. The have_code button also adds
 * the "gotoschool" extra set to "myschool". Back does not leave directly: it opens a yes/no
 * dialog, and only Yes finishes the activity.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.Titles;

public class SuccessPage extends BaseActivity {
    @BindView(R.id.have_code)
    Button have_code;
    @BindView(R.id.have_nocode)
    Button have_nocode;

    @Override
    public void activityCreated() {
        pageTitle("   Congratulations!", null, false);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_success_page;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * The have_nocode button is wired to this method, named continueRegister, and opens the
     * landing screen with no extras.
     */
    @OnClick(R.id.have_nocode)
    public void continueRegister() {

        Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
        // Clearing the task removes this page and earlier screens, so Back from the landing screen
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.have_code)
    public void have_code() {
        Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gotoschool","myschool");
        startActivity(intent);
    }
    /**
     * Back always goes through the confirmation dialog instead of closing the page at once.
     */
    @Override
    public void onBackPressed() {
        confirmDialog();
    }

    /**
     * Builds an untitled dialog from dialog_confirm, sets its text to Titles.getExitMessage, and
     * labels the buttons from string resources. Yes dismisses the dialog and finishes the
     * activity; No only dismisses it.
     */
    public void confirmDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(Titles.getExitMessage(getActivityContext()));
        Button okbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish() so its window is closed while the
                // activity is still alive.
                dialog.dismiss();
                finish();
            }
        });
        Button cancelbutton=(Button) dialog.findViewById(R.id.dialogButtonCancle);
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okbutton.setText(getResources().getString(R.string.yes1));
        cancelbutton.setText(getResources().getString(R.string.no1));
        dialog.show();

    }
}
