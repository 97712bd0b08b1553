/*
 * Lets the user manage locally stored copies of school data (staff, students, student attendance,
 * courses, evaluations, class routines and exam routines) so the app can work offline. On creation
 * each section's buttons are set from local row counts, and each button is wired to a download,
 * upload or delete action. Downloads run as chains of asynchronous requests: each response handler
 * stores rows through the greenDAO session and then calls the next step with an advanced index, so
 * one request is in flight at a time. A single progress dialog is shared across the chains and
 * dismissed when a chain ends or aborts. Deletes ask for confirmation, run through a greenDAO
 * async session, and refresh the affected section on the UI thread when done.
 */
package com.soldedor.midasprincipal.offlinemode;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTableDao;
import com.soldedor.midasprincipal.marks.ExamObject;
import com.soldedor.midasprincipal.marks.ExamObjectDao;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.MyTaskModelDao;
import com.soldedor.midasprincipal.offlinemode.checksync.MClassDownload;
import com.soldedor.midasprincipal.offlinemode.checksync.StudentDownload;
import com.soldedor.midasprincipal.offlinemode.checksync.TeacherDownload;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.CourseTableDao;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObject;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObjectDao;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObject;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.Exam;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.customView.offlinemodebutton.OfflineButtonView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

/**
 * The seven sections follow one pattern: a check method chooses which buttons to show from local
 * counts, the download and sync buttons call the same downloader, and the clear button asks for
 * confirmation before deleting the section's tables.
 */
public class OfflineModeActivity extends BaseActivity {

    /**
     * Each bound OfflineButtonView exposes upload, download, sync and clear buttons plus a
     * sync_view container, which the check methods show or hide.
     */
    @BindView(R.id.staff_view)
    OfflineButtonView staff_view;

    @BindView(R.id.student_view)
    OfflineButtonView student_view;

    @BindView(R.id.student_att_view)
    OfflineButtonView student_att_view;

    @BindView(R.id.course_view)
    OfflineButtonView course_view;

    @BindView(R.id.evaluation_view)
    OfflineButtonView evaluation_view;

    @BindView(R.id.class_routine_view)
    OfflineButtonView class_routine_view;

    @BindView(R.id.exam_routine_view)
    OfflineButtonView exam_routine_view;


    /**
     * Shared helper that supplies the local counts behind the check methods, the stored class
     * lists, and the staff and student download and upload calls. It is assigned in
     * activityCreated, and every is...Available method reads it, so no check may run before that
     * assignment.
     */
    SyncDb syncdb;

    /**
     * One progress dialog reused by every download chain. Each chain makes it non-cancelable
     * before starting, so the user cannot start a second chain through the screen while one is
     * running. It stays up until the chain's final step or an aborting error dismisses it.
     */
    ProgressDialog pDialog;

