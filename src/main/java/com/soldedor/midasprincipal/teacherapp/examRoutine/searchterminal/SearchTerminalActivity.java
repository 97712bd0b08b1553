/*
 * Shows a selectable list of exams, drawing rows from the local database first and then refreshing
 * them from the server. activityCreated sets up the adapter over the shared List and shows cached
 * rows at once. It then starts a network load, and each success writes the server rows into the
 * database and rebuilds List from a fresh query, so the screen always reflects stored data rather
 * than the raw response. A tapped row's name and id are saved to preferences, and the "from"
 * intent extra decides whether to open another screen or return the position to the caller.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine.searchterminal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.marks.ExamObject;
import com.soldedor.midasprincipal.marks.ExamObjectDao;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.classSearch.ClassSearchAdapter;
import com.soldedor.midasprincipal.teacherapp.examRoutine.ExamRoutineActivity;
import com.soldedor.midasprincipal.teacherapp.marks.MarksActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class SearchTerminalActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.searchList)
    ListView searchList;
    /**
     * Backing list for the adapter; displayOfflineData rebuilds it in place and onItemClick
     * indexes into it, so list positions match the rows shown.
     */
    ArrayList<CommonObject> List;
    ClassSearchAdapter adapter;
    Call<JsonObject> call;


    @Override
    public int myLayout() {
        return R.layout.activity_school_search;
    }

    @Override
    public void activityCreated() {
        // Keeps the soft keyboard hidden when the screen opens, since the layout is a plain list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        pageTitle(getResources().getString(R.string.select_exam), null, true);
        List = new ArrayList<>();
        adapter = new ClassSearchAdapter(getApplicationContext(), R.layout.class_search_row, List);
        searchList.setAdapter(adapter);
        searchList.setOnItemClickListener(this);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Cached rows are shown before any network call, so a failed load later finds List
        // non-empty and keeps the old rows instead of showing an error.
        displayOfflineData();

        // Posting to the refresh layout defers loadData until the view is attached, so
        // setRefreshing(true) inside it shows the indicator on a laid-out view.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    @OnClick(R.id.error_msg)
    public void error_msg() {
        loadData();
    }

    /**
     * The refresh indicator turned on here is turned off again by displayOfflineData on success or
     * by OnError on failure.
     */
    void loadData() {
        error_msg.setVisibility(View.GONE);
        reload.setRefreshing(true);
        requestRetroFit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the server for the exam list of the organisation stored under the "temporgid"
     * preference and feeds the parsed response into setOfflineData.
     */
    private  void requestRetroFit(){
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getExamList(getPref("temporgid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        if (getActivityContext() != null) {
                            ResponseClass.ExamResponse temp = AppController.get(getActivityContext()).getGson().fromJson(result, ResponseClass.ExamResponse.class);
                            setOfflineData(temp);
                        }
                    }

                    @Override
                    public void OnError(String error_body, String message, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            loading_spinner.setVisibility(View.GONE);
                            // With cached rows already listed, an error leaves them on screen and
                            // only the indicators are cleared.
                            if(List.isEmpty()){
                                showerror(error_body);
                            }
                        }
                    }
                });
    }

    /**
     * insertOrReplaceInTx writes all rows in one transaction and replaces rows with a matching
     * key, so a repeated fetch updates stored exams rather than adding copies.
     */
    public void  setOfflineData(ResponseClass.ExamResponse response){
        AppController.getDaoSession().getExamObjectDao().insertOrReplaceInTx(response.getResponse());
        displayOfflineData();
    }

    /**
     * Rebuilds List from the database: it clears List, selects exams whose Orgid equals the
     * trimmed "orgId" preference, sorts them ascending by Sorting, and maps each one to a
     * CommonObject of (id text, display name).
     */
    private void  displayOfflineData(){
        reload.setRefreshing(false);
        List.clear();
        ArrayList<ExamObject> offList = new ArrayList<>();
        L.d("Orgid-->"+getPref(SharedValue.TeacherOrgId));
        offList.addAll(AppController.getQuery(ExamObject.class)
                .where(ExamObjectDao.Properties.Orgid.eq(getPref("orgId").trim()))
                .orderAsc(ExamObjectDao.Properties.Sorting)
                .build()
                .list());
        for(int i=0;i<offList.size();i++){
            List.add(new CommonObject(
                    offList.get(i).getExamtypeid()+"",
                    offList.get(i).getExamtypeSelected()
            ));
        }
        loading_spinner.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * The message is shown only when nothing is listed, so cached rows are never hidden behind an
     * error.
     */
    public void showerror(String error) {
        if(List.isEmpty()) {
            loading_spinner.setVisibility(View.GONE);
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(error);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Saves the chosen exam's name and id so the next screen can read them from preferences.
        setPref(SharedValue.TeacherExamName, List.get(position).getName());
        setPref(SharedValue.TeacherExamId, List.get(position).getId());
        L.d("sasas:"+getPref(SharedValue.TeacherExamName)+ SharedValue.TeacherExamId);
        // Routing by the caller's "from" extra: "landing" opens ExamRoutineActivity, "marks" opens
        // MarksActivity, and "examroutine" sends the tapped position back as "pos" with RESULT_OK;
        // every branch finishes this screen.
        if(getIntent().getStringExtra("from").equals("landing")) {
            startActivity(new Intent(this, ExamRoutineActivity.class));
            finish();
        }
        if(getIntent().getStringExtra("from").equals("marks")) {
            startActivity(new Intent(this, MarksActivity.class));
            finish();
        }
        if(getIntent().getStringExtra("from").equals("examroutine")) {
                    Intent intent = new Intent();
                    intent.putExtra("pos", position);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
        }

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

}
