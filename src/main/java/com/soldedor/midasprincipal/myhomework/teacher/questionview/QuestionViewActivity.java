/*
 * Shows one question by picking a fragment from the intent's "type" extra and placing it in the
 * question frame. The "id" extra is copied into a Bundle and handed to whichever fragment is
 * chosen, so that fragment loads the question rather than this screen. The cancel button just
 * closes the screen.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questionview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.multiplechoice.MultipleChoiceFragment;
import com.soldedor.midasprincipal.eclass.questionandanswer.QuestionAnswerFragment;
import com.soldedor.midasprincipal.eclass.truefalse.TrueFalseFragment;

public class QuestionViewActivity extends BaseActivity {
    @Override
    public void activityCreated() {
      pageTitle("Question",null,true);
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
      Bundle b=new Bundle();
      b.putString("id",getIntent().getStringExtra("id"));
        // The type is trimmed and lower-cased before each comparison, so " TF " and "Tf" both pick
        // the true/false fragment; "mcq" picks multiple choice and "exercise" picks
        // question-and-answer.
        if(getIntent().getStringExtra("type").trim().toLowerCase().equals("tf")){
          Fragment frg=new TrueFalseFragment();
          frg.setArguments(b);
            fragmentTransaction.replace(R.id.Questionframe,frg);
        }else if (getIntent().getStringExtra("type").trim().toLowerCase().equals("mcq")){
          Fragment frg=new MultipleChoiceFragment();
          frg.setArguments(b);
            fragmentTransaction.replace(R.id.Questionframe,frg);
        }else if(getIntent().getStringExtra("type").trim().toLowerCase().equals("exercise")){
          Fragment frg=new QuestionAnswerFragment();
          frg.setArguments(b);
            fragmentTransaction.replace(R.id.Questionframe,frg);
        }
        // When the type matches none of the three, no replace is queued, yet the transition, the
        // back-stack entry and the commit below still run on that transaction.
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The unnamed back-stack entry makes Back pop the fragment transaction before it leaves
        // the activity.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.cancel)void cancel(){
      finish();
  }
    @Override
    public Activity getActivityContext() {
        return this;
    }
    @Override
    public int myLayout() {
        return R.layout.activity_question_view;
    }
}
