/*
 * Lists the teacher's classes and sections for messaging parents. Tapping a row opens a parent
 * picker, and the button opens a chat with every guardian. On creation any cached reply in shared
 * preferences is shown, and then a network load is posted. Both paths go through filldata, which
 * stores the JSON, parses it and refills the list in place. onStop cancels a running request and
 * notes whether it was mid-refresh, so onStart can repeat it. Errors replace the screen only while
 * no rows are loaded, so cached rows stay visible when a reload fails.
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
import com.soldedor.midasprincipal.teacherapp.messenger.options.selectparent.SelectParentActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OptionParent extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * The adapter is built on this exact list instance, so filldata must clear and refill it
     * rather than assign a new one.
     */
    ArrayList<CommonObject> List;
    ClassAdapter adapter;
    ArrayList<CommonObject> listDb;
    SetRequest callreq;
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
     * Holds the combined guardian numbers from the last successful parse. It stays empty until a
     * parse succeeds, so the all-button sends an empty mobile extra before then.
     */
    String all_mobile_no = "";
    /**
     * Set in onStop when a request was cancelled mid-refresh, so that onStart repeats the load
     * once.
     */
    boolean reloadOnStart = false;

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
        title_of.setText("Parent of");
        List = new ArrayList<>();
        listDb = new ArrayList<>();
        adapter = new ClassAdapter(getActivity(), R.layout.class_search_row, List);
        searchList.setAdapter(adapter);
        searchList.setOnItemClickListener(this);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });


        // An empty value is treated as no cache, and the list then stays empty until the posted
        // load below finishes.
        String sharedPreferences = getPref(SharedValue.TeacherParentClassList);
        if (!sharedPreferences.equals("")) filldata(sharedPreferences);

        // The posted load runs after this method returns, so cached rows are already filled in.
        // The swipe gesture uses the same path but passes true, which adds a success toast.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData(false);
            }
        });

    }

    /**
     * Starts a request when a connection is reported. Otherwise it hides the header, button and
     * spinner and shows the no-connection message. refresh only decides whether a success toast
     * appears.
     */
    void loadData(Boolean refresh) {
        error_msg.setVisibility(View.GONE);
        if (NetworkChecker.isAvailable(getActivity())) {
            reload.setRefreshing(true);
            requestRetroFit(refresh);
        } else {
            // getString and getResources throw once the fragment is detached. Any exception here
            // is dropped, so in that state the offline path simply does nothing.
            try {
                reload.setRefreshing(false);
                all_btn.setVisibility(View.GONE);
                title_of.setVisibility(View.GONE);
                loading_spinner.setVisibility(View.GONE);
                SnackBar.View(getActivity(), rootView.findViewById(R.id.parent_container), getString(R.string.no_connection));
                // showerror writes the message only when the list is empty, so cached rows stay on
                // screen under the snackbar.
                showerror(getResources().getString(R.string.no_connection));
            } catch (Exception ignored) {}
        }

    }

    @OnClick(R.id.all_btn)
    public void all_btn() {
        // Addresses a chat to every guardian at once, using usercode "all" and the button's
        // current label as the title.
        Intent intent = new Intent(getActivityContext(),ChatActivity.class);
        intent.putExtra("title",all_btn.getText().toString());
        intent.putExtra("mobile",all_mobile_no);
        intent.putExtra("usercode","all");
        String channel = Checker.createChannel(getActivity(), "AP", "00", "00");
        intent.putExtra("channel", channel);
        startActivity(intent);
    }

    private void requestRetroFit(final Boolean refresh) {
        if(callreq != null)
            callreq.cancel();
        callreq = new SetRequest();
        callreq.get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getChatClassList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // A reply can arrive after the fragment has left its activity. It is
                        // skipped then, so no views or preferences are touched without a context.
                        if (getActivityContext() !=null &&getActivity() != null){
                            filldata(response.toString());
                            if (refresh){
                                new CustomToast(getActivityContext(),getActivityContext().getResources().getString(R.string.refreshed_success),true);
                            }
                        }
                    }
                    @Override
                    public void OnError(String message, String detail, int errorCode) {
                        if (getActivityContext() !=null){
                            // The spinner is stopped here because filldata, which stops it on
                            // success, is not reached on failure.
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
            loadData(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(callreq != null) {
            // A spinner that is still running marks the request as unfinished before it is
            // cancelled.
            reloadOnStart = reload.isRefreshing();
            callreq.cancel();
        }
    }

    private void filldata(String response) {
        // The raw string is stored before it is parsed. Whatever reply came last, success or not,
        // is what activityCreated shows next time, unless it cannot be parsed.
        SharedPreferencesHelper.setSharedPreferences(getActivity(), SharedValue.TeacherParentClassList, response);
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);

        try {
            // Rows are collected here first, so a JSONException partway through the array leaves
            // the shown rows unchanged. The button label and all_mobile_no are set above the loop
            // and may still change.
            ArrayList<CommonObject> List = new ArrayList<>();
            JSONObject obj = new JSONObject(response);
            if (obj.getString("type").toLowerCase().equals("success")) {
                JSONObject obj2 = obj.getJSONObject("response");
                all_btn.setText("Parents of All Students (" + obj2.getString("totalstudent") + ")");
                all_mobile_no = obj2.getString("allguardianmobileno");
                String is_management = getPref(SharedValue.TeacherIsManagement);
                // Only a stored "y" (any case) shows the all-parents button. For other values its
                // visibility is left as it was.
                if (is_management.toLowerCase().equals("y"))
                    all_btn.setVisibility(View.VISIBLE);
                title_of.setVisibility(View.VISIBLE);
                JSONArray obj1 = obj2.getJSONArray("classwithsection");
                for (int i = 0; i < obj1.length(); i++) {
                    JSONObject data = obj1.getJSONObject(i);
                    // If an entry lacks any of its seven keys, getString throws and the whole
                    // parse falls to the catch.
                    CommonObject student = new CommonObject(data.getString("classid"), data.getString("classname"), data.getString("sectionid"), Checker.NullChecker(data.getString("sectionname")));
                    student.setDesc(Checker.NullChecker(data.getString("totalstudent")));
                    student.setMobile(data.getString("studentmobileno"));
                    student.setPmobile(data.getString("guardianmobileno"));
                    List.add(student);
                }

                // Both lists are emptied and refilled in place, which keeps the adapter's backing
                // list before notifyDataSetChanged redraws it.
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
            // The cache is blanked so the next activityCreated does not replay a reply it cannot
            // parse.
            SharedPreferencesHelper.setSharedPreferences(getActivity(), SharedValue.TeacherParentClassList, "");
            loading_spinner.setVisibility(View.GONE);
            showerror("Unable to load the class list");
        }
    }

    /**
     * Replaces the screen with message s only while List is empty. Once rows exist, the error is
     * dropped silently.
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
        Intent intent = new Intent(getActivity(),SelectParentActivity.class);
        intent.putExtra("class_id",List.get(position).getId());
        intent.putExtra("section_id",List.get(position).getSection_id());
        intent.putExtra("mobile",List.get(position).getPmobile());
        intent.putExtra("type","Parent");
        // Example: name "5", section "A" and desc "30" give "All Parents of 5 (A) - 30 Students".
        // With an empty section name the result is "All Parents of 5 - 30", without the word
        // Students.
        if (List.get(position).getSection_name().equals(""))
            intent.putExtra("btn_txt","All Parents of "+List.get(position).getName()+" - "+List.get(position).getDesc());
        else
            intent.putExtra("btn_txt","All Parents of "+List.get(position).getName()+" ("+List.get(position).getSection_name()+") - "+List.get(position).getDesc()+" Students");

        startActivity(intent);
    }
}
