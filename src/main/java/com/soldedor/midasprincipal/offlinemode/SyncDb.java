/*
 * Keeps a local greenDAO cache of school data in step with a server and reads from it. Download
 * methods count the matching cached rows and only make a network request when there are none or
 * navigate is "Update". They then insert or replace the response rows and report through a
 * listener or, with none, switch on navigate to open a screen or show a toast. Upload methods send
 * rows whose Uploadstatus is false in batches; staff and student attendance uploads call
 * themselves after each success until the pending count is zero. The two download methods that
 * cancel a request both use the static req field. Query helpers filter by organisation, taken
 * either from the "orgId" preference or from UserDetail.
 */
package com.soldedor.midasprincipal.offlinemode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.background.MultiPart;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTableDao;
import com.soldedor.midasprincipal.mytask.MyTaskModelDao;
import com.soldedor.midasprincipal.offlinemode.checksync.EvaluationSubDownload;
import com.soldedor.midasprincipal.offlinemode.checksync.MClassDownload;
import com.soldedor.midasprincipal.offlinemode.checksync.StudentDownload;
import com.soldedor.midasprincipal.offlinemode.checksync.TeacherDownload;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.CourseTableDao;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.offlinemode.table.MClassTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.offlinemode.table.SubjectTable;
import com.soldedor.midasprincipal.offlinemode.table.SubjectTableDao;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTableDao;
import com.soldedor.midasprincipal.teacherapp.attendance.SingleAttendanceActivity;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObjectDao;
import com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updateteacherlist.UpdateTeacherListActivity;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponseDao;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.AttendanceReport;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAttendance;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.ExamDao;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

/**
 * Has no instance fields, so callers can create a new instance for each call. The only shared
 * state is the static req.
 */
public class SyncDb {
    /**
     * The most recent download request, shared by every instance. downloadDLPSubjects and
     * downloadClassesIndTeacher cancel whatever it holds before replacing it; the other downloads
     * overwrite it without cancelling.
     */
    static SetRequest req;


    /**
     * Caches students for one class and section. The intent must carry the "classid" and
     * "section_id" extras, because both are trimmed before the count query. For example, navigate
     * "SingleAttendance" with matching rows already cached makes no request and goes straight to
     * SingleAttendanceActivity.
     */
    public void downloadStudentList(Boolean dialog, Activity activity, String navigate, Intent intent, StudentDownload calllistener) {


        // The cache key is the orgId preference plus the trimmed classid and section_id extras.
        // "Update" forces a download even when rows exist.
        if (AppController.getDaoSession().getStudentTableDao().queryBuilder().where(StudentTableDao.Properties.Orgid.eq(getPref(activity, "orgId").trim()), StudentTableDao.Properties.Classid.eq(intent.getStringExtra("classid").trim()), StudentTableDao.Properties.Sectionid.eq(intent.getStringExtra("section_id").trim())).count() == 0 || navigate.equals("Update")) {
            if (dialog) {
                // The dialog flag only chooses whether pdialog(false) is applied to the request;
                // the rest of the flow is the same.
                req = new SetRequest().get(activity).pdialog(false);
            } else {
                req = new SetRequest().get(activity);
            }
            // The extras are passed to the service untrimmed, unlike in the count query above.
            req.set(AppController.getService1(activity).getStudentList("", null, intent.getStringExtra("classid"), intent.getStringExtra("section_id"))).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    if (activity != null) {

                        ResponseClass.StudentListResponse obj1 = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.StudentListResponse.class);
                        L.d("here000:::" + AppController.get(activity).getGson().toJson(obj1));

                        // Rows whose key matches a cached row are replaced in one transaction.
                        // Cached rows that the response leaves out are not deleted.
                        AppController.getDaoSession().getStudentTableDao().insertOrReplaceInTx(obj1.getResponse().getStudentlist());

                        L.d("here111:::");
                        // With no listener, studentAttendanceCondition decides the next step from
                        // navigate and gets the same message the listener would get.
                        if (calllistener == null)
                            studentAttendanceCondition(activity, navigate, "Offline students updated.", intent);
                        else {
                            calllistener.onCompleted("Offline students updated.");
                        }

                    }

                }


