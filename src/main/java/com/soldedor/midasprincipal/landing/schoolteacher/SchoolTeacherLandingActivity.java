/*
 * Teacher home screen: a grid of badge buttons leading to class subjects, calendar, exam routine,
 * attendance, homework, marks, messaging, student-teacher and profile screens. Every press goes
 * through onTouch: ACTION_DOWN sets a pressed color or icon, and ACTION_UP restores it and
 * navigates. Navigation reads shared preferences: a missing teacher user id leads to login, and a
 * missing class, subject or exam id leads first to the matching selection screen. onResume reloads
 * badge counts from stored counters, so they refresh each time the screen returns to the front.
 */
package com.soldedor.midasprincipal.landing.schoolteacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.profile.ProfileActivity;
import com.soldedor.midasprincipal.teacherapp.attendance.AttendanceActivity;
import com.soldedor.midasprincipal.teacherapp.calander.TeacherCalendarActivity;
import com.soldedor.midasprincipal.teacherapp.classSearch.ClassSearchActivity;
import com.soldedor.midasprincipal.teacherapp.classSubject.ClassSubjectActivity;
import com.soldedor.midasprincipal.teacherapp.examRoutine.ExamRoutineActivity;
import com.soldedor.midasprincipal.teacherapp.examRoutine.searchterminal.SearchTerminalActivity;
import com.soldedor.midasprincipal.teacherapp.homework.HomeworkActivity;
import com.soldedor.midasprincipal.teacherapp.marks.MarksActivity;
import com.soldedor.midasprincipal.teacherapp.messenger.MessagnerActivity;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherActivity;
import com.soldedor.midasprincipal.teacherapp.subjectsearch.SubjectSearchActivity;
import com.soldedor.midasprincipal.util.BadgeView;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;

import retrofit2.Call;

/**
 * Listens to raw touches instead of clicks so that press and release can be styled separately.
 */
public class SchoolTeacherLandingActivity extends BaseActivity implements View.OnTouchListener {

    @Override
    public void activityCreated() {
        pageTitle("School Activities", null, true);
        hideappbar();
        hideshadow();
        initialize();
        // getStringExtra returns null when "gotoschool" is absent, and equals then throws; the
        // catch ignores that, so the flag is written only when the extra equals "myschool".
        try {
            if (getIntent().getStringExtra("gotoschool").equals("myschool")) {
                SharedPreferencesHelper.setSharedPreferences(this, SharedValue.TeacherSchoolProfile, "Y");
            }
        } catch (Exception e) {

        }
    }

    BadgeView
            school_calendar,
            mark_btn,
            attendance_btn,
            exam_routine,
            class_sub,
            homework_btn,
            queries,
            student_teacher;

    @Override
    public int myLayout() {
        return R.layout.activity_school_teacher_landing;
    }

    private void initialize() {
        // Clears the stored app section on each creation, before any button sets it.
        setpage("");
        notificationContainer = (RelativeLayout) findViewById(R.id.notificationContainer);
        nbadge = (TextView) findViewById(R.id.nbadge);
        class_sub = (BadgeView) findViewById(R.id.class_sub);
        student_teacher = (BadgeView) findViewById(R.id.student_teacher);
        school_calendar = (BadgeView) findViewById(R.id.school_calendar);
        exam_routine = (BadgeView) findViewById(R.id.exam_routine);
        attendance_btn = (BadgeView) findViewById(R.id.attendance_btn);
        homework_btn = (BadgeView) findViewById(R.id.homework_btn);
        mark_btn = (BadgeView) findViewById(R.id.mark_btn);
        queries = (BadgeView) findViewById(R.id.queries);
        TextView profile_btn = (TextView) findViewById(R.id.profile_btn);


        // Gives class_sub the same white styling that onTouch applies on release.
        class_sub.reactonpress(Color.WHITE);

        class_sub.setOnTouchListener(this);
        student_teacher.setOnTouchListener(this);
        school_calendar.setOnTouchListener(this);
        exam_routine.setOnTouchListener(this);
        attendance_btn.setOnTouchListener(this);
        homework_btn.setOnTouchListener(this);
        mark_btn.setOnTouchListener(this);
        queries.setOnTouchListener(this);
        notificationContainer.setOnTouchListener(this);
        profile_btn.setOnTouchListener(this);
    }


    /**
     * Tints the view's text and each non-null compound drawable; SRC_IN keeps a drawable's shape
     * but replaces its colors with clr.
     */
    private void reactonpress(int id, int clr) {
        ((TextView) findViewById(id)).setTextColor(clr);
        for (
                Drawable drawable : ((TextView) findViewById(id)).

                getCompoundDrawables()

                )
        {
            if (drawable != null) {
                drawable.setColorFilter(clr, PorterDuff.Mode.SRC_IN);
            }
        }
    }


