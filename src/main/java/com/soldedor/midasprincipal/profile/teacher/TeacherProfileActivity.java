/*
 * Shows a teacher's profile. The name and image from the launching intent are drawn first, then
 * the teacher is fetched by the answerbyid extra and the screen is redrawn with the reply. The
 * String fields are shared state: intentData and the response callbacks write them, and filldata
 * reads them. For each value, filldata sets the row's text, or hides the row and its header label
 * when the value is null, a single space or empty. onCreate binds the views before anything
 * touches them. request passes the profile call to a chained request helper and also enqueues the
 * service call directly, and each success path ends by calling filldata.
 */
package com.soldedor.midasprincipal.profile.teacher;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherProfileActivity extends AppCompatActivity {

    /**
     * Profile values set only by a successful response. Until then they are null, so the first
     * filldata pass hides their rows and headers.
     */
    String currentschool,pastschoolid1,pastschoolid2,education,numberofyearsofteaching,teachingsubjects;

    @BindView(R.id.teacher_profile_image) ImageView mteacher_image;
    @BindView(R.id.teacher_name) TextView mteacher_name;
    /**
     * Values read from the intent extras. Both response handlers later overwrite teacher_image and
     * teacher_name, while answerbyid stays as the lookup key.
     */
    String teacher_image,teacher_name,answerbyid;
    @BindView(R.id.teacher_education) TextView teacher_education;
    @BindView(R.id.teacher_experience) TextView teacher_experience;
    @BindView(R.id.teacher_current_school) TextView teacher_current_school;
    @BindView(R.id.teacher_subject) TextView teacher_subject;
    @BindView(R.id.teacher_past_school1) TextView teacher_past_school1;
    @BindView(R.id.teacher_past_school2) TextView teacher_past_school2;

    /**
     * Header labels. Each one is shown or hidden together with the value row or rows it heads.
     */
    @BindView(R.id.education_view) TextView education_view;
    @BindView(R.id.experience_view) TextView experience_view;
    @BindView(R.id.subjects_view) TextView subjects_view;
    @BindView(R.id.schools_view) TextView schools_view;

    @BindView(R.id.close) ImageView close;
    @BindView(R.id.loading_spinner) ProgressBar loading_spinner;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);
        // Must run before intentData and filldata, because filldata writes to the bound views,
        // which are null until binding runs.
        ButterKnife.bind(this);
        intentData();
        // The first pass has only the intent's image and name. The remaining values are still
        // null, so their rows and headers start hidden.
        filldata();
        // The spinner is hidden only by the enqueue path's callbacks or by its no-connection
        // branch.
        loading_spinner.setVisibility(View.VISIBLE);
        request();
    }

    private void intentData() {
        // A missing extra gives null, which filldata treats the same as blank.
        teacher_image = getIntent().getStringExtra("teacher_image");
        teacher_name = getIntent().getStringExtra("teacher_name");
        answerbyid = getIntent().getStringExtra("answerbyid");
    }

    @OnClick(R.id.close)
    void close(){
        finish();
    }

    private void filldata(){
        // A missing or blank URL becomes "0", so Picasso is never handed an empty path, which it
        // rejects.
        if(teacher_image == null || teacher_image.equals(" ") || teacher_image.equals("")){
            teacher_image="0";
        }
        // The image is cropped to 100x100 and rounded through RoundedTransformation(50,4).
        // default_user shows until the load completes.
        Picasso.with(this)
                .load(teacher_image)
                .transform(new RoundedTransformation(50,4))
                .resize(100,100).centerCrop()
                .placeholder(R.drawable.default_user)
                .into(mteacher_image);

        // The blank test matches only null, "" and exactly one space. For example, "  " (two
        // spaces) or " Lee" counts as filled and is shown.
        if(teacher_name == null || teacher_name.equals(" ") || teacher_name.equals("")){
            mteacher_name.setVisibility(View.GONE);
        }
        else{
            mteacher_name.setVisibility(View.VISIBLE);
            mteacher_name.setText(teacher_name);
        }

        // A value row and its header share one check, so a header never appears above an empty
        // row.
        if(education == null || education.equals(" ") || education.equals("")){
            teacher_education.setVisibility(View.GONE);
            education_view.setVisibility(View.GONE);
        }
        else{
            education_view.setVisibility(View.VISIBLE);
            teacher_education.setVisibility(View.VISIBLE);
            teacher_education.setText(education);
        }

        if(numberofyearsofteaching == null || numberofyearsofteaching.equals(" ") || numberofyearsofteaching.equals("")) {
            teacher_experience.setVisibility(View.GONE);
            experience_view.setVisibility(View.GONE);
        }
        else{
            experience_view.setVisibility(View.VISIBLE);
            teacher_experience.setVisibility(View.VISIBLE);
            teacher_experience.setText(numberofyearsofteaching);
        }

        if(teachingsubjects == null || teachingsubjects.equals(" ") || teachingsubjects.equals("")){
            teacher_subject.setVisibility(View.GONE);
            subjects_view.setVisibility(View.GONE);
        }
        else{
            teacher_subject.setVisibility(View.VISIBLE);
            subjects_view.setVisibility(View.VISIBLE);
            teacher_subject.setText(teachingsubjects);
        }

        // The header shows only when at least one school value is not blank, matching the school
        // rows below. A null counts as blank.
        try {
            // Example: currentschool null, pastschoolid1 "A", pastschoolid2 "". The middle clause
            // is false, so the header shows while only the past_school1 row is visible.
            if ((currentschool == null || currentschool.equals(" ") || currentschool.equals(""))
                    && (pastschoolid1 == null || pastschoolid1.equals(" ") || pastschoolid1.equals(""))
                    && (pastschoolid2 == null || pastschoolid2.equals(" ") || pastschoolid2.equals(""))) {
                schools_view.setVisibility(View.GONE);
            } else {
                schools_view.setVisibility(View.VISIBLE);

            }
        }catch(NullPointerException exception){
            schools_view.setVisibility(View.GONE);
        }

        // The school rows are checked independently of the header above. Any mix of the three can
        // show.
        if(currentschool == null || currentschool.equals(" ") || currentschool.equals("")){
            teacher_current_school.setVisibility(View.GONE);

        }
        else{
            teacher_current_school.setVisibility(View.VISIBLE);
            teacher_current_school.setText(currentschool);
        }

        if(pastschoolid1 == null || pastschoolid1.equals(" ") || pastschoolid1.equals("")){
            teacher_past_school1.setVisibility(View.GONE);
        }
        else{
            teacher_past_school1.setVisibility(View.VISIBLE);
            teacher_past_school1.setText(pastschoolid1);
        }

        if(pastschoolid2 == null || pastschoolid2.equals(" ") || pastschoolid2.equals("")){
            teacher_past_school2.setVisibility(View.GONE);

        }
        else{
            teacher_past_school2.setVisibility(View.VISIBLE);
            teacher_past_school2.setText(pastschoolid2);
        }
    }

    /**
     * Two paths fetch the same profile by answerbyid. The helper's success path and the enqueue
     * path's success branch each copy all eight fields and call filldata, so whichever arrives
     * last decides what is shown.
     */
    private void request(){
        new SetRequest()
                .get(this)
                .pdialog("Loading teacher profile...", false)
                .set(AppController.getService1(this).getTeacherProfile(answerbyid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // Parses the raw JSON with the app's shared Gson instance into the
                        // response wrapper, then takes every field from its inner profile.
                        ResponseClass.TeacherProfileResponse resp = AppController.get(TeacherProfileActivity.this)
                                .getGson()
                                .fromJson(response, ResponseClass.TeacherProfileResponse.class);
                        teacher_image = resp.getResponse().getProfileimage();
                        // First and last name are joined with one space. For example, "A" and "B"
                        // give "A B".
                        teacher_name = resp.getResponse().getFirstname() + " " + resp.getResponse().getLastname();
                        education = resp.getResponse().getEducation();
                        numberofyearsofteaching = resp.getResponse().getNumberofyearsofteaching();
                        teachingsubjects = resp.getResponse().getTeachingsubjects();
                        currentschool = resp.getResponse().getCurrentschool();
                        pastschoolid1 = resp.getResponse().getPastschoolid1();
                        pastschoolid2 = resp.getResponse().getPastschoolid2();
                        // Redraws only after all eight fields are set, so one pass sees one
                        // consistent profile.
                        filldata();
                    }

                    @Override
                    public void OnError(String error, String toastmsg, int ERROR_CODE) {
                        // Error code 1 shows the helper's own error text. Any other code shows a
                        // fixed message.
                        if(ERROR_CODE == 1){
                            Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(getApplicationContext(), "Error loading profile", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // The dialog is dismissed in every branch below (response, failure and no connection), so
        // none of them leaves it open.
        final ProgressDialog progressDialog = new ProgressDialog(TeacherProfileActivity.this);
        progressDialog.setMessage("Loading teacher profile...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Connectivity is checked before enqueueing. Without a connection, no call is made and
        // only the toast is shown.
        if (NetworkChecker.isAvailable(TeacherProfileActivity.this)) {

            AppController.get(TeacherProfileActivity.this).getService().getTeacherProfile(answerbyid)
                    .enqueue(new Callback<ResponseObject<TeacherProfileObject>>() {
                        @Override
                        public void onResponse(Call<ResponseObject<TeacherProfileObject>> call, Response<ResponseObject<TeacherProfileObject>> response) {
                            // The spinner and dialog are cleared before the status is examined, so
                            // they stop on every HTTP outcome.
                            loading_spinner.setVisibility(View.GONE);
                            progressDialog.dismiss();
                            // Status 200 alone does not replace the fields: the body's type must
                            // also equal "success". A 500 asks the user to try again, and any
                            // other code reports a server error.
                            if (response.code() == 200) {
                                if (response.body().getType().equals("success")) {
                                    teacher_image = response.body().getResponse().getProfileimage();
                                    teacher_name = response.body().getResponse().getFirstname() + " " + response.body().getResponse().getLastname();
                                    education = response.body().getResponse().getEducation();
                                    numberofyearsofteaching = response.body().getResponse().getNumberofyearsofteaching();
                                    teachingsubjects = response.body().getResponse().getTeachingsubjects();
                                    currentschool = response.body().getResponse().getCurrentschool();
                                    pastschoolid1 = response.body().getResponse().getPastschoolid1();
                                    pastschoolid2 = response.body().getResponse().getPastschoolid2();
                                    // Fields the server returned as null hide their rows on this
                                    // redraw.
                                    filldata();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Error loading profile", Toast.LENGTH_SHORT).show();
                                }
                            } else if (response.code() == 500) {
                                Toast.makeText(getApplicationContext(), R.string.try_again, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseObject<TeacherProfileObject>> call, Throwable e) {
                            // Retrofit calls onFailure when no HTTP response arrives or the body
                            // cannot be converted, so no status code is available here.
                            loading_spinner.setVisibility(View.GONE);
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), R.string.try_again, Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            loading_spinner.setVisibility(View.GONE);
            progressDialog.dismiss();
            Toast.makeText(TeacherProfileActivity.this, R.string.no_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
