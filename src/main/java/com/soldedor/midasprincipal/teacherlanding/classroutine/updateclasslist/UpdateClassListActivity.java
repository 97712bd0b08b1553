/*
 * Edits one class-routine entry. The screen is filled from the launching intent's extras and lets
 * the user switch between a break, which needs only a title, and a regular period, which needs a
 * subject and a teacher. The user also picks start and end times, and the values go to the
 * updateClassRoutine service. Subject choice goes through UpdateSubjectListActivity under request
 * code 11. onActivityResult stores the returned ids in subjectid and staffid, and onUpdate later
 * checks and sends them. A successful reply is written into the local ClassRoutineObject table
 * before the screen closes.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updatesubjectlist.UpdateSubjectListActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.timepicker.OnTimeSelect;
import com.soldedor.midasprincipal.util.timepicker.TPickerDialog;

@SuppressWarnings("WeakerAccess")
public class UpdateClassListActivity extends BaseActivity {

    @BindView(R.id.viewsubject)
    TextView viewsubject;
    @BindView(R.id.viewteacher)
    TextView viewteacher;
    @BindView(R.id.check_box)
    CheckBox check_box;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.from_time)
    TextView from_time;
    @BindView(R.id.to_time)
    TextView to_time;

    /**
     * Set alongside isbreak by activityCreated and check_checkbox; true means break mode.
     */
    Boolean isChecked=false;
    /**
     * Once activityCreated has run, isbreak is always "Y" or "N". In regular mode subjectid and
     * staffid start from the intent extras and are replaced by picker results. In break mode they
     * stay null unless the user picks one.
     */
    String classroutinedetailid,subjectid,isbreak,staffid;


    @Override
    public int myLayout() {
        return R.layout.activity_update_class_list;
    }


    @Override
    public void activityCreated() {
        pageTitle("Update Class Routine",null,true);

        from_time.setText(getIntent().getStringExtra("fromtime"));
        to_time.setText(getIntent().getStringExtra("totime"));

        // When SplashActivity.sl is "np", the subjectnep extra is shown instead of subject;
        // UpdateSubjectListAdapter makes the same choice for the name it returns.
        if(SplashActivity.sl.equals("np"))
            viewsubject.setText(getIntent().getStringExtra("subjectnep"));
        else
            viewsubject.setText(getIntent().getStringExtra("subject"));

        // The isbreak extra is compared case-insensitively, so "Y" and "y" both open the screen in
        // break mode. Break mode hides the subject/teacher block, shows the title field and ticks
        // the box so its state matches.
        if (getIntent().getStringExtra("isbreak").toLowerCase().equals("y")) {
            isChecked = true;
            isbreak="Y";
            rl_layout.setVisibility(View.GONE);
            et_title.setVisibility(View.VISIBLE);
            et_title.setText(getIntent().getStringExtra("title"));
            check_box.setChecked(true);

        } else {
            isChecked = false;
            isbreak="N";
            // Only regular periods take their existing subject and staff ids from the intent, so
            // saving without changes passes the null checks in onUpdate.
            subjectid=getIntent().getStringExtra("subjectid");
            staffid=getIntent().getStringExtra("staffid");
        }
        viewteacher.setText(getIntent().getStringExtra("teacher"));

    }


    // get list of subject of class

    @OnClick(R.id.viewsubject)
    public void onSubject() {

        // The class id is passed on so the picker loads that class's subjects; 11 is the request
        // code handled in onActivityResult.
        Intent i=new Intent(getActivityContext(), UpdateSubjectListActivity.class)
                .putExtra("classid",getIntent().getStringExtra("classid"));
        startActivityForResult(i, 11);
    }


    // get teacher list

    @OnClick(R.id.viewteacher)
    public void onTeacher() {
        // Hands the staff list download to SyncDb under the "TeacherList" key; onActivityResult
        // reads a teacher choice under request code 10 from the staffid and staffname extras.
        new SyncDb().downloadStaffList(getActivityContext(),"TeacherList",null);
    }


    @OnClick(R.id.check_box)
    public void onCheck(){
        check_checkbox();
    }

    /**
     * Applies the current tick state: ticked shows the title field and hides the subject/teacher
     * block, unticked does the reverse. The ids and title already held are kept, so toggling back
     * and forth loses nothing.
     */
    public void check_checkbox() {

        if (check_box.isChecked()) {
            isChecked = true;
            isbreak="Y";
            rl_layout.setVisibility(View.GONE);
            et_title.setVisibility(View.VISIBLE);
        } else {
            isChecked = false;
            isbreak="N";
            rl_layout.setVisibility(View.VISIBLE);
            et_title.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.from_time)
    public void onFromtime() {

        //--show Timepickerdialog--//
        TPickerDialog datePickerDialog = new TPickerDialog(getActivityContext(), new OnTimeSelect() {
            @Override
            public void onSuccess(String time) {
                from_time.setText(time);
            }

            @Override
            public void onCancel() {

            }
        }, null, null, null, null);
        datePickerDialog.show();
    }

    @OnClick(R.id.to_time)
    public void onTotime() {

        //--show Timepickerdialog--//
        TPickerDialog datePickerDialog = new TPickerDialog(getActivityContext(), new OnTimeSelect() {
            @Override
            public void onSuccess(String time) {
                to_time.setText(time);
            }

            @Override
            public void onCancel() {

            }
        }, null, null, null, null);
        datePickerDialog.show();
    }


    @OnClick(R.id.btn_update)
    public void onUpdate() {
        // Checks run in a fixed order and stop at the first failure with a toast: the title in
        // break mode, otherwise subject then teacher, then start and end times. For example, a
        // regular period with no subject and no times reports only the missing subject.
        if (check_box.isChecked()) {
            if (et_title.getText().toString().length() == 0) {
                Toast.makeText(getActivityContext(), "Please Enter Title.", Toast.LENGTH_SHORT).show();
                return;
            }

        } else {
            if (subjectid == null) {
                Toast.makeText(getActivityContext(), "Please Select Subject.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (staffid == null) {
                Toast.makeText(getActivityContext(), "Please Select Teacker.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (from_time.getText().toString().length() == 0){
            Toast.makeText(getActivityContext(), "Please Select Time.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (to_time.getText().toString().length() == 0){
            Toast.makeText(getActivityContext(), "Please Select Time.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every field is sent whatever the mode. A break carries whatever subject and staff ids
        // are held, possibly null, and a regular period carries the title text. The entry id is
        // read straight from the classroutinedetailid extra.
        new SetRequest().get(getActivityContext()).pdialog("Updating..",false)
                .set(AppController.getService1(getActivityContext()).updateClassRoutine(
                        subjectid,
                        from_time.getText().toString(),
                        to_time.getText().toString(),
                        et_title.getText().toString(),
                        isbreak,
                        staffid,
                        getIntent().getStringExtra("classroutinedetailid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
               // The reply is parsed into a ClassRoutineObj, and its response object replaces the
               // matching row in the local table, so the stored routine reflects the edit after
               // finish.
               ResponseClass.ClassRoutineObj obj= AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.ClassRoutineObj.class);
               AppController.getDaoSession().getClassRoutineObjectDao().insertOrReplace(obj.getResponse());
               finish();

            }

            @Override
            public void OnError(String message, String type, int code) {
                // On error the screen stays open with the entered values, so the user can send
                // again.
                new SmallDialog(getActivityContext(), message, null).hideok().setno("OK").show();
            }
        });

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a picker closed with back, change nothing.
        if(resultCode==RESULT_OK)
            switch (requestCode){

                case 10:

                    L.d("d:::"+data.getStringExtra("staffid"));
                    viewteacher.setText(data.getStringExtra("staffname"));
                    staffid=data.getStringExtra("staffid");
                    break;

                case 11:

                    viewsubject.setText(data.getStringExtra("subjectname"));
                    subjectid=data.getStringExtra("subjectid");
                    break;
            }
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }
}
