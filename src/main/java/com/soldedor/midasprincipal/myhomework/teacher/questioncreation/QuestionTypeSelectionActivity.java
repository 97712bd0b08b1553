/*
 * Lets the user choose which kind of question to create and opens the matching creator screen,
 * either TruesFalseCreationActivity or McqCreationActivity. Both click handlers pass on the class,
 * subject and chapter ids this screen was started with, under the same extra keys, so the creator
 * can include them in its request.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class QuestionTypeSelectionActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_question_type_selection;
    }

    @Override
    public void activityCreated() {
        pageTitle("Select Type",null,true);
    }

    @OnClick(R.id.cv_tf)
    public void openTFcreator(){
        Intent intent = new Intent(getActivityContext(),TruesFalseCreationActivity.class);
        // Extra keys are case-sensitive: Subjectid is capitalized, unlike the other two, and
        // McqCreationActivity reads it with that same spelling.
        intent.putExtra("classid",getIntent().getStringExtra("classid"));
        intent.putExtra("Subjectid",getIntent().getStringExtra("Subjectid"));
        intent.putExtra("chapterid",getIntent().getStringExtra("chapterid"));
        startActivity(intent);
    }
    @OnClick(R.id.cv_mcq)
    public void openMCQcreator(){
        Intent intent = new Intent(getActivityContext(),McqCreationActivity.class);
        intent.putExtra("classid",getIntent().getStringExtra("classid"));
        intent.putExtra("Subjectid",getIntent().getStringExtra("Subjectid"));
        intent.putExtra("chapterid",getIntent().getStringExtra("chapterid"));
        startActivity(intent);
    }
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
