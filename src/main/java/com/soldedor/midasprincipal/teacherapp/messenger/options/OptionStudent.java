/*
 * Lists the teacher's classes and sections for messaging students. Tapping a row opens
 * ChatStudentActivity, and the button opens a chat with every student. Both the cached reply and
 * each network reply go through filldata, which stores the raw JSON, parses it and refills the
 * shared list in place. requestRetroFit cancels any earlier request before starting. onStop
 * cancels the live one and notes whether it was mid-refresh, and onStart then reloads once.
 * showerror replaces the screen only when no rows are loaded.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OptionStudent extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * The adapter reads this same instance, so filldata refills it in place instead of assigning a
     * new list.
     */
    ArrayList<CommonObject> List;
    ClassAdapter adapter;
    ArrayList<CommonObject> listDb;
    SetRequest callreq;
    /**
     * True only between an onStop that cancelled a running refresh and the next onStart, which
     * clears it and reloads.
     */
    boolean reloadOnStart = false;
    @BindView(R.id.title_of)
    TextView title_of;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.all_btn)
    Button all_btn;
    @BindView(R.id.searchList)
    ListView searchList;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    Call<JsonObject> call;
    /**
     * Holds the combined student numbers from the last successful parse, and is empty before one
     * arrives.
     */
    String all_mobile = "";

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_listview;
    }

    @Override
    public void activityCreated() {
        title_of.setText("Student of");
        List = new ArrayList<>();
        listDb = new ArrayList<>();
        adapter = new ClassAdapter(getActivity(), R.layout.class_search_row, List);
        searchList.setAdapter(adapter);
        searchList.setOnItemClickListener(this);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The posted load runs after this method returns, so the cached reply read below is
        // already shown when the spinner starts.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });


        // An empty default means there is no cache, and the list stays empty until the posted load
        // fills it.
        String sharedPreferences = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherStudentClassList, "");
        if (!sharedPreferences.equals("")) filldata(sharedPreferences);


    }

    /**
     * This takes no refresh flag, so neither the first load nor a swipe shows a success toast.
     */
    void loadData() {
        error_msg.setVisibility(View.GONE);
        if (NetworkChecker.isAvailable(getActivity())) {
            reload.setRefreshing(true);
            requestRetroFit();
        } else {
            // getString and getResources throw IllegalStateException once the fragment is
            // detached. Catching that and NullPointerException makes the offline path a no-op in
            // that state.
            try {
                reload.setRefreshing(false);
                all_btn.setVisibility(View.GONE);
                title_of.setVisibility(View.GONE);
                loading_spinner.setVisibility(View.GONE);
                SnackBar.View(getActivity(), rootView.findViewById(R.id.parent_container), getString(R.string.no_connection));
                showerror(getResources().getString(R.string.no_connection));
            } catch (IllegalStateException | NullPointerException ignored) {}
        }

    }

    @OnClick(R.id.all_btn)
    public void all_btn() {
        Intent intent = new Intent(getActivityContext(), ChatActivity.class);
        intent.putExtra("title",all_btn.getText().toString());
        intent.putExtra("mobile",all_mobile);
        intent.putExtra("usercode","all");
        // "AS" with "00", "00" names the channel for the all-students chat, where the parent
        // screen passes "AP".
        String channel = Checker.createChannel(getActivity(), "AS", "00", "00");
        intent.putExtra("channel", channel);
        startActivity(intent);
    }

    private void requestRetroFit() {
        if(callreq != null)
            callreq.cancel();
        (callreq = new SetRequest()).get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getChatClassList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // A reply that arrives after the fragment has left its activity is
                        // dropped, leaving the views and the cache untouched.
                        if (getActivityContext() !=null && getActivity() != null)
                            filldata(response.toString());
                    }
                    @Override
                    public void OnError(String message, String detail, int errorCode) {
                        if (getActivityContext() !=null){
                            // On failure this is the only place the spinner is stopped, since
                            // filldata is not called.
                            reload.setRefreshing(false);
                            // error code 1 means no internet connection
                            if (errorCode == 1)
                                showerror(getString(R.string.no_connection));
                            else
                                showerror(message);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (reloadOnStart) {
            reloadOnStart = false;
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(callreq != null) {
            // A spinner that is still running marks the request as unfinished, so it is repeated
            // on the next onStart.
            reloadOnStart = reload.isRefreshing();
            callreq.cancel();
        }
    }

    private void filldata(String response) {
        // The raw reply is saved before parsing, and the catch below blanks it again so that
        // activityCreated never replays unparseable text.
        SharedPreferencesHelper.setSharedPreferences(getActivity(), SharedValue.TeacherStudentClassList, response);
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);

        try {
            // The local list shadows the field until the whole array parses, so a bad entry leaves
            // the shown rows intact. The button text and all_mobile are set above the loop and may
            // still change.
            ArrayList<CommonObject> List = new ArrayList<>();
            JSONObject obj = new JSONObject(response);
            if (obj.getString("type").toLowerCase().equals("success")) {
                JSONObject obj2 = obj.getJSONObject("response");
                // Example: a totalstudent of "120" labels the button "All 120 Students".
                all_btn.setText("All " + obj2.getString("totalstudent") + " Students");
                all_mobile = obj2.getString("allstudentmobileno");
                String is_management = SharedPreferencesHelper.getSharedPreferences(getActivity(), SharedValue.TeacherIsManagement, "");
                // Only "y" in any case shows the button. Other values leave its visibility as it
                // was.
                if (is_management.toLowerCase().equals("y"))
                    all_btn.setVisibility(View.VISIBLE);
                title_of.setVisibility(View.VISIBLE);
                JSONArray obj1 = obj2.getJSONArray("classwithsection");
                for (int i = 0; i < obj1.length(); i++) {
                    JSONObject data = obj1.getJSONObject(i);
                    // If an entry lacks any of its seven keys, JSONException is thrown and the
                    // whole parse is dropped.
                    CommonObject student = new CommonObject(data.getString("classid"), data.getString("classname"), data.getString("sectionid"), Checker.NullChecker(data.getString("sectionname")));
                    student.setDesc(Checker.NullChecker(data.getString("totalstudent")));
                    student.setMobile(data.getString("studentmobileno"));
                    student.setPmobile(data.getString("guardianmobileno"));
                    List.add(student);
                }

                // Both lists are emptied and refilled in place, which keeps the adapter's
                // reference valid before notifyDataSetChanged redraws.
                listDb.removeAll(listDb);
                this.List.removeAll(this.List);
                listDb.addAll(List);
                this.List.addAll(List);

                loading_spinner.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();

            } else {
                showerror(obj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SharedPreferencesHelper.setSharedPreferences(getActivity(), SharedValue.TeacherStudentClassList, "");
            loading_spinner.setVisibility(View.GONE);
            showerror("Could not load the class list");
        }
    }

    /**
     * Shows s full-screen only while List is empty. An error that comes after cached rows are
     * shown leaves those rows and displays no message.
     */
    public void showerror(String s) {
        if (List.isEmpty()) {
            all_btn.setVisibility(View.GONE);
            title_of.setVisibility(View.GONE);
            loading_spinner.setVisibility(View.GONE);
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(s);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(),ChatStudentActivity.class);
        intent.putExtra("class_id",List.get(position).getId());
        intent.putExtra("section_id",List.get(position).getSection_id());
        // Passes the class's student numbers, where the parent screen passes guardian numbers.
        intent.putExtra("mobile",List.get(position).getMobile());
        intent.putExtra("type","Student");
        // Example: name "7", section "B" and desc "25" give "All Students of 7 (B) - 25 Students".
        // An empty section name gives "All Students of 7 - 25".
        if (List.get(position).getSection_name().equals(""))
            intent.putExtra("btn_txt","All Students of "+List.get(position).getName()+" - "+List.get(position).getDesc());
        else
            intent.putExtra("btn_txt","All Students of "+List.get(position).getName()+" ("+List.get(position).getSection_name()+") - "+List.get(position).getDesc()+" Students");

        startActivity(intent);
    }

}
