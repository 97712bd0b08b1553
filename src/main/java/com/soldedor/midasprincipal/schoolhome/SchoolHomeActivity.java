/*
 * Acts as the home menu: six feature buttons open their screens through openActivity, which checks
 * stored preferences first, while notifications and profile open directly. For parents the menu
 * title shows the stored child name, and a menu click opens the child list for a result that
 * replaces that title. Preferences go through SharedPreferencesHelper with an empty-string
 * default, so a missing key behaves like an empty value.
 */
package com.soldedor.midasprincipal.schoolhome;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.attendance.AttendanceActivity;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.event.CalanderActivity;
import com.soldedor.midasprincipal.exam.ExamRoutineActivity;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.marks.MarksActivity;
import com.soldedor.midasprincipal.messenger.MessengerActivity;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.profile.ProfileActivity;
import com.soldedor.midasprincipal.util.BadgeView;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.Titles;

public class SchoolHomeActivity extends BaseActivity {

    @BindView(R.id.attendance_btn)
    BadgeView attendance_btn;
    @BindView(R.id.exam_routine)
    BadgeView exam_routine;
    @BindView(R.id.homework_btn)
    BadgeView homework_btn;
    @BindView(R.id.mark_btn)
    BadgeView mark_btn;
    @BindView(R.id.school_calendar)
    BadgeView school_calendar;
    @BindView(R.id.messenger_btn)
    BadgeView messenger_btn;
    @BindView(R.id.notificationContainer)
    RelativeLayout notificationContainer;
    @BindView(R.id.profile_btn)
    TextView profile_btn;

    /**
     * Request code for the child list; onActivityResult matches on it to recognise that result.
     */
    public static final int CHILD_LIST = 5;
    /**
     * Set by openActivity to the most recently requested intent.
     */
    Intent next;

    @Override
    public void activityCreated() {
        pageTitle(Titles.getMS(this),null,true);

        // Only when getisPref reports isparent is the stored childname shown as the menu title.
        if(getisPref("isparent")){
            menuTitle(getPref("childname"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick is not RESULT_OK, so the title keeps its previous value and data is not
        // read.
        if(resultCode == RESULT_OK && requestCode == CHILD_LIST){
            menuTitle(data.getStringExtra("child"));
        }
    }

    @Override
    public void menuClicked() {
        // The child list is told OPT back, and its answer returns to onActivityResult under
        // CHILD_LIST.
        Intent i = new Intent(SchoolHomeActivity.this,ChildList.class).putExtra("OPT","back");
        startActivityForResult(i,CHILD_LIST);
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_home;
    }

    /**
     * The six feature handlers below pass through openActivity's preference checks;
     * notificationContainer and profile_btn further down start their screens without them.
     */
    @OnClick(R.id.attendance_btn)
    public void attendance_btn(){
        openActivity(new Intent(SchoolHomeActivity.this, AttendanceActivity.class),"ATT");
    }
    @OnClick(R.id.exam_routine)
    public void exam_routine(){
        openActivity(new Intent(SchoolHomeActivity.this, ExamRoutineActivity.class),"ER");
    }
    @OnClick(R.id.homework_btn)
    public void homework_btn(){
        openActivity(new Intent(SchoolHomeActivity.this, HomeworkActivity.class),"HW");
    }
    @OnClick(R.id.mark_btn)
    public void mark_btn(){
        openActivity(new Intent(SchoolHomeActivity.this, MarksActivity.class),"MARK");
    }
    @OnClick(R.id.school_calendar)
    public void school_calendar(){
        openActivity(new Intent(SchoolHomeActivity.this, CalanderActivity.class),"SC");
    }
    @OnClick(R.id.messenger_btn)
    public void messenger_btn(){
        openActivity(new Intent(SchoolHomeActivity.this, MessengerActivity.class),"MSG");
    }
    @OnClick(R.id.notificationContainer)
    public void notificationContainer(){
        startActivity(new Intent(SchoolHomeActivity.this, NotificationActivity.class));
    }
    @OnClick(R.id.profile_btn)
    public void profile_btn(){
        startActivity(new Intent(SchoolHomeActivity.this, ProfileActivity.class));
    }

    // Without a student code the user is sent to the verification info screen;
    // without a class code the target screen opens in dummy mode.
    private void openActivity(Intent intent,String type){
        next = intent;

       // Order matters: the student code is checked first, so a user with neither code always
       // lands on the verification screen and never reaches the dummy branch, for example an empty
       // studentCode goes to NoStudentCodeActivity whatever StudentclassCode holds.
       if(getPref("studentCode").equals("")){
            startActivity(new Intent(SchoolHomeActivity.this,NoStudentCodeActivity.class));
        }else if (getPref("StudentclassCode").equals("")) {
            // The fixed temporgid is stored before the target starts, together with the dummy
            // extra Y on the intent.
            setPref("temporgid","10000002");
            intent.putExtra("dummy","Y");
            startActivity(intent);
        }else{
            startActivity(intent);
        }
    }

    /**
     * Passing "" as the default makes a missing key compare equal to "" in openActivity's checks.
     */
    @Override
    public String getPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(this,key,"");
    }

    @Override
    public void setPref(String key, String value) {
        SharedPreferencesHelper.setSharedPreferences(this,key,value);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
