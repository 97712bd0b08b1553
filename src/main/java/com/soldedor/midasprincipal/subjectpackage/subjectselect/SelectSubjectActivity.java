/*
 * Lets the user pick subjects for a package and passes the choice on to the unlock screen. On
 * creation it reads the required count from the "nos" extra and binds an empty list to a
 * SelectSubjectAdapter. loadData runs on pull-to-refresh and once after layout, fetches the
 * package subjects, and filldata refills the shared list in place. The next button checks the
 * number of selected subjects against the count and, when it fits, forwards the incoming extras
 * plus the selected ids.
 */
package com.soldedor.midasprincipal.subjectpackage.subjectselect;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;
import com.soldedor.midasprincipal.eclass.subject.activesubject.ActiveSubjceActivity;
import com.soldedor.midasprincipal.eclass.unlock.UnlockEclassActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class SelectSubjectActivity extends BaseActivity {


  @BindView(R.id.mlistView)
  RecyclerView mlistView;
  @BindView(R.id.error_msg)
  TextView error_msg;
  @BindView(R.id.reload)
  SwipeRefreshLayout reload;

  ArrayList<EclassSubjectObject> mlist = null;
  SelectSubjectAdapter mAdapter;
  Call<JsonObject> call;


  @BindView(R.id.next_btn)
  Button next_btn;
  @BindView(R.id.all_chapter)
  Button all_chapter;
  /**
   * Number of subjects the user must choose; stays 4 when the "nos" extra is missing or not a
   * number.
   */
  int maxcnt=4;

  @Override
  public int myLayout() {
    return R.layout.activity_select_subject;
  }

  @Override
  public void activityCreated() {
    pageTitle("Choose Subjects", null, true);
    all_chapter.setVisibility(View.GONE);


      try {
          maxcnt = Integer.parseInt(getIntent().getStringExtra("nos"));
      }catch (Exception e){
          // missing or invalid count: keep the default
      }


    mlist = new ArrayList<>();
    mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    mAdapter = new SelectSubjectAdapter(mlist);
    mlistView.setAdapter(mAdapter);
    reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadData();
      }
    });
    // Posting defers the first load until the refresh layout is attached and activityCreated has
    // returned.
    reload.post(new Runnable() {
                  @Override
                  public void run() {
                    loadData();
                  }
                }
    );


  }


  /**
   * Asks for the subjects of the class id saved under the "childclassid" preference; success hands
   * the JSON text to filldata, failure stops the spinner and shows the message.
   */
  private void loadData() {
    new SetRequest().get(getActivityContext()).
        set(AppController.getService1(getActivityContext()).getPackageSubjects(getPref("childclassid"))).start(new OnResponse() {
      @Override
      public void OnSuccess(JsonObject object) {
        if (getActivityContext() != null)
          filldata(object.toString());
      }

      @Override
      public void OnError(String message, String detail, int code) {
        if (getActivityContext() != null) {
          reload.setRefreshing(false);
          showerror(message);
        }
      }
    });
  }


  private void filldata(String json) {
    ActiveSubjceActivity.EclassSubjectResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, ActiveSubjceActivity.EclassSubjectResponse.class);
    reload.setRefreshing(false);
    // The comparison ignores case, so "Success" also counts; a null type in the response throws
    // here.
    if (response.getType().toLowerCase().equals("success")) {
      error_msg.setVisibility(View.GONE);
      // The list is cleared in place, not replaced, because the adapter holds this same list
      // object; every loaded subject starts unselected, so a reload drops earlier choices.
      mlist.removeAll(mlist);
      for (EclassSubjectObject mobj : response.getResponse()) {
          mobj.setSelect(false);
          mlist.add(mobj);
      }
      mAdapter.notifyDataSetChanged();
      // An empty successful reply hides both buttons, otherwise only next_btn is shown and
      // all_chapter stays hidden.
      if (mlist.isEmpty()){
          all_chapter.setVisibility(View.GONE);
          next_btn.setVisibility(View.GONE);
          showerror("No Subjects available");
      }else {
          next_btn.setVisibility(View.VISIBLE);
      }

    } else {
      mlist.removeAll(mlist);
      mAdapter.notifyDataSetChanged();
      showerror(response.getMessage());
    }
  }


  /**
   * Shows the message only while the list is empty, so a failed refresh leaves loaded subjects on
   * screen with no message.
   */
  private void showerror(String msg) {
    if (mlist.isEmpty()) {
      error_msg.setText(msg);
      error_msg.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void endActivity() {
    finish();
  }

  @Override
  public Activity getActivityContext() {
    return this;
  }


  @OnClick(R.id.next_btn)
  void next_btn() {
    // Builds a comma-led id string: selecting ids 3 and 7 gives ",3,7" with count 2; an entry
    // whose selection check throws NullPointerException is skipped.
    String subjects="";
    int count=0;
    for (EclassSubjectObject obj : mAdapter.getModifyList()) {
        try {
            if (obj.getSelect()){
                subjects = subjects + "," + obj.getSubjectid();
                count++;
            }
        }catch (NullPointerException e){
            // selection not set: treat as unselected
        }
    }

    L.d("next_btn: "+subjects);

    if (subjects.length()==0){
      Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
    }else {
        // A count of 5 acts as a minimum, so 5 or more selections pass; any other count must be
        // met exactly, e.g. with the default 4, choosing 3 or 5 is rejected.
        if (maxcnt == 5) {
            if (count < 5 )
                Toast.makeText(this, "Please select atleast "+maxcnt+" subject", Toast.LENGTH_SHORT).show();
            else
                gonextid(subjects);
        } else {
            if (count != maxcnt)
                Toast.makeText(this, "Please select exactly " + maxcnt + " subject", Toast.LENGTH_SHORT).show();
            else
                gonextid(subjects);
        }
    }
  }

    /**
     * Copies this activity's package and student extras unchanged onto the UnlockEclassActivity
     * intent and adds the subjects string; this activity is not finished.
     */
    private void gonextid(String subjects) {
        Intent intent = new Intent(getActivityContext(), UnlockEclassActivity.class);
        intent.putExtra("class_id", getIntent().getStringExtra("class_id"));
        intent.putExtra("class_name", getIntent().getStringExtra("class_name"));
        intent.putExtra("mobile_no", getIntent().getStringExtra("mobile_no"));
        intent.putExtra("rate", getIntent().getStringExtra("rate"));
        intent.putExtra("prate", getIntent().getStringExtra("prate"));
        intent.putExtra("packagename", getIntent().getStringExtra("packagename"));
        intent.putExtra("package_id", getIntent().getStringExtra("package_id"));
        intent.putExtra("student_user_id", getIntent().getStringExtra("student_user_id"));
        intent.putExtra("no_of_days", getIntent().getStringExtra("no_of_days"));
        intent.putExtra("pkg_code", getIntent().getStringExtra("pkg_code"));
        intent.putExtra("iscustom", getIntent().getStringExtra("iscustom"));
        intent.putExtra("nos", getIntent().getStringExtra("nos"));
        intent.putExtra("subjects", subjects);

        startActivity(intent);
    }
}
