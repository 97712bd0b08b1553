/*
 * Screen where a staff member enters a staff code of exactly four characters. The verify click
 * goes to MidasStaffVerifyPresenter, which answers through onResponseSuccess or onResponseError.
 * On success the launching intent's "view" extra decides whether the evaluation categories or the
 * staff screen opens. The chosen date and the verified staff id live in public static fields that
 * are shared across instances.
 */
package com.soldedor.midasprincipal.midasstaff.staffverify;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.biddu.com.adbs.utils.DateUtils;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.midasstaff.MidasStaffActivity;
import com.soldedor.midasprincipal.midasstaff.evaluation.category.EvaluationCategoryActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MidasStaffVerifyActivity extends BaseActivity implements MidasStaffVerify.View {

    @BindView(R.id.txt_staffcode)
    public TextView txt_staffcode;

    @BindView(R.id.staff_code)
    public EditText staff_code;

    @BindView(R.id.verify_btn)
    public Button verify_btn;

    @BindView(R.id.error_msg)
    public TextView error_msg;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.txt_date)
    public TextView txt_date;

    MidasStaffVerifyPresenter presenter;
    /**
     * Set to today's yyyy-MM-dd text in activityCreated and overwritten by the picker's selected
     * value.
     */
    public static String selecteddate = "";


    @Override
    public int myLayout() {
        return R.layout.activity_midas_staff_verify;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.midas_staff), null,true);
        presenter = new MidasStaffVerifyPresenter(getActivityContext(), this);
        // selecteddate always starts as the yyyy-MM-dd form of the current time, even when the
        // label shows a different form.
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        selecteddate = dateFormat.format(date);

        // When SplashActivity.sl is "np" the label shows today's date from
        // DateUtils.getNepaliDate; otherwise it shows the same yyyy-MM-dd text.
        if (SplashActivity.sl.equals("np"))
            tv_date.setText(DateUtils
                    .getNepaliDate(new com.biddu.com.adbs.utils.Date(Calendar.getInstance()))
                    .toString());
        else
            tv_date.setText(dateFormat.format(date));

        // changeUI runs after the date is set and hides both date views, so the label above stays
        // invisible unless changeUI changes.
        changeUI();
        KeyboardUtils.viewKeyboard(getActivityContext(),staff_code);
    }


    /**
     * Hides the date caption and value, then fills the staff code prompt and hint from string
     * resources.
     */
    public void changeUI() {
        txt_date.setVisibility(android.view.View.GONE);
        tv_date.setVisibility(android.view.View.GONE);
        txt_staffcode.setText(getString(R.string.staff_code_message));
        staff_code.setHint(getString(R.string.staff_code));
    }


    @OnClick(R.id.verify_btn)
    public void setVerify_btn() {
        // The old error is cleared first so it does not stay on screen while a new request runs.
        hideError();
        // Only a length of exactly four reaches the presenter; for example "123" or "12345" shows
        // the invalid-code error with no request. The text is not trimmed, so spaces count.
        if (staff_code.getText().toString().length() != 4) {
            showError(getResources().getString(R.string.invalid_staff_code));
        } else {
            presenter.validateStaffCode(staff_code.getText().toString());
        }
    }



    @OnClick(R.id.tv_date)
    public void selectDate() {
        // "np" opens the picker in "bs" mode and any other setting in "ad" mode. In "bs" mode the
        // label shows displayDate while selecteddate keeps the picker's selected value; "ad" mode
        // shows the selected value itself. Both paths write the static field through the instance
        // reference.
        if (SplashActivity.sl.equals("np")) {

            new CustomDatePicker(getSupportFragmentManager(), getActivityContext(),"from",tv_date.getText().toString(),"bs", new OnDateSelect() {
                @Override
                public void onSelect(String selecteddate, String displayDate) {
                    tv_date.setText(displayDate);
                    MidasStaffVerifyActivity.this.selecteddate = selecteddate;

                }
            }).show();

        } else {
        new CustomDatePicker(getSupportFragmentManager(), getActivityContext(),"from",tv_date.getText().toString(),"ad", new OnDateSelect() {
                @Override
                public void onSelect(String selecteddate, String displayDate) {
                    tv_date.setText(selecteddate);
                    MidasStaffVerifyActivity.this.selecteddate = selecteddate;

                }
            }).show();

        }
    }



    private void showError(String errorMsg) {
        error_msg.setText(errorMsg);
        error_msg.setVisibility(android.view.View.VISIBLE);
    }

    private void hideError() {
        error_msg.setText("");
        error_msg.setVisibility(android.view.View.GONE);
    }

    /**
     * Overwritten on each successful verification and keeps its last value afterwards.
     */
    public static String staffid="";

    @Override
    public void onResponseSuccess(MidasStaffVerifyResponse message) {
        staffid=message.getStaffid();
        // The launching intent must carry a "view" extra, since equals is called on it.
        // "evaluation" opens EvaluationCategoryActivity with the action extra, the orgId
        // preference and the staff code, and leaves this screen on the back stack. Any other value
        // opens MidasStaffActivity and finishes this screen.
        if (getIntent().getStringExtra("view").equals("evaluation")) {
            startActivity(new Intent(getActivityContext(), EvaluationCategoryActivity.class)
                    .putExtra("staffid", message.getStaffid())
                    .putExtra("action", getIntent().getStringExtra("action"))
                    .putExtra("orgid", getPref("orgId"))
                    .putExtra("staffcode", staff_code.getText().toString())
            );

        } else {
            startActivity(new Intent(getActivityContext(), MidasStaffActivity.class)
                    .putExtra("staffid", message.getStaffid())
                    .putExtra("staffcode", staff_code.getText().toString())
            );
            finish();
        }
    }

    @Override
    public void onResponseError(String message) {
        // The server's message is ignored and the same fixed text is always shown.
        showError("Invalid Staff code");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
