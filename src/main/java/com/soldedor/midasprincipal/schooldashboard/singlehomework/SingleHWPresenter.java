/*
 * Loads one day's homework report for an organisation and turns it into the flat row list
 * SingleHWFragment draws. requestData sends the request; a success whose post key matches the
 * requested date goes to prepareData, which flattens classes into header, notice and subject rows
 * and stores them in main_data. modifyMainData then filters those rows by assignment state and
 * inserts notice rows under classes left empty, and the view gets the filtered list before the
 * unfiltered one. The view can call modifyMainData again on its saved rows to change the filter
 * without a request.
 */
package com.soldedor.midasprincipal.schooldashboard.singlehomework;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherapp.homework.ClassSubject;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.ClassResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingContractor;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingObject;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrolltoObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class SingleHWPresenter implements HomeworkLandingContractor.Presenter {

    HomeworkLandingContractor.View hview;
    Activity activity;
    /**
     * Latest unfiltered rows built by prepareData, replaced on each accepted response.
     */
    List<HomeworkLandingObject> main_data = new ArrayList<>();
    List<ClassResponse> server_response = new ArrayList<>();
    SetRequest req;

    public SingleHWPresenter(HomeworkLandingContractor.View hview, Activity activity) {
        this.hview = hview;
        this.activity = activity;
    }

    @Override
    public void requestData(String reportType, String duration, String date, String examId, String yearid,
                            String month, String endDate, String year, String datetype,
                            String filter_type, Boolean refresh) {
        // The organisation id comes from the activity's "orgid" intent extra, read on every call.
        req = new SetRequest()
                .get(this.activity)
                .set(AppController.get(this.activity)
                        .getService1()
                        .getReports(
                                reportType,
                                duration,
                                date,
                                examId,
                                yearid,
                                month,
                                endDate,
                                year,
                                datetype,
                                activity.getIntent().getStringExtra("orgid")
                        )
                )
                .start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject data) {
                        if (activity != null) {
                            ResponseClass.HomeworklandingResponse response = AppController.get(activity)
                                    .getGson()
                                    .fromJson(data, ResponseClass.HomeworklandingResponse.class);
                            // ignore responses that belong to a date other than the requested one
                            if (response.getPostkey().trim().toLowerCase().equals(date.trim().toLowerCase())) {
                                server_response.clear();
                                server_response.addAll(response.getResponse());
                                // prepareData gets refresh false, so the spinner is stopped by the
                                // view's homeworkResponseSuccess rather than by getModifiedList.
                                prepareData(false, null, server_response, filter_type, "", "", date);
                                if (refresh)
                                    new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
                            }
                        }
                    }

                    @Override
                    public void OnError(String msg, String type, int code, JsonObject data) {
                        // Only the failure's type and message reach the view.
                        hview.onErrorResponse(type, msg);
                    }
                });
    }

    /**
     * Flattens the classes in order: a header row ("true") per class, a notice row ("empty") when
     * the class has no subjects, then one row ("false") per subject. Each scroll entry records the
     * index its header takes in the flat list, and every header holds the same growing scroll
     * list. Example: class A with two subjects and class B with none give A header 0, A subjects 1
     * and 2, B header 3, B notice 4, and scroll entries (0, A) and (3, B).
     */
    private void prepareData(Boolean refresh, List<ClassSubject> classSubjectList, List<ClassResponse> x, String filter_type, String post_key, String start_date, String end_date) {
        List<HomeworkLandingObject> homeworkLandingObjects = new ArrayList<>();
        List<ScrolltoObject> scrolltoObjects = new ArrayList<>();
        homeworkLandingObjects.clear();
        scrolltoObjects.clear();
        for (int i = 0; i < x.size(); i++) {
            L.d("poss-->" + homeworkLandingObjects.size());
            scrolltoObjects.add(new ScrolltoObject(homeworkLandingObjects.size(), x.get(i).getClassname()));
            homeworkLandingObjects.add(new HomeworkLandingObject("true", x.get(i).getClassname(), "", "", x.get(i).getSections(), "", scrolltoObjects));
            if (x.get(i).getSubjectResponses().size() == 0) {
                homeworkLandingObjects.add(new HomeworkLandingObject("empty", "No Subjects Available", "", "", x.get(i).getSections(), ""));
            }
            for (int j = 0; j < x.get(i).getSubjectResponses().size(); j++) {
                HomeworkLandingObject homeworkLandingObject = new HomeworkLandingObject("false", x.get(i).getClassname(), x.get(i).getSubjectResponses().get(j).getIsassigned(), x.get(i).getSubjectResponses().get(j).getSubjectname(), x.get(i).getSections(), x.get(i).getSubjectResponses().get(j).getIsmanual(), x.get(i).getClassid(), x.get(i).getSubjectResponses().get(j).getSubjectid(), x.get(i).getSubjectResponses().get(j).getAll(), x.get(i).getSubjectResponses().get(j).getSubmitted(), x.get(i).getSubjectResponses().get(j).getHwmasterid());
                homeworkLandingObject.setAllowhw(x.get(i).getSubjectResponses().get(j).getAllowhw());
                L.d("allowhw-->" + x.get(i).getSubjectResponses().get(j).getAllowhw());
                homeworkLandingObject.setClass_id(x.get(i).getClassid());
                homeworkLandingObject.setSubject_id(x.get(i).getSubjectResponses().get(j).getSubjectid());
                homeworkLandingObjects.add(homeworkLandingObject);
            }
        }
        // main_data is refilled before filtering, and the view receives the filtered list first
        // and the unfiltered one after.
        main_data.clear();
        main_data.addAll(homeworkLandingObjects);
        modifyMainData(refresh, filter_type, main_data);
        hview.homeworkResponseSuccess(homeworkLandingObjects);
    }


    @Override
    public void modifyMainData(Boolean refresh, String filter_type, List<HomeworkLandingObject> homeworkLandingObjects) {
        String page_title = "";
        List<HomeworkLandingObject> modifiedList = new ArrayList<>();
        List<HomeworkLandingObject> main = new ArrayList<>();
        main.clear();
        if (filter_type.equals("all")) {
            page_title = "All homeworks";
            main.addAll(homeworkLandingObjects);
        } else {
            for (int i = 0; i < homeworkLandingObjects.size(); i++) {
                if (homeworkLandingObjects.get(i).getChanger().equals("false")) {
                    if (filter_type.equals("present")) {
                        page_title = "Assigned homeworks";
                        if (homeworkLandingObjects.get(i).getCondition().equals("Y"))
                            modifiedList.add(homeworkLandingObjects.get(i));
                    } else if (filter_type.equals("absent")) {
                        page_title = "Not assigned homeworks";
                        if (homeworkLandingObjects.get(i).getCondition().equals("N"))
                            modifiedList.add(homeworkLandingObjects.get(i));
                    }
                } else {
                    modifiedList.add(homeworkLandingObjects.get(i));
                }

            }
        }

        if (!filter_type.equals("all")) {
            // insert an "empty" row after every class header that has no subjects left after filtering
            for (int i = 0; i < modifiedList.size(); i++) {
                // The first row has no predecessor and is copied as is. Example with "present": [A
                // header, A subject "N", B header, B subject "Y"] filters to [A header, B header,
                // B subject] and leaves this loop as [A header, notice, B header, B subject].
                if (i == 0) {
                    main.add(modifiedList.get(i));
                } else {
                    if (modifiedList.get(i).getChanger().equals("true")) {
                        try {
                            if (modifiedList.get(i).getChanger().equals("true") && modifiedList.get(i - 1).getChanger().equals("true")) {
                                main.add(new HomeworkLandingObject("empty", activity.getResources().getString(R.string.no_subjects_available), "", "", ""));
                                main.add(modifiedList.get(i));
                            } else {
                                main.add(modifiedList.get(i));
                            }
                        } catch (Exception ex) {
                            main.add(modifiedList.get(i));
                        }
                    } else {
                        main.add(modifiedList.get(i));
                    }
                }
            }

            // A header left last gets a notice row too, since the loop only checks a header
            // against the row before it.
            if (!main.isEmpty() && main.get(main.size() - 1).getChanger().equals("true")) {
                main.add(new HomeworkLandingObject("empty", activity.getResources().getString(R.string.no_subjects_available), "", "", ""));
            }
        }

        // A new list is built on each call; the fragment copies it into the adapter's own list.
        hview.getModifiedList(refresh, main, page_title);

    }

}
