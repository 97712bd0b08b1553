/*
 * Shows a swipe-to-refresh list of evaluation questions fetched from the server, grouped under
 * category headings. activityCreated attaches an EvaluationAdapter that holds references to this
 * activity's two lists. It stores the staff id in a static field that the adapter reads later, and
 * queues the first load. loadData copies the raw questions into mnhlist and rebuilds mlist with a
 * "head" row wherever the category id changes, then notifies the adapter. A result with request
 * code 10 and RESULT_OK reloads the list.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class Evaluation extends BaseActivity {

    /**
     * Display list of header rows mixed with question rows. The adapter renders this same object,
     * so it is cleared and refilled in place rather than replaced.
     */
    ArrayList<EvaluationObject> mlist = null;

    /**
     * Raw questions in server order, with no headers. The adapter sends a copy to the slider
     * screen, and each item's pos is its index here.
     */
    ArrayList<EvaluationObject> mnhlist = null;

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    EvaluationAdapter mAdapter;

    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    /**
     * Static so the adapter can read it when it opens other screens. Each activityCreated
     * overwrites it.
     */
    public static String staffid;

    Call<JsonObject> call;


    /**
     * Called when activity loads for first time.
     * Use this instead of onCreate()
     */
    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.school_evaluation),null,true);

        // Both lists exist before the adapter is built, because the adapter keeps these exact
        // references.
        mlist = new ArrayList<>();
        mnhlist = new ArrayList<>();

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new EvaluationAdapter(mlist,mnhlist,this);
        mlistView.setAdapter(mAdapter);

        staffid=getIntent().getStringExtra("staffid");

        // A swipe reloads with refresh set to true, so a success toast can be shown.
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });

        // Queued on the view, so the first load runs after activityCreated has returned.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData(false);
            }
        });
    }

    /**
     * refresh is true only for swipe-triggered loads. Its only use is deciding whether the success
     * toast appears.
     */
    private void loadData(final Boolean refresh){

        // Sends orgid and catid from the launching intent, plus the fixed "SE" value and
        // AppController.initialload.
        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1().getQuestionList(getIntent().getStringExtra("orgid"),"SE",getIntent().getStringExtra("catid"), AppController.initialload))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        ResponseClass.EvaluationResponse response= AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.EvaluationResponse.class);

                        reload.setRefreshing(false);
                        mlistView.setVisibility(View.VISIBLE);
                        error_msg.setVisibility(View.GONE);
                        reload.setRefreshing(false);
                        // Cleared in place so the adapter's references stay valid.
                        mlist.clear();
                        mnhlist.clear();

                        // mnhlist receives every question in server order.
                        mnhlist.addAll(response.getResponse());

                        if (!response.getResponse().isEmpty()){

                            // The first question always gets a header. Example: categories A, A, B
                            // at indices 0, 1, 2 give mlist = [head A (pos 0), q0, q1, head B (pos
                            // 2), q2]. Each question's pos is its index in the response.
                            mlist.add(new EvaluationObject(response.getResponse().get(0).getCategorytitle(),response.getResponse().get(0).getCategoryid(),"head",0));
                            mlist.add(response.getResponse().get(0));

                            mlist.get(1).setUid("item");
                            mlist.get(1).setPos(0);

                                if (response.getResponse().size()>1)
                                {
                                    for(int i=1;i<response.getResponse().size();i++)
                                    {



                                        // Only neighbouring items are compared, so a category that
                                        // reappears later gets a second header. One header per
                                        // category needs the response ordered by category.
                                        if(response.getResponse().get(i).getCategoryid().equals(response
                                                .getResponse().get(i-1).getCategoryid())) {
                                            mlist.add(response.getResponse().get(i));

                                            mlist.get(mlist.size() - 1).setUid("item");
                                            mlist.get(mlist.size() - 1).setPos(i);
                                        }
                                        else
                                            { mlist.add(new EvaluationObject(response.getResponse().get(i).getCategorytitle(),response.getResponse().get(i).getCategoryid(),
                                                    "head",i));

                                            mlist.add(response.getResponse().get(i));

                                            mlist.get(mlist.size() - 1).setUid("item");
                                            mlist.get(mlist.size() - 1).setPos(i);
                                        }

                                    }

                                    // The toast sits inside the size > 1 branch, so a refresh that
                                    // returns one question shows none.
                                    if (refresh)
                                        new CustomToast(getActivityContext(),getString(R.string.refreshed_success),true);
                                }

                        }

                                // Also runs for an empty response, so the cleared list reaches the
                                // screen.
                                mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void OnError(String errorMessage, String errorType, int code) {
                        reload.setRefreshing(false);
                        // The error view replaces the list only when nothing is loaded. Otherwise
                        // the previous rows stay on screen.
                        if (mlist.isEmpty()){
                            mlistView.setVisibility(View.GONE);
                            error_msg.setVisibility(View.VISIBLE);
                            error_msg.setError(errorMessage);
                            error_msg.setType(errorType);
                        }
                    }
                });
    }



    public class OZResponse extends ResponseArray<EvaluationObject>{

    }

    /**
     * Return activity context wherever needed
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * End the activity
     */
    @Override
    public void endActivity() {
        finish();
    }

    /**
     * Return your layout here
     */
    @Override
    public int myLayout() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the code the adapter uses to open the slider, so a successful return
        // reloads the ratings.
        if (resultCode == RESULT_OK && requestCode == 10) {
            reload.post(new Runnable() {
                @Override
                public void run() {
                    loadData(false);
                }
            });

        }
    }


}
