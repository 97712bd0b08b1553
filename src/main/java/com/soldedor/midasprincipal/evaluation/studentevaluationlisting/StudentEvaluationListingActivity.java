/*
 * Lists the students of the current section with their evaluation for one chapter, and reloads
 * after a student's evaluation page returns. Subject and chapter values come from the launching
 * Intent into static fields that StudentEvaluationAdapter reads, while class and section ids come
 * from EvaluationFragment. Each load first fills the list from the local tables through setData,
 * then asks StudentListingPresenter for the listing. The presenter's callbacks update the views
 * and call setData again. page starts at "0", is reset on refresh, and takes the nextpage value
 * from each successful response.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.evaluation.EvaluationFragment;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class StudentEvaluationListingActivity extends BaseActivity implements StudentEvaluationContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.tv_subject)
    TextView tv_subject;

    @BindView(R.id.tv_chapter)
    TextView tv_chapter;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.error_view)
    ErrorView error_view;

    StudentListingPresenter presenter;


    private StudentEvaluationAdapter sAdapter;
    private List<StudentTable> stuList = new ArrayList<>();
    /**
     * Static so the adapter can read them when building the evaluation page Intent;
     * activityCreated overwrites them each time this screen opens.
     */
    public static String chapterid, chapter, subjectid, subject;

    /**
     * Start value sent to the presenter; reset to "0" before a full reload.
     */
    String page = "0";

    @Override
    public int myLayout() {
        return R.layout.activity_student_evaluation_listing;
    }

    @Override
    public void activityCreated() {
        pageTitle("Student Evaluation Listing", null, true);
        presenter = new StudentListingPresenter(getActivityContext(), this);
        subject = getIntent().getStringExtra("subject");
        chapter = getIntent().getStringExtra("chapter");
        tv_subject.setText(subject);
        tv_chapter.setText(chapter);
        subjectid = getIntent().getStringExtra("subjectid");
        chapterid = getIntent().getStringExtra("chapterid");
        L.d("csss1--" + chapterid);
        setupViews();
        requestData(false);
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = "0";
                requestData(true);
            }
        });
    }

    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        sAdapter = new StudentEvaluationAdapter(stuList, getActivityContext());
        recyclerView.setAdapter(sAdapter);
        sAdapter.notifyDataSetChanged();
    }

    private void requestData(Boolean refresh) {
        // The progress bar replaces the list only for loads not started by the swipe gesture, so a
        // pull-to-refresh keeps rows visible under its own spinner.
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(android.view.View.VISIBLE);
            recyclerView.setVisibility(android.view.View.GONE);
        }
        error_view.setVisibility(android.view.View.GONE);

        //Offline mode
        String message = "No data";
        setData(message);

        // The refresh flag is passed as the presenter's last Boolean argument.
        presenter.requestStudentListing(chapterid, page, EvaluationFragment.classid, EvaluationFragment.sectionid, refresh);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever the evaluation page opened with request code 10 returns, whatever its
        // result code, and sets this screen's own result to RESULT_OK.
        if (requestCode == 10) {
            swiper.post(new Runnable() {
                @Override
                public void run() {
                    swiper.setRefreshing(true);
                    page = "0";
                    requestData(false);
                    getActivityContext().setResult(Activity.RESULT_OK);
                }
            });
        }
    }

    @Override
    public void onStudentListingResponse(List<StudentTable> studentTables, String nextpage) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(android.view.View.GONE);
        recyclerView.setVisibility(android.view.View.VISIBLE);

        // Server rows replace the list here, but setData below clears it and rebuilds it from the
        // local tables before the final notify.
        stuList.clear();
        stuList.addAll(studentTables);
        sAdapter.notifyDataSetChanged();
        this.page = nextpage;

        //Offline mode
        String message = "No data";
        setData(message);
    }

    @Override
    public void onStudentListingError(String message, String type) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(android.view.View.GONE);
        error_view.setVisibility(android.view.View.VISIBLE);
        error_view.setError(message);
        error_view.setType(type);

        //Offline mode
        message = "No data";
        // setData hides the error view again and shows it with its own message only when the
        // section has no stored students.
        setData(message);
    }


    //for offline use
    public void setData(String message) {
        swiper.setRefreshing(false);
        error_view.setVisibility(android.view.View.GONE);
        recyclerView.setVisibility(android.view.View.VISIBLE);

        stuList.clear();
        // Requires EvaluationFragment.sectionid to be non-null, as it is trimmed; the count query
        // decides between loading rows and the empty-state message.
        if (AppController.getQuery(StudentTable.class)
                .where(StudentTableDao.Properties.Sectionid.eq(EvaluationFragment.sectionid.trim()))
                .count() > 0) {
            // Students of the section come back ordered by roll number, lowest first.
            stuList.addAll(
                    AppController.getQuery(StudentTable.class)
                            .where(StudentTableDao.Properties.Sectionid.eq(EvaluationFragment.sectionid.trim()))
                            .orderAsc(StudentTableDao.Properties.Rollno)
                            .build().list()
            );
        } else {
            // Example: with no stored students for the section the list stays empty, the message
            // becomes the attendancena string with error type "S", the loop is skipped, and the
            // error view is shown below.
            message = getString(R.string.attendancena);
            error_view.setType("S");
        }
        L.d("att-->inside--"+chapterid);
        // Gives every student an evaluation object so the adapter can read its rating: the first
        // stored match on student id and chapterid, or else a new one.
        for (int i = 0; i < stuList.size(); i++) {
            // stored evaluation of this student for the current chapter
            stuList.get(i).setEval(
                    AppController.getQuery(StudentEvaluationTable.class)
                            .where(StudentEvaluationTableDao.Properties.Studentid.eq(stuList.get(i).getStudentid()),
                                    StudentEvaluationTableDao.Properties.Chapterid.eq(chapterid))
                            .limit(1)
                            .build().unique());
            // A default evaluation carries the student's ids, the current chapterid, a 0 rating
            // and the orgId preference.
            if (stuList.get(i).getEval() == null){
                L.d("att-->inside");
                stuList.get(i).setEval(
                        new StudentEvaluationTable(stuList.get(i).getStudentid(), chapterid,
                                stuList.get(i).getClassid(),
                                stuList.get(i).getSectionid(),0f,getPref("orgId"))
                );
            }
            L.d("att-->outside");
        }
        // The count query and the list use the same filter, so an empty list here only follows
        // from the else branch above.
        if (stuList.size() == 0) {
            error_view.setError(message);
            error_view.setVisibility(android.view.View.VISIBLE);
        }
        sAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
