/*
 * Shows why a feature is locked for the child and offers a purchase. activityCreated reads the
 * "type" extra, maps it to a preference key prefix and a page title, then fills the three text
 * views from the values stored under that prefix plus H, B or F, with the message parsed as HTML.
 * The purchase button starts whatever activity class ReturnActivity.getC() returns and closes this
 * screen.
 */
package com.soldedor.midasprincipal.landing;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.Titles;

/**
 * Shown to a parent whose child lacks the permission for a feature. The "type" extra is the
 * feature code (T, HH, QE or PE); the header, message and footer stored for that feature's
 * permission (keys with the suffixes H, B and F) are shown, and the button opens the package
 * purchase.
 */
public class FeaturesInfoActivity extends BaseActivity {

    TextView header, message, footer;
    Button purchase_btn;

    @Override
    public void activityCreated() {
        String type = getIntent().getStringExtra("type");
        // A missing extra becomes "" because switching on a null String throws; "" then falls to
        // the default case.
        if (type == null) type = "";
        String key;
        String title;
        // Upper-casing first lets "hh" or "qe" match the same cases as "HH" or "QE".
        switch (type.toUpperCase()) {
            case "T":
                key = "tutorialpermission";
                title = Titles.getT(this);
                break;
            case "HH":
                key = "homeworkhelppermission";
                title = Titles.getHH(this);
                break;
            case "QE":
                key = "quizpermission";
                title = Titles.getQE(this);
                break;
            case "PE":
                key = "practiceexampermission";
                title = Titles.getPE(this);
                break;
            default:
                // With an empty key the lookups below read the preferences named just "H", "B" and
                // "F".
                key = "";
                title = getString(R.string.app_name);
                break;
        }
        pageTitle(title, null, true);

        header = (TextView) findViewById(R.id.title);
        message = (TextView) findViewById(R.id.msg);
        footer = (TextView) findViewById(R.id.desc);
        purchase_btn = (Button) findViewById(R.id.purchase_btn);

        header.setText(getPref(key + "H"));
        String body = getPref(key + "B");
        // The two-argument Html.fromHtml exists only from API 24, which is the first level above
        // M; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            message.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY));
        } else {
            message.setText(Html.fromHtml(body));
        }
        footer.setText(getPref(key + "F"));

        purchase_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(), ReturnActivity.getC()));
                // Finishing here means pressing Back on the purchase screen does not return to
                // this message.
                finish();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_features_info;
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
