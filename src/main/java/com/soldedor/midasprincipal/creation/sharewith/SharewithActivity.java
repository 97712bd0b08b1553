/*
 * Lets the user pick who a creation is shared with. The activity preselects one of four radio
 * buttons from the incoming "share" extra. A tap on any button writes the matching code (ALL,
 * MYSCHOOL, MYCLASS or ONLYME) into returnIntent and returns it with RESULT_OK.
 */
package com.soldedor.midasprincipal.creation.sharewith;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class SharewithActivity extends BaseActivity {
    @BindView(R.id.all_btn)
    RadioButton all_btn;
    @BindView(R.id.all_school)
    RadioButton all_school;
    @BindView(R.id.all_class)
    RadioButton all_class;
    @BindView(R.id.me_btn)
    RadioButton me_btn;
    @BindView(R.id.group)
    RadioGroup group;

    /**
     * Holds the launching intent itself, so the result carries every extra the caller sent, with
     * "share" overwritten.
     */
    Intent returnIntent;

    @Override
    public int myLayout() {
        return R.layout.activity_sharewith;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Share with", null, true);
        returnIntent = getIntent();

        all_btn.setText(TypefaceHelper.setFont(this, "All \n", "All Students, Teachers and Students of MiDas App"));
        all_school.setText(TypefaceHelper.setFont(this, "My School \n", "All Students, Teachers and Students of My School"));
        all_class.setText(TypefaceHelper.setFont(this, "My Class \n", "All Students, Teachers and Students of My Class"));
        me_btn.setText(TypefaceHelper.setFont(this, "Only me \n", "Only Me"));

        // The caller must pass a "share" extra, since switching on a null string throws. Any other
        // value, including "ALL", selects the first button.
        switch (getIntent().getStringExtra("share")) {
            case "ONLYME":
                group.check(me_btn.getId());
                break;
            case "MYCLASS":
                group.check(all_class.getId());
                break;
            case "MYSCHOOL":
                group.check(all_school.getId());
                break;
            default:
                group.check(all_btn.getId());
                break;
        }
    }

    @OnClick(R.id.all_btn)
    public void all_btn() {
        // Each handler overwrites the same extra and ends the screen at once, so exactly one
        // choice is returned per visit.
        returnIntent.putExtra("share", "ALL");
        endActivity();
    }

    @OnClick(R.id.all_school)
    public void all_school() {
        returnIntent.putExtra("share", "MYSCHOOL");
        endActivity();
    }

    @OnClick(R.id.all_class)
    public void all_class() {
        returnIntent.putExtra("share", "MYCLASS");
        endActivity();
    }

    @OnClick(R.id.me_btn)
    public void me_btn() {
        returnIntent.putExtra("share", "ONLYME");
        endActivity();
    }

    @Override
    public void endActivity() {
        // The result is set before finish so the caller's onActivityResult receives the chosen
        // code.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