                @Override
                public void OnError(String msg, String detailmsg, int errorcode) {
                    // Failures go to the listener if there is one; otherwise msg is shown as a
                    // toast and no navigation happens.
                    if (calllistener == null) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        calllistener.onError(msg);
                    }

                }
            });
        } else {
            // On a cache hit the result is the same as after a successful download, so callers
            // cannot tell whether the network was used.
            L.d("here222:::");

            if (calllistener == null)
                studentAttendanceCondition(activity, navigate, "Offline students updated.", intent);
            else {
                calllistener.onCompleted("Offline students updated.");
            }
        }
    }

    /**
     * Routes after students are ready. "SectionSingleAttendance" also finishes the current
     * activity, so going back skips it. Any other navigate value, "Update" included, shows the
     * error text as a toast; callers pass the success message there.
     */
    public void studentAttendanceCondition(Activity activity, String navigate, String error, Intent intent) {
        switch (navigate) {
            case "SingleAttendance":
                intent.setClass(activity, SingleAttendanceActivity.class);
                activity.startActivity(intent);
                break;
            case "SectionSingleAttendance":

                intent.setClass(activity, SingleAttendanceActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                break;
        }
    }



    /**
     * Returns "" when activity is null, and callers trim that. An empty orgId then matches only
     * rows whose Orgid is empty.
     */
    public static String getPref(Activity activity, String key) {
        if (activity != null) {
            return SharedPreferencesHelper.getSharedPreferences(activity, key, "");
        }
        return "";
    }

    /**
     * Caches all staff for the organisation. The cache is keyed only on the orgId preference, and
     * the request always uses pdialog(false).
     */
    public void downloadStaffList(Activity activity, String navigate, TeacherDownload calllistener) {
        if (AppController.getDaoSession().getTeacherTableDao().queryBuilder().where(TeacherTableDao.Properties.Orgid.eq(getPref(activity, "orgId").trim())).count() == 0 || navigate.equals("Update")) {

            req = new SetRequest().get(activity).pdialog(false);
            req.set(AppController.get(activity).getService1().getOfflineTeachers()).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    if (activity != null) {


                        ResponseClass.TeacherResponse obj = AppController.get(activity).getGson().fromJson(object, ResponseClass.TeacherResponse.class);

                        AppController.getDaoSession().getTeacherTableDao().insertOrReplaceInTx(obj.getResponse());

                        // Runs after the insert so that rows the response marks as inactive ("N")
                        // are removed. Deleting without detaching leaves entities already loaded
                        // in the session in memory.
                        AppController.getQuery(TeacherTable.class).where(TeacherTableDao.Properties.Active.eq("N")).buildDelete().
                                executeDeleteWithoutDetachingEntities();


                        // With no listener, staffAttendanceCondition routes from navigate using
                        // the localized offline_data_updated text.
                        if (calllistener == null)
                            staffAttendanceCondition(activity, navigate, activity.getResources().getString(R.string.offline_data_updated));
                        else {
                            calllistener.onCompleted(activity.getResources().getString(R.string.offline_data_updated));
                        }
                    }
                }


                @Override
                public void OnError(String msg, String detailmsg, int errorcode) {
                    if (calllistener == null) {
                        // The error is shown in a SmallDialog instead of a toast and no navigation
                        // follows.
                        new SmallDialog(activity, msg, null).hideok().setno("OK").show();
                    } else {
                        calllistener.onError(msg);
                    }
                }
            });
        } else {
            if (calllistener == null)
                staffAttendanceCondition(activity, navigate, activity.getResources().getString(R.string.offline_data_updated));
            else {
                calllistener.onCompleted(activity.getResources().getString(R.string.offline_data_updated));
            }
        }
    }

    /**
     * Routes after staff are ready. "TeacherList" starts UpdateTeacherListActivity for a result
     * with request code 10, and the calling activity's onActivityResult must check that code. Any
     * other value shows the message as a toast.
     */
    public void staffAttendanceCondition(Activity activity, String navigate, String error) {
        switch (navigate) {
            case "StaffAttendance":
                activity.startActivity(new Intent(activity, StaffAttendance.class));
                break;
            case "TeacherList":
                activity.startActivityForResult(new Intent(activity, UpdateTeacherListActivity.class), 10);
                break;
            default:
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                break;
        }
    }



    /**
     * Caches the organisation's classes. Unlike the student and staff downloads, nothing falls
     * back to navigation, so with a null listener neither success nor error produces anything
     * visible.
     */
    public void downloadClassList(Activity activity, String navigate, MClassDownload calllistener) {
        if (AppController.getDaoSession().getMClassTableDao().queryBuilder().where(MClassTableDao.Properties.Orgid.eq(getPref(activity, "orgId").trim())).count() == 0 || navigate.equals("Update")) {

            req = new SetRequest().get(activity).pdialog(false);
            // navigate is only compared with "Update" above; it has no other effect in this
            // method.
            req.set(AppController.getService1(activity).getClassListForTeacher()).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    if (activity != null) {

                        ResponseClass.ClassListResponse res = AppController.get(activity).getGson().fromJson(object, ResponseClass.ClassListResponse.class);

                        // Classes are upserted by key and never deleted, so hidden classes stay
                        // cached; getNoHiddenClasses filters them on read.
                        AppController.getDaoSession().getMClassTableDao().insertOrReplaceInTx(res.getResponse());


                        if (calllistener != null)
                            calllistener.onCompleted(activity.getResources().getString(R.string.offline_data_updated));
                    }
                }


                @Override
                public void OnError(String msg, String detailmsg, int errorcode) {
                    if (calllistener != null) {
                        calllistener.onError(msg);
                    }
                }
            });
        } else {
            if (calllistener != null)
                calllistener.onCompleted(activity.getResources().getString(R.string.offline_data_updated));
        }

    }



    /**
     * Caches subject rows into the MyTaskModel table for one class. The cache check is keyed on
     * classid alone, with no organisation filter.
     */
    public void downloadDLPSubjects(Activity activity, String navigate, Intent intent, EvaluationSubDownload calllistener) {
        // The classid extra's value is compared with Classid. When rows exist and navigate is not
        // "Update", the cached rows are reported as completed.
        if (AppController.getDaoSession().getMyTaskModelDao().queryBuilder().where(MyTaskModelDao.Properties.Classid.eq(intent.getStringExtra("classid").trim())).count() == 0 || navigate.equals("Update")) {

            try {
                // Cancels any earlier request still held in the shared req before replacing it.
                // Any exception from cancel is ignored so the new request always starts.
                req.cancel();
            } catch (Exception e) {

            }
            req = new SetRequest().get(activity).pdialog(false);
            req.set(AppController.getService1(activity).getTeacherSubjectsDlp("se", intent.getStringExtra("classid"))).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {

                    ResponseClass.TaskBreadownResponse res = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.TaskBreadownResponse.class);

                    // Returned rows are upserted by key; older rows for the class that are not
                    // returned stay in the table.
                    AppController.getDaoSession().getMyTaskModelDao().insertOrReplaceInTx(res.getResponse());


                    if (calllistener != null)
                        calllistener.onCompleted(activity.getResources().getString(R.string.offline_data_updated));
                }


                @Override
                public void OnError(String msg, String detailmsg, int errorcode) {
                    if (calllistener != null) {
                        calllistener.onError(msg);
                    }
                }
            });
        } else {
            if (calllistener != null)
                calllistener.onCompleted(activity.getResources().getString(R.string.offline_data_updated));
        }

    }

    /**
     * Caches classes for an individual teacher. The count has no filter, so any row in the table
     * skips the download, and there is no "Update" override. The table is refreshed only while it
     * is empty.
     */
    public void downloadClassesIndTeacher(Activity activity, TeacherEvaluationDownload calllistener) {
        if (AppController.getDaoSession().getClasslistIndTeacherObjectDao().queryBuilder().count() == 0) {

            try {
                // Same cancel-then-replace use of the shared req as in downloadDLPSubjects, with
                // exceptions ignored.
                req.cancel();
            } catch (Exception e) {

            }
            req = new SetRequest().get(activity).pdialog(false);
            req.set(AppController.getService1(activity).getClassListForIndTeacher()).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {

                    ResponseClass.ClasslistIndTeacherResponse obj1 = AppController.get(activity).getGson().fromJson(object, ResponseClass.ClasslistIndTeacherResponse.class);


                    AppController.getDaoSession().getClasslistIndTeacherObjectDao().insertOrReplaceInTx(obj1.getResponse());

                    if (calllistener != null) {
                        calllistener.onCompleted(activity.getResources().getString(R.string.offline_data_updated));
                    }

                }


                @Override
                public void OnError(String msg, String detailmsg, int errorcode) {
                    if (calllistener != null) {
                        calllistener.onError(msg);
                    }
                }
            });
        } else {
            if (calllistener != null)
                calllistener.onCompleted(activity.getResources().getString(R.string.offline_data_updated));
        }

    }

    /**
     * Reads cached classes for the logged-in user's organisation from UserDetail, not from the
     * orgId preference. Rows are sorted by Sorting, then by Section. A null activity gives an
     * empty list.
     */
    public List<MClassTable> getClasses(Activity act) {
        if (act != null) {
            return AppController.getQuery(MClassTable.class).where(MClassTableDao.Properties.Orgid.eq(UserDetail.getUser(act).getOrgid().trim())).orderAsc(MClassTableDao.Properties.Sorting).orderAsc(MClassTableDao.Properties.Section).build().list();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Looks up one class by trimmed classid and sectionid. limit(1) stops unique() from failing
     * when there are duplicates, and unique() gives null when nothing matches. A null activity
     * gives a new empty MClassTable instead.
     */
    public MClassTable getClassesIndTeacher(Activity act, String classid, String sectionid) {
        if (act != null) {
            return AppController.getQuery(MClassTable.class).where(MClassTableDao.Properties.Classid.eq(classid.trim()), MClassTableDao.Properties.Sectionid.eq(sectionid.trim())).limit(1).build().unique();
        } else {
            return new MClassTable();
        }
    }

    /**
     * Finds one homework subject row by class, date and subject. When several match, the one first
     * by Subjectname is returned; no match gives null, and a null activity gives an empty
     * SubjectResponse.
     */
    public SubjectResponse getSubjectsHw(Activity act, String subjectid, String homedworkdate, String classid) {
        if (act != null) {
            return AppController.getQuery(SubjectResponse.class).where(SubjectResponseDao.Properties.Classid.eq(classid.trim()), SubjectResponseDao.Properties.Homeworkdate.eq(homedworkdate.trim()), SubjectResponseDao.Properties.Subjectid.eq(subjectid.trim())).orderAsc(SubjectResponseDao.Properties.Subjectname).limit(1).build().unique();
        } else {
            return new SubjectResponse();
        }
    }

    /**
     * Deletes every row matching class, date and subject. act is not used, and the sort order has
     * no effect on a delete.
     */
    public void deleteSubjectsHw(Activity act, String subjectid, String homedworkdate, String classid) {
        AppController.getQuery(SubjectResponse.class).where(SubjectResponseDao.Properties.Classid.eq(classid.trim()), SubjectResponseDao.Properties.Homeworkdate.eq(homedworkdate.trim()), SubjectResponseDao.Properties.Subjectid.eq(subjectid.trim())).orderAsc(SubjectResponseDao.Properties.Subjectname).buildDelete().executeDeleteWithoutDetachingEntities();

    }

    /**
     * Lists SubjectTable rows for a class and section, sorted by name; a null activity gives an
     * empty list.
     */
    public List<SubjectTable> getSubjects(Activity act, String classid, String sectionid) {
        if (act != null) {
            return AppController.getQuery(SubjectTable.class).where(SubjectTableDao.Properties.Classid.eq(classid.trim()), SubjectTableDao.Properties.Sectionid.eq(sectionid.trim())).orderAsc(SubjectTableDao.Properties.Subjectname).build().list();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Counts SubjectResponse rows, the table getSubjectsHw reads, not SubjectTable. The sort order
     * does not change the count.
     */
    public Long getSubjectsCount(Activity act, String classid, String sectionid) {
        if (act != null) {
            return AppController.getQuery(SubjectResponse.class).where(SubjectResponseDao.Properties.Classid.eq(classid.trim()), SubjectResponseDao.Properties.Sectionid.eq(sectionid.trim())).orderAsc(SubjectResponseDao.Properties.Subjectname).count();
        } else {
            return 0L;
        }
    }

    /**
     * Same as getClasses, but only classes whose Hideclass is "N".
     */
    public List<MClassTable> getNoHiddenClasses(Activity act) {
        if (act != null) {
            return AppController.getQuery(MClassTable.class).where(MClassTableDao.Properties.Orgid.eq(UserDetail.getUser(act).getOrgid().trim()), MClassTableDao.Properties.Hideclass.eq("N")).orderAsc(MClassTableDao.Properties.Sorting).orderAsc(MClassTableDao.Properties.Section).build().list();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Lists cached students for the intent's class and section. The extras are compared as they
     * are, without the trimming that downloadStudentList applies when it counts.
     */
    public List<StudentTable> getStudents(Intent intent, Activity act) {
        if (act != null) {
            return AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim()), StudentTableDao.Properties.Classid.eq(intent.getStringExtra("classid")), StudentTableDao.Properties.Sectionid.eq(intent.getStringExtra("section_id"))).build().list();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Only teachers whose Active is "Y", sorted by Serialno. With admin false, the logged-in
     * user's own row is excluded by Userid; with admin true it is kept.
     */
    public List<TeacherTable> getTeachers(Boolean admin, Activity act) {
        if (act != null) {
            if (admin) {
                return AppController.getQuery(TeacherTable.class).where(TeacherTableDao.Properties.Active.eq("Y"), TeacherTableDao.Properties.Orgid.eq(UserDetail.getUser(act).getOrgid().trim())).orderAsc(TeacherTableDao.Properties.Serialno).build().list();
            } else {
                return AppController.getQuery(TeacherTable.class).where(TeacherTableDao.Properties.Active.eq("Y"), TeacherTableDao.Properties.Orgid.eq(UserDetail.getUser(act).getOrgid().trim()), TeacherTableDao.Properties.Userid.notEq(UserDetail.getUser(act).getUserid().trim())).orderAsc(TeacherTableDao.Properties.Serialno).build().list();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Unlike getTeachers, this keeps rows of any Active value for the organisation.
     */
    public List<TeacherTable> getAllTeachers(Activity act) {
        if (act != null) {

            return AppController.getQuery(TeacherTable.class).where(TeacherTableDao.Properties.Orgid.eq(UserDetail.getUser(act).getOrgid().trim())).orderAsc(TeacherTableDao.Properties.Serialno).build().list();

        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Sends pending staff attendance one row per request and calls itself after each success. It
     * stops only when no row for the organisation has Uploadstatus false. For example, three
     * pending rows give three requests, then the else branch. The row that comes back must replace
     * the sent row with its flag set, or the same row is sent again.
     */
    public void uploadStaffAttendance(Context context, Boolean save, TeacherDownload calllistener) {
        if (AppController.getQuery(TeacherAttendanceTable.class).where(TeacherAttendanceTableDao.Properties.Orgid.eq(UserDetail.getUser(context).getOrgid().trim()), TeacherAttendanceTableDao.Properties.Uploadstatus.eq(false)).count() > 0) {
            TeacherAttendanceTable obj = AppController.getQuery(TeacherAttendanceTable.class).where(TeacherAttendanceTableDao.Properties.Orgid.eq(UserDetail.getUser(context).getOrgid().trim()), TeacherAttendanceTableDao.Properties.Uploadstatus.eq(false)).limit(1).build().unique();
            SetRequest request;
            if (save) {
                // save shows an "uploading" progress dialog and also decides whether
                // StaffAttendance opens at the end.
                request = new SetRequest().get(context).pdialog(context.getResources().getString(R.string.uploading), false);
            } else {
                request = new SetRequest().get(context);
            }
            request.set(AppController.get(context).getService1().saveOfflineAttendance(obj.getStaffid().toString(), obj.getAttendancedate(), obj.getIntimestamp(), obj.getInlatitude(), obj.getInlongitude(), obj.getOuttimestamp(), obj.getOutlatitude(), obj.getOutlongitude(), null, null, new MultiPart().get(obj.getInimage(), "inimage"), new MultiPart().get(obj.getOutimage(), "outimage"))).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    ResponseClass.TeacherAttResponseObj obj1 = AppController.get(context).getGson().fromJson(object, ResponseClass.TeacherAttResponseObj.class);
                    // The server's row is stored with insertOrReplace, so it replaces the pending
                    // local row when their keys match.
                    AppController.getDaoSession().getTeacherAttendanceTableDao().insertOrReplace(obj1.getResponse());

                    uploadStaffAttendance(context, save, calllistener);
                }

                @Override
                public void OnError(String msg, String detailmsg, int errorcode) {
                    // On error the chain stops. Without a listener, save still opens
                    // StaffAttendance so the user reaches the screen.
                    if (calllistener != null) {
                        calllistener.onError(msg);
                    } else {
                        if (save) {
                            context.startActivity(new Intent(context, StaffAttendance.class));
                        }
                    }
                }
            });

        } else {
            // When nothing is pending: the listener gets completed1, or save opens
            // StaffAttendance, or student attendance upload starts. That upload gets save false,
            // so its null intent is never used.
            if (calllistener != null) {
                calllistener.onCompleted(context.getResources().getString(R.string.completed1));
            } else {
                if (save) {
                    context.startActivity(new Intent(context, StaffAttendance.class));
                } else {
                    uploadStudentAttendance(false, context, false, null, null);
                }
            }
        }
    }

    /**
     * Uploads pending students for one class per call. The seed row is picked without an
     * organisation filter, then every pending row with the same Classid is sent as JSON. On
     * success nothing calls back and no next batch starts, so the listener only hears an error or
     * that nothing is pending.
     */
    public void uploadStudent(Boolean save, Context context, Intent intent, StudentDownload calllistener) {
        if (AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Orgid.eq(UserDetail.getUser(context).getOrgid().trim()), StudentTableDao.Properties.Uploadstatus.eq(false)).count() > 0) {
            SetRequest request;
            if (save) {
                request = new SetRequest().get(context).pdialog(context.getResources().getString(R.string.uploading), false);
            } else {
                request = new SetRequest().get(context);
            }
            // The pending check above filters by organisation, but this pick does not, so the
            // class may belong to any organisation.
            StudentTable obj = AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Uploadstatus.eq(false)).limit(1).build().unique();

            List<StudentTable> studentlist = AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Classid.eq(obj.getClassid()), StudentTableDao.Properties.Uploadstatus.eq(false)).build().list();
            request.set(AppController.get(context).getService1().addStudentProfile(AppController.get(context).getGson().toJson(studentlist))).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    // Any exception while parsing or writing the response is caught and ignored,
                    // leaving the local rows as they were.
                    try {
                        ResponseClass.StudentArrResponse res = AppController.get(context).getGson().fromJson(object, ResponseClass.StudentArrResponse.class);
                        for (int i = 0; i < res.getResponse().size(); i++) {
                            StudentTable obj = res.getResponse().get(i);

                            // Each local row with the same Timestamp as a returned row is deleted
                            // first, so it does not remain beside the server's copy when the
                            // insert below uses a different key.
                            AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Timestamp.eq(obj.getTimestamp())).buildDelete().executeDeleteWithoutDetachingEntities();


                        }


                        AppController.getDaoSession().getStudentTableDao().insertOrReplaceInTx(res.getResponse());


                    } catch (Exception e) {

                    }

                }

                @Override
                public void OnError(String msg, String detailmsg, int errorcode) {
                    if (calllistener != null) {
                        calllistener.onError(msg);
                    }
                }
            });

        } else {
            if (calllistener != null) {
                calllistener.onCompleted(context.getResources().getString(R.string.completed1));
            }
        }
    }

    /**
     * Uploads pending student attendance grouped by date and calls itself until none are pending.
     * Each batch is every pending row with the same Attendancedate as the first pending row, for
     * any class. For example, five rows dated A and three dated B take two requests. dialog only
     * controls the progress dialog; save controls navigation at the end.
     */
    public void uploadStudentAttendance(Boolean dialog, Context context, Boolean save, Intent intent, StudentDownload calllistener) {
        if (AppController.getQuery(StudentAttendanceTable.class).where(StudentAttendanceTableDao.Properties.Orgid.eq(UserDetail.getUser(context).getOrgid().trim()), StudentAttendanceTableDao.Properties.Uploadstatus.eq(false)).count() > 0) {
            SetRequest request;
            if (dialog) {
                request = new SetRequest().get(context).pdialog(context.getResources().getString(R.string.uploading), false);
            } else {
                request = new SetRequest().get(context);
            }
            // As in uploadStudent, the seed pick has no organisation filter, although the pending
            // count above has one.
            StudentAttendanceTable obj = AppController.getQuery(StudentAttendanceTable.class).where(StudentAttendanceTableDao.Properties.Uploadstatus.eq(false)).limit(1).build().unique();

            List<StudentAttendanceTable> studentalist = AppController.getQuery(StudentAttendanceTable.class).where(StudentAttendanceTableDao.Properties.Attendancedate.eq(obj.getAttendancedate()), StudentAttendanceTableDao.Properties.Uploadstatus.eq(false)).build().list();
            request.set(AppController.get(context).getService1().storeOfflineStudentAttendance(AppController.get(context).getGson().toJson(studentalist))).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {

                    ResponseClass.StudentAttResponse obj = AppController.get(context).getGson().fromJson(object, ResponseClass.StudentAttResponse.class);
                    // The returned rows are upserted by key. They must come back with their upload
                    // flag set for the recursion below to end.
                    AppController.getDaoSession().getStudentAttendanceTableDao().insertOrReplaceInTx(obj.getResponse());

                    // The same arguments are passed on, so the dialog setting, save and listener
                    // apply to every batch.
                    uploadStudentAttendance(dialog, context, save, intent, calllistener);


                }

                @Override
                public void OnError(String msg, String detailmsg, int errorcode) {
                    if (calllistener != null) {
                        calllistener.onError(msg);
                    } else {
                        // With save true the intent must be non-null; its class is changed to
                        // SingleAttendanceActivity and it is reused. This happens even after an
                        // error.
                        if (save) {
                            intent.setClass(context, SingleAttendanceActivity.class);
                            context.startActivity(intent);
                        }
                    }
                }
            });

        } else {
            // Nothing is pending: the listener gets completed1, or with save the attendance screen
            // opens. Otherwise nothing happens.
            if (calllistener != null) {
                calllistener.onCompleted(context.getResources().getString(R.string.completed1));
            } else {
                if (save) {
                    intent.setClass(context, SingleAttendanceActivity.class);
                    context.startActivity(intent);
                }
            }
        }
    }


    /**
     * Stores attendance reports in the local table one report at a time. Each async insert's
     * completion calls this method again with current + 1; once current reaches the list size, the
     * listener gets "Report Updated.". For example, two reports give inserts at 0 and 1, then
     * onCompleted at 2. An empty list completes at once, and calllistener must not be null.
     */
    public void saveBulkReport(List<AttendanceReport> reportlist, int current, StudentDownload calllistener) {
        if (current < reportlist.size()) {
            // A new async session for each report, so the listener fires only for this report's
            // insert.
            AsyncSession asyncSession = AppController.getDaoSession().startAsyncSession();
            asyncSession.setListener(new AsyncOperationListener() {
                @Override
                public void onAsyncOperationCompleted(AsyncOperation operation) {
                    saveBulkReport(reportlist, current + 1, calllistener);
                }
            });

            // Present and absent ids are comma-separated. split drops trailing empties, and the
            // isEmpty checks below skip blank pieces. For example, "12, 15," gives "12" and " 15",
            // and Studentid is stored untrimmed with the leading space.
            String[] presentstudent = reportlist.get(current).getPresentlist().split(",");
            String[] absentstudent = reportlist.get(current).getAbsentlist().split(",");

            List<StudentAttendanceTable> datalist = new ArrayList<>();
            try {


                for (int i = 0; i < presentstudent.length; i++) {
                    if (presentstudent[i].trim().isEmpty()) continue;
                    StudentAttendanceTable studentatt = new StudentAttendanceTable();
                    studentatt.setAttendancedate(reportlist.get(current).getAttendancedate());
                    studentatt.setClassid(reportlist.get(current).getClassid());
                    studentatt.setOrgid(reportlist.get(current).getOrgid());
                    studentatt.setSectionid(reportlist.get(current).getSectionid());
                    studentatt.setStatus("Y");
                    studentatt.setStudentid(presentstudent[i]);
                    // Marked as already uploaded, so uploadStudentAttendance and the uploadable
                    // counts skip these rows.
                    studentatt.setUploadstatus(true);
                    datalist.add(studentatt);
                }
                for (int i = 0; i < absentstudent.length; i++) {
                    if (absentstudent[i].trim().isEmpty()) continue;
                    StudentAttendanceTable studentatt = new StudentAttendanceTable();
                    studentatt.setAttendancedate(reportlist.get(current).getAttendancedate());
                    studentatt.setClassid(reportlist.get(current).getClassid());
                    studentatt.setOrgid(reportlist.get(current).getOrgid());
                    studentatt.setSectionid(reportlist.get(current).getSectionid());
                    studentatt.setStatus("N");
                    studentatt.setStudentid(absentstudent[i]);
                    studentatt.setUploadstatus(true);
                    datalist.add(studentatt);
                }
            } finally {
                // In finally, so the insert is still queued if building the list throws. That lets
                // the completion listener move the chain on. An exception from queuing the insert
                // is swallowed.
                try {
                    asyncSession.insertInTx(StudentAttendanceTable.class, datalist);
                } catch (Exception ex) {
                }
            }
        } else {
            calllistener.onCompleted("Report Updated.");
        }
    }

    /**
     * The count helpers from here to getExamRoutineCount count every cached row whose Orgid equals
     * the trimmed orgId preference. A null activity gives "", which only matches rows with an
     * empty Orgid.
     */
    public long getStudentCount(Activity act) {
        return AppController.getDaoSession().getStudentTableDao().queryBuilder().where(StudentTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim())).count();
    }

    public long getStudentAttCount(Activity act) {
        return AppController.getDaoSession().getStudentAttendanceTableDao().queryBuilder().where(StudentAttendanceTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim())).count();
    }

    public long getStaffCount(Activity act) {
        return AppController.getDaoSession().getTeacherTableDao().queryBuilder().where(TeacherTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim())).count();
    }




    public long getCourseCount(Activity act) {
        return AppController.getDaoSession().getCourseTableDao().queryBuilder().where(CourseTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim())).count();
    }

    public long getEvaluationCount(Activity act) {
        return AppController.getDaoSession().getStudentEvaluationTableDao().queryBuilder().where(StudentEvaluationTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim())).count();
    }

    public long getClassRoutineCount(Activity act) {
        return AppController.getDaoSession().getClassRoutineObjectDao().queryBuilder().where(ClassRoutineObjectDao.Properties.Orgid.eq(getPref(act, "orgId").trim())).count();
    }

    public long getExamRoutineCount(Activity act) {
        return AppController.getDaoSession().getExamDao().queryBuilder().where(ExamDao.Properties.Orgid.eq(getPref(act, "orgId").trim())).count();
    }

    /**
     * Counts rows still waiting to be sent, those with Uploadstatus false, within the preference
     * organisation.
     */
    public long getCourseUploadableCount(Activity act) {
        return AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim()), CourseTableDao.Properties.Uploadstatus.eq(false)).count();

    }

    /**
     * Uses the same condition as uploadStaffAttendance, but with the preference orgId instead of
     * the UserDetail one.
     */
    public long getStaffUploadableCount(Activity act) {
        return AppController.getQuery(TeacherAttendanceTable.class).where(TeacherAttendanceTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim()), TeacherAttendanceTableDao.Properties.Uploadstatus.eq(false)).count();

    }

    public long getStudentUploadableCount(Activity act) {
        return AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim()), StudentTableDao.Properties.Uploadstatus.eq(false)).count();
    }

    /**
     * Filters by organisation, while uploadStudentAttendance picks its batches across
     * organisations, so the two can disagree.
     */
    public long getStudentAttUploadableCount(Activity act) {
        return AppController.getQuery(StudentAttendanceTable.class).where(StudentAttendanceTableDao.Properties.Orgid.eq(getPref(act, "orgId").trim()), StudentAttendanceTableDao.Properties.Uploadstatus.eq(false)).count();
    }

    /**
     * Has no organisation filter, so pending evaluations of every organisation are counted, and
     * act is not used.
     */
    public long getEvaluationUploadableCount(Activity act) {
        return AppController.getQuery(StudentEvaluationTable.class).where(StudentEvaluationTableDao.Properties.Uploadstatus.eq(false)).count();
    }

    /**
     * Always 0; act is ignored.
     */
    public long getClassRoutineUploadableCount(Activity act) {
        return 0;
    }
}
