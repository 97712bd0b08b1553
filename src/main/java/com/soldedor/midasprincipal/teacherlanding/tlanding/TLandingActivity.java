/*
 * Teacher home screen that builds a row of icon tabs from a JSON array of feature keys stored
 * under SharedValue.TOPFILTER and swaps the matching fragment into fragment_box when a tab is
 * chosen. filtermenu turns keys into TeacherTabObjects, each with a title, an icon and a numeric
 * code; tab positions index that list, while selectTab switches on the code. When launched from
 * the school dashboard, the intent's date extras are passed as arguments to each fragment it
 * shows. It also starts the Sinch client once the service connects and refreshes the school name
 * and address on every resume.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SinchService;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.VideoBaseActivity;
import com.soldedor.midasprincipal.communicationfragment.CommunicationFragment;
import com.soldedor.midasprincipal.teacherlanding.classroutine.ClassRoutineFragment;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingFragment;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.AttendanceTlandingFragment;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.EnglishEventFragment;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.EventsFragment;
import com.soldedor.midasprincipal.teacherlanding.marksheetlanding.MarksheetsFragment;
import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingFragment;
import com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes.Classnotes;
import com.soldedor.midasprincipal.teacherlanding.troutine.RoutineTFragment;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;
import com.sinch.android.rtc.SinchError;

import java.util.ArrayList;
import java.util.List;

public class TLandingActivity extends VideoBaseActivity implements TabLayout.OnTabSelectedListener, SinchService.StartFailedListener {

    @BindView(R.id.teacher_tabs)
    TabLayout tabs;
    @BindView(R.id.fragment_box)
    RelativeLayout fragment_box;

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.img_school_logo)
    ImageView school_logo;

    /**
     * Index of the tab to show first, from the "resume_pos" extra; it counts tabs in the filtered
     * list, not fragment codes, and must be below the tab count.
     */
    int resume_pos=0;
    /**
     * Filled once by filtermenu; its order equals the tab order, which is why tab.getPosition()
     * can index it.
     */
    List<TeacherTabObject> teacherTabObjects = new ArrayList<>();
    /**
     * Forwarded to fragments only when from_schooldashboard is true.
     */
    String startdate,duration,datetype;
    boolean from_schooldashboard = false;


    @OnClick(R.id.exit)
    public void end() {
        finish();
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null,true);
        setPref("selectedlanguage", SplashActivity.sl);
        // The listener is registered before any tab exists, so adding the first tab in setupTabs
        // already fires onTabSelected for position 0 and loads that tab's fragment.
        tabs.addOnTabSelectedListener(this);
        L.d(getPref(SharedValue.TOPFILTER));
        setupTabs();
    }

    @Override
    protected void onServiceConnected() {
        // Registers for start callbacks on every connection but starts the client with the stored
        // userId only if it is not already running, so a reconnect does not start it twice.
        getSinchServiceInterface().setStartListener(this);
        if (!getSinchServiceInterface().isStarted()) {
            getSinchServiceInterface().startClient(getPref("userId"));
        }
    }

    private void setupTabs() {

        try {
            // A missing extra makes getStringExtra return null and equals throw; the catch leaves
            // the flag false and skips the three date reads, which replaceFragment ignores in that
            // case anyway.
            if (getIntent().getStringExtra("from_schooldashboard").equals("true")){
                from_schooldashboard = true;

            }
            startdate = getIntent().getStringExtra("startdate");
            duration = getIntent().getStringExtra("duration");
            datetype = getIntent().getStringExtra("datetype");


        }catch (Exception e){
            from_schooldashboard = false;
        }
        resume_pos = getIntent().getIntExtra("resume_pos",0);
        // The preference must hold a JSON array of strings, e.g. ["attendance","marks"], which
        // yields two tabs.
        final String items[] = AppController.get(getActivityContext()).getGson().fromJson(getPref(SharedValue.TOPFILTER), String[].class);
        filtermenu(items);
        // Tabs get plain text first so each exists before the second loop attaches the custom_tab
        // icon view.
        for (int i = 0; i < teacherTabObjects.size(); i++) {
            tabs.addTab(tabs.newTab().setText(teacherTabObjects.get(i).getTitle()));

        }
        for (int i = 0; i < teacherTabObjects.size(); i++) {

            final View tab = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, tabs, false);
            final ImageView i_tab = (ImageView) tab.findViewById(R.id.tab);
            final TextView t_title = (TextView) tab.findViewById(R.id.title);
            i_tab.setImageResource(teacherTabObjects.get(i).getImage());
            t_title.setText(teacherTabObjects.get(i).getTitle());
            tabs.getTabAt(i).setCustomView(tab);

        }
        // Highlights the resumed tab by hand with the same badge and white text that onTabSelected
        // uses. Example: with keys ["attendance","marks"], tabs 0 and 1 carry codes 1 and 4;
        // resume_pos 1 paints tab 1 and the check below calls selectTab(4), loading
        // MarksheetsFragment.
        tabs.getTabAt(resume_pos).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
        ((TextView) tabs.getTabAt(resume_pos).getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.white));

        // The first tab was selected automatically as it was added, so its fragment is already
        // loaded; only a different resume position needs an explicit load, done by code rather
        // than by selecting the tab.
        if (resume_pos != tabs.getSelectedTabPosition()) {
            selectTab(teacherTabObjects.get(resume_pos).getPos());
        }

    }

    private void filtermenu(String items[]) {

        // Keys match case-insensitively, unknown keys are skipped and tab order follows the array;
        // a repeated key adds a second tab with the same code.
        for (int i = 0; i < items.length; i++) {
            switch (items[i].toLowerCase()) {
                case "marks":
                    teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.marks), R.drawable.ic_marksheet, 4));
                    break;
                case "attendance":
                    teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.attendance), R.drawable.ic_attendance_teacher, 1));
                    break;
                case "classroutine":
                    teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.class_routine), R.drawable.ic_class_routine, 0));
                    break;
                case "routine":
                    teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.exam_routine), R.drawable.ic_routine, 6));
                    break;
                case "homework":
                    teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.homework), R.drawable.ic_homework_monitor, 2));
                    break;
                case "events":
                    teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.school_calendar), R.drawable.ic_events, 5));
                    break;

                case "bills":
                    // The revenue tab appears only when TeacherIsManagement equals "y" ignoring
                    // case; otherwise the key adds nothing.
                    if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")){
                        teacherTabObjects.add(new TeacherTabObject(getResources().getString(R.string.revenue), R.drawable.ic_billing, 8));
                    }


                    break;
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // When the first tab is selected during setupTabs, no tab has its custom view yet, so
        // getCustomView returns null; the empty catch skips the repaint and the fragment below
        // still loads.
        try {
            // Every tab is reset to the white circle and black text before the chosen one gets the
            // badge and white text.
            for (int i = 0; i < teacherTabObjects.size(); i++) {
                tabs.getTabAt(i).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
                ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(android.R.color.black));

            }
            tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
            ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.white));
        }catch (Exception e){

        }


        Log.d("TAGGS", "onTabSelected: " + teacherTabObjects.get(tab.getPosition()).getPos());
        selectTab(teacherTabObjects.get(tab.getPosition()).getPos());

    }

    /**
     * Maps a tab code to a new fragment instance; a code with no case does nothing. Code 5 picks
     * EventsFragment when SplashActivity.sl is "np" and EnglishEventFragment otherwise.
     */
    public void selectTab(int pos) {
        switch (pos) {
            case 0:
                replaceFragment(new ClassRoutineFragment());

                break;
            case 1:

                replaceFragment(new AttendanceTlandingFragment());
                break;

            case 4:

                replaceFragment(new MarksheetsFragment());
                break;

            case 6:

                replaceFragment(new RoutineTFragment());
                break;
            case 2:

                replaceFragment(new HomeworkLandingFragment());
                break;

            case 8:

                replaceFragment(new TBillingFragment());
                break;
            case 5:


                if (SplashActivity.sl.equals("np")){
                    replaceFragment(new EventsFragment());
                }else {
                    replaceFragment(new EnglishEventFragment());
                }

                break;
            case 7:

                replaceFragment(new Classnotes());
                break;
            case 11:

                replaceFragment(new CommunicationFragment());

                break;

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // TabLayout reports the old tab as unselected before reporting the new one as selected,
        // and onTabSelected repaints every tab, so its colours are the ones that remain.
        tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
        ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {


        for (int i = 0; i < teacherTabObjects.size(); i++) {
            tabs.getTabAt(i).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.white_circle);
            ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(android.R.color.black));

        }
        tab.getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
        ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.white));
        // Reselecting builds the tab's fragment anew, so its content is loaded again.
        selectTab(teacherTabObjects.get(tab.getPosition()).getPos());
    }

    public void replaceFragment(Fragment newFragment) {
        // Arguments are set only for dashboard launches; otherwise fragments get none.
        if (from_schooldashboard) {
            Bundle bundle = new Bundle();
            bundle.putString("from_schooldashboard", "true");
            bundle.putString("startdate", startdate);
            bundle.putString("duration", duration);
            bundle.putString("datetype", datetype);


            newFragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_box, newFragment);
        // Every tab switch pushes an entry. Back never pops them: BaseActivity.onBackPressed leaves
        // the screen at once.
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Returns false instead of throwing when no installed activity can handle the intent.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so preference changes made elsewhere show on return. Language "np"
        // reads organizationnamenep and addressnep; any other reads TeacherOrgName and
        // Schoolcode_orglocation.
        if (SplashActivity.sl.equals("np")){
            school.setText(getPref(SharedValue.organizationnamenep));
            address.setText(getPref(SharedValue.addressnep));
        }else {
            school.setText(getPref(SharedValue.TeacherOrgName));
            address.setText(getPref("Schoolcode_orglocation"));
        }
    }


    @Override
    public void onStartFailed(SinchError error) {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_tlanding;
    }
}
