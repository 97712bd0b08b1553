/*
 * Shows a student's profile header and rating positions, and finishes on the close button. The
 * header comes from stored preferences: when the "isparent" flag is set the child's image, name,
 * class and organisation keys are read, otherwise the signed-in user's own keys. The ratings come
 * from a JSON string in the "object" intent extra, parsed with Gson into a StudentRatingObject and
 * copied into five text views.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class StudentRatingProfile extends BaseActivity {
    @BindView(R.id.student_profile_image)
    ImageView student_profile_image;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.averagerating)
    TextView averagerating;
    @BindView(R.id.totalrating)
    TextView totalrating;

    @BindView(R.id.class_rating)
    TextView class_rating;
    @BindView(R.id.school_rating)
    TextView school_rating;
    @BindView(R.id.all_rating)
    TextView all_rating;

    /**
     * Rating parsed from the intent in activityCreated; null when the "object" extra is absent.
     */
    StudentRatingObject childRating;

    @Override
    public void activityCreated() {
        pageTitle("Student Profile", null,true);

        if(getisPref("isparent")) {
            String profile = getPref("childimage");
            // An empty image path is replaced with "1" because Picasso rejects an empty path; a
            // non-empty value lets the request go ahead with the default_user placeholder.
            if (profile.trim().isEmpty()) profile = "1";

            Picasso.with(this).load(profile).transform(new RoundedTransformation(50, 4)).resize(500, 500).centerCrop()
                    .placeholder(R.drawable.default_user).into(student_profile_image);
            student_name.setText(getPref("childname"));
            grade.setText("Grade: " + getPref("childclassname"));
            school.setText(getPref("childorg"));
        }else{
            String profile = getPref("userImage");
            if (profile == null || profile.isEmpty()) profile = "1";

            // The user's own image is resized to 100x100 here, against 500x500 in the parent
            // branch, before the same rounded crop.
            Picasso.with(this).load(profile).transform(new RoundedTransformation(50, 4)).resize(100, 100).centerCrop()
                    .placeholder(R.drawable.default_user).into(student_profile_image);
            student_name.setText(getPref("fullName"));
            grade.setText("Grade: " + getPref("className"));
            school.setText(getPref("orgName"));

        }


        // With no "object" extra Gson returns null and the first getter throws
        // NullPointerException; the catch then leaves all five rating views with their layout
        // text.
        try {
            childRating = AppController.get(this).getGson().fromJson(getIntent().getStringExtra("object"), StudentRatingObject.class);
            averagerating.setText(childRating.getAveragerating());
            totalrating.setText(childRating.getTotalrating());
            class_rating.setText(childRating.getClassposition());
            school_rating.setText(childRating.getSchoolposition());
            all_rating.setText(childRating.getAllposition());
        }catch (NullPointerException e){

        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_student_rating_profile;
    }


    @OnClick(R.id.close)
    void close(){
        finish();
    }
}
