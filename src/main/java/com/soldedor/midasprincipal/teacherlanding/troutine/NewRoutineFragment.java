/*
 * Shows the exam routine for one exam type, passed in as the "id" argument, grouped by class. Each
 * refresh first draws whatever is cached in the local database, then requests the routine from the
 * server. A successful reply is written to the database and the screen is redrawn from a fresh
 * query filtered by the orgId preference and the exam id, not from the reply itself. prepareData
 * flattens the cached classes into final_list, shared with RoutineAdapter, and records where each
 * class header lands in scrollto so scrollto(int) can jump to a class.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine;

import android.app.Activity;
import android.content.Intent;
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
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeaderDecor;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.Exam;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.ExamDao;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.RoutineObject;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.RoutineResponse;
import com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects.RoutineResponseDao;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrolltoObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class NewRoutineFragment extends BaseFragment {
    @BindView(R.id.rv_routines)
    RecyclerView recyclerView;

    RoutineAdapter adapter;

    @BindView(R.id.progress)
    ProgressBar progress;

    GridLayoutManager layoutManager;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swiper;

    @BindView(R.id.error_view)
    ErrorView error_view;
    /**
     * Flattened rows the adapter displays; it is cleared and rebuilt in place, never replaced,
     * because the adapter holds this same list.
     */
    List<RoutineObject> final_list = new ArrayList<>();

    /**
     * Classes read from the database for the current org and exam; OnError uses its emptiness to
     * decide whether anything is on screen.
     */
    List<RoutineResponse> routineResponseList = new ArrayList<>();

    String exam_id;

    @Override
    public int myLayout() {
        return R.layout.fragment_new_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        // getArguments must be non-null and carry "id"; it is read before the first request, which
        // filters by it.
        exam_id = getArguments().getString("id");
        setupView();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiper.setRefreshing(true);
                requestData();
            }
        });
        // Posting runs the first load once the swipe layout is attached, so its spinner can
        // appear.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                swiper.setRefreshing(true);
                requestData();
            }
        });
    }

    private void setupView() {
        layoutManager = new GridLayoutManager(getActivityContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                switch (viewType) {
                    case 0:
                        return 2;
                    case 1:
                        return 2;
                    case 3:
                        return 2;
                    default:
                        return 2;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RoutineAdapter(this, final_list, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HomeworkHeaderDecor(adapter));
    }

    private void requestData() {
        // The error view is hidden and cached rows are drawn before the network call, so stored
        // data shows while the request runs; displayOfflineData also turns the spinner off at this
        // point.
        error_view.setVisibility(View.GONE);
        displayOfflineData();
        SetRequest setRequest = new SetRequest().get(getActivity().getApplicationContext()).set(AppController.get(getActivity()).getService1().getAllExamRoutine(exam_id));
        setRequest.start(new OnRes() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The reply is parsed and stored only while the fragment is still attached;
                // setOfflineData then redraws from the database.
                if (getActivityContext() != null) {
                    ResponseClass.NewRoutineResponse routineResponse = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.NewRoutineResponse.class);
                    setOfflineData(routineResponse.getResponse());
                }
            }

            @Override
            public void OnError(String message, String type, int code, JsonObject body) {
                {
                    swiper.setRefreshing(false);
                    // The error is shown only when nothing is cached for this org and exam; if
                    // cached rows exist they stay on screen and no error appears.
                    if (routineResponseList.isEmpty()) {
                        error_view.setVisibility(View.VISIBLE);
                        error_view.setError(message);
                        error_view.setType(type);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds final_list as, per class, a header row, then an "empty" marker if the class has no
     * exams or a "table_head" marker otherwise, then one row per exam. Example: class A with two
     * exams and class B with none give [A header, table_head, exam, exam, B header, empty], and
     * scrollto holds (0, A) and (4, B). Both lists are cleared first so repeated calls don't
     * duplicate rows.
     */
    private void prepareData() {
        final_list.clear();
        scrollto.clear();
        L.d("ll:::" + AppController.get(getActivityContext()).getGson().toJson(AppController.getQuery(Exam.class).where(ExamDao.Properties.Orgid.eq(getPref("orgId").trim())).build().list()));
        for (int i = 0; i < routineResponseList.size(); i++) {
            // The header's index is final_list.size() taken before the header is added, which is
            // exactly where the header will sit.
            scrollto.add(new ScrolltoObject(final_list.size(), routineResponseList.get(i).getClassnameSelected()));
            // Every header gets the same scrollto list object, which keeps growing through this
            // loop, so once the loop ends each header can see the positions of all classes.
            final_list.add(new RoutineObject(scrollto, "true", routineResponseList.get(i).getClassnameSelected()));
            L.d("b:::" + final_list.get(i).getClassname());
            if (routineResponseList.get(i).getExam().size() == 0) {
                L.d("ccc:::");
                final_list.add(new RoutineObject("empty"));
            } else {
                L.d("ddd:::" + routineResponseList.get(i).getExam());
                final_list.add(new RoutineObject("table_head"));
            }
            for (int j = 0; j < routineResponseList.get(i).getExam().size(); j++) {
                final_list.add(new RoutineObject("false",
                        routineResponseList.get(i).getClassnameSelected(),
                        routineResponseList.get(i).getClassid(),
                        routineResponseList.get(i).getExam().get(j).getExamroutineids(),
                        routineResponseList.get(i).getExam().get(j).getSubjectnameSelected(),
                        routineResponseList.get(i).getExam().get(j).getExamtime(),
                        routineResponseList.get(i).getExam().get(j).getExamdate(),
                        routineResponseList.get(i).getExam().get(j).getExamdatebs(),
                        routineResponseList.get(i).getExam().get(j).getSubjectid()
                ));

            }
        }

        L.d("bbb:::" + getPref("orgId").trim() + "___" + exam_id + "_" + AppController.get(getActivityContext()).getGson().toJson(final_list));

        adapter.notifyDataSetChanged();
    }

    /**
     * Class name and list position of each header in final_list, rebuilt together with final_list;
     * these positions are what scrollto(int) expects.
     */
    List<ScrolltoObject> scrollto = new ArrayList();

    public void scrollto(int position) {
        // Places the target row 10 pixels below the top edge of the list instead of just bringing
        // it into view.
        layoutManager.scrollToPositionWithOffset(position, 10);
    }

    public void setOfflineData(List<RoutineResponse> routineResponse) {
        // greenDAO's insertOrReplaceInTx writes in one transaction and replaces rows that have the
        // same key; nothing is deleted here, so cached rows absent from this reply are left in
        // place.
        AppController.getDaoSession().getRoutineResponseDao().insertOrReplaceInTx(routineResponse);
        for (int i = 0; i < routineResponse.size(); i++) {
            // Exam lists are stored in their own table; a class whose exam list is null adds no
            // exam rows.
            if (routineResponse.get(i).getExam() != null) {
                AppController.getDaoSession().getExamDao().insertOrReplaceInTx(routineResponse.get(i).getExam());
            }
        }
        displayOfflineData();
    }

    private void displayOfflineData() {
        swiper.setRefreshing(false);
        routineResponseList.clear();
        // The spinner stops here on every call, including the call made before the network
        // request.
        routineResponseList.addAll(AppController.getQuery(RoutineResponse.class).where(RoutineResponseDao.Properties.Orgid.eq(getPref("orgId").trim()), RoutineResponseDao.Properties.Examtypeid.eq(exam_id)).build().list());
        L.d("aaa:::" + getPref("orgId").trim() + "___" + exam_id + "_" + AppController.get(getActivityContext()).getGson().toJson(routineResponseList));
        // When the query returns nothing, prepareData is skipped and final_list keeps whatever it
        // showed before.
        if (routineResponseList.size() > 0) {
            prepareData();
        }
    }

    /**
     * Same flattening as prepareData, except that a null exam list yields an "empty" marker and
     * any exception while adding exam rows is dropped, so the remaining classes are still added.
     */
    private void prepareDataFromDatabase() {
        final_list.clear();
        scrollto.clear();
        for (int i = 0; i < routineResponseList.size(); i++) {
            scrollto.add(new ScrolltoObject(final_list.size(), routineResponseList.get(i).getClassnameSelected()));
            final_list.add(new RoutineObject(scrollto, "true", routineResponseList.get(i).getClassnameSelected()));
            if (routineResponseList.get(i).getExam() != null) {
                if (routineResponseList.get(i).getExam().size() == 0) {
                    final_list.add(new RoutineObject("empty"));
                } else {
                    final_list.add(new RoutineObject("table_head"));
                }
            } else {
                final_list.add(new RoutineObject("empty"));
            }

            try {
                for (int j = 0; j < routineResponseList.get(i).getExam().size(); j++) {
                    final_list.add(new RoutineObject("false",
                            routineResponseList.get(i).getClassnameSelected(),
                            routineResponseList.get(i).getClassid(),
                            routineResponseList.get(i).getExam().get(j).getExamroutineids(),
                            routineResponseList.get(i).getExam().get(j).getSubjectnameSelected(),
                            routineResponseList.get(i).getExam().get(j).getExamtime(),
                            routineResponseList.get(i).getExam().get(j).getExamdate(),
                            routineResponseList.get(i).getExam().get(j).getExamdatebs(),
                            routineResponseList.get(i).getExam().get(j).getSubjectid()

                    ));
                }
            } catch (Exception e) {
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        // Only a RESULT_OK result for request code 10 triggers a reload, posted so it runs once
        // the swipe layout is ready.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            swiper.post(new Runnable() {
                @Override
                public void run() {
                    swiper.setRefreshing(true);
                    requestData();
                }
            });
        }
    }
}
