/*
 * First step of a package purchase: lists the packages for the class id kept in the
 * "coursetempclassid" preference and sends the checked one on to ActivityPackageRate.
 * activityCreated sets the header from the "coursetempclassName" preference, wires the adapter to
 * packageList and posts a first load. getPackage refills that list in place, shows the Next button
 * and hides errors. Errors appear only while no packages are listed, and btn_next starts the rate
 * screen for each checked package.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class ActivitySubjectPackage extends BaseActivity {

    /**
     * Forwarded as they stand to ActivityPackageRate, which copies them into its static fields.
     */
    String class_id,class_name,classTag;
    String mobile_no;
    String student_user_id;
    ProgressDialog progressDialog;

    /**
     * This is the same instance the adapter was built with, so clearing and refilling it is what
     * updates the list on screen.
     */
    ArrayList<PackageObject> packageList = new ArrayList<>();
    ArrayList<PackageObject> mpackageList = new ArrayList<>();
    @BindView(R.id.subject_list)
    RecyclerView mSubjectView;
    SubjectPackageAdapter adapter;
    @BindView(R.id.txt_error)
    ErrorView txt_error;
    @BindView(R.id.head)
    TextView head;

    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @Override
    public void activityCreated() {
        pageTitle("Select Package", null, true);
        progressDialog = new ProgressDialog(getActivityContext());
        // The class name for the header comes from preferences, not from the intent.
        head.setText("Please select a package of Course "+getPref("coursetempclassName")+".");

        head.setTypeface(TypefaceHelper.getRegular(this));
        mSubjectView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SubjectPackageAdapter(packageList,getActivityContext());
        mSubjectView.setAdapter(adapter);

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSubjectPackage();
            }
        });
        // Deferred with post so the spinner is shown after layout; pull-to-refresh uses the same
        // getSubjectPackage path.
        swipe_refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                swipe_refresh_layout.setRefreshing(true);
                getSubjectPackage();
            }
        });
    }

    void getSubjectPackage() {
        getPackage();
    }

    void getPackage() {
        // Any earlier error is hidden before the request starts, so it only comes back if this
        // call fails too.
        hideError();

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getSubjectPackage(getPref("coursetempclassid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        if (getActivityContext() != null) {
                            swipe_refresh_layout.setRefreshing(false);
                            ResponseClass.PackageResponse response = AppController.get(getActivityContext())
                                    .getGson()
                                    .fromJson(result.toString(), ResponseClass.PackageResponse.class);
                            // A null response list would make addAll throw.
                            packageList.clear();
                            packageList.addAll(response.getResponse());
                            adapter.notifyDataSetChanged();
                            // The Next button is made visible only on a successful load.
                            btn_next.setVisibility(View.VISIBLE);
                            hideError();
                        }
                    }

                    @Override
                    public void OnError(String api, String response, int error_type) {
                        swipe_refresh_layout.setRefreshing(false);
                        if (getActivityContext() != null) {
                            // error_type 1 means no connection and any other value gets the
                            // generic message. setType gets the raw response, while showError
                            // supplies the text and shows it only when the list is empty.
                            if(error_type == 1){
                                txt_error.setType(response);
                                showError(getString(R.string.no_connection) + ". Swipe to refresh");
                            }else {
                                txt_error.setType(response);
                                showError("An error occurred. Swipe to refresh");
                            }
                        }
                    }
                });
    }

    void showError(String message) {
        if (packageList.isEmpty()) {
            txt_error.setVisibility(View.VISIBLE);
            txt_error.setError(message);
        }
    }

    void hideError() {
        txt_error.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_next)
    void btn_next() {
        mpackageList.clear();
        mpackageList.addAll(adapter.getModifyList());
        // Stays true when no package is checked and then drives the toast.
        Boolean i_flag = true;
        for (int i = 0; i < mpackageList.size(); i++) {
            if (mpackageList.get(i).getChecked()) {
                i_flag = false;
                // One ActivityPackageRate is started for each checked package.
                Intent intent = new Intent(this,ActivityPackageRate.class);
                intent.putExtra("class_id", class_id);
                intent.putExtra("class_name", class_name);
                intent.putExtra("mobile_no", mobile_no);
                intent.putExtra("student_user_id", student_user_id);
                // The rate screen reads package_id to fetch rates, "package" for its heading,
                // iscustom to pick its next screen, and passes "nos" on.
                intent.putExtra("package_id", mpackageList.get(i).getPackageid());
                intent.putExtra("package", mpackageList.get(i).getPackagename());
                intent.putExtra("iscustom",mpackageList.get(i).getIscustom());
                intent.putExtra("nos",mpackageList.get(i).getNoofsubjects());
                startActivity(intent);
            }
        }
        if (i_flag) {
            Toast.makeText(getActivityContext(), "Please select a package", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_subject;
    }
}
