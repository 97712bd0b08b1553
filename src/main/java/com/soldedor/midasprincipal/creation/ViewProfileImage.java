/*
 * Shows a profile picture with name, grade and school, all read from the intent extras "image",
 * "name", "grade" and "school"; the close button finishes the activity.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class ViewProfileImage extends BaseActivity {
    @BindView(R.id.student_profile_image)
    ImageView student_profile_image;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.school)
    TextView school;



    @Override
    public void activityCreated() {
        pageTitle("Student Profile", null,true);
        String profile = getIntent().getStringExtra("image");
        String name = getIntent().getStringExtra("name");
        String gra = getIntent().getStringExtra("grade");
        String scho = getIntent().getStringExtra("school");

        // A missing or empty image becomes "1" so Picasso, which rejects an empty path, still runs
        // and shows the default_user placeholder.
        if (profile == null || profile.isEmpty()) profile = "1";

        Picasso.with(this).load(profile).transform(new RoundedTransformation(50, 4)).resize(500, 500).centerCrop()
                .placeholder(R.drawable.default_user).into(student_profile_image);
        student_name.setText(getIntent().getStringExtra("name"));
        try {
            // Grade text equal to "parent" in any letter case is shown as is; anything else gets
            // the prefix, so "Parent" stays "Parent" and "5" becomes "Grade: 5".
            if (getIntent().getStringExtra("grade").toLowerCase().equals("parent") || getIntent().getStringExtra("grade").toLowerCase().equals("parent")){
                grade.setText(getIntent().getStringExtra("grade"));
            }else{
                grade.setText("Grade: " + getIntent().getStringExtra("grade"));
            }
        }catch (Exception e){
            grade.setText("Grade: " + getIntent().getStringExtra("grade"));
        }
        school.setText(getIntent().getStringExtra("school"));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.view_profile_image;
    }


    @OnClick(R.id.close)
    void close(){
        finish();
    }
}