    /***
     *
     * working with notifications and others.
     */
    TextView nbadge;
    RelativeLayout notificationContainer;

    @Override
    protected void onResume() {
        super.onResume();
        // Counters are stored as strings and default to "0" when missing; a non-numeric stored
        // value makes parseInt throw.
        int messageCount = Integer.parseInt(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherMessageCount, "0"));
        int eventCount = Integer.parseInt(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherEventCount, "0"));
        int routineCount = Integer.parseInt(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherRoutineCount, "0"));
        int offerCount = Integer.parseInt(SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherOfferCount, "0"));

        queries.setCount(messageCount);
        school_calendar.setCount(eventCount);
        exam_routine.setCount(routineCount);
        setNotificationCount(offerCount);

    }

    /**
     * Zero or a negative count hides the badge; a count of 3 shows "3".
     */
    public void setNotificationCount(int num) {
        if (num < 1) {
            nbadge.setVisibility(View.GONE);
        } else {
            nbadge.setVisibility(View.VISIBLE);
            nbadge.setText(num + "");
        }
    }






    /*AVOID DIRECT CHANGING IN SHARED PREFERENCES
    Change the profile selection through this method only
    * */
    public void setpageProfile(String page) {
        SharedPreferencesHelper.setSharedPreferences(this, SharedValue.TeacherProfileSelection, page);
    }


    /**
     * The login check comes first; with a user but no class, the class search screen opens with
     * extras naming attendance as the target.
     */
    private void navigateToAttendance() {
        if (SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, "").
                equals("")) {
            startActivity(new Intent(this, ReturnActivity.getLogin(getActivityContext())));
        } else {
            if (SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherClassId, "").equals("")) {
                startActivity(new Intent(getApplicationContext(), ClassSearchActivity.class)
                        .putExtra("to", "attendance")
                        .putExtra("activityresult", "toattendance"));
            } else {
                startActivity(new Intent(getApplicationContext(), AttendanceActivity.class));
            }
        }
    }

    /**
     * Checks user, then class, then subject; the first value that is missing decides which screen
     * opens.
     */
    private void navigateToHomework() {
        if (SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, "").
                equals("")) {
            startActivity(new Intent(this, ReturnActivity.getLogin(getActivityContext())));
        } else {
            if (SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherClassId, "").equals("")) {
                startActivity(new Intent(getApplicationContext(), ClassSearchActivity.class)
                        .putExtra("to", "homework")
                        .putExtra("activityresult", ""));
            } else if (SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherSubjectId, "").equals("")) {
                startActivity(new Intent(getApplicationContext(), SubjectSearchActivity.class)
                        .putExtra("to", "homework")
                        .putExtra("activityresult", ""));
            } else {
                startActivity(new Intent(getApplicationContext(), HomeworkActivity.class));
            }
        }
    }

    private void navigateToQueries() {
        if (SharedPreferencesHelper.getSharedPreferences(getApplicationContext(), SharedValue.TeacherUserId, "").equals("")) {
            startActivity(new Intent(this, ReturnActivity.getLogin(getActivityContext())));
        } else {
            startActivity(new Intent(getApplicationContext(),
                    MessagnerActivity.class)
                    .putExtra("from", "home"));
        }
    }

    /**
     * Same chain through getPref, plus the exam id. Example: user and class set but no subject, so
     * SubjectSearchActivity opens with "to" set to "marks".
     */
    private void navigateToMarks() {
        if (getPref(SharedValue.TeacherUserId).equals("")) {
            startActivity(new Intent(this, ReturnActivity.getLogin(getActivityContext())));
        } else if (getPref(SharedValue.TeacherClassId).equals("")) {
            startActivity(new Intent(getApplicationContext(), ClassSearchActivity.class)
                    .putExtra("to", "marks")
                    .putExtra("activityresult", ""));
        } else if (getPref(SharedValue.TeacherSubjectId).equals("")) {
            startActivity(new Intent(getApplicationContext(), SubjectSearchActivity.class)
                    .putExtra("to", "marks")
                    .putExtra("activityresult", ""));
        } else if (getPref(SharedValue.TeacherExamId).equals("")) {
            startActivity(new Intent(getApplicationContext(), SearchTerminalActivity.class)
                    .putExtra("from", "marks"));
        } else {
            startActivity(new Intent(getApplicationContext(), MarksActivity.class));
        }
    }


    /**
     * Stores the selected section; onTouch writes "0", "1" and "2" for class subjects, calendar
     * and exam routine.
     */
    public void setpage(String page) {
        SharedPreferencesHelper.setSharedPreferences(this, SharedValue.TeacherAppSlection, page);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, and the super call still runs.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Release: restores the normal look and navigates.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {

                case R.id.notificationContainer:
                    // Resets the tutoring_btn text view to white, undoing the gray set on press.
                    reactonpress(R.id.tutoring_btn, Color.WHITE);
                    startActivity(new Intent(SchoolTeacherLandingActivity.this, NotificationActivity.class));
                    break;


                case R.id.class_sub:
                    class_sub.reactonpress(Color.WHITE);
                    setpage("0");
                    startActivity(new Intent(getApplicationContext(), ClassSubjectActivity.class));
                    break;


                case R.id.school_calendar:
                    school_calendar.reactonpress(Color.WHITE);
                    setpage("1");
                    startActivity(new Intent(getApplicationContext(), TeacherCalendarActivity.class));
                    break;


                case R.id.exam_routine:
                    exam_routine.reactonpress(Color.WHITE);
                    setpage("2");
                    // With no stored exam id, the term search opens first with "from" set to
                    // "landing".
                    if (getPref(SharedValue.TeacherExamId).equals("")) {
                        startActivity(new Intent(getApplicationContext(), SearchTerminalActivity.class).putExtra("from", "landing"));
                    } else {
                        startActivity(new Intent(SchoolTeacherLandingActivity.this, ExamRoutineActivity.class));
                    }
                    break;


                case R.id.attendance_btn:
                    // Attendance, homework and marks restore their normal icon here and route
                    // through the navigate methods, which check preferences.
                    attendance_btn.reactonpress(Color.BLACK);
                    attendance_btn.setIcon(getResources().getDrawable(R.drawable.attendance));
                    navigateToAttendance();
                    break;

                case R.id.homework_btn:
                    homework_btn.reactonpress(Color.BLACK);
                    homework_btn.setIcon(getResources().getDrawable(R.drawable.homework));
                    navigateToHomework();
                    break;

                case R.id.mark_btn:
                    mark_btn.reactonpress(Color.BLACK);
                    mark_btn.setIcon(getResources().getDrawable(R.drawable.marks));
                    navigateToMarks();
                    break;

                case R.id.queries:
                    // Only the icon is restored for queries; no color call is made.
                    queries.setIcon(getResources().getDrawable(R.drawable.queries));
                    navigateToQueries();
                    break;


                case R.id.student_teacher:
                    student_teacher.reactonpress(Color.WHITE);
                    startActivity(new Intent(getApplicationContext(), StudentTeacherActivity.class));
                    break;

                case R.id.profile_btn:
                    reactonpress(R.id.profile_btn, Color.WHITE);
                    startActivity(new Intent(SchoolTeacherLandingActivity.this, ProfileActivity.class));
                    break;


            }
        }


        // Press: visual feedback only, no navigation.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.notificationContainer:
                    reactonpress(R.id.tutoring_btn, Color.GRAY);
                    break;

                case R.id.class_sub:
                    class_sub.reactonpress(getResources().getColor(R.color.colorPrimaryDark));
                    break;

                case R.id.school_calendar:
                    school_calendar.reactonpress(getResources().getColor(R.color.colorPrimaryDark));
                    break;


                case R.id.exam_routine:
                    exam_routine.reactonpress(getResources().getColor(R.color.colorPrimaryDark));
                    break;


                case R.id.attendance_btn:
                    attendance_btn.setIcon(getResources().getDrawable(R.drawable.attendance_selected));
                    break;

                case R.id.homework_btn:
                    homework_btn.setIcon(getResources().getDrawable(R.drawable.homework_selected));
                    break;

                case R.id.mark_btn:
                    mark_btn.setIcon(getResources().getDrawable(R.drawable.marks_selected));
                    break;

                case R.id.queries:
                    queries.setIcon(getResources().getDrawable(R.drawable.queries_selected));
                    break;


                case R.id.student_teacher:
                    student_teacher.reactonpress(getResources().getColor(R.color.colorPrimaryDark));
                    break;

                case R.id.profile_btn:
                    reactonpress(R.id.profile_btn, Color.GRAY);
                    break;
            }

        }

        // Returning true consumes each event, which keeps the later events of the gesture,
        // including ACTION_UP, coming to this listener.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    Call<JsonObject> call;

    @Override
    public String getPref(String key) {
        // The empty-string default lets every caller test for an unset value with equals("").
        return SharedPreferencesHelper.getSharedPreferences(this, key, "");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
