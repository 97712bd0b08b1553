/*
 * Runs the teacher's home screen: a grid of badge tiles plus notification and profile entries, all
 * driven by one touch listener. On ACTION_DOWN a tile gets its pressed tint or icon. On ACTION_UP
 * the tile's look is restored, a page index may be recorded, and the matching screen starts.
 * Shared preferences hold the state that drives routing: the teacher user id, the selected class,
 * subject and exam ids, and the badge counts that onResume reads back. The navigation helpers send
 * the user to login when no user id is stored, and to a picker screen for the first missing
 * selection.
 */
package com.soldedor.midasprincipal.teacherapp;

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

public class TeacherLandingActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Notification counter text, hidden when the count is below one.
     */
    TextView nbadge;
    RelativeLayout notificationContainer;
    /**
     * Tiles set up in initialize. onResume fills the counts on queries, school_calendar and
     * exam_routine.
     */
    BadgeView class_sub,student_teacher,school_calendar,exam_routine,attendance_btn,homework_btn,mark_btn,queries;
    Call<JsonObject> call;
    /**
     * The "gotoschool" extra is optional. When it is absent, getStringExtra returns null, and the
     * NullPointerException from equals is caught, so the profile flag is written only when the
     * extra equals "myschool".
     */
    @Override
    public void activityCreated() {
        pageTitle("School Activities" , null , true);
        hideshadow();
        initialize();
        try {
            if (getIntent().getStringExtra("gotoschool").equals("myschool")) {
                SharedPreferencesHelper.setSharedPreferences(TeacherLandingActivity.this,SharedValue.TeacherSchoolProfile,"Y");
            }
        }catch (Exception ex){

        }
    }

    /**
     * Clears the stored page selection, then looks up every tile and entry view and routes all
     * their touches to onTouch. The views must exist in teacher_activity_landing, or the casts and
     * listener calls fail.
     */
    private void initialize(){
        setpage("");
        notificationContainer=(RelativeLayout)findViewById(R.id.notificationContainer);
        nbadge =  (TextView) findViewById(R.id.nbadge);
        class_sub = (BadgeView) findViewById(R.id.class_sub);
        student_teacher = (BadgeView) findViewById(R.id.student_teacher);
        school_calendar = (BadgeView) findViewById(R.id.school_calendar);
        exam_routine = (BadgeView) findViewById(R.id.exam_routine);
        attendance_btn = (BadgeView) findViewById(R.id.attendance_btn);
        homework_btn = (BadgeView) findViewById(R.id.homework_btn);
        mark_btn = (BadgeView) findViewById(R.id.mark_btn);
        queries = (BadgeView) findViewById(R.id.queries);
        TextView profile_btn=(TextView)findViewById(R.id.profile_btn);

        // Gives class_sub the same white tint it gets back on release.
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
     * Tints the view's text and each non-null compound drawable. SRC_IN replaces the drawable's
     * colours with the given colour but keeps its transparency, so icon shapes stay intact.
     */
    private void reactonpress(int nav,int color){
        TextView i=(TextView) findViewById(nav);
        i.setTextColor(color);
        Drawable[] drawables=i.getCompoundDrawables();
        for(int k=0;k<drawables.length;k++){if (drawables[k] != null) drawables[k].setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Counts are reread on every resume, so badges reflect changes made on other screens. Each
     * value defaults to "0" when missing, and each stored value must parse as a decimal integer.
     * The routine count feeds exam_routine, and the offer count feeds the notification badge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int message = Integer.parseInt(SharedPreferencesHelper.getSharedPreferences(getApplicationContext() , SharedValue.TeacherMessageCount ,"0"));
        int event = Integer.parseInt(SharedPreferencesHelper.getSharedPreferences(getApplicationContext() , SharedValue.TeacherEventCount ,"0"));
        int calendar = Integer.parseInt(SharedPreferencesHelper.getSharedPreferences(getApplicationContext() , SharedValue.TeacherRoutineCount , "0"));
        int notification = Integer.parseInt(SharedPreferencesHelper.getSharedPreferences(getApplicationContext() , SharedValue.TeacherOfferCount ,"0"));
        queries.setCount(message);
        school_calendar.setCount(event);
        exam_routine.setCount(calendar);

        setNotificationCount(notification);
    }

    /**
     * For example, 0 or -2 hide the badge, while 5 shows "5".
     */
    public void setNotificationCount(int count){
        if(count <1){
            nbadge.setVisibility(View.GONE);
        }
        else{
            nbadge.setVisibility(View.VISIBLE);
            nbadge.setText(count+"");
        }

    }


    /**
     * Stores the given string as the teacher's profile selection.
     */
    public void setpageProfile(String pr){
        SharedPreferencesHelper.setSharedPreferences(this,SharedValue.TeacherProfileSelection,pr);
    }

    /**
     * Routes to login if no teacher user id is stored. Otherwise, without a stored class id it
     * opens the class picker with "to" set to "attendance" and "activityresult" set to
     * "toattendance". With a class id it goes straight to attendance.
     */
    private void navigateToAttendance() {
        if(!SharedPreferencesHelper.getSharedPreferences(getApplicationContext() , SharedValue.TeacherUserId ,"").equals("")) {
            if(SharedPreferencesHelper.getSharedPreferences(TeacherLandingActivity.this, SharedValue.TeacherClassId, "").equals("")) {
                Intent i = new Intent(getApplicationContext(), ClassSearchActivity.class).putExtra("to", "attendance").putExtra("activityresult", "toattendance");
                startActivity(i);
            }else{
                Intent i = new Intent(getApplicationContext(), AttendanceActivity.class);
                startActivity(i);
            }
        }else{
            startActivity(new Intent(TeacherLandingActivity.this, ReturnActivity.getLogin(this)));
        }
    }

    /**
     * The checks run in a fixed order: user id, then class id, then subject id. A class must be
     * picked before the subject picker is offered, and HomeworkActivity opens only when both are
     * stored.
     */
    private void navigateToHomework() {
        if(!SharedPreferencesHelper.getSharedPreferences(getApplicationContext() , SharedValue.TeacherUserId ,"").equals("")){
            if(SharedPreferencesHelper.getSharedPreferences(TeacherLandingActivity.this,SharedValue.TeacherClassId,"").equals("")){
                Intent i=new Intent(getApplicationContext(), ClassSearchActivity.class).putExtra("to","homework").putExtra("activityresult","");
                startActivity(i);
            }else if(SharedPreferencesHelper.getSharedPreferences(TeacherLandingActivity.this,SharedValue.TeacherSubjectId,"").equals("")){
                Intent i=new Intent(getApplicationContext(), SubjectSearchActivity.class).putExtra("to","homework").putExtra("activityresult","");
                startActivity(i);
            }else{
                Intent i=new Intent(getApplicationContext(), HomeworkActivity.class);
                startActivity(i);
            }

        }else{

            startActivity(new Intent(TeacherLandingActivity.this, ReturnActivity.getLogin(this)));
        }


    }
    /**
     * Queries need only a logged-in teacher, and the messenger is told it was opened from "home".
     */
    private void navigateToQueries() {
        if(!SharedPreferencesHelper.getSharedPreferences(getApplicationContext() , SharedValue.TeacherUserId ,"").equals("")) {
            Intent i  = new Intent(getApplicationContext() , MessagnerActivity.class).putExtra("from" , "home");
            startActivity(i);
        } else {
            startActivity(new Intent(TeacherLandingActivity.this, ReturnActivity.getLogin(this)));
        }
    }


    /**
     * The first empty preference, checked in the order user, class, subject, exam, decides the
     * target. For example, with user and class set but no subject, the subject picker opens with
     * "to" set to "marks". MarksActivity opens only when all four are stored.
     */
    private void navigateToMarks(){
        if(getPref(SharedValue.TeacherUserId).equals("")){

            startActivity(new Intent(TeacherLandingActivity.this, ReturnActivity.getLogin(this)));

        }else if(getPref(SharedValue.TeacherClassId).equals("")){

            Intent i = new Intent(getApplicationContext() , ClassSearchActivity.class).putExtra("to" , "marks").putExtra("activityresult","");
            startActivity(i);

        }
        else if(getPref(SharedValue.TeacherSubjectId).equals("")){
            Intent i = new Intent(getApplicationContext() , SubjectSearchActivity.class).putExtra("to" , "marks").putExtra("activityresult","");
            startActivity(i);

        }
        else if(getPref(SharedValue.TeacherExamId).equals("")){
            Intent i = new Intent(getApplicationContext(), SearchTerminalActivity.class).putExtra("from", "marks");
            startActivity(i);


        }
        else{
            Intent i= new Intent(getApplicationContext(), MarksActivity.class);
            startActivity(i);
        }
    }

    /**
     * The tiles record "0" for class and subject, "1" for the calendar and "2" for the exam
     * routine. initialize resets the value to "".
     */
    public void setpage(String page){
        SharedPreferencesHelper.setSharedPreferences(TeacherLandingActivity.this,SharedValue.TeacherAppSlection,page);
    }
    /**
     * The Up button finishes this screen, and the call still falls through to the base handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int myLayout() {
        return R.layout.teacher_activity_landing;
    }

    /**
     * All events are consumed by returning true, so the views' own click handling never runs and
     * every action happens here. Only ACTION_UP and ACTION_DOWN are acted on.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        int action = motionEvent.getAction();
        if(action == MotionEvent.ACTION_UP) {


            switch (view.getId()){
                case R.id.class_sub:
                    class_sub.reactonpress(Color.WHITE);
                   // Records the page index before starting the target screen.
                   setpage("0");
                    Intent i = new Intent(getApplicationContext(), ClassSubjectActivity.class);
                    startActivity(i);
                    break;
                case R.id.student_teacher:
                    student_teacher.reactonpress(Color.WHITE);
                    Intent j = new Intent(getApplicationContext(), StudentTeacherActivity.class);
                    startActivity(j);
                    break ;
                case R.id.school_calendar:
                    school_calendar.reactonpress(Color.WHITE);
                    setpage("1");
                    Intent h = new Intent(getApplicationContext(), TeacherCalendarActivity.class);
                    startActivity(h);
                    break;
                case R.id.exam_routine:
                    exam_routine.reactonpress(Color.WHITE);
                    setpage("2");
                    // With no stored exam id, the terminal picker opens first with "from" set to
                    // "landing". Otherwise the exam routine opens directly.
                    if(getPref(SharedValue.TeacherExamId).equals("")){
                        Intent ter = new Intent(getApplicationContext(), SearchTerminalActivity.class).putExtra("from", "landing");
                        startActivity(ter);

                    }else
                    startActivity(new Intent(this,ExamRoutineActivity.class));
                    break;
                case R.id.queries:
                    // Puts back the normal icon that ACTION_DOWN swapped for the selected one,
                    // then navigates.
                    queries.setIcon(getResources().getDrawable(R.drawable.queries));
                    navigateToQueries();
                    break;
                case R.id.attendance_btn:
                    // These three tiles are tinted black on release, while the other tiles use
                    // white.
                    attendance_btn.reactonpress(Color.BLACK);
                    attendance_btn.setIcon(getResources().getDrawable(R.drawable.attendance));
                    navigateToAttendance();
                    break;
                case R.id.homework_btn:
                    homework_btn.reactonpress(Color.BLACK );
                    homework_btn.setIcon(getResources().getDrawable(R.drawable.homework));
                    navigateToHomework();
                    break;
                case R.id.mark_btn:
                    mark_btn.reactonpress(Color.BLACK);
                    mark_btn.setIcon(getResources().getDrawable(R.drawable.marks));
                    navigateToMarks();
                    break;
                case R.id.notificationContainer:
                    // Pressing the notification container tints the view with id tutoring_btn, not
                    // the container itself.
                    reactonpress(R.id.tutoring_btn, Color.WHITE);
                    startActivity(new Intent(TeacherLandingActivity.this, NotificationActivity.class));
                    break;
                case R.id.profile_btn:
                    reactonpress(R.id.profile_btn, Color.WHITE);
                    startActivity(new Intent(TeacherLandingActivity.this, ProfileActivity.class));
                    break;
            }
        }
        // Press feedback only: the top tiles get the primary dark tint, the lower tiles switch to
        // their selected icons, and the notification and profile entries turn gray.
        if(action== MotionEvent.ACTION_DOWN) {

            switch (view.getId()){
                case R.id.class_sub:
                        class_sub.reactonpress(getResources().getColor(R.color.colorPrimaryDark));
                    break;
                case R.id.student_teacher:
                    student_teacher.reactonpress(getResources().getColor(R.color.colorPrimaryDark));
                    break ;
                case R.id.school_calendar:
                        school_calendar.reactonpress(getResources().getColor(R.color.colorPrimaryDark));
                    break;
                case R.id.exam_routine:
                        exam_routine.reactonpress(getResources().getColor(R.color.colorPrimaryDark));
                    break;
                case R.id.queries:
                   queries.setIcon(getResources().getDrawable(R.drawable.queries_selected));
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
                case R.id.notificationContainer:
                    reactonpress(R.id.tutoring_btn, Color.GRAY);
                                        break;
                case R.id.profile_btn:
                    reactonpress(R.id.profile_btn, Color.GRAY);
                    break;
            }

        }

        // Returning true for every action, including ACTION_DOWN, is what keeps the ACTION_UP of
        // the same gesture coming to this listener.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Missing keys come back as an empty string, which is why the routing checks compare against
     * "".
     */
    @Override
    public String getPref(String value) {
        return SharedPreferencesHelper.getSharedPreferences(TeacherLandingActivity.this,value,"");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
