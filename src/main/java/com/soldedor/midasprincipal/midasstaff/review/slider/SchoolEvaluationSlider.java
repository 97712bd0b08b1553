/*
 * Shows a list of evaluation questions as pages in a Slider, with a "current/total" counter above
 * it. The questions arrive as a parcelable list in the launching intent. activityCreated fills the
 * school header, then turns each question into a SliderObject using the Nepali or English text. It
 * then hands the list to the slider and jumps to the requested start page. onSliderChanged keeps
 * the counter in step as the user moves between pages.
 */
package com.soldedor.midasprincipal.midasstaff.review.slider;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.midasstaff.evaluation.EvaluationObject;
import com.soldedor.midasprincipal.midasstaff.review.PostReviewActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.List;

public class SchoolEvaluationSlider extends BaseActivity implements Slider.SliderInterface{
    
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.slider) Slider slider;

    @BindView(R.id.slider_position)
    TextView slider_position;

    /**
     * Slide data handed to the slider; it is cleared before refilling so that running
     * activityCreated again does not append a second copy of every question.
     */
    ArrayList<SliderObject> CONTENT = new ArrayList<>();

    @BindView(R.id.img_back)
    ImageView back;

    List<EvaluationObject> mlist;


    public static String chapterid, subjectid, classid;

    @Override
    public int myLayout() {
        return R.layout.activity_school_evaluation_slider;
    }

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.school_evaluation),null, true);

        // If the intent has no "evaluationlist" extra, mlist is null and the loop below throws on
        // mlist.size().
        mlist = getIntent().getParcelableArrayListExtra("evaluationlist");
        CONTENT.clear();
        // When SplashActivity.sl equals "np", the header uses the nep-suffixed preferences and the
        // slides use getNepquestion; any other value uses the English organisation name,
        // "Schoolcode_orglocation" and getEngquestion.
        if (SplashActivity.sl.equals("np")){
            tv_school.setText(getPref(SharedValue.organizationnamenep));
            tv_location.setText(getPref(SharedValue.addressnep));
        }else {
            tv_school.setText(getPref(SharedValue.TeacherOrgName));
            tv_location.setText(getPref("Schoolcode_orglocation"));
        }

        for (int i = 0; i < mlist.size(); i++) {
            if (SplashActivity.sl.equals("np")) {
                // Each slide carries the evaluation id, the question text, the maximum output as
                // an int and the iscountq flag; a null getMaxoutput() would throw on intValue().
                CONTENT.add(new SliderObject(mlist.get(i).getScevaluationid(), mlist.get(i).getNepquestion(),
                        mlist.get(i).getMaxoutput().intValue(), mlist.get(i).getIscountq()));
            }else {
                CONTENT.add(new SliderObject(mlist.get(i).getScevaluationid(), mlist.get(i).getEngquestion(),
                        mlist.get(i).getMaxoutput().intValue(), mlist.get(i).getIscountq()));
            }
            L.d("sss:::"+mlist.get(i).getIscountq());
        }

        slider.initialize(getActivityContext(),getActivityContext(), CONTENT, new PostReviewActivity());
        // Counter starts at "1/N", so 5 questions show "1/5" until the slider reports a change
        // through onSliderChanged.
        slider_position.setText("1/"+CONTENT.size());
        // Without a "position" extra the slider starts from 0.
        slider.startFrom(getIntent().getIntExtra("position", 0));
    }


    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    @Override
    public void onSliderChanged(int position) {
        // The position is printed exactly as the slider passes it, so position 3 of 5 slides reads
        // "3/5".
        slider_position.setText(position+"/"+CONTENT.size());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
