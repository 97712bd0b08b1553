/*
 * Shows the signup response message as HTML and sends the user onward. Either continue control
 * reads the "updateschool" preference. "Y" opens the school-list screen in a fresh task with
 * district extras, and any other value opens the landing screen returned by ReturnActivity.
 * Leaving through endActivity asks for confirmation first.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.profile.addchild.AddSchoolListActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.Titles;

public class WebSuccessActivity extends BaseActivity {
    @BindView(R.id.next_menu)
    TextView next;
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.webcontent)
    TextView webcontent;

    @Override
    public int myLayout() {
        return R.layout.activity_web_success;
    }

    @Override
    public Activity getActivityContext() {
        return WebSuccessActivity.this;
    }

    @Override
    public void activityCreated() {
        // The title's leading spaces are part of the shown text, and false is passed as the third
        // pageTitle argument here.
        pageTitle("   Congratulations!!", null, false);
        initialize();
        next.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.continue_register, R.id.next_menu})
    public void continueRegisters() {
        // The value is trimmed first, so " Y " counts as "Y". Any other value, including "y",
        // takes the landing branch.
        if (getPref("updateschool").trim().equals("Y")) {
            Intent intent = new Intent(WebSuccessActivity.this, AddSchoolListActivity.class);
            // Clearing the task removes this screen without calling finish. The district extras
            // come from the saved preferences.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("districtid", getPref("districtid"));
            intent.putExtra("districtname", getPref("districtName"));
            intent.putExtra("callFrom", "login");
            startActivity(intent);
        } else {
            // The landing class is picked at runtime. finish stops Back from returning to this
            // success page.
            startActivity(new Intent(getApplicationContext(), ReturnActivity.getLanding(getActivityContext())));
            finish();
        }
    }

    /**
     * Replaces the base exit behaviour with a yes/no dialog, so that only the yes button actually
     * finishes the activity.
     */
    @Override
    public void endActivity() {
        confirmDialog();
    }

    //Confirm dialog
    public void confirmDialog() {
        // The untitled dialog shows the exit message from Titles. Yes dismisses the dialog and
        // finishes, while No only dismisses it.
        final Dialog dialog1 = new Dialog(WebSuccessActivity.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog1.findViewById(R.id.text);
        text.setText(Titles.getExitMessage(getActivityContext()));
        Button dialogButton = (Button) dialog1.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                finish();
            }
        });
        Button dialogClose = (Button) dialog1.findViewById(R.id.dialogButtonCancle);
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialogButton.setText(getResources().getString(R.string.yes1));
        dialogClose.setText(getResources().getString(R.string.no1));
        dialog1.show();
    }

    /**
     * Below API 24 the single-argument Html.fromHtml is used. From N onward the flagged overload
     * renders in compact mode.
     */
    private void initialize() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            webcontent.setText(Html.fromHtml(getIntent().getStringExtra("message")));
        else
            webcontent.setText(Html.fromHtml(getIntent().getStringExtra("message"), Html.FROM_HTML_MODE_COMPACT));
    }
}
