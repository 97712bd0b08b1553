/*
 * Lets the user pick a total mark for a new practice exam from the chapters chosen on the previous
 * screen, then opens PracticeExamWebActivity. activityCreated reads the comma-joined "ids" extra
 * and the "title" extra, shows the chapter count, and reveals more mark options as more chapters
 * are chosen. A Next click maps the checked radio button to "50", "75" or "100" and passes that
 * value on with the same ids.
 */
package com.soldedor.midasprincipal.practiceexam.addnew;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.practiceexam.PracticeExamWebActivity;

public class AddPracticeActivity extends BaseActivity {


    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.marks)
    RadioGroup marks;
    @BindView(R.id.fifty)
    RadioButton fifty;
    @BindView(R.id.seventyfive)
    RadioButton seventyfive;
    @BindView(R.id.hundred)
    RadioButton hundred;
    @BindView(R.id.chapno)
    TextView chapno;
    @BindView(R.id.titletext)
    TextView titletext;

    @Override
    public void activityCreated() {
        pageTitle("New Practice Exam",null,true);
        titletext.setText(getIntent().getStringExtra("title"));
        // The ids string starts with a comma, so split keeps an empty first element: ",12,15"
        // gives ["", "12", "15"], whose length is 3, so the count shown is 2.
        String[] array=getIntent().getStringExtra("ids").split(",");
        int length= array.length-1;
        chapno.setText("No. of Chapters:  "+length);
        // The thresholds apply to the array length, which is one more than the chapter count. Up
        // to 2 chapters allow only 50, 3 or 4 chapters add 75, and 5 or more add 100.
        if(array.length<=3) {
            fifty.setVisibility(View.VISIBLE);
            seventyfive.setVisibility(View.GONE);
            hundred.setVisibility(View.GONE);
        }else if(array.length<=5) {
            fifty.setVisibility(View.VISIBLE);
            seventyfive.setVisibility(View.VISIBLE);
            hundred.setVisibility(View.GONE);
        }else{
            fifty.setVisibility(View.VISIBLE);
            seventyfive.setVisibility(View.VISIBLE);
            hundred.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {
          super.endActivity();
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_add_practice;
    }

    @OnClick(R.id.next_btn)
    public void next_btn(){
        // An unchecked group returns -1 and falls to the default case, so a visible option has to
        // be picked before the exam opens.
        switch (marks.getCheckedRadioButtonId()){
            case R.id.fifty:openexam("50");break;
            case R.id.seventyfive:openexam("75");break;
            case R.id.hundred:openexam("100");break;
            default:Toast.makeText(AddPracticeActivity.this, "Please select marks", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards the incoming ids string unchanged, leading comma included, together with the chosen
     * mark and an empty practiceexammasterid.
     */
    private void openexam(String mark) {
        startActivity(new Intent(AddPracticeActivity.this, PracticeExamWebActivity.class)
                .putExtra("ids", getIntent().getStringExtra("ids"))
                .putExtra("mark",mark).putExtra("practiceexammasterid",""));

    }
}
