/*
 * Loads the exam list for the teacher's organisation and shows it as pages of a slider, each page
 * backed by NewSingleMarksFragment. activityCreated copies intent extras and saved preferences
 * into static fields, wires the slider title to a search screen, then starts the request. The
 * progress bar, error view and slider are swapped so only one shows: progress while loading, the
 * slider on success, the error view on failure. A position picked in the search screen comes back
 * through onActivityResult and moves the slider.
 */
package com.soldedor.midasprincipal.teacherapp.marks.singles;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.marks.newsimplemarks.NewSingleMarksFragment;
import com.soldedor.midasprincipal.sugarrecord.MarksObject;
import com.soldedor.midasprincipal.teacherapp.examRoutine.searchterminal.SearchTerminalActivity;
import com.soldedor.midasprincipal.teacherapp.marks.MarksAdapter;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

public class SingleMarksActivity extends BaseActivity {
    String page = "0";
    MarksAdapter attAdapter;
    ArrayList<MarksObject> att_list = null;
    String tfullmark = "";
    String tpassmark = "";
    String pfullmark = "";
    String ppassmark = "";
    String isactive = "";
    SetRequest callreq;
    /**
     * Public static, so these hold the values from the last launch and are overwritten by each new
     * one; they are filled in activityCreated before the request starts.
     */
    public static String title;
    public static String orgid;
    public static String classname;
    public static String classid;
    public static String sectionid;
    public static String subjectid;
    public static String exam_id;
    ArrayList<SliderObject> CONTENT = new ArrayList<>();
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.slider_marks)
    Slider slider;
    String subject = "";
    /**
     * Slider index to open first, from the 'pos' extra (0 when absent), applied only once the exam
     * list has loaded.
     */
    int current_pos;
    String class_id = "";
    String previous_exam="";

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        classname = getIntent().getStringExtra("title");
        // The organisation id comes from preferences, not the intent, and is the only argument of
        // the exam-list request.
        orgid = getPref(SharedValue.TeacherOrgId);
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("section_id");
        subjectid = getIntent().getStringExtra("subjectid");
        exam_id = getPref(SharedValue.TeacherExamId);
        title = getIntent().getStringExtra("title");
        current_pos = getIntent().getIntExtra("pos", 0);
        slider.slider_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is what onActivityResult matches to read the chosen position
                // back.
                startActivityForResult(new Intent(getApplicationContext(), SearchTerminalActivity.class).putExtra("from", "examroutine"), 100);
            }
        });
        requestForTerminals();
    }

    private void requestForTerminals() {
        progress.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        slider.setVisibility(View.GONE);
        // The service call for this organisation's exams is handed to SetRequest, whose callbacks
        // below receive either the JSON body or the error details.
        new SetRequest().get(getActivityContext()).set(AppController.get(getActivityContext()).getService1().getExamList(orgid)).start(new OnRes() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() == null)
                    return;
                progress.setVisibility(View.GONE);
                ResponseClass.ExamResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.ExamResponse.class);
                // Cleared first so a repeated request replaces the pages instead of appending
                // duplicates; each exam then becomes one SliderObject holding its type id as a
                // string (id 3 becomes "3") and its selected value.
                CONTENT.clear();
                for (int i = 0; i < response.getResponse().size(); i++) {
                    CONTENT.add(new SliderObject(response.getResponse().get(i).getExamtypeid() + "", response.getResponse().get(i).getExamtypeSelected()));
                }
                slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new NewSingleMarksFragment());
                // Called after initialize, once the pages have been built from CONTENT.
                slider.startFrom(current_pos);
                slider.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnError(String message, String type, int code, JsonObject object) {
                slider.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                error_msg.setVisibility(View.VISIBLE);
                // The type and message from the failed response go to the error view, which is the
                // only view left visible.
                error_msg.setType(type);
                error_msg.setError(message);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 100 moves the slider; the 'pos' extra defaults
        // to 0.
        if (resultCode == RESULT_OK && requestCode == 100) {
            slider.startFrom(data.getIntExtra("pos", 0));
        }
    }

    @Override
    public Activity getActivityContext() {
        // Used above as the context for SetRequest, AppController and the slider.
        return SingleMarksActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_single_marks;
    }
}
