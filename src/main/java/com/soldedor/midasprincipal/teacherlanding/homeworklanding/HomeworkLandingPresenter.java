/*
 * Builds the homework landing list a teacher sees, first from the local database and again after a
 * server call. requestData shows local rows at once and then fetches the report. A response for
 * the requested date is written into local tables through the DAO session and the list is rebuilt,
 * and an error also triggers a rebuild. prepareData turns each non-hidden class into a header row
 * followed by its subject rows or a placeholder. modifyMainData then filters these rows by the
 * checked id before handing them to the view. main_data and server_response keep the latest full
 * list and the latest server classes between calls.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.offlinemode.table.SubjectTable;
import com.soldedor.midasprincipal.teacherapp.homework.ClassResponse;
import com.soldedor.midasprincipal.teacherapp.homework.ClassSubject;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponse;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObject;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrolltoObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class HomeworkLandingPresenter implements HomeworkLandingContractor.Presenter {
    /**
     * Holds the last request started; each requestData call replaces it.
     */
    SetRequest req;
    Activity activity;
    /**
     * Latest full, unfiltered list, replaced on every rebuild.
     */
    List<HomeworkLandingObject> main_data = new ArrayList<>();
    /**
     * Classes from the last accepted server response. It is cleared before each refill, so classes
     * from an older response never remain.
     */
    List<ClassResponse> server_response = new ArrayList<>();

    HomeworkLandingContractor.View hview;

    public HomeworkLandingPresenter(HomeworkLandingContractor.View view, Activity activity) {
        this.hview = view;
        this.activity = activity;
    }

    /**
     * Most parameters only feed the report query. date also chooses which stored homework each
     * subject row shows, checkedId chooses the filter, and isRefreshed adds a success toast. The
     * view is called twice per request: once from local data, and once after the response or the
     * error.
     */
    @Override
    public void requestData(final String reportType, String duration, final String date, String examId, String yearid, String month, String endDate, String year, String datetype, final String checkedId,final Boolean isRefreshed) {

        // show the locally stored data first, then refresh it from the server
        prepareData(false, null, null, checkedId, "", "", date);

        // The org id is read from the launching intent's extras.
        req = new SetRequest().get(activity)
                .set(AppController.get(activity).getService1().getReports(reportType, duration, date, examId, yearid, month, endDate, year, datetype, activity.getIntent().getStringExtra("orgid")))
                .start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        if (activity != null) {
                            // The same JSON is parsed twice. The first parse gets the post key and
                            // per-class homework responses, and the second gets the per-class
                            // subject lists.
                            ResponseClass.newHomeworklandingResponse response = AppController.get(activity).getGson().fromJson(object, ResponseClass.newHomeworklandingResponse.class);
                            ResponseClass.HomeworkSubjectResponse subresponse = AppController.get(activity).getGson().fromJson(object, ResponseClass.HomeworkSubjectResponse.class);
                            // ignore responses that belong to a different date than the one requested
                            if (response.getPostkey().trim().toLowerCase().equals(date.trim().toLowerCase())) {
                                server_response.clear();
                                server_response.addAll(response.getResponse());
                                prepareData(true, subresponse.getResponse(), server_response, checkedId, "", "", date);
                                // isRefreshed only controls the toast; the list is rebuilt either
                                // way.
                                if (isRefreshed)
                                    new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
                            }
                        }
                    }

                    @Override
                    public void OnError(String type, String msg, int code, JsonObject object) {
                        // An error still rebuilds from local data. msg and type are passed so that
                        // an empty list reports the server error; when rows exist, the error text
                        // is not shown.
                        prepareData(true, null, null, checkedId, msg, type, date);
                    }
                });

    }

    /**
     * Both server lists are read with the same index as the local classes. When given, each must
     * hold at least one entry per non-hidden class, in the same order. When they are null, as on
     * the first pass and on error, nothing is written and rows come from stored data alone.
     */
    private void prepareData(Boolean fromResponse, List<ClassSubject> classSubjects, List<ClassResponse> list, String checkedId, String msg, String type, String Date) {
        List<HomeworkLandingObject> tempList = new ArrayList<>();
        List<ScrolltoObject> mScrollto = new ArrayList<>();
        ArrayList<MClassTable> classTables = new ArrayList<>();

        classTables.addAll(new SyncDb().getNoHiddenClasses(activity));

        tempList.clear();
        mScrollto.clear();

        for (int n = 0; n < classTables.size(); n++) {
            // Server rows for class n are written before that class's subjects are read below.
            if (list != null) {
                AppController.getDaoSession().getSubjectResponseDao().insertOrReplaceInTx(list.get(n).getSubjectResponses());
            }

            if (classSubjects != null) {
                AppController.getDaoSession().getSubjectTableDao().insertOrReplaceInTx(classSubjects.get(n).getSubjectlist());
            }

            // The scroll position is the index the header is about to take. With class A's header
            // at 0 and three subject rows at 1 to 3, class B's entry gets 4.
            mScrollto.add(new ScrolltoObject(tempList.size(), classTables.get(n).getClassname()));
            HomeworkLandingObject mobj = new HomeworkLandingObject("true",classTables.get(n).getClassname(), "", "", new SectionObject(classTables.get(n).getSectionid(), classTables.get(n).getSection(),classTables.get(n).getClassid()), "", mScrollto);
            tempList.add(mobj);

            // A class with no subjects gets a placeholder right after its header. It uses a fixed
            // English label, whereas modifyMainData uses the string resource.
            if (classTables.get(n).getSubjectsCount(activity) == 0) {
                tempList.add(new HomeworkLandingObject("empty", "No Subjects Available", "", "", new SectionObject(classTables.get(n).getSectionid(), classTables.get(n).getSection(), classTables.get(n).getClassid()), ""));
            }
            List<SubjectTable> subjectTables = classTables.get(n).getSubjects(activity);
            for (int j = 0; j < classTables.get(n).getSubjectsCount(activity); j++) {

                // Looks up the homework stored for this subject and class on the requested date.
                SubjectResponse subjectResponse = subjectTables.get(j).getSubjectHw(activity, subjectTables.get(j).getSubjectid(), Date, subjectTables.get(j).getClassid());
                if (subjectResponse != null) {
                    HomeworkLandingObject mHwobj = new HomeworkLandingObject("false", classTables.get(n).getClassname(), subjectResponse.getIsassigned(), subjectTables.get(j).getSubjectname(), new SectionObject(classTables.get(n).getSectionid(), classTables.get(n).getSection(), classTables.get(n).getClassid()), subjectResponse.getIsmanual(), classTables.get(n).getClassid(), subjectTables.get(j).getSubjectid(), subjectResponse.getAll(), subjectResponse.getSubmitted(), subjectResponse.getHwmasterid());
                    mHwobj.setDate(subjectResponse.getHomeworkdate());
                    mHwobj.setSubject_namenep(subjectTables.get(j).getSubjectnamenep());
                    mHwobj.setAllowhw(subjectResponse.getAllowhw());
                    mHwobj.setClass_id(classTables.get(n).getClassid());
                    mHwobj.setSubject_id(subjectTables.get(j).getSubjectid());
                    tempList.add(mHwobj);
                }else{
                    // Without a stored record, the subject shows as not assigned and not manual,
                    // with 0 of 0 submitted, no date and homework allowed.
                    HomeworkLandingObject mHwobj = new HomeworkLandingObject("false",classTables.get(n).getClassname(), "N", subjectTables.get(j).getSubjectname(), new SectionObject(classTables.get(n).getSectionid(), classTables.get(n).getSection(), classTables.get(n).getClassid()), "N", classTables.get(n).getClassid(), subjectTables.get(j).getSubjectid(), "0", "0", "");
                    mHwobj.setDate("");
                    mHwobj.setSubject_namenep(subjectTables.get(j).getSubjectnamenep());
                    mHwobj.setAllowhw(true);
                    mHwobj.setClass_id(classTables.get(n).getClassid());
                    mHwobj.setSubject_id(subjectTables.get(j).getSubjectid());
                    tempList.add(mHwobj);
                }

            }
        }

        // main_data is refreshed before filtering, so it always holds the unfiltered rows.
        main_data.clear();
        main_data.addAll(tempList);
        modifyMainData(fromResponse, checkedId, main_data);
        // The empty check uses the unfiltered list, so a filter that drops every subject row still
        // reports success. On the first local pass msg and type are "", so having no local classes
        // calls onErrorResponse with empty text.
        if (tempList.isEmpty()) {
            hview.onErrorResponse(msg, type);
        } else
            hview.homeworkResponseSuccess(tempList);

    }

    /**
     * For "all", rows pass through unchanged. For "present" and "absent", headers and placeholders
     * are kept, and subject rows are kept only when condition is "Y" or "N" respectively. Any
     * other id keeps only headers and placeholders, with an empty title. The title is set only
     * when a subject row is seen, so a list without subject rows gets an empty title.
     */
    @Override
    public void modifyMainData(Boolean fromResponse, String id, List<HomeworkLandingObject> list) {

        List<HomeworkLandingObject> homeworkLandingObjects = new ArrayList<>();

        List<HomeworkLandingObject> temp = new ArrayList<>();
        temp.clear();
        String title = "";
        if (id.equals("all")) {
            homeworkLandingObjects.addAll(list);
            title = activity.getResources().getString(R.string.all_homeworks);
        } else {
            for (int n = 0; n < list.size(); n++) {
                if (list.get(n).getChanger().equals("false")) {
                    if (id.equals("present")) {
                        title = activity.getResources().getString(R.string.assigned_homeworks);
                        if (list.get(n).getCondition().equals("Y"))
                            temp.add(list.get(n));
                    } else if (id.equals("absent")) {
                        title = activity.getResources().getString(R.string.not_assigned_homeworks);
                        if (list.get(n).getCondition().equals("N"))
                            temp.add(list.get(n));
                    }

                } else {
                    temp.add(list.get(n));
                }
            }
        }

        // Example: [A header, B header, B subject] becomes [A header, placeholder, B header, B
        // subject]. A placeholder kept from prepareData has changer "empty", so the header after
        // it does not get a second one.
        if (!id.equals("all")) {
            // a class header directly followed by another header gets an "empty" row in between
            for (int i = 0; i < temp.size(); i++) {
                if (i == 0)
                    homeworkLandingObjects.add(temp.get(i));
                else {
                    if (temp.get(i).getChanger().equals("true")) {
                        try {
                            if (temp.get(i).getChanger().equals("true") && temp.get(i - 1).getChanger().equals("true")) {
                                homeworkLandingObjects.add(new HomeworkLandingObject("empty", activity.getResources().getString(R.string.no_subjects_available), "", "", ""));
                                homeworkLandingObjects.add(temp.get(i));
                            } else {
                                homeworkLandingObjects.add(temp.get(i));
                            }

                        } catch (Exception e) {
                            homeworkLandingObjects.add(temp.get(i));
                        }

                    } else {
                        homeworkLandingObjects.add(temp.get(i));
                    }
                }

            }

            // A header left last in the list would have nothing under it, so it also gets a
            // placeholder.
            if (!homeworkLandingObjects.isEmpty() && homeworkLandingObjects.get(homeworkLandingObjects.size() - 1).getChanger().equals("true"))
                homeworkLandingObjects.add(new HomeworkLandingObject("empty", activity.getResources().getString(R.string.no_subjects_available), "", "", ""));
        }
        // fromResponse tells the view whether this list was built after a server reply or error.
        hview.getModifiedList(fromResponse, homeworkLandingObjects, title);
    }
}
