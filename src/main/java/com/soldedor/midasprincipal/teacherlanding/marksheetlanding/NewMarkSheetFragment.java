/*
 * One slider page: for a single exam it lists each class and its subjects with pass, fail and
 * total counts in a three-column grid. activityCreated reads the exam id and page position from
 * the arguments and builds the grid and adapter once. Each onResume shows cached ClassResponse
 * rows for the organisation and exam, then requests the marksheet report. The report is saved
 * together with its sections and subjects and redrawn from the database. prepareData flattens the
 * classes into header, empty-marker and subject rows in a list the adapter shares, and scrollto
 * jumps the grid to a given row.
 */
package com.soldedor.midasprincipal.teacherlanding.marksheetlanding;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.ClassResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.ClassResponseDao;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeaderDecor;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrolltoObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class NewMarkSheetFragment extends BaseFragment {

    /**
     * Static, so every instance sees the position set by whichever page last ran activityCreated.
     */
    public static int current_pos;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.rv_homework_landing)
    RecyclerView recyclerView;
    /**
     * The adapter keeps homeworkLandingObjects, so that list is cleared and refilled in place and
     * never replaced.
     */
    MarksheetAdapter adapter;
    GridLayoutManager layoutManager;
    List<ClassResponse> classResponses = new ArrayList<>();
    List<HomeworkLandingObject> homeworkLandingObjects = new ArrayList<>();
    /**
     * One entry per class, each holding the row index of that class's header.
     */
    List<ScrolltoObject> scrollto = new ArrayList<>();
    String exam_id;
    String classid;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Arguments must be present with "id" and a numeric "pos"; a missing bundle or a
        // non-numeric position throws here.
        Bundle bundle = getArguments();
        exam_id = bundle.getString("id");
        current_pos = Integer.parseInt(bundle.getString("pos"));
        setupView();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiper.setRefreshing(true);
                requestData();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting runs the refresh after the current lifecycle call returns, so each return to the
        // page reloads and shows the refresh indicator.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                swiper.setRefreshing(true);
                requestData();
            }
        });
    }

    private void requestData() {
        recyclerView.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        // Cached rows are drawn before the request, so content appears without waiting for the
        // network.
        displayOfflineData();
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.get(getActivity()).getService1().getReports("marksheet", null, null, exam_id, null, "", "", "", "", null))
                .start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        // The fragment may already be detached when the reply arrives; the reply
                        // is then ignored.
                        if (getActivityContext() != null) {
                            ResponseClass.HomeworklandingResponse homeworklandingResponse = AppController.get(getActivityContext()).getGson().fromJson(jsonObject, ResponseClass.HomeworklandingResponse.class);
                            setOfflineData(homeworklandingResponse.getResponse());


                        }

                    }

                    @Override
                    public void OnError(String msg, String type, int httpcode, JsonObject body) {
                        swiper.setRefreshing(false);
                        // With cached classes on screen the error is not shown, and the old
                        // content stays.
                        if (classResponses.isEmpty()) {
                            error_view.setVisibility(View.VISIBLE);
                            error_view.setError(msg);
                            error_view.setType(type);
                        }
                    }
                });
    }

    public void setOfflineData(List<ClassResponse> classResponses) {

        // Classes are saved first, then each class's sections and subjects, each in its own
        // transaction; a class with no sections or no subjects skips that write.
        AppController.getDaoSession().getClassResponseDao().insertOrReplaceInTx(classResponses);

        for (int i = 0; i < classResponses.size(); i++) {
            if (!classResponses.get(i).getSections().isEmpty()) {
                AppController.getDaoSession().getSectionObjectDao().insertOrReplaceInTx(classResponses.get(i).getSections());
            }
            if (!classResponses.get(i).getSubjectResponses().isEmpty()) {
                AppController.getDaoSession().getSubjectResponseDao().insertOrReplaceInTx(classResponses.get(i).getSubjectResponses());
            }

        }
        displayOfflineData();
    }

    private void displayOfflineData() {
        classResponses.clear();
        // Both conditions must match: the trimmed "orgId" preference and the current exam id.
        classResponses.addAll(AppController.getQuery(ClassResponse.class)
                .where(ClassResponseDao.Properties.Orgid.eq(getPref("orgId").trim()),
                        ClassResponseDao.Properties.Examtypeid.eq(exam_id)).build().list());


        // With no rows, the list stays hidden and the refresh indicator is left as it was.
        if (!classResponses.isEmpty()) {
            prepareData();
        }
    }

    private void prepareData() {
        // Showing data stops the refresh indicator and hides any error from an earlier attempt.
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        homeworkLandingObjects.clear();
        scrollto.clear();

        for (int i = 0; i < classResponses.size(); i++) {
            // The header's index is the list size before it is added. For class A with two
            // subjects and class B with none, the rows are A header 0, subjects 1 and 2, B header
            // 3, B empty marker 4, so scrollto holds (0, A) and (3, B).
            scrollto.add(new
                    ScrolltoObject(
                    homeworkLandingObjects.size(),
                    classResponses.get(i).getClassname()));

            homeworkLandingObjects.add(new HomeworkLandingObject(scrollto, "true", classResponses.get(i).getClassname(),
                    "", "", classResponses.get(i).getSections()));

                // A class without subjects gets one "empty" row, so its header is never left
                // alone.
                if (classResponses.get(i).getSubjectResponses().size() == 0) {
                    homeworkLandingObjects.add(new
                            HomeworkLandingObject(
                            "empty",
                            "No Subjects Available",
                            "",
                            "",
                            classResponses.get(i).getSections()));
                }



            // Each subject becomes a "false"-flagged row with its passed, failed and all counts,
            // plus the subject and class ids needed once it is chosen.
            for (int i1 = 0; i1 < classResponses.get(i).getSubjectResponses().size(); i1++) {

                HomeworkLandingObject homeworkLandingObject = new HomeworkLandingObject("false", classResponses.get(i).getClassname(),
                        classResponses.get(i).getSubjectResponses().get(i1).getPassed(),
                        classResponses.get(i).getSubjectResponses().get(i1).getFailed(),
                        classResponses.get(i).getSubjectResponses().get(i1).getSubjectname(),
                        classResponses.get(i).getSections(),
                        classResponses.get(i).getSubjectResponses().get(i1).getAll());
                homeworkLandingObject.setSubject_id(classResponses.get(i).getSubjectResponses().get(i1).getSubjectid());
                homeworkLandingObject.setClass_id(classResponses.get(i).getClassid());
                homeworkLandingObjects.add(homeworkLandingObject);
            }

        }
        adapter.notifyDataSetChanged();
    }

    private void setupView() {
        // Three columns: view types 1 and 3 fill a whole row, and every other type takes one
        // column.
        layoutManager = new GridLayoutManager(getActivityContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 3;
                    case 3:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this fragment, which it can use to call scrollto, and the page
        // position held at setup time.
        adapter = new MarksheetAdapter(this, homeworkLandingObjects, getActivity(), current_pos);
        recyclerView.setAdapter(adapter);
        // The header decoration reads from the same adapter, so it follows each
        // notifyDataSetChanged.
        recyclerView.addItemDecoration(new HomeworkHeaderDecor(adapter));
    }



    public void scrollto(int position) {
        // The target row is placed 10 pixels below the top of the list instead of at the nearest
        // visible edge.
        layoutManager.scrollToPositionWithOffset(position, 10);

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_new_marksheet;
    }
}
