/*
 * Screen that edits one exam-routine entry: it starts from the subject, dates and time passed in
 * its Intent, lets the user change each one, then sends the update to the server. Tapping the
 * subject opens a subject list for result, and onActivityResult takes back the chosen id and name.
 * The date picker and the time picker write straight into the fields and views that onUpdate reads
 * later. A successful update returns RESULT_OK to the caller and closes the screen; a failure
 * shows the server's message and leaves the screen open.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.updateexamroutine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.biddu.com.adbs.utils.NepaliTranslator;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updatesubjectlist.UpdateSubjectListActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.util.timepicker.OnTimeSelect;
import com.soldedor.midasprincipal.util.timepicker.TPickerDialog;

public class UpdateExamRoutineActivity extends BaseActivity {

    @BindView(R.id.viewsubject)
    TextView viewsubject;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.time)
    TextView time;


    /**
     * Taken from the Intent at start and replaced when a subject is picked; onUpdate sends it as
     * the subject to update.
     */
    String subjectid;
    /**
     * Both dates start empty and are filled only by the date picker; the dates from the Intent are
     * shown but never copied here.
     */
    String selecteddate = "",selecteddatebs="";

    @Override
    public int myLayout() {
        return R.layout.activity_update_exam_routine;
    }

    @Override
    public void activityCreated() {
        // The "datebs" extra must be present and hold year, month and day, or this method fails.
        pageTitle("Update Exam Routine",null,true);
        viewsubject.setText(getIntent().getStringExtra("subject"));
        String splitdata=getIntent().getStringExtra("datebs");
        L.d("splitdata"+splitdata);
        // Accepts either separator, so "2075/04/15" becomes "2075-04-15" before the split.
        if(getIntent().getStringExtra("datebs").contains("/"))
        { splitdata = getIntent().getStringExtra("datebs").replace ("/","-");
        }
        L.d("splitdata1"+splitdata);
        String[] dateParts=splitdata.split("-");

        // With parts ["2075","04","15"], parseInt gives month 4, and the day and year go to the
        // translator as strings.
        String nepaliDate=NepaliTranslator.getMonth(Integer.parseInt(dateParts[1]))+" "+NepaliTranslator.getNumber(dateParts[2])+", "+ NepaliTranslator.getNumber(dateParts[0]);
        // Shows the AD date from the Intent with the translated BS date below it.
        date.setText(getIntent().getStringExtra("datead")+" \n ("+nepaliDate+")");
        time.setText(getIntent().getStringExtra("examtime"));
        subjectid=getIntent().getStringExtra("subjectid");
        L.d("sss:::"+subjectid);
    }


    @OnClick(R.id.viewsubject)
    public void onSelectSubject(){
        // Request code 11 is the one onActivityResult checks; the class id limits the list to this
        // class.
        startActivityForResult(new Intent(getActivityContext(),UpdateSubjectListActivity.class).putExtra("classid",getIntent().getStringExtra("classid")),11);
    }


    @OnClick(R.id.date)
    public void onSelectDate(){
        String condition;
        // The app language picks the calendar: "np" opens the picker in BS, anything else in AD.
        if (SplashActivity.sl.equals("np")){
            condition = "bs";
        } else {
            condition = "ad";
        }

        new CustomDatePicker(getSupportFragmentManager(), getActivityContext(), "to", null, condition, new OnDateSelect() {
            @Override
            public void onSelect(String comparedate, String onlydate) {
                // comparedate is in the picker's own calendar, so in Nepali it is the BS date and
                // onlydate the AD date, and the other way round otherwise; the label shows the
                // active calendar's value.
                if (SplashActivity.sl.equals("np")){
                    selecteddatebs = comparedate;
                    selecteddate = onlydate;
                    date.setText(selecteddatebs);
                } else {
                    selecteddate = comparedate;
                    selecteddatebs = onlydate;
                    date.setText(selecteddate);
                }

            }
        }).show();
    }


    @OnClick(R.id.time)
    public void onSelectTime(){

        // Cancelling leaves the time label, and so the time sent, unchanged.
        new TPickerDialog(getActivityContext(), new OnTimeSelect() {
            @Override
            public void onSuccess(String selectedTime) {
                time.setText(selectedTime);
            }

            @Override
            public void onCancel() {

            }
        },null,null,null,null).show();

    }

    @OnClick(R.id.btn_update)
    public void onUpdate(){

        // Checks run in order and stop at the first missing value.
        if(subjectid==null){
            Toast.makeText(getActivityContext(), "Please Select Subject.", Toast.LENGTH_SHORT).show();
        }
        else if(time.getText().toString().length()==0){
            Toast.makeText(getActivityContext(), "Please Select Time.", Toast.LENGTH_SHORT).show();
        }
        else if(selecteddate==null && selecteddatebs==null){
            Toast.makeText(getActivityContext(), "Please Select Date.", Toast.LENGTH_SHORT).show();
        }
        else{
            // The dialog cannot be dismissed while the request runs; the time is read from the
            // label, so an unchanged time is resent as shown.
            new SetRequest().get(getActivityContext())
                    .pdialog("Updating...",false)
                    .set(AppController.getService1(getActivityContext()).updateExamRoutine(subjectid,getIntent().getStringExtra("examroutineid"),selecteddate,selecteddatebs,time.getText().toString()))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject object) {
                            // RESULT_OK tells the opening screen that the routine changed.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void OnError(String errorMessage, String errorDetail, int errorCode) {
                            new SmallDialog(getActivityContext(),errorMessage,null).hideok().setno("OK").show();
                        }
                    });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed pick from the subject list changes the subject; a cancelled pick keeps
        // the current one.
        if(resultCode==RESULT_OK && requestCode==11){
            viewsubject.setText(data.getStringExtra("subjectname"));
            subjectid=data.getStringExtra("subjectid");
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
