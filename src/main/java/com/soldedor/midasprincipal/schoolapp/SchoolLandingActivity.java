/*
 * Shows one child's landing screen: a header with the child's name, class and photo, and a row of
 * tabs whose set and order come from a JSON array of tab keys stored in preferences. filtermenu
 * turns each known key into a TeacherTabObject holding a title, an icon and a pos code, and
 * tabObjects keeps them in tab-index order. Every tab callback maps the tab's index through
 * tabObjects to that pos code and hands it to selectTab, which swaps the matching fragment into
 * fragment_box. selected_tab remembers the last pos code, so picking another child in ChildList
 * reloads the same section.
 */
package com.soldedor.midasprincipal.schoolapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.attendance.ParentAttendance;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.billing.parentbill.ParentBill;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.event.ParentSchoolCalendar;
import com.soldedor.midasprincipal.exam.SingleRoutineFragment;
import com.soldedor.midasprincipal.homework.SingleHomeworkFragment;
import com.soldedor.midasprincipal.marks.SingleMarksFargment;
import com.soldedor.midasprincipal.teacherapp.myschool.SchoolCodeObject;
import com.soldedor.midasprincipal.teacherlanding.classroutine.ClassRoutineFragment;
import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SchoolLandingActivity
        extends BaseActivity
        implements TabLayout.OnTabSelectedListener {


    /**
     * Location card, which onResume hides on every resume.
     */
    @BindView(R.id.cv_location)
    CardView cv_location;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.set_now)
    TextView set_now;
    @BindView(R.id.remind_later)
    TextView remind_later;

    @BindView(R.id.teacher_tabs)
    TabLayout tabs;


    @BindView(R.id.childimg)
    ImageView childimg;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.select_child)
    TextView select_child;
    @BindView(R.id.child_class)
    TextView child_class;
    @BindView(R.id.studentdetail)
    CardView studentdetail;
    /**
     * Request code for the ChildList screen; onActivityResult reacts only to this code.
     */
    public static final int CHILD_LIST = 5;
    /**
     * A tab index read from the resume_pos extra, not a pos code; it must be below the number of
     * tabs built, or getTabAt returns null in setupTabs.
     */
    int resume_pos = 0;
    List<TeacherTabObject> tabObjects = new ArrayList<>();
    public static boolean kyc_visible = true;
    String skip = null;
    /**
     * Pos code of the section last shown, as passed to selectTab, not a tab index.
     */
    int selected_tab = 0;
    /**
     * Opens ChildList for a result with OPT set to back; the answer comes back through
     * onActivityResult under CHILD_LIST.
     */
    @OnClick(R.id.studentdetail)
    public void studentdetail(){
        startActivityForResult(new Intent(SchoolLandingActivity.this, ChildList.class).putExtra("OPT", "back") , CHILD_LIST);
    }

    @Override
    public void activityCreated() {
        pageTitle("", null, false);

        // Registered before setupTabs adds tabs. setupTabs selects the starting tab as it is
        // added, so that selection also reaches onTabSelected before any custom view is
        // attached.
        tabs.addOnTabSelectedListener(this);
        setupTabs();
        // Header text comes from preferences; a missing key reads as an empty string, so the class
        // line then shows only the prefix.
        select_child.setText(getPref("childname"));
        child_class.setText("Class : " + getPref("childclassname"));
        Glide.with(getActivityContext())
                .load(getPref("childimage"))
                .apply(RequestOptions
                        .centerCropTransform()
                        .circleCrop()
                        .placeholder(R.drawable.default_user))
                .into(childimg);


        permissionChecker();

    }


    Call<JsonObject> call;

    public class OZResponse extends ResponseObject<SchoolCodeObject> {
    }

    public class FResponses extends ResponseObject<StudentDeatilObject> {
    }

    private void setupTabs() {
        // Defaults to the first tab when the extra is absent.
        resume_pos = getIntent().getIntExtra("resume_pos", 0);
        // The TOPFILTER preference must hold a JSON array of strings; each entry becomes at most
        // one tab, in array order.
        filtermenu(AppController.get(getActivityContext())
                .getGson()
                .fromJson(getPref(SharedValue.TOPFILTER)
                        , String[].class));

        for (int i = 0; i < tabObjects.size(); i++) {
            // Only the tab at resume_pos is added as selected, which fires onTabSelected at once,
            // while later tabs do not exist yet.
            tabs.addTab(tabs.newTab().setText(tabObjects.get(i).getTitle()), i == resume_pos);
        }

        // Custom views are attached in a second pass, after every tab exists, so getTabAt(i) finds
        // each one.
        for (int i = 0; i < tabObjects.size(); i++) {

            View tav = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, tabs, false);
            ImageView iv = (ImageView) tav.findViewById(R.id.tab);
            TextView te = (TextView) tav.findViewById(R.id.title);
            iv.setImageResource(tabObjects.get(i).getImage());
            te.setText(tabObjects.get(i).getTitle());

            tabs.getTabAt(i).setCustomView(tav);
        }

        // The selection made during addTab could not style this tab because it had no custom view
        // then, so its title is whitened here and its fragment is loaded again.
        TextView te = (TextView) tabs.getTabAt(resume_pos).getCustomView().findViewById(R.id.title);

        te.setTextColor(getResources().getColor(R.color.white));
        selectTab(tabObjects.get(resume_pos).getPos());

    }

    /**
     * Matching is case-insensitive through toLowerCase, unknown keys are skipped and a repeated
     * key adds a second tab. The third constructor argument is the pos code that selectTab
     * switches on; for example ["Homework", "Marks"] yields tab 0 with code 2 and tab 1 with code
     * 4, so tapping tab 1 loads SingleMarksFargment.
     */
    private void filtermenu(String[] tabmenu) {

        for (int i = 0; i < tabmenu.length; i++) {
            switch (tabmenu[i].toLowerCase()) {
                case "classroutine":
                    tabObjects.add(new TeacherTabObject(getResources()
                            .getString(R.string.class_routine), R.drawable.ic_class_routine, 0));
                    break;
                case "attendance":
                    tabObjects.add(new TeacherTabObject(getResources()
                            .getString(R.string.attendance), R.drawable.ic_attendance_teacher, 1));
                    break;
                case "homework":
                    tabObjects.add(new TeacherTabObject(getResources()
                            .getString(R.string.homework), R.drawable.ic_homework_monitor, 2));
                    break;

                case "events":
                    tabObjects.add(new TeacherTabObject(getResources()
                            .getString(R.string.school_calendar), R.drawable.ic_events, 5));
                    break;
                case "routine":
                    tabObjects.add(new TeacherTabObject(getResources()
                            .getString(R.string.exam_routine), R.drawable.ic_routine, 6));
                    break;
                case "marks":
                    tabObjects.add(new TeacherTabObject(getResources()
                            .getString(R.string.marks), R.drawable.ic_marksheet, 4));
                    break;
                case "bills":
                    tabObjects.add(new TeacherTabObject(getResources()
                            .getString(R.string.billing), R.drawable.ic_billing, 7));
                    break;

            }
        }


    }


    /**
     * Resets every tab to the plain look, then highlights the chosen one and loads the section
     * mapped from its index.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The try lets the selection fired from inside addTab, before all tabs and custom views
        // exist, skip the styling without stopping the selectTab call below.
        try {
            for (int i = 0; i < tabObjects.size(); i++) {

                tabs.getTabAt(i).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
                TextView tv = (TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
                tv.setTextColor(getResources().getColor(android.R.color.black));


            }


            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.title);
            ImageView iv = (ImageView) tab.getCustomView().findViewById(R.id.tab);
            iv.startAnimation(AnimationUtils.loadAnimation(getActivityContext(), R.anim.expand_in));
            tv.setTextColor(getResources().getColor(R.color.white));

        } catch (Exception e) {
        }


        // tab.getPosition() is an index into tabObjects, translated here to the pos code.
        selectTab(tabObjects.get(tab.getPosition()).getPos());
    }

    /**
     * Every call commits two transactions, a blank Fragment and then the section's fragment, each
     * added to the back stack. A pos code with no case, such as 3, leaves only the blank fragment
     * showing.
     */
    public void selectTab(int pos) {

        // Kept so onActivityResult can reload the same section after a child change.
        selected_tab = pos;

        replaceFragment(new Fragment());
        switch (pos) {
            case 0:

                replaceFragment(new ClassRoutineFragment());

                break;
            case 1:

                replaceFragment(new ParentAttendance());

                break;
            case 2:

                replaceFragment(new SingleHomeworkFragment());

                break;
            case 4:

                replaceFragment(new SingleMarksFargment());

                break;

            case 5:

                replaceFragment(new ParentSchoolCalendar());

                break;

            case 6:

                replaceFragment(new SingleRoutineFragment());

                break;
            case 7:

                replaceFragment(new ParentBill());

                break;
        }
    }

    /**
     * Returns only the tab being left to the plain look; onTabSelected then restyles all tabs as
     * well.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {


        tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.title);
        tv.setTextColor(getResources().getColor(R.color.black));




    }

    /**
     * Tapping the current tab again reruns the highlight and builds a fresh fragment for its
     * section.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        for (int i = 0; i < tabObjects.size(); i++) {

            tabs.getTabAt(i).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
            TextView tv = (TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title);
            tv.setTextColor(getResources().getColor(android.R.color.black));


        }

        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.title);
        ImageView iv = (ImageView) tab.getCustomView().findViewById(R.id.tab);
        iv.startAnimation(AnimationUtils.loadAnimation(getActivityContext(), R.anim.expand_in));
        tv.setTextColor(getResources().getColor(R.color.white));

        selectTab(tabObjects.get(tab.getPosition()).getPos());
    }


    /**
     * Replaces whatever sits in fragment_box and records the change on the back stack; commit
     * schedules the transaction rather than running it at once.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_box, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Logs EventName to Firebase Analytics with the teacher user name, mobile, id and gcm id from
     * preferences, each empty when unset.
     */
    @Override
    public void Analytics(String EventName) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();

        bundle.putString("UserName", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherLoginUser, ""));
        bundle.putString("Mobile_number", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherMobile, ""));
        bundle.putString("Midasid", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherMidasId, ""));
        bundle.putString("gcm_id", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherGcmId, ""));

        mFirebaseAnalytics.logEvent(EventName, bundle);
    }

    /**
     * Chooses the header label from the isparent flag: Parent when set, Student otherwise.
     */
    private String setTextForHeader() {
        if (getisPref("isparent")) {
            return "Parent";
        } else {
            return "Student";
        }
    }

    @OnClick(R.id.img_nav)
    public void goBack() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_slanding;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * Starts the intent and reports false instead of throwing when no activity can handle it.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Finishes without calling super, so Back closes the screen rather than popping the fragments
     * selectTab put on the back stack.
     */
    @Override
    public void onBackPressed() {
        SchoolLandingActivity.this.finish();
    }

    /**
     * An empty string is the default for a missing key, and callers print it directly.
     */
    @Override
    public String getPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(this, key, "");
    }

    @Override
    public void setPref(String key, String value) {
        SharedPreferencesHelper.setSharedPreferences(this, key, value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cv_location.setVisibility(View.GONE);
        // onActivityResult runs before onResume when ChildList returns, so these preference values
        // replace the header text it set from the result extras.
        select_child.setText(getPref("childname"));
        child_class.setText("Class : " + getPref("childclassname"));
        Glide.with(getActivityContext())
                .load(getPref("childimage"))
                .apply(RequestOptions
                        .centerCropTransform()
                        .circleCrop()
                        .placeholder(R.drawable.default_user))
                .into(childimg);
    }

    private void permissionChecker() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CHILD_LIST is handled; the child, class and image extras
        // fill the header.
        if (resultCode == RESULT_OK && requestCode == CHILD_LIST) {
            select_child.setText(data.getStringExtra("child"));
            child_class.setText("Class : " + data.getStringExtra("class"));
            Glide.with(getActivityContext())
                    .load(data.getStringExtra("image"))
                    .apply(RequestOptions
                            .centerCropTransform()
                            .circleCrop()
                            .placeholder(R.drawable.default_user))
                    .into(childimg);
            // selected_tab already holds a pos code, so it goes straight to selectTab, reloading
            // the current section for the newly chosen child.
            selectTab(selected_tab);


        }
    }
}
