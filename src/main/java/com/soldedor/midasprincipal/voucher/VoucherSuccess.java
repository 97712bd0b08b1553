/*
 * Shows the server's confirmation message after a voucher is accepted and sends the user on to the
 * landing screen. The HTML text comes from the intent extra "message" set by VoucherActivity. The
 * "type" extra decides whether leaving this screen restarts at the landing screen or only
 * finishes.
 */
package com.soldedor.midasprincipal.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;

public class VoucherSuccess extends BaseActivity {

    @BindView(R.id.webcontent)
    TextView webcontent;
    @BindView(R.id.continue_register)
    Button continue_register;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.voucher_success;
    }

    @Override
    public void activityCreated() {
        pageTitle("Congratulations!!", null, true);
        initialize();
    }

    @OnClick(R.id.continue_register)
    public void continueRegister(){
        Intent i = new Intent(getActivityContext(),ReturnActivity.getLanding(getActivityContext()));
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void initialize() {
        // As in VoucherActivity, the two-argument fromHtml overload needs API 24 or above.
        if (Build.VERSION.SDK_INT < 24) {
            webcontent.setText(Html.fromHtml(getIntent().getStringExtra("message")));
        } else {
            webcontent.setText(Html.fromHtml(getIntent().getStringExtra("message"),63));
        }
    }

    @Override
    public void endActivity() {
        // Needs the "type" extra to be present. VoucherActivity always passes "signup", which
        // leads to the landing screen in a new task with the old task cleared.
        if (getIntent().getStringExtra("type").equals("signup")) {
            Intent l = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
            l.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(l);
        } else {
            finish();
        }
    }
}
