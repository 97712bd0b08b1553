/*
 * Shows the exam types of the stored organisation as slider entries, each paging to a
 * NewRoutineFragment. A load first draws whatever exam types are cached in the local database,
 * then fetches the exam list from the service, saves it to that database and redraws from it, so
 * cached entries stay on screen while the request runs or if it fails. Tapping the slider title
 * opens the terminal search, whose chosen position moves the slider; tapping the error view
 * reloads.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.marks.ExamObject;
import com.soldedor.midasprincipal.marks.ExamObjectDao;
import com.soldedor.midasprincipal.teacherapp.examRoutine.searchterminal.SearchTerminalActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;

public class RoutineTFragment extends BaseFragment {
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.pd)
    ProgressBar pd;
    @BindView(R.id.slider)
    Slider slider;
    /**
     * Slider entries rebuilt by each display pass; whether it is empty decides if the error view
     * appears after a request ends.
     */
    ArrayList<SliderObject> CONTENT = new ArrayList<>();
    @Override
    public int myLayout() {
        return R.layout.fragment_troutine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Starts the first load; the title tap uses request code 100, which onActivityResult checks.
     */
    @Override
    public void activityCreated() {
        requestForTerminals();
        slider.slider_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), SearchTerminalActivity.class).putExtra("from", "examroutine"), 100);
            }
        });
    }


    private void requestForTerminals() {


        // Spinner on, slider and error hidden; the cached display right after may turn the slider
        // back on and the spinner off before any response.
        pd.setVisibility(View.VISIBLE);
        slider.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        displayOfflineData();
        new SetRequest().get(getActivityContext()).set(
                AppController.get(getActivityContext()).getService1().getExamList("temporgid")
        ).start(new OnRes() {
            @Override
            public void OnSuccess(JsonObject s) {
                // The response can arrive after the fragment has left its activity, in which case
                // it is dropped.
                if (getActivityContext() != null) {
                    ResponseClass.ExamResponse obj = AppController.get(getActivityContext())
                            .getGson()
                            .fromJson(s, ResponseClass.ExamResponse.class);
                    setOfflineData(obj);
                    pd.setVisibility(View.GONE);
                    if (CONTENT.isEmpty()) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void OnError(String s, String error_type, int error_code, JsonObject message) {
                pd.setVisibility(View.GONE);
                // With cached entries on screen the failure is not shown; the error view only
                // appears when nothing could be displayed.
                if (CONTENT.isEmpty()) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setError(s);
                    errorView.setType(error_type);
                }

            }

        });
    }

    public void setOfflineData(ResponseClass.ExamResponse obj) {
        // Upserts the fetched exams in one transaction, replacing rows with the same key, then
        // redraws from the database rather than from the response.
        AppController.getDaoSession().getExamObjectDao().insertOrReplaceInTx(obj.getResponse());
        displayOfflineData();
    }

    private void displayOfflineData() {
        CONTENT.clear();
        ArrayList<ExamObject> objects = new ArrayList<>();
        L.d("Orgid-->" + getPref(SharedValue.TeacherOrgId));
        // Only cached exams whose Orgid equals the trimmed "orgId" preference are read, ascending
        // by Sorting.
        objects.addAll(AppController.getQuery(ExamObject.class)
                .where(ExamObjectDao.Properties.Orgid.eq(getPref("orgId").trim()))
                .orderAsc(ExamObjectDao.Properties.Sorting)
                .build()
                .list());
        for (int i = 0; i < objects.size(); i++) {
            ExamObject s = objects.get(i);
            // Each exam becomes one entry, with its type id plus "11", its examtypenep value, its
            // selected flag, the "exam_routine" tag, its plain type id and its index in the list.
            CONTENT.add(new SliderObject(s.getExamtypeid() + "11", s.getExamtypenep(), s.getExamtypeSelected(), "exam_routine", s.getExamtypeid() + "", i));

        }

        // Without cached entries the slider stays hidden and the spinner keeps running until the
        // request ends.
        if (CONTENT.size() > 0) {
            pd.setVisibility(View.GONE);
            slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new NewRoutineFragment());
            slider.startFromFirst();
            slider.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {

                // The search screen returns the chosen entry's position; 0 is used when none is
                // sent.
                int pos = data.getIntExtra("pos", 0);
                slider.startFrom(pos);

            }
        }
    }

    @OnClick(R.id.error_view)
    public void error_view() {
        requestForTerminals();
    }
}
