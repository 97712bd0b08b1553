/*
 * Shows the teacher's classes, each with its sections, in a pull-to-refresh list, and keeps the
 * last successful server response in shared preferences. On setup it renders the stored response
 * at once, if there is one, then posts a request to the server; a pull down from the top repeats
 * the request. Both the stored text and a fresh response go through filldata, which parses the
 * JSON, replaces the list's contents and refreshes the adapter. Errors show the error view only
 * when nothing is listed, and the pending request is cancelled when the fragment stops.
 */
package com.soldedor.midasprincipal.teacherapp.classSubject.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ClassFragment extends BaseFragment {

    @BindView(R.id.attListView)
    RecyclerView mListView;
    /**
     * The one list the adapter holds; it is filled and emptied in place and assigned only in
     * activityCreated, so the adapter keeps seeing its contents.
     */
    ArrayList<CommonObject> mlist=null;
    ClassAdapter mAdapter=null;
    /**
     * Handle of the latest request, kept so onStop can cancel it.
     */
    SetRequest callreq;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;
    Call<JsonObject> call;

    @Override
    public int myLayout() {
        return R.layout.fragment_swipy_recycler_view;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The adapter receives this same list, so later edits to mlist only need an adapter
        // notification.
        mlist=new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter=new ClassAdapter(mlist);
        mListView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull from the top reloads; a pull from the bottom just stops the spinner
                // at once.
                if(direction== SwipyRefreshLayoutDirection.TOP) {
                   loadData();
                }else {
                    reload.setRefreshing(false);
                }
            }
        });
        String data=SharedPreferencesHelper.getSharedPreferences(getActivity(),SharedValue.TeacherClassList,"");
        // A stored response is shown straight away, so the list is not empty while the network
        // request runs.
        if(!data.equals("")){
            filldata(data);
        }

        // Posted to the view's message queue, so the request and its spinner start after the
        // pending layout work.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });



    }

    private void loadData() {
        reload.setRefreshing(true);
        requestRetroFit();
    }


    private void showerror(String message){
        // The error view appears only when nothing is listed; with rows on screen the earlier data
        // stays visible.
        if(mlist.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public void hideloading(){
        // Removes the trailing placeholder when the last entry has id "load", and notifies the
        // index it held, which equals the new size.
        if(mlist.size()>0 && mlist.get(mlist.size()-1).getId().equals("load")){
            mlist.remove(mlist.size()-1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    public void showloading(){
        // Appends one placeholder row at the end unless the last entry is already one, so repeated
        // calls do not stack progress rows.
        if(mlist.size()>0){
                if(!mlist.get(mlist.size()-1).getId().equals("load")) {
                    CommonObject obj = new CommonObject("load");
                    mlist.add(obj);
                    mAdapter.notifyItemInserted(mlist.size() - 1);
                }
        }else {
            CommonObject obj = new CommonObject("load");
            mlist.add(obj);
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void requestRetroFit() {

         // Sends the class-list request; both callbacks first check for a live activity, since the
         // reply may arrive after the fragment is detached.
         callreq=new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getClassListForTeacher()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject data) {
                if(getActivityContext()!=null) {
                    reload.setRefreshing(false);
                    filldata(data.toString());
                }
            }

            @Override
            public void OnError(String message, String code, int ERROR_TYPE){
                if(getActivityContext()!=null) {
                    reload.setRefreshing(false);
                    // Error type 1 also shows a no-connection snackbar; an exception from the
                    // snackbar or showerror is caught and ignored.
                    if(ERROR_TYPE==1){
                        try{
                            SnackBar.View(getActivity(),rootView.findViewById(R.id.att_parent),getString(R.string.no_connection));
                            showerror(message);
                        }catch (Exception c){

                        }
                    }else {
                        if (mlist.isEmpty()) {
                            showerror(message);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending request when the fragment stops; null means no request has been
        // started yet.
        if(callreq!=null){
            callreq.cancel();
        }
    }

    private void filldata(String data){
        // The raw response is stored once it parses as a success, so the next start replays it
        // through this same method.

        reload.setRefreshing(false);
        // Clears any earlier error before parsing; a failure reply can show it again through
        // showerror.
        error_msg.setVisibility(View.GONE);

        try {

            ArrayList<CommonObject> Values = new ArrayList<>();
            JSONObject jsonObject=new JSONObject(data);

            // Case is ignored, so "Success" and "SUCCESS" also count as success.
            String apitype=jsonObject.getString("type").toLowerCase();

            if(apitype.equals("success")) {
                JSONArray jArray = jsonObject.getJSONArray("response");
                String class_name = "", classid = "", sectionname = "", sectionid = "";
                if (jArray.length() > 1) {

                    // Two or more rows; one row takes the branch below and none leaves the list empty.
                    sectionname = jArray.getJSONObject(0).getString("section");
                    class_name = jArray.getJSONObject(0).getString("classname");

                    // Rows of the same class are merged into one entry with comma-separated sections
                    for (int i = 1; i < jArray.length(); i++) {

                        jArray.getJSONObject(i);
                        // Ids come from the previous row, the last row of the group being closed
                        // when the class changes, so each entry carries its class id and the
                        // section id of its last section.
                        sectionid = jArray.getJSONObject(i - 1).getString("sectionid");
                        classid = jArray.getJSONObject(i - 1).getString("classid");
                        // Assumes rows of one class arrive together. Example: rows
                        // (10,A),(10,B),(11,C): at i=1 the sections become "A, B"; at i=2 the
                        // class changes, so class 10 is added with row 1's section id and the
                        // sections reset to "C".
                        if (jArray.getJSONObject(i).getString("classid").equals(jArray.getJSONObject(i - 1).getString("classid"))) {
                            sectionname = sectionname + ", " + jArray.getJSONObject(i).getString("section");
                        } else {
                            Values.add(new CommonObject(classid, class_name, sectionid, Checker.NullChecker(sectionname)));
                            sectionname = jArray.getJSONObject(i).getString("section");
                            class_name = jArray.getJSONObject(i).getString("classname");
                        }

                    }
                    // The loop adds a group only when the class changes, so the last group is
                    // added here with the final row's ids.
                    sectionid = jArray.getJSONObject(jArray.length() - 1).getString("sectionid");
                    classid = jArray.getJSONObject(jArray.length() - 1).getString("classid");
                    Values.add(new CommonObject(classid, class_name, sectionid, Checker.NullChecker(sectionname)));
                } else if (jArray.length() == 1) {
                    JSONObject object = jArray.getJSONObject(0);
                    Values.add(new CommonObject(object.getString("classid"), object.getString("classname"), object.getString("sectionid"), Checker.NullChecker(object.getString("section"))));
                }
                // Emptied and refilled in place rather than replaced, so the adapter's reference
                // stays the displayed list.
                mlist.removeAll(mlist);
                mlist.addAll(Values);
                mAdapter.notifyDataSetChanged();
                SharedPreferencesHelper.setSharedPreferences(getActivity(),SharedValue.TeacherClassList,data);
            }else{
                // A non-success reply shows its message field, but only when the list is empty;
                // the stored response is left unchanged.
                showerror(jsonObject.getString("message"));
            }

        }catch (JSONException e){
            // Malformed JSON or a row missing an expected key is only logged; the list keeps what
            // it held, since it is replaced only after parsing completes.
            e.printStackTrace();
        }



    }


}
