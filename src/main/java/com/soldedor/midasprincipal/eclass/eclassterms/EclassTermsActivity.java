/*
 * Shows a message passed in the intent's "message" extra and offers two exits, each of which
 * finishes this activity. Skip goes to a screen picked by the stored "tempSel" preference, and
 * unlock goes to the class returned by ReturnActivity.getC(). Both exits forward the "Subjectid"
 * and "title" extras. The public loading, error and message methods each leave exactly one of
 * those three views visible.
 */
package com.soldedor.midasprincipal.eclass.eclassterms;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterActivity;
import com.soldedor.midasprincipal.forum.ForumActivity;
import com.soldedor.midasprincipal.practiceexam.list.PracticeListActivity;
import com.soldedor.midasprincipal.teacheronline.TeacheOnlineSearchActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

public class EclassTermsActivity extends BaseActivity {

    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.skip_btn)
    Button skip_btn;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_eclass_terms;
    }

    @Override
    public void activityCreated() {
        // The same "title" extra is forwarded again by skip() and unlock_btn().
        pageTitle(getIntent().getStringExtra("title"), null, true);
        initialize();
    }

    @Override
    public void endActivity() {
        finish();
    }


    @OnClick(R.id.skip_btn)
    public void skip(){
       // The preference is read with an empty default. "TO", "PE" and "HH" each pick one screen,
       // and any other value, including no stored value, opens EclassChapterActivity.
       Intent i=new Intent();
       if(SharedPreferencesHelper.getSharedPreferences(getActivityContext(),"tempSel","").equals("TO")){
           i.setClass(getActivityContext(), TeacheOnlineSearchActivity.class);
       }
       else if(SharedPreferencesHelper.getSharedPreferences(getActivityContext(),"tempSel","").equals("PE")){
           i.setClass(getActivityContext(), PracticeListActivity.class);
           try{
               // Only the practice list receives "minchap", and it is 0 when the intent lacks it.
               i.putExtra("minchap",getIntent().getIntExtra("minchap",0));
           }catch (Exception e){}
       }else if(SharedPreferencesHelper.getSharedPreferences(getActivityContext(),"tempSel","").equals("HH")){
           i.setClass(getActivityContext(), ForumActivity.class);
       }else {
           i.setClass(getActivityContext(), EclassChapterActivity.class);
       }

        i.putExtra("Subjectid",getIntent().getStringExtra("Subjectid"));
        // An empty chapter id is sent on every skip path, so the next screen is given no
        // particular chapter.
        i.putExtra("chapterid","");
        i.putExtra("title",getIntent().getStringExtra("title"));
        startActivity(i);

        // Finishing takes this screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @OnClick(R.id.unlock_btn)
    public void unlock_btn(){
        Intent i=new Intent();
        // Unlike skip(), this path adds no "chapterid" extra.
        i.setClass(this, ReturnActivity.getC());
        i.putExtra("Subjectid",getIntent().getStringExtra("Subjectid"));
        i.putExtra("title",getIntent().getStringExtra("title"));
        startActivity(i);
        finish();
    }

    private void initialize(){

        msg.setText(getIntent().getStringExtra("message"));
    }

    public void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
    }
    /**
     * Loading is judged only by the spinner's visibility. showloading() sets it, and hideloading()
     * and showerror() clear it.
     */
    public Boolean isloading() {
        if(loading_spinner.getVisibility()== View.VISIBLE){
            return true;
        }else {
        return false;}
    }

    public void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        msg.setVisibility(View.VISIBLE);
    }

    public void showerror() {
        // This method always shows the no-connection string, whatever the cause of the failure.
        error_msg.setText(getResources().getString(R.string.no_connection));
        loading_spinner.setVisibility(View.GONE);
        error_msg.setVisibility(View.VISIBLE);
        msg.setVisibility(View.GONE);
    }
}
