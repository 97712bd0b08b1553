/*
 * Shows a class routine screen with a spinner of classes above a slider of weekday pages. On
 * creation it builds the presenter, wires the spinner to an adapter and asks the presenter for
 * classes. The presenter answers through getClassListings or errorClassListings. Picking a class
 * stores its class and section ids in static fields and refreshes the slider. Tapping the error
 * view repeats the request.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.teacherlanding.classroutine.classroutineviewer.NewClassRoutineFragment;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.List;

public class ClassRoutineFragment extends BaseFragment implements ClassRoutine.View{


    /**
     * Static, so the last chosen class and section ids outlive this fragment instance and are
     * shared by every instance in the process.
     */
    public static String classid, sectionid;
    /**
     * Kept index-aligned with classnames: spinner position i shows classnames[i] and selects
     * classListObjectList[i].
     */
    List<MClassTable> classListObjectList = new ArrayList<>();
    List<String> classnames = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;
    ArrayList<SliderObject> CONTENT = new ArrayList<>();
    ClassRoutinePresenter cpresenter;


    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.tv_class_filter)
    Spinner classfilter;
    @BindView(R.id.class_filter)
    LinearLayout cf;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_class_routine;
    }

    @Override
    public void activityCreated() {

        // Created before requestData runs, because requestData calls into the presenter.
        cpresenter = new ClassRoutinePresenter(this, getActivityContext());

        setupViews();
        requestData();
    }

    private void spinnerSelection() {
        classfilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Relies on the spinner position matching the list index. A null section id would
                // throw here.
                classid = classListObjectList.get(i).getClassid();
                sectionid = classListObjectList.get(i).getSectionid().toString();
                L.d("check classid--" + classid + "--sectionid--" + sectionid);
                // The slider is refreshed with the presenter's rebuilt weekday list each time a
                // class is picked.
                slider.refresh(cpresenter.dateFilters());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupViews() {
        // The adapter keeps a reference to the classnames list. That is why getClassListings
        // refills it in place rather than assigning a new list.
        arrayAdapter = new ArrayAdapter<String>(getActivityContext(), R.layout.custom_spinner_textview, R.id.tv_spinner, classnames);
        classfilter.setAdapter(arrayAdapter);
    }

    public void requestData() {


        error_msg.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        slider.setVisibility(View.GONE);
        cpresenter.requestClassLists(getActivityContext());
    }

    @Override
    public void getClassListings(List<MClassTable> classListObjectList, List<String> classnames, ArrayList<SliderObject> CONTENT) {

        try {
            cf.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            classfilter.setVisibility(View.VISIBLE);
            // Cleared and refilled in place so the spinner adapter and the selection listener keep
            // seeing the same list objects.
            this.classListObjectList.clear();
            this.classListObjectList.addAll(classListObjectList);
            this.classnames.clear();
            this.classnames.addAll(classnames);
            arrayAdapter.notifyDataSetChanged();

            try {
                // Defaults to the first class. On an empty list get(0) throws, and the catch
                // leaves classid and sectionid at their previous values.
                classid = this.classListObjectList.get(0).getClassid();
                sectionid = this.classListObjectList.get(0).getSectionid().toString();
            } catch (Exception e) {

            }

            // Sets the listener again on every load, replacing the one set before.
            spinnerSelection();
        } finally {


            // Runs even when the try block throws, so the slider is always set up with CONTENT and
            // a new page fragment. The exception still propagates afterwards.
            slider.initialize(getActivityContext(), getContext(), CONTENT, new NewClassRoutineFragment());
            slider.startFrom(0);
            slider.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void errorClassListings(String e_msg) {
        // The error shows only when no classes are held. After a successful load, a later error
        // leaves the current screen as it is.
        if (classListObjectList.isEmpty()) {
            cf.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            slider.setVisibility(View.GONE);
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setError(e_msg);
            error_msg.setType("S");
        }

    }

    @OnClick(R.id.error_msg)
    public void error_msg() {
        requestData();
    }
}
