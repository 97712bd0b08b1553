/*
 * Screen that loads a set of tasks and shows them as pages in a Slider. activityCreated reads the
 * launching intent to set the header and to pick the chapter and duration type. It then asks
 * TaskSliderPresenter for the activities while a progress bar shows. The presenter answers through
 * onActivitiesResponse, which turns each task into a page backed by TaskSliderFragment, or through
 * onActivityError, which shows the message in the error view.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderFragment;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.SliderObject;
import com.soldedor.midasprincipal.util.slider.Slider;

import java.util.ArrayList;
import java.util.List;

public class TaskSliderActivity extends BaseActivity implements  TaskSliderContractor.ActivityView{

    /**
     * Page list handed to the slider; it is rebuilt on each response.
     */
    ArrayList<SliderObject> CONTENT = new ArrayList<SliderObject>();
    String chapterid,chaptername,subjectname;
    RelativeLayout.LayoutParams lp;
    String from,durationtype;
    TaskSliderPresenter presenter;
    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_chapter)
    TextView tv_chapter;
    @Override
    public int myLayout() {
        return R.layout.activity_task_secondary;
    }
    @Override
    public void activityCreated() {
        pageTitle("",null,false);
        // The presenter must exist before requestTasks runs. receivingIntents must come before
        // requestTasks because it sets chapterid and durationtype.
        presenter=new TaskSliderPresenter( this,getActivityContext());
        // Starts in the loading state: the error view is hidden and progress shows until one of
        // the presenter callbacks arrives.
        error_view.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        receivingIntents();
        requestTasks();
    }


    private void receivingIntents(){
        from=getIntent().getStringExtra("from");
        durationtype=getIntent().getStringExtra("durationtype");
        try {
            // Sets chapterid from the intent for every from value; it is null when the extra is
            // absent.
            chapterid=getIntent().getStringExtra("chapterid");}
        catch (Exception e){
        }
        Log.d("receiving:::","receivingIntents: "+from+"_"+durationtype);
        String classname="";
        // The suffix stays empty without a classname extra; with one such as Grade 5 and subject
        // Maths, the subject line reads Maths (Grade 5).
        if(getIntent().getStringExtra("classname")!=null){
            classname=" ("+getIntent().getStringExtra("classname")+")";
        }
        // dlp and course show both subject and chapter lines. weekly, monthly and annual show one
        // fixed label, and any other value falls to the daily label.
        switch(from){

            case "dlp":
            {
                chapterid=getIntent().getStringExtra("chapterid");
                chaptername=getIntent().getStringExtra("chaptername");
                subjectname=getIntent().getStringExtra("subjectname");
                tv_subject.setText(subjectname+classname);
                tv_chapter.setText(chaptername);
                break;
            }           case "course":
            {
                chapterid=getIntent().getStringExtra("chapterid");
                chaptername=getIntent().getStringExtra("chaptername");
                subjectname=getIntent().getStringExtra("subjectname");
                tv_subject.setText(subjectname+classname);
                tv_chapter.setText(chaptername);
                break;
            }
            case "weekly":
            {
                // The chapter line is hidden, so its layout params get a CENTER_VERTICAL rule and
                // are set on the subject line, centering the single label.
                lp = (RelativeLayout.LayoutParams) tv_chapter.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                tv_subject.setText(getResources().getString(R.string.weekly));
                tv_subject.setLayoutParams(lp);
                tv_chapter.setVisibility(View.GONE);
                break;
            }
            case "monthly":
            {
                lp = (RelativeLayout.LayoutParams) tv_chapter.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                tv_subject.setText(getResources().getString(R.string.monthly));
                tv_subject.setLayoutParams(lp);
                tv_chapter.setVisibility(View.GONE);
                break;
            }
            case "annual":
            {
                lp = (RelativeLayout.LayoutParams) tv_chapter.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                tv_subject.setText(getResources().getString(R.string.annual));
                tv_subject.setLayoutParams(lp);
                tv_chapter.setVisibility(View.GONE);
                break;
            }
            default:
            {

                lp = (RelativeLayout.LayoutParams) tv_chapter.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                tv_subject.setText(getResources().getString(R.string.daily));
                tv_subject.setLayoutParams(lp);
                tv_chapter.setVisibility(View.GONE);
                break;
            }

        }
    }

    private void requestTasks(){
        presenter.requestActivities(chapterid,durationtype,getIntent().getStringExtra("durationtitle"),false);
    }
    @Override
    public Activity getActivityContext() {
        return this;
    }

    public static void change_slider_count(int position,int count){

    }
    @Override
    public void onActivitiesResponse(List<TaskSliderObject> data) {
        CONTENT.clear();
        progress.setVisibility(View.GONE);
        for(int i=0;i<data.size();i++){

            // Each page keeps only the task's master id and title; three tasks give three pages in
            // the order received.
            CONTENT.add(new SliderObject(data.get(i).getTaskmasterid(),data.get(i).getTasktitle()));
        }
        slider.initialize(getActivityContext(),getActivityContext(), CONTENT,new TaskSliderFragment());
        // Opens at the pos extra, or at the first page when the extra is absent.
        slider.startFrom(getIntent().getIntExtra("pos",0));
    }

    @Override
    public void onActivityError(String message,int actionstatus) {
        // Progress is hidden here as well, so the screen leaves the loading state whichever
        // callback arrives.
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(message);
        progress.setVisibility(View.GONE);
    }
    @OnClick(R.id.img_back)
    public void goBack() {
        finish();
    }
}
