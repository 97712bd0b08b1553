/*
 * Shows one student's usage details. It rebuilds an EcStudentObject from the JSON string in the
 * "use_details" intent extra, loads the student photo as a circle, and copies the name, class and
 * six usage counts into the bound text views. The close button only finishes the activity.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;

public class EcUsageDetailActivity extends BaseActivity {

    @BindView(R.id.student_profile_image)
    ImageView student_profile_image;
    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.hw_uses)
    TextView hw_uses;
    @BindView(R.id.qe_uses)
    TextView qe_uses;
    @BindView(R.id.pe_uses)
    TextView pe_uses;
    @BindView(R.id.vl_uses)
    TextView vl_uses;
    @BindView(R.id.tc_uses)
    TextView tc_uses;
    @BindView(R.id.mc_uses)
    TextView mc_uses;
    @BindView(R.id.grade)
    TextView grade;


    /**
     * Set once in activityCreated and read only there.
     */
    EcStudentObject useDetails;

    @Override
    public void activityCreated() {
        pageTitle("Use Details", null, true);
        // Precondition: the launching intent must carry "use_details" as the JSON of one
        // EcStudentObject. Gson returns null for a null string, and the getter calls below would
        // then throw.
        useDetails = AppController.get(getActivityContext()).getGson().fromJson(getIntent().getStringExtra("use_details"), EcStudentObject.class);
        // Glide center-crops and then circle-crops the image, showing default_user as a
        // placeholder while it loads.
        Glide.with(getActivityContext()).load(useDetails.getStudentimage()).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(student_profile_image);
        student_name.setText(useDetails.getStudentname());
        grade.setText(useDetails.getClassname());
        hw_uses.setText(useDetails.getHomework());
        qe_uses.setText(useDetails.getQanda());
        pe_uses.setText(useDetails.getPractice());
        vl_uses.setText(useDetails.getVideolesson());
        tc_uses.setText(useDetails.getTutorial());
        mc_uses.setText(useDetails.getCreation());

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_ec_usage_details;
    }

    @OnClick(R.id.close)
    void close() {
        finish();
    }
}
