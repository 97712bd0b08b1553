/*
 * Shows a teacher's classes as a list of buttons, first from a JSON response cached in preferences
 * and then from the network. activityCreated builds the adapter over mlist, renders any cached
 * response through filldata, and then calls loadData, whose success callback also goes through
 * filldata. filldata rewrites the cache, drops classes hidden for the stored "tempSel" value and
 * refreshes the adapter. The same mlist object is shared with TeachersClassAdapter, so it is
 * changed in place and never replaced. Errors appear in error_msg only while nothing is listed,
 * and tapping error_msg retries the load.
 */
package com.soldedor.midasprincipal.landing.classdialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.classlist.ClassListActivity;
import com.soldedor.midasprincipal.auth.classlist.ClassObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Arrays;

public class TeacherClassSelectDialog extends BaseActivity {
    @BindView(R.id.classlist)
    RecyclerView classlist;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    /**
     * Held by reference by the adapter as well, and its emptiness decides whether the spinner and
     * error text are shown.
     */
    ArrayList<ClassObject> mlist = new ArrayList<>();
    TeachersClassAdapter adapter;
    String callFrom;

    @Override
    public int myLayout() {
        return R.layout.teacher_classselect_dialog;
    }

    @Override
    public void activityCreated() {
        pageTitle("select class",null,true);
        classlist.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TeachersClassAdapter(getActivityContext(), mlist);
        classlist.setAdapter(adapter);


        // The cache key comes from getofflineClass, which reads it from preferences; an empty
        // result means there is no cached list, so only the network load runs.
        String classlist = getPref(getofflineClass());
        if (!classlist.equals("")) {
            filldata(classlist);
        }
        loadData();
    }


    /**
     * Also bound as the click handler of error_msg, so tapping a shown error starts the request
     * again.
     */
    @OnClick(R.id.error_msg)
    void loadData() {
        error_msg.setVisibility(View.GONE);

        // When cached rows are already visible, the refresh runs without a spinner.
        if (mlist.isEmpty()) {
            loading_spinner.setVisibility(View.VISIBLE);
        }
        SetRequest setRequest = new SetRequest().get(TeacherClassSelectDialog.this);


        setRequest
                .set(AppController.getService1(getActivityContext()).getTeacherClassList())

                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject responses) {
                        if (getActivityContext() != null) {
                            filldata(responses.toString());

                        }
                    }

                    @Override
                    public void OnError(String message, String voiceUrl, int responseCode) {
                        if (getActivityContext() != null) {
                            // A failed refresh over cached rows leaves those rows in place and
                            // shows no error.
                            if (mlist.isEmpty()) {
                                error_msg.setVisibility(View.VISIBLE);


                                TeacherClassSelectDialog.this.showerror(message);

                            }
                            loading_spinner.setVisibility(View.GONE);

                        }
                    }
                });
    }

    /**
     * Acts only while the list is empty, so a message never covers rows already shown, for example
     * when a successful response had every class filtered out.
     */
    public void showerror(String message) {
        if (mlist.isEmpty()) {
            loading_spinner.setVisibility(View.GONE);
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(message);
        }
    }


    void filldata(String r) {
        // The raw response is cached before it is parsed, whatever its type turns out to be.
        setPref(getofflineClass(), r);
        error_msg.setVisibility(View.GONE);
        ClassListActivity.ClassResponse res = AppController.get(getActivityContext()).getGson().fromJson(r, ClassListActivity.ClassResponse.class);
        // The type is lowercased first, so "Success" or "SUCCESS" also count as success.
        if (res.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // Empties the shared list in place, so the adapter sees the new contents after
            // notifyDataSetChanged.
            mlist.removeAll(mlist);

            for (ClassObject classObject : res.getResponse()) {

                // A class is kept unless its hiddenin array contains the stored "tempSel" value;
                // with tempSel "MHW" and hiddenin ["MHW"], that class is left out.
                if (!Arrays.asList(classObject.getHiddenin()).contains(getPref("tempSel")))
                    mlist.add(classObject);

            }

            adapter.notifyDataSetChanged();

            if (mlist.isEmpty()) {
                String m = res.getMessage();
                TeacherClassSelectDialog.this.showerror(m);

            } else {
                error_msg.setVisibility(View.GONE);
                loading_spinner.setVisibility(View.GONE);

            }
        } else {
            // A non-success answer keeps any rows already shown, and its message appears only when
            // there are none.
            if (mlist.isEmpty()) {
                String m = res.getMessage();
                TeacherClassSelectDialog.this.showerror(m);

            }
        }
    }

    @OnClick(R.id.cancel)
    void cancel() {
        finish();
    }

    void callIntent() {
        switch (callFrom) {
            case "TO":

                break;
            case "HH":

                break;

            case "T":

                break;
            case "QE":

                break;
            case "PE":

                break;

        }
    }

    /**
     * Returns the value stored under the user-specific key, which callers then use as a preference
     * key in turn.
     */
    private String getofflineClass() {
        return getPref(SharedValue.TeacherUserId + "-class_List");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
