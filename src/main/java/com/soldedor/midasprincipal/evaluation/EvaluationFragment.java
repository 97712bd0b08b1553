/*
 * Lets the user pick a class from a spinner and lists that class's subjects, each opening its
 * chapters. On creation it loads class lists through ClassRoutinePresenter. When they arrive, the
 * spinner is filled and given a listener. A selection stores the class id, name and section id in
 * static fields shared with the adapter, then asks TaskCommonPresenter for that class's tasks,
 * whose response refills the list the adapter reads. Pull-to-refresh reloads tasks once a class is
 * chosen and the class lists otherwise.
 */
package com.soldedor.midasprincipal.evaluation;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.taskbreakdown.TaskCommonContractor;
import com.soldedor.midasprincipal.mytask.taskbreakdown.TaskCommonPresenter;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.teacherlanding.classroutine.ClassRoutine;
import com.soldedor.midasprincipal.teacherlanding.classroutine.ClassRoutinePresenter;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.List;

public class EvaluationFragment extends BaseActivity implements ClassRoutine.View, TaskCommonContractor.View {


    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.class_filter)
    LinearLayout cf;
    private List<MyTaskModel> subjectList = new ArrayList<>();
    TaskCommonPresenter presenter;
    private EvaluationAdapter eAdapter;
    @BindView(R.id.tv_class_filter)
    Spinner classfilter;
    List<MClassTable> classListObjectList = new ArrayList<>();
    /**
     * Static so EvaluationAdapter can read the class name when binding rows and both ids on tap;
     * they hold the last selected class.
     */
    public static String classid = null,
            classname = null, sectionid = null;
    List<String> classnames = new ArrayList<>();
    List<MyTaskModel> myTaskModels = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;
    ClassRoutinePresenter cpresenter;

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.student_evaluation), null, true);
        cpresenter = new ClassRoutinePresenter(this, getActivityContext());
        presenter = new TaskCommonPresenter(this, getActivityContext());

        setupViews();

        // Posted to the refresh layout's queue so the first load runs after creation finishes, on
        // the UI thread.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With a class chosen, refresh refetches its tasks, passing the orgid extra and
                // true; without one it restarts from the class lists.
                if (classid != null)
                    presenter.requestData("", classid, "se", getIntent().getStringExtra("orgid"), true);
                else
                    requestData(false);
            }
        });
    }


    private void spinnerSelection() {
        // Replaces any previous listener each time class lists arrive. Position i indexes
        // classListObjectList, so that list and classnames must keep the same order and length.
        classfilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                swiper.setRefreshing(false);
                if (!swiper.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
                error_view.setVisibility(View.GONE);

                // When SplashActivity.sl is "np" the classnamenep value becomes classname, else
                // the classname value; the adapter strips this text from subject names, so it must
                // match their suffix.
                if (SplashActivity.sl.equals("np"))
                    classname = String.valueOf(classListObjectList.get(i).getClassnamenep());
                else
                    classname = String.valueOf(classListObjectList.get(i).getClassname());

                classid = String.valueOf(classListObjectList.get(i).getClassid());
                // getSectionid() must not be null here, or toString() throws.
                sectionid = classListObjectList.get(i).getSectionid().toString();
                // Unlike refresh, this passes a null orgid and false.
                presenter.requestData("", classid, "se", null, false);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 1));
        // The adapter keeps this list instance, so responses clear and refill it rather than
        // replacing it.
        eAdapter = new EvaluationAdapter(myTaskModels, getActivityContext());
        recyclerview.setAdapter(eAdapter);


        // Spinner rows use custom_spinner_textview with the text placed in tv_spinner, backed by
        // the classnames list.
        arrayAdapter = new ArrayAdapter<String>(getActivityContext(),
                R.layout.custom_spinner_textview, R.id.tv_spinner, classnames);
        classfilter.setAdapter(arrayAdapter);
    }


    public void requestData(Boolean refresh) {

        // The progress bar is shown only when the pull-to-refresh indicator isn't already visible,
        // so the two don't appear together here.
        if (!swiper.isRefreshing()) {

            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);

        }
        error_view.setVisibility(View.GONE);


        // The result comes back through getClassListings or errorClassListings.
        cpresenter.requestClassLists(getActivityContext());

    }

    @Override
    public void getClassListings(List<MClassTable> classLists, List<String> classnames_, ArrayList<SliderObject> sliders) {
        cf.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        classfilter.setVisibility(View.VISIBLE);
        // Both lists are refilled in place because the spinner adapter and the selection listener
        // keep references to them.
        classListObjectList.clear();
        classListObjectList.addAll(classLists);

        classnames.clear();
        classnames.addAll(classnames_);
        arrayAdapter.notifyDataSetChanged();
        swiper.setRefreshing(false);
        swiper.setVisibility(View.VISIBLE);
        // The listener is attached only once the lists are filled, so a selection finds its
        // matching class entry.
        spinnerSelection();
    }

    @Override
    public void errorClassListings(String message) {
        swiper.setRefreshing(false);
        cf.setVisibility(View.GONE);
        swiper.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(message);
        // Class-list errors are shown with type "S"; task errors pass their own type.
        error_view.setType("S");

    }


    @Override
    public int myLayout() {
        return R.layout.fragment_evaluation;
    }


    //response nd error for classid on task to list subjects

    @Override
    public void onTaskResponse(List<MyTaskModel> myTaskModelList) {
        // Success for a class's tasks: stop both indicators, hide any error and show the new
        // subjects.
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        myTaskModels.clear();
        myTaskModels.addAll(myTaskModelList);
        eAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskBreakDownResponse(List<MyTaskModel> myTaskModelList) {
        // Same as onTaskResponse except that it leaves the error view's visibility unchanged.
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        myTaskModels.clear();
        myTaskModels.addAll(myTaskModelList);
        eAdapter.notifyDataSetChanged();

    }

    @Override
    public void onTaskErrorResponse(String message, String type) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        // The list is emptied so subjects of a previously selected class don't stay visible under
        // the error.
        myTaskModels.clear();
        eAdapter.notifyDataSetChanged();
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(message);
        error_view.setType(type);
    }

    @Override
    public Activity getActivityContext() {
        // The activity itself serves as the context for the presenters and adapters.
        return this;
    }
}
