/*
 * Shows a teacher's ratings, listed per student, for one class and category. activityCreated
 * copies categoryid, orgid and teacherid from the intent into static fields. requestData then
 * loads the teacher's assignment rows from the local greenDAO table, resolves each to an
 * MClassTable through SyncDb, and fills the class spinner with their names. Choosing a spinner
 * item sets classid and sectionid and calls requestTeacherRating, which fetches the ratings and
 * feeds them to the Slider. A month picked from the menu brings back a new categoryid, and the
 * ratings are fetched again for the current class.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.evaluation.monthselection.MonthSelectionActivity;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherevaluationfragment.TeacherRatingObject;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherratingfragment.TeacherRatingFragment;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherEvaluationActivity extends BaseActivity {

    /**
     * These ids are static, so every instance shares them and they keep their values after the
     * activity ends until the next instance overwrites them.
     */
    public static String classid;
    public static String sectionid;
    public static String teacherid;
    public static String orgid;
    public static String categoryid;
    public static String rate;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.slider)
    Slider slider;

    @BindView(R.id.tv_class_filter)
    Spinner classfilter;

    @BindView(R.id.class_filter)
    LinearLayout class_filter;

    List<ClasslistIndTeacherObject> mList = new ArrayList<>();

    List<String> categorynames = new ArrayList<>();

    ArrayList<SliderObject> CONTENT = new ArrayList<>();

    List<TeacherRatingObject> tList = new ArrayList<>();

    ArrayAdapter<String> arrayAdapter;

    /**
     * Index i here matches index i in categorynames and spinner position i. That is how
     * onItemSelected turns a position back into a class and section.
     */
    ArrayList<MClassTable> classlist = new ArrayList<>();

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.teacher_evaluation), getIntent().getStringExtra("selected_month"), true);
        categoryid = getIntent().getStringExtra("categoryid");
        orgid = getIntent().getStringExtra("orgid");
        teacherid = getIntent().getStringExtra("teacherid");

        requestData();
    }


    @Override
    public int myLayout() {
        return R.layout.activity_teacher_evaluation;
    }

    @Override
    public Activity getActivityContext() {
        return TeacherEvaluationActivity.this;
    }

    private void spinnerSelection() {
        // Android calls onItemSelected for the spinner's initial selection once it has items, so
        // the first class's ratings load without a tap.
        classfilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes classlist directly, which works only because categorynames
                // was built from classlist in the same order.
                classid = classlist.get(position).getClassid();
                sectionid = String.valueOf(classlist.get(position).getSectionid());

                L.d("check categoryid--" + categoryid + "___" + classid + "___" + sectionid);
                requestTeacherRating();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });
    }


    private void setupViews() {
        // The adapter wraps categorynames itself, so the spinner shows whatever that list holds.
        arrayAdapter = new ArrayAdapter<>(getActivityContext(), R.layout.custom_spinner_textview,
                R.id.tv_spinner, categorynames);
        classfilter.setAdapter(arrayAdapter);

    }

    public void requestData() {
        // The class row is made visible before the local lookup. The slider stays hidden until a
        // rating response arrives.
        error_msg.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        slider.setVisibility(View.GONE);
        class_filter.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        classfilter.setVisibility(View.VISIBLE);

        // Rows are unique per teacher, class, subject and section, so one class and section
        // appears once for each subject assigned to that teacher.
        mList = AppController.getQuery(ClasslistIndTeacherObject.class)
                .where(ClasslistIndTeacherObjectDao.Properties.Teacherid.eq(teacherid))
                .build().list();
        L.d("a:::" + AppController.get(this).getGson().toJson(mList) + "___" + teacherid);

        classlist.clear();
        // Makes one SyncDb lookup per assignment row, keeping the row order.
        for (int i = 0; i < mList.size(); i++) {
            classlist.add(new SyncDb().getClassesIndTeacher(getActivityContext(), mList.get(i).getClassid(), mList.get(i).getSectionid()));
        }

        L.d("b:::" + AppController.get(this).getGson().toJson(classlist));

        // When SplashActivity.sl is "np", the classnamenep value is shown. Any other value shows
        // classname.
        for (int i = 0; i < classlist.size(); i++) {
            if (SplashActivity.sl.equals("np")) {
                categorynames.add(classlist.get(i).getClassnamenep());
            } else {
                categorynames.add(classlist.get(i).getClassname());
            }
        }

        setupViews();
        // With no classes, no listener is attached, so no rating request is made.
        // onActivityResult's isEmpty check also skips the fetch in that case.
        if (categorynames.size()>0) {
            spinnerSelection();
        } else {
            Toast.makeText(getActivityContext(), getString(R.string.unassigned_teacher), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Scans the list in order and returns true at the first matching classid. It returns false for
     * an empty list or when nothing matches.
     */
    public Boolean checkIfExist(List<MClassTable> list, String classId) {
        Boolean val = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getClassid().equals(classId)) {
                val = true;
                break;
            } else {
                val = false;
            }
        }
        return val;
    }


    public void requestTeacherRating() {
        showloading();
        // Sends the current static teacherid, categoryid, classid and orgid, so it must run after
        // a spinner selection has set classid.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext())
                .getTeacherRatings(teacherid, categoryid, classid, orgid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        hideloading();
                        // tList and CONTENT are cleared before refilling, so each response
                        // replaces the previous one. For example, three ratings give three
                        // SliderObjects in the same order.
                        ResponseClass.TeacherRatingResponse categoryResponse = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.TeacherRatingResponse.class);
                        tList.clear();
                        tList.addAll(categoryResponse.getResponse());
                        CONTENT.clear();
                        for (int i = 0; i < tList.size(); i++) {
                            CONTENT.add(new SliderObject(tList.get(i).getStudentid(), tList.get(i).getStudentfirstname(), tList.get(i).getRating()));
                        }

                        // The first successful response creates the slider with a new
                        // TeacherRatingFragment, and later responses refresh its content. Either
                        // way, startFromFirst returns it to the first entry.
                        if (slider.isRunning()) {
                            slider.refresh(CONTENT);
                        } else {
                            slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new TeacherRatingFragment());
                            slider.setVisibility(View.VISIBLE);
                        }
                        slider.startFromFirst();
                    }

                    @Override
                    public void OnError(String errorResponse, String status, int errorStatusCode) {
                        // The slider stays hidden here because showloading hid it. The error view
                        // gets the message, with the status code as its type.
                        progress.setVisibility(View.GONE);
                        error_msg.setVisibility(View.VISIBLE);
                        error_msg.setError(errorResponse);
                        error_msg.setType(String.valueOf(errorStatusCode));
                    }
                });

    }

    private void showloading() {
        slider.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    private void hideloading() {
        slider.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }


    @Override
    public void menuClicked() {
        super.menuClicked();
        Intent intent = new Intent(getActivityContext(), MonthSelectionActivity.class);
        intent.putExtra("from", "teacherevaluation");
        // Request code 10 must match the check in onActivityResult.
        startActivityForResult(intent, 10);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for RESULT_OK with code 10. The new categoryid is combined with the classid
        // already selected.
        if (resultCode == RESULT_OK && requestCode == 10) {
            menuTitle(data.getStringExtra("selected_month"));
            categoryid = data.getStringExtra("categoryid");
            if (!classlist.isEmpty()) {
                requestTeacherRating();
            }
        }
    }


}
