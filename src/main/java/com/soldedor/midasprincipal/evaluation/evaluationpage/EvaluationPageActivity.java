/*
 * Hosts a swipeable set of evaluation pages, one per student, for a single class, subject and
 * chapter. activityCreated reads the ids and a JSON list of StudentEvaluationTable rows from the
 * launching intent. It turns each row into a SliderObject labeled with the roll number and hands
 * them to the Slider, which shows an EvaluationPageFragment for each entry. The ids go into static
 * fields that the fragment reads when it loads and saves ratings, so they must be set here before
 * any page requests data.
 */
package com.soldedor.midasprincipal.evaluation.evaluationpage;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.List;

public class EvaluationPageActivity extends BaseActivity implements Slider.SliderInterface {

    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_chapter)
    TextView tv_chapter;
    @BindView(R.id.slider_position)
    TextView slider_position;
    @BindView(R.id.img_back)
    ImageView back;
    @BindView(R.id.slider)
    Slider slider;

    ArrayList<SliderObject> CONTENT = new ArrayList<>();
    /**
     * Static so EvaluationPageFragment can read the current class, subject and chapter without
     * being handed them; opening another evaluation page overwrites them.
     */
    public static String chapterid,classid,subjectid;
    @Override
    public void activityCreated() {
        pageTitle("Evaluation",null,true);
        classid = getIntent().getStringExtra("classid");
        subjectid = getIntent().getStringExtra("subjectid");
        chapterid = getIntent().getStringExtra("chapterid");
        tv_subject.setText(getIntent().getStringExtra("subject"));
        tv_chapter.setText(getIntent().getStringExtra("chapter"));
        // Cleared first so a repeated activityCreated does not append a second copy of every
        // student.
        CONTENT.clear();
        ArrayList<StudentEvaluationTable> data = AppController.get(this).getGson().fromJson(getIntent().getStringExtra("json"),
                new TypeToken<List<StudentEvaluationTable>>() {
                }.getType());
        // Each slide is keyed on the student id and titled with the localized roll-number label;
        // for example, a row with roll number 12 becomes a slide titled with that label, a space
        // and "12".
        for (int i = 0; i < data.size(); i++) {
            CONTENT.add(new SliderObject(data.get(i).getStudentid(), getResources().getString(R.string.roll_no)+" "+data.get(i).getRollno()));
        }
        slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new EvaluationPageFragment());
        // The counter starts at "1/N" before startFrom moves to the requested slide, which is 0
        // when the intent has no "position" extra.
        slider_position.setText("1/"+ CONTENT.size());
        slider.startFrom(getIntent().getIntExtra("position",0));
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_evaluation_page;
    }

    @Override
    public void onSliderChanged(int position) {
        // Shows the position exactly as the Slider reports it, over the total slide count.
        slider_position.setText(position + "/" + CONTENT.size());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
