/*
 * Shows the organisation's exam types as pages of a slider, each page built by a
 * NewMarkSheetFragment. Cached exam rows from the local database are shown first. The exam list is
 * then fetched from the server, stored with insert-or-replace, and redrawn from the database, so
 * the online and offline paths both end in displayOfflineData and share the CONTENT list. Tapping
 * the slider title opens a search screen, and the position it returns moves the slider. An error
 * is shown only when nothing is on screen, and tapping the error view runs the fetch again.
 */
package com.soldedor.midasprincipal.teacherlanding.marksheetlanding;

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

public class MarksheetsFragment extends BaseFragment {

    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.slider)
    Slider slider;
    /**
     * Slider entries, cleared and rebuilt from the database on each display; OnError checks
     * whether it is empty to decide if the error view should replace content.
     */
    ArrayList<SliderObject> CONTENT = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        requestForTerminals();
        // The title listener is set after the first request starts; only the slider's title row
        // opens the search screen.
        slider.slider_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult matches; any other code is ignored
                // there.
                startActivityForResult(new Intent(getActivity(), SearchTerminalActivity.class).putExtra("from", "examroutine"), 100);
            }
        });
    }

    private void requestForTerminals() {
        // Progress is shown and the other views hidden before the cached rows are read;
        // displayOfflineData reverses this straight away when at least one cached exam exists.
        progress.setVisibility(View.VISIBLE);
        slider.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        displayOfflineData();
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1().getExamList(getPref("orgId")))
                .start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        // The response can arrive after the fragment has been detached, when
                        // getActivity returns null; the result is then dropped without parsing or
                        // saving.
                        if (getActivityContext() != null) {
                            ResponseClass.ExamResponse examResponse = AppController.get(getActivityContext()).getGson().fromJson(jsonObject, ResponseClass.ExamResponse.class);
                            // Progress is hidden on success only through displayOfflineData, and
                            // only when at least one row exists for the organisation.
                            setOfflineData(examResponse);

                        }
                    }

                    @Override
                    public void OnError(String msg, String type, int httpcode, JsonObject body) {
                        progress.setVisibility(View.GONE);
                        if (CONTENT.isEmpty()) {
                            errorView.setVisibility(View.VISIBLE);
                            errorView.setError(msg);
                            errorView.setType(type);
                        }
                    }
                });
    }

    public void setOfflineData(ResponseClass.ExamResponse examResponse) {
        // insertOrReplaceInTx writes every exam in one transaction and overwrites rows with the
        // same key, so repeated fetches update rows rather than add copies.
        AppController.getDaoSession().getExamObjectDao().insertOrReplaceInTx(examResponse.getResponse());
        displayOfflineData();
    }

    private void displayOfflineData() {
        CONTENT.clear();
        ArrayList<ExamObject> examObjects=new ArrayList<>();
        L.d("Orgid-->" + getPref(SharedValue.TeacherOrgId));
        // Only rows whose Orgid equals the trimmed "orgId" preference are kept, in ascending
        // Sorting order, which becomes the slider's page order.
        examObjects.addAll(AppController.getQuery(ExamObject.class)
                .where(ExamObjectDao.Properties.Orgid.eq(getPref("orgId").trim()))
                .orderAsc(ExamObjectDao.Properties.Sorting).build().list());
        for (int i = 0; i < examObjects.size(); i++) {
            // The slider id is the exam type id with "11" appended (id 5 gives "511"); the plain
            // id travels as a string, and i records the page index.
            CONTENT.add(new SliderObject(examObjects.get(i).getExamtypeid() + "11",
                    examObjects.get(i).getExamtypenep(),
                    examObjects.get(i).getExamtypeSelected(),
                    "exam_routine",
                    "" + examObjects.get(i).getExamtypeid(), i));
        }
        if (CONTENT.size() > 0) {
            progress.setVisibility(View.GONE);
            // Every display gives the slider a fresh NewMarkSheetFragment and restarts it at the
            // first page, so a server refresh returns the user to page one.
            slider.initialize(getActivityContext(), getActivityContext(), CONTENT, new NewMarkSheetFragment());
            slider.startFromFirst();
            slider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only for request 100 with RESULT_OK; a missing "pos" extra falls back
        // to page 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            slider.startFrom(data.getIntExtra("pos", 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Tapping the error view repeats the whole load, cached display first.
     */
    @OnClick(R.id.error_view)
    public void setErrorView() {
        requestForTerminals();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_marksheets;

    }
}