    @Override
    public int myLayout() {
        return R.layout.activity_offline_mode2;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.offlinemode),null,true);

        staff_view.setTitle(getResources().getString(R.string.staff_setup));
        staff_view.setIcon(getResources().getDrawable(R.drawable.ic_staff));

        student_view.setTitle(getResources().getString(R.string.student_setup));
        student_view.setIcon(getResources().getDrawable(R.drawable.ic_student));

        student_att_view.setTitle(getResources().getString(R.string.student_att_setup));
        student_att_view.setIcon(getResources().getDrawable(R.drawable.ic_student));

        course_view.setTitle(getResources().getString(R.string.course_setup));
        course_view.setIcon(getResources().getDrawable(R.drawable.ic_open_book_bg));

        evaluation_view.setTitle(getResources().getString(R.string.student_evaluation));
        evaluation_view.setIcon(getResources().getDrawable(R.drawable.ic_evalauate_std));

        class_routine_view.setTitle(getResources().getString(R.string.class_routine));
        class_routine_view.setIcon(getResources().getDrawable(R.drawable.ic_class_routine));

        exam_routine_view.setTitle(getResources().getString(R.string.exam_routine));
        exam_routine_view.setIcon(getResources().getDrawable(R.drawable.ic_exam_routine));

        // Both objects must exist before the status checks below, because every check method
        // reaches syncdb through the is...Available helpers and would otherwise hit a null
        // reference.
        pDialog = new ProgressDialog(getActivityContext());
        syncdb = new SyncDb();


        // Sets the initial button state of all seven sections from what is already in the local
        // database.
        checkStaffStatus();

        checkStudentStatus();

        checkStudentAttStatus();

        checkCourseStatus();

        checkEvaluationStatus();

        checkClassRoutineStatus();

        checkExamRoutineStatus();


        staff_view.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadStaff();
            }
        });

        // Download and sync both call downloadStaff, so a table that already holds staff is
        // refreshed by the same request that fills an empty one.
        staff_view.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadStaff();
            }
        });

        staff_view.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadStaff();
            }
        });

        staff_view.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStaff();
            }
        });

        student_view.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadStudent();
            }
        });

        // Student download goes through downloadClass, which refreshes the class list first and
        // then downloads students class by class.
        student_view.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadClass();
            }
        });

        student_view.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadClass();
            }
        });

        student_view.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStudent();
            }
        });

        student_att_view.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadAttStudent();
            }
        });

        // Student attendance uses the same downloadClass chain as the student section, so
        // refreshing attendance re-downloads the student lists, and the chain ends by refreshing
        // the student row rather than the attendance row.
        student_att_view.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadClass();
            }
        });

        student_att_view.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadClass();
            }
        });

        student_att_view.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStudentAtt();
            }
        });

        course_view.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadCourse();
            }
        });

        // Course download starts from the course-coverage class list in downloadDashClass, not
        // from the class table used by the student sections.
        course_view.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadDashClass();
            }
        });

        course_view.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadDashClass();
            }
        });

        course_view.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCourse();
            }
        });

        evaluation_view.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadEvaluation();
            }
        });

        // Evaluation download refreshes the class list and then walks subjects and chapters of
        // type "se" through downloadClassSE.
        evaluation_view.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadClassSE();
            }
        });

        evaluation_view.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadClassSE();
            }
        });

        evaluation_view.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteEvaluation();
            }
        });

        class_routine_view.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Class routine download uses downloadClassCR, which fetches seven days of routine for
        // each non-hidden class.
        class_routine_view.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadClassCR();
            }
        });

        class_routine_view.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadClassCR();
            }
        });

        class_routine_view.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClassRoutine();
            }
        });

        exam_routine_view.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Exam routine download first fetches the organisation's exam types and then one routine
        // request per type.
        exam_routine_view.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadExamType();
            }
        });

        exam_routine_view.sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadExamType();
            }
        });

        exam_routine_view.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteExamRoutine();
            }
        });


    }

    /**
     * Chooses one of three states, and download has priority. With zero staff rows only download
     * shows, even if the uploadable count is above zero. With staff present and pending uploads,
     * only upload shows. Otherwise the sync_view container shows. The student, attendance, course
     * and evaluation checks below follow the same order with their own counts.
     */
    public void checkStaffStatus(){
        if (isStaffDownloadAvailable()){
            staff_view.sync_view.setVisibility(View.GONE);
            staff_view.download.setVisibility(View.VISIBLE);
            staff_view.upload.setVisibility(View.GONE);
        }else if (isStaffUploadAvailable()){
            staff_view.sync_view.setVisibility(View.GONE);
            staff_view.download.setVisibility(View.GONE);
            staff_view.upload.setVisibility(View.VISIBLE);
        }else{
            staff_view.sync_view.setVisibility(View.VISIBLE);
            staff_view.download.setVisibility(View.GONE);
            staff_view.upload.setVisibility(View.GONE);
        }
    }

    public void checkStudentStatus(){
        if (isStudentDownloadAvailable()){
            student_view.sync_view.setVisibility(View.GONE);
            student_view.download.setVisibility(View.VISIBLE);
            student_view.upload.setVisibility(View.GONE);
        }else if (isStudentUploadAvailable()){
            student_view.sync_view.setVisibility(View.GONE);
            student_view.download.setVisibility(View.GONE);
            student_view.upload.setVisibility(View.VISIBLE);
        }else{
            student_view.sync_view.setVisibility(View.VISIBLE);
            student_view.download.setVisibility(View.GONE);
            student_view.upload.setVisibility(View.GONE);
        }
    }

    public void checkStudentAttStatus(){
        if (isStudentAttDownloadAvailable()){
            student_att_view.sync_view.setVisibility(View.GONE);
            student_att_view.download.setVisibility(View.VISIBLE);
            student_att_view.upload.setVisibility(View.GONE);
        }else if (isStudentAttUploadAvailable()){
            student_att_view.sync_view.setVisibility(View.GONE);
            student_att_view.download.setVisibility(View.GONE);
            student_att_view.upload.setVisibility(View.VISIBLE);
        }else{
            student_att_view.sync_view.setVisibility(View.VISIBLE);
            student_att_view.download.setVisibility(View.GONE);
            student_att_view.upload.setVisibility(View.GONE);
        }
    }

    public void checkCourseStatus(){
        if (isCourseDownloadAvailable()){
            course_view.sync_view.setVisibility(View.GONE);
            course_view.download.setVisibility(View.VISIBLE);
            course_view.upload.setVisibility(View.GONE);
        }else if (isCourseUploadAvailable()){
            course_view.sync_view.setVisibility(View.GONE);
            course_view.download.setVisibility(View.GONE);
            course_view.upload.setVisibility(View.VISIBLE);
        }else{
            course_view.sync_view.setVisibility(View.VISIBLE);
            course_view.download.setVisibility(View.GONE);
            course_view.upload.setVisibility(View.GONE);
        }
    }

    public void checkEvaluationStatus(){
        if (isEvaluationDownloadAvailable()){
            evaluation_view.sync_view.setVisibility(View.GONE);
            evaluation_view.download.setVisibility(View.VISIBLE);
            evaluation_view.upload.setVisibility(View.GONE);
        }else if (isEvaluationUploadAvailable()){
            evaluation_view.sync_view.setVisibility(View.GONE);
            evaluation_view.download.setVisibility(View.GONE);
            evaluation_view.upload.setVisibility(View.VISIBLE);
        }else{
            evaluation_view.sync_view.setVisibility(View.VISIBLE);
            evaluation_view.download.setVisibility(View.GONE);
            evaluation_view.upload.setVisibility(View.GONE);
        }
    }

    /**
     * Has only two states, because class routines have no upload count: download shows when the
     * routine table is empty, sync_view otherwise. checkExamRoutineStatus works the same way for
     * exam routines.
     */
    public void checkClassRoutineStatus(){
        if (isClassRoutineDownloadAvailable()){
            class_routine_view.sync_view.setVisibility(View.GONE);
            class_routine_view.download.setVisibility(View.VISIBLE);
            class_routine_view.upload.setVisibility(View.GONE);
        }else{
            class_routine_view.sync_view.setVisibility(View.VISIBLE);
            class_routine_view.download.setVisibility(View.GONE);
            class_routine_view.upload.setVisibility(View.GONE);
        }
    }

    public void checkExamRoutineStatus(){
        if (isExamRoutineDownloadAvailable()){
            exam_routine_view.sync_view.setVisibility(View.GONE);
            exam_routine_view.download.setVisibility(View.VISIBLE);
            exam_routine_view.upload.setVisibility(View.GONE);
        }else{
            exam_routine_view.sync_view.setVisibility(View.VISIBLE);
            exam_routine_view.download.setVisibility(View.GONE);
            exam_routine_view.upload.setVisibility(View.GONE);
        }
    }


    /**
     * Refreshes the stored class list and, on success, starts the student chain over the refreshed
     * classes. On failure only a message is shown and no student request is made.
     */
    public void downloadClass() {

        syncdb.downloadClassList(this, "Update", new MClassDownload() {
            @Override
            public void onCompleted(String mssg) {
                pDialog.setMessage(getString(R.string.downloading_student));
                pDialog.show();
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();

                // The class list is read again from syncdb after the refresh, so the chain sees
                // the rows just downloaded. The chain starts at index zero.
                downloadStudent(0,syncdb.getClasses(getActivityContext()));

            }

            @Override
            public void onError(String mssg) {
                new SmallDialog(getActivityContext(),mssg,null).hideok().setno(getString(R.string.ok)).show();
            }
        });

    }

    /**
     * Same class refresh as downloadClass, but the chain it starts fetches "se" subjects and
     * chapters before downloading students.
     */
    public void downloadClassSE() {

        syncdb.downloadClassList(this, "Update", new MClassDownload() {
            @Override
            public void onCompleted(String mssg) {
                pDialog.setMessage(getString(R.string.downloading_student));
                pDialog.show();
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();

                downloadDLPSubjects(0,syncdb.getClasses(getActivityContext()));

            }

            @Override
            public void onError(String mssg) {
                new SmallDialog(getActivityContext(),mssg,null).hideok().setno(getString(R.string.ok)).show();
            }
        });

    }


    public void downloadClassCR() {

        syncdb.downloadClassList(this, "Update", new MClassDownload() {
            @Override
            public void onCompleted(String mssg) {
                pDialog.setMessage(getString(R.string.downloading_student));
                pDialog.show();
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();

                // Uses the non-hidden classes only, starting at the first class and day index
                // zero, so each class gets up to seven day requests.
                downloadClassRoutineList(0,syncdb.getNoHiddenClasses(getActivityContext()),0);

            }

            @Override
            public void onError(String mssg) {
                new SmallDialog(getActivityContext(),mssg,null).hideok().setno(getString(R.string.ok)).show();
            }
        });

    }

    /**
     * Replaces the course-coverage class list for the current organisation and then downloads
     * subjects and chapters for each of its classes.
     */
    public void downloadDashClass(){

        SetRequest request = new SetRequest().get(this);
        request.set(AppController.get(this).getService1().getSyllabusClassList(getPref("orgId"),"coursecoverage"));
        request.start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject json) {

                ResponseClass.DashClasslistResponse result = AppController.get(getActivityContext()).getGson().fromJson(json.toString(), ResponseClass.DashClasslistResponse.class);
                // The class list is cleared before the insert so that classes missing from the
                // response disappear. Subject and course rows written later are only inserted or
                // replaced, so older rows for those tables remain.
                AppController.getDaoSession().getDashClassListObjectDao().deleteAll();
                AppController.getDaoSession().getDashClassListObjectDao().insertOrReplaceInTx(result.getResponse());

                pDialog.setMessage(getString(R.string.downloadings));
                pDialog.show();
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();

                // Only classes whose Orgid equals the trimmed organisation preference are walked,
                // so rows stored for other organisations are left out of the chain.
                downloadSubject(0,AppController.getQuery(DashClassListObject.class)
                        .where(DashClassListObjectDao.Properties.Orgid.eq(getPref("orgId").trim()))
                        .build().list());

            }

            @Override
            public void OnError(String message, String code, int responsecode) {
                new SmallDialog(getActivityContext(),message,null).hideok().setno(getString(R.string.ok)).show();
            }
        });

    }

    /**
     * Outer loop of the course chain, over classes by position. For classes A and B, where A has
     * subjects s1 and s2, the calls run: subjects of A, chapters of s1, chapters of s2, then
     * downloadSubject(1), subjects of B and so on. When pos reaches the list size the chain ends.
     */
    public void downloadSubject(int pos,List<DashClassListObject> mlist){

        if (mlist.size()> pos) {

            SetRequest request = new SetRequest().get(getActivityContext());
            request.set(AppController.getService1(getActivityContext()).getTeacherSubjects(mlist.get(pos).getClassid().toString(), getPref("orgId")));
            request.start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject json) {
                    ResponseClass.TaskBreadownResponse result = AppController.get(getActivityContext()).getGson().fromJson(json.toString(), ResponseClass.TaskBreadownResponse.class);

                    AppController.getDaoSession().getMyTaskModelDao().insertOrReplaceInTx(result.getResponse());

                    // The subject list is read back from the database by class id rather than
                    // taken from the response, so subject rows stored earlier for that class are
                    // also walked.
                    downloadCourse(pos,mlist,0,AppController.getQuery(MyTaskModel.class)
                            .where(MyTaskModelDao.Properties.Classid.eq(mlist.get(pos).getClassid().toString()))
                            .build().list());
                }

                @Override
                public void OnError(String message, String code, int responsecode) {
                    // A failed subject request skips that class and moves on to the next, so one
                    // failing class does not stop the course download.
                    downloadSubject(pos+1,mlist);
                }
            });
        }else {

            // Reached only after every class has been visited. This is the only place the chain
            // refreshes the course row.
            pDialog.dismiss();
            new SmallDialog(getActivityContext(), getString(R.string.downloadeds), null).hideok().setno(getString(R.string.ok)).show();
            checkCourseStatus();

        }

    }

    /**
     * Inner loop over one class's subjects. subpos and clist carry the outer position so the chain
     * can resume with the next class once all subjects are done.
     */
    public void downloadCourse(int subpos,List<DashClassListObject> clist,int pos,List<MyTaskModel> mlist){

        if (mlist.size()> pos) {

            SetRequest request = new SetRequest().get(getActivityContext());
            // Passes null as the first argument, whereas the evaluation chain passes "se" to the
            // same service call.
            request.set(AppController.getService1(getActivityContext()).getSubjectChapters(null,mlist.get(pos).getSubjectid().toString()));
            request.start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject json) {
                    ResponseClass.CourseResponse result = AppController.get(getActivityContext()).getGson().fromJson(json.toString(), ResponseClass.CourseResponse.class);

                    AppController.getDaoSession().getCourseTableDao().insertOrReplaceInTx(result.getResponse());
                    downloadCourse(subpos, clist, pos + 1, mlist);
                }

                @Override
                public void OnError(String message, String code, int responsecode) {

                    // A chapter failure ends the whole course chain: nothing further is requested,
                    // and checkCourseStatus is not called, so the buttons keep their previous
                    // state.
                    pDialog.dismiss();
                    new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();

                }
            });
        }else {

            // All subjects of this class are done, so control returns to the outer loop at the
            // next class.
            downloadSubject(subpos+1,clist);

        }

    }


    /**
     * Downloads students one class and section at a time through syncdb, passing the ids as Intent
     * extras.
     */
    public void downloadStudent(int pos,List<MClassTable> mlist){

        // Connectivity is checked before every step. If the network drops mid-chain, the chain
        // stops with a no-connection message and the student row is not refreshed.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            if (mlist.size() > pos) {
                Intent intent = new Intent();
                intent.putExtra("classid", mlist.get(pos).getClassid());
                // The section id is sent as a string, while the class id is passed as the value
                // getClassid returns.
                intent.putExtra("section_id", mlist.get(pos).getSectionid().toString());

                syncdb.downloadStudentList(false, this, "Update", intent, new StudentDownload() {
                    @Override
                    public void onCompleted(String mssg) {
                        // Success and failure both advance to the next class, so a class whose
                        // students fail to download is skipped without a message.
                        downloadStudent(pos + 1, mlist);
                    }

                    @Override
                    public void onError(String mssg) {
                        downloadStudent(pos + 1, mlist);
                    }
                });


            } else {
                pDialog.dismiss();
                new SmallDialog(getActivityContext(), getString(R.string.studentsdownloaded), null).hideok().setno(getString(R.string.ok)).show();
                checkStudentStatus();
            }
        }else {
            pDialog.dismiss();
            new SmallDialog(getActivityContext(), getString(R.string.no_connection), null).hideok().setno(getString(R.string.ok)).show();
        }

    }

    /**
     * Outer loop of the evaluation chain. It fetches the class's "se" subjects, stores them, then
     * walks their chapters through downloadEvalutaionChapters.
     */
    public void downloadDLPSubjects(int pos,List<MClassTable>mlist){

        if (mlist.size()> pos) {

            SetRequest request = new SetRequest().get(getActivityContext());
            request.set(AppController.getService1(getActivityContext()).getTeacherSubjectsDlp("se",mlist.get(pos).getClassid()));
            request.start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject json) {
                    ResponseClass.TaskBreadownResponse result = AppController.get(getActivityContext()).getGson().fromJson(json.toString(), ResponseClass.TaskBreadownResponse.class);

                    AppController.getDaoSession().getMyTaskModelDao().insertOrReplaceInTx(result.getResponse());

                    downloadEvalutaionChapters(pos,0,mlist,AppController.getQuery(MyTaskModel.class)
                            .where(MyTaskModelDao.Properties.Classid.eq(mlist.get(pos).getClassid().toString()))
                            .build().list());

                }

                @Override
                public void OnError(String message, String code, int responsecode) {

                    // A failed subject request skips the class, as in downloadSubject.
                    downloadDLPSubjects(pos+1,mlist);

                }
            });
        }else {

            // After the last class the chain continues with downloadStudent over the same classes.
            // The final dialog and status refresh therefore come from the student chain, not from
            // the evaluation section.
            downloadStudent(0,mlist);

        }

    }

    /**
     * Nested loop over classes and weekdays. For two classes it makes up to fourteen requests:
     * class 0 with days 1 to 7, then class 1 with days 1 to 7. daycount counts from 0 to 6, and
     * reaching 7 moves to the next class with daycount reset to 0.
     */
    public void downloadClassRoutineList(int pos,List<MClassTable>mlist,int daycount) {

        if (mlist.size()>pos) {

            if (7>daycount) {

                SetRequest request = new SetRequest().get(getActivityContext());
                // The day is sent as daycount + 1, so the request days run from "1" to "7". The
                // section id is converted with String.valueOf.
                request.set(AppController.getService1(getActivityContext()).getClassRoutines(mlist.get(pos).getClassid(), String.valueOf(daycount+1),String.valueOf(mlist.get(pos).getSectionid())));

                request.start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject json) {

                        ResponseClass.ClassRoutineResponse result= AppController.get(getActivityContext()).getGson().fromJson(json,ResponseClass.ClassRoutineResponse.class);
                        AppController.getDaoSession().getClassRoutineObjectDao().insertOrReplaceInTx(result.getResponse());
                        // Stays on the same class and advances the day. Rows are inserted or
                        // replaced, so a second download overwrites earlier rows with matching
                        // keys.
                        downloadClassRoutineList(pos,mlist,daycount+1);

                    }

                    @Override
                    public void OnError(String message, String code, int responsecode) {

                        // An error reported with HTTP code 200 skips the remaining days of this
                        // class and moves to the next class. Any other code aborts the chain
                        // without refreshing the routine status.
                        if (responsecode==200){

                            downloadClassRoutineList(pos+1,mlist,0);

                        }else {

                            pDialog.dismiss();
                            new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();
                        }
                    }
                });
            }else {
                downloadClassRoutineList(pos+1,mlist,0);
            }

        }else {

            pDialog.dismiss();
            new SmallDialog(getActivityContext(), getString(R.string.classroutinedownloaded), null).hideok().setno(getString(R.string.ok)).show();
            checkClassRoutineStatus();
        }

    }

    /**
     * Inner loop of the evaluation chain over one class's subjects. It stores each subject's "se"
     * chapters in the same course table used by the course section.
     */
    public void downloadEvalutaionChapters(int subpos,int pos,List<MClassTable>mlist,List <MyTaskModel> slist){

        if (slist.size()> pos) {

            SetRequest request = new SetRequest().get(getActivityContext());
            request.set(AppController.getService1(getActivityContext()).getSubjectChapters("se",slist.get(pos).getSubjectid().toString()));
            request.start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject json) {
                    ResponseClass.CourseResponse result = AppController.get(getActivityContext()).getGson().fromJson(json.toString(), ResponseClass.CourseResponse.class);

                    AppController.getDaoSession().getCourseTableDao().insertOrReplaceInTx(result.getResponse());
                    downloadEvalutaionChapters(subpos,pos+1,mlist,slist);
                }

                @Override
                public void OnError(String message, String code, int responsecode) {

                    // A chapter failure stops the whole evaluation chain, including the student
                    // download that would have followed.
                    pDialog.dismiss();
                    new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();

                }
            });
        }else {

            // Returns to the outer evaluation loop at the next class.
            downloadDLPSubjects(subpos+1,mlist);

        }

    }

    public void downloadExamType(){
        // The request is built with pdialog(false). This activity's own progress dialog is shown
        // only after the exam list arrives.
        SetRequest request = new SetRequest().get(getActivityContext()).pdialog(false);
        request.set(AppController.getService1(getActivityContext()).getExamList(getPref("orgId")));
        request.start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject json) {

                pDialog.setMessage(getString(R.string.downloadings));
                pDialog.show();
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();


                ResponseClass.ExamResponse result = AppController.get(getActivityContext()).getGson().fromJson(json, ResponseClass.ExamResponse.class);
                // Exam types are inserted or replaced without clearing the table first, then
                // re-read filtered by the trimmed organisation id to drive the routine loop.
                AppController.getDaoSession().getExamObjectDao().insertOrReplaceInTx(result.getResponse());

                downloadExamRoutine(0,AppController.getQuery(ExamObject.class)
                        .where(ExamObjectDao.Properties.Orgid.eq(getPref("orgId").trim()))
                        .build().list());

            }

            @Override
            public void OnError(String message, String code, int responsecode) {

                pDialog.dismiss();
                new SmallDialog(getActivityContext(),message,null).hideok().setno(getString(R.string.ok)).show();

            }
        });

    }

    /**
     * Loops over exam types by position, one routine request per type. Any failure dismisses the
     * dialog and ends the chain without refreshing the exam routine status.
     */
    public void downloadExamRoutine(int pos,List <ExamObject> mlist){

        if (mlist.size()> pos) {
            SetRequest request = new SetRequest().get(getActivityContext());
            // The exam type id is converted with String.valueOf before being sent.
            request.set(AppController.getService1(getActivityContext()).getAllExamRoutine(String.valueOf(mlist.get(pos).getExamtypeid())));
            request.start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject json) {

                    ResponseClass.NewRoutineResponse result = AppController.get(getActivityContext()).getGson().fromJson(json, ResponseClass.NewRoutineResponse.class);
                    AppController.getDaoSession().getRoutineResponseDao().insertOrReplaceInTx(result.getResponse());

                    // Each routine row may carry a nested exam. Only non-null ones are written to
                    // the exam table, and that table is the one deleteExamRoutine clears
                    // asynchronously.
                    for (int i = 0; i < result.getResponse().size(); i++) {
                        if (result.getResponse().get(i).getExam() != null) {
                            AppController.getDaoSession().getExamDao().insertOrReplaceInTx(result.getResponse().get(i).getExam());
                        }
                    }
                    downloadExamRoutine(pos + 1, mlist);
                }

                @Override
                public void OnError(String message, String code, int responsecode) {
                    pDialog.dismiss();
                    new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();
                }
            });
        }else {

            pDialog.dismiss();
            new SmallDialog(getActivityContext(), getString(R.string.examroutinedownloaded), null).hideok().setno(getString(R.string.ok)).show();
            checkExamRoutineStatus();
        }

    }

    /**
     * Shows the shared progress dialog, then hands staff attendance upload to syncdb. Both
     * outcomes dismiss the dialog and recompute the staff buttons before showing the returned
     * message, so the row reflects the pending count either way.
     */
    public void uploadStaff(){

        pDialog.setMessage(getString(R.string.uploading));
        pDialog.show();
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

        syncdb.uploadStaffAttendance(getApplicationContext(), false, new TeacherDownload() {
            @Override
            public void onCompleted(String mssg) {
                pDialog.dismiss();
                checkStaffStatus();
                new SmallDialog(getActivityContext(), mssg, null).hideok().setno(getString(R.string.ok)).show();
            }

            @Override
            public void onError(String mssg) {
                pDialog.dismiss();
                checkStaffStatus();
                new SmallDialog(getActivityContext(), mssg, null).hideok().setno(getString(R.string.ok)).show();
            }
        });
    }

    /**
     * Collects course rows for the logged-in user's organisation whose Uploadstatus is false and
     * sends them as one JSON array. With no pending rows, Gson serialises the empty list as "[]"
     * and the request is still made.
     */
    public void uploadCourse(){
        List<CourseTable> mlist = AppController.getQuery(CourseTable.class)
                .where(CourseTableDao.Properties.Orgid.eq(UserDetail.getUser(getActivityContext()).getOrgid().trim()),CourseTableDao.Properties.Uploadstatus.eq(false))
                .build().list();


        SetRequest request = new SetRequest().get(getActivityContext()).pdialog(getResources().getString(R.string.uploading),false);
        request.set(AppController.getService1(getActivityContext()).updateChapterOfflineStatus(AppController.get(OfflineModeActivity.this).getGson().toJson(mlist)));
        request.start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject json) {

                ResponseClass.CourseResponse result= AppController.get(getActivityContext()).getGson().fromJson(json.toString(),ResponseClass.CourseResponse.class);
                // The rows returned by the server are written back over the local ones.
                // checkCourseStatus then computes the upload state from whatever Uploadstatus
                // those rows carry.
                AppController.getDaoSession().getCourseTableDao().insertOrReplaceInTx(result.getResponse());

                new SmallDialog(getActivityContext(),result.getMessage(),null).hideok().setno(getString(R.string.ok)).show();
                checkCourseStatus();
            }

            @Override
            public void OnError(String message, String code, int responsecode) {
                pDialog.dismiss();
                new SmallDialog(getActivityContext(),message,null).hideok().setno(getString(R.string.ok)).show();
            }
        });

    }

    /**
     * Student upload is delegated to syncdb. Both callbacks refresh the student row before showing
     * the message.
     */
    public void uploadStudent(){

        syncdb.uploadStudent(true, getActivityContext(), null, new StudentDownload() {
            @Override
            public void onCompleted(String message) {

                checkStudentStatus();
                new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();

            }

            @Override
            public void onError(String message) {

                checkStudentStatus();
                new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();            }
        });

    }

    /**
     * Same flow as uploadStudent, but for attendance rows, refreshing the attendance row.
     */
    public void uploadAttStudent(){

        syncdb.uploadStudentAttendance(true, getActivityContext(), false, null, new StudentDownload() {
            @Override
            public void onCompleted(String message) {

                checkStudentAttStatus();
                new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();

            }

            @Override
            public void onError(String message) {

                checkStudentAttStatus();
                new SmallDialog(getActivityContext(), message, null).hideok().setno(getString(R.string.ok)).show();            }
        });

    }

    public void uploadEvaluation(){
        List<StudentEvaluationTable> mlist = AppController.getQuery(StudentEvaluationTable.class)
                .where(StudentEvaluationTableDao.Properties.Uploadstatus.eq(false))
                .build().list();


    }

    /**
     * Download and sync both land here. Success shows the message and refreshes the staff buttons.
     * Failure only shows the message, leaving the buttons unchanged.
     */
    public void downloadStaff(){
        syncdb.downloadStaffList(this, "Update", new TeacherDownload() {
            @Override
            public void onCompleted(String mssg) {

                new SmallDialog(getActivityContext(),mssg,null).hideok().setno(getString(R.string.ok)).show();
                checkStaffStatus();
            }

            @Override
            public void onError(String mssg) {
                new SmallDialog(getActivityContext(),mssg,null).hideok().setno(getString(R.string.ok)).show();
            }
        });
    }

    /**
     * Deletes all staff rows after the user confirms in a SmallDialog. Cancelling does nothing.
     */
    public void deleteStaff(){
        new SmallDialog(getActivityContext(), getString(R.string.staff_delete), new OnDialogSelect() {
            @Override
            public void onSuccess() {

                AsyncSession async = AppController.getDaoSession().startAsyncSession();
                async.setListener(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        // A greenDAO async session calls its listener from its own worker thread,
                        // so the view updates and the dialog are posted back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                checkStaffStatus();
                                new SmallDialog(getActivityContext(), getString(R.string.staffdeletes), null).hideok().setno(getString(R.string.ok)).show();

                            }
                        });
                    }
                });
                async.deleteAll(TeacherTable.class);

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void deleteStudent(){
        new SmallDialog(getActivityContext(), getString(R.string.delete_student), new OnDialogSelect() {
            @Override
            public void onSuccess() {

                // The class table is cleared synchronously before the student rows are deleted
                // asynchronously, so classes must be downloaded again. Each student download path
                // does this first through downloadClassList.
                AppController.getDaoSession().getMClassTableDao().deleteAll();
                AsyncSession async = AppController.getDaoSession().startAsyncSession();
                async.setListener(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                checkStudentStatus();
                                new SmallDialog(getActivityContext(), getString(R.string.studentdeletes), null).hideok().setno(getString(R.string.ok)).show();

                            }
                        });
                    }
                });
                async.deleteAll(StudentTable.class);

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void deleteStudentAtt(){
        new SmallDialog(getActivityContext(), getString(R.string.delete_student_att), new OnDialogSelect() {
            @Override
            public void onSuccess() {

                // Only the student attendance table is cleared. Student and class rows stay in
                // place.
                AsyncSession async = AppController.getDaoSession().startAsyncSession();
                async.setListener(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                checkStudentAttStatus();
                                new SmallDialog(getActivityContext(), getString(R.string.studentattdeletes), null).hideok().setno(getString(R.string.ok)).show();

                            }
                        });
                    }
                });
                async.deleteAll(StudentAttendanceTable.class);

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void deleteCourse(){
        new SmallDialog(getActivityContext(), getString(R.string.allcourse_delete), new OnDialogSelect() {
            @Override
            public void onSuccess() {

                // The course-coverage class list and the subject table are cleared synchronously.
                // The subject table is also filled by the evaluation chain, so clearing courses
                // removes those subjects as well. The chapter rows go in the async delete below.
                AppController.getDaoSession().getDashClassListObjectDao().deleteAll();
                AppController.getDaoSession().getMyTaskModelDao().deleteAll();

                AsyncSession async = AppController.getDaoSession().startAsyncSession();
                async.setListener(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                checkCourseStatus();
                                new SmallDialog(getActivityContext(), getString(R.string.allcoursedelete), null).hideok().setno(getString(R.string.ok)).show();

                            }
                        });
                    }
                });
                async.deleteAll(CourseTable.class);

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void deleteEvaluation(){
        new SmallDialog(getActivityContext(), getString(R.string.allevaluation_delete), new OnDialogSelect() {
            @Override
            public void onSuccess() {

                // Clears only the evaluation table. Chapters stored by the evaluation chain remain
                // in the course table.
                AsyncSession async = AppController.getDaoSession().startAsyncSession();
                async.setListener(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                checkEvaluationStatus();
                                new SmallDialog(getActivityContext(), getString(R.string.allevaluationdelete), null).hideok().setno(getString(R.string.ok)).show();

                            }
                        });
                    }
                });
                async.deleteAll(StudentEvaluationTable.class);

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void deleteClassRoutine(){
        new SmallDialog(getActivityContext(), getString(R.string.allclassroutine_delete), new OnDialogSelect() {
            @Override
            public void onSuccess() {
                AsyncSession async = AppController.getDaoSession().startAsyncSession();
                async.setListener(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                checkClassRoutineStatus();
                                new SmallDialog(getActivityContext(), getString(R.string.allclassroutinedelete), null).hideok().setno(getString(R.string.ok)).show();

                            }
                        });
                    }
                });
                // Clears the routine rows written by downloadClassRoutineList. Once the delete
                // completes, checkClassRoutineStatus sees an empty table and offers download
                // again.
                async.deleteAll(ClassRoutineObject.class);

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void deleteExamRoutine(){
        new SmallDialog(getActivityContext(), getString(R.string.allexamroutine_delete), new OnDialogSelect() {
            @Override
            public void onSuccess() {
                // Exam types and routine rows are cleared synchronously, and the exam rows are
                // deleted asynchronously.
                AppController.getDaoSession().getExamObjectDao().deleteAll();
                AppController.getDaoSession().getRoutineResponseDao().deleteAll();
                AsyncSession async = AppController.getDaoSession().startAsyncSession();
                // The listener fires when the async exam delete finishes, so the exam routine
                // status is recomputed only after all three tables are empty.
                async.setListener(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                checkExamRoutineStatus();
                                new SmallDialog(getActivityContext(), getString(R.string.allexamroutinedelete), null).hideok().setno(getString(R.string.ok)).show();

                            }
                        });
                    }
                });
                async.deleteAll(Exam.class);

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }


    /**
     * Upload is offered when at least one staff row is still waiting to be sent, according to
     * syncdb's uploadable count.
     */
    public Boolean isStaffUploadAvailable(){
        return syncdb.getStaffUploadableCount(this) > 0;
    }

    /**
     * Download is offered only when no staff rows exist locally. The same zero-count rule applies
     * to the other download checks below.
     */
    public Boolean isStaffDownloadAvailable(){
        return syncdb.getStaffCount(this) == 0;
    }

    public Boolean isStudentUploadAvailable(){
        return syncdb.getStudentUploadableCount(this) > 0;
    }

    public Boolean isStudentAttUploadAvailable(){
        return syncdb.getStudentAttUploadableCount(this) > 0;
    }

    public Boolean isStudentDownloadAvailable(){
        return syncdb.getStudentCount(this) == 0;
    }

    public Boolean isStudentAttDownloadAvailable(){

        // Logs the attendance count before comparing it. The count is fetched once for the log and
        // again for the result.
        L.d("s:::"+syncdb.getStudentAttCount(this));
        return syncdb.getStudentAttCount(this) == 0;
    }

    public Boolean isCourseUploadAvailable(){
        return syncdb.getCourseUploadableCount(this) > 0;
    }
    public Boolean isCourseDownloadAvailable(){
        return syncdb.getCourseCount(this) == 0;
    }

    public Boolean isEvaluationUploadAvailable(){
        return syncdb.getEvaluationUploadableCount(this) > 0;
    }

    public Boolean isEvaluationDownloadAvailable(){
        return syncdb.getEvaluationCount(this) == 0;
    }

    /**
     * There is no matching upload check for class or exam routines, which is why their status
     * methods have only two states.
     */
    public Boolean isClassRoutineDownloadAvailable(){

        return syncdb.getClassRoutineCount(this)  == 0;
    }

    public Boolean isExamRoutineDownloadAvailable(){

        return syncdb.getExamRoutineCount(this) == 0;
    }

}
