/*
 * Second step of a package purchase: lists the rate options for one package and forwards the
 * chosen one. activityCreated reads the intent extras into static fields, wires the list and posts
 * a first load. getRates fetches rates for package_id and refills packageRateList in place, so the
 * adapter, which holds that same list, redraws. Errors surface through showError only while the
 * list is empty, and btn_next starts the next screen, chosen by the iscustom extra, for each
 * checked entry.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.unlock.UnlockEclassActivity;
import com.soldedor.midasprincipal.subjectpackage.subjectselect.SelectSubjectActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class ActivityPackageRate extends BaseActivity {

    /**
     * Static, so these values are shared by every instance and outlive the activity;
     * receiveIntentData overwrites them on each create.
     */
    public static String class_id,class_name;
    public static String mobile_no;
    public static String package_id, student_user_id;
    Call<ResponseArray<PackageRateObject>> call;

    ProgressDialog progressDialog;

    /**
     * Handed to the adapter at creation; getRates changes this instance rather than replacing it,
     * which is how new rows reach the adapter.
     */
    ArrayList<PackageRateObject> packageRateList = new ArrayList<>();
    /**
     * Scratch copy of the adapter's list, rebuilt on each Next tap.
     */
    ArrayList<PackageRateObject> mpackageList = new ArrayList<>();
    @BindView(R.id.months_list)
    RecyclerView mSubjectView;
    PackageRateAdapter packageRateAdapter;
    @BindView(R.id.txt_error)
    ErrorView txt_error;
    @BindView(R.id.head)
    TextView head;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @Override
    public void activityCreated() {
        pageTitle("Select Months", null, true);
        progressDialog = new ProgressDialog(getActivityContext());
        // Must run before the first load, because getRates sends package_id.
        receiveIntentData();
        // Shows the package name that ActivitySubjectPackage puts in the "package" extra.
        head.setText(getIntent().getStringExtra("package"));

        head.setTypeface(TypefaceHelper.getRegular(this));
        mSubjectView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        packageRateAdapter = new PackageRateAdapter(packageRateList);
        mSubjectView.setAdapter(packageRateAdapter);

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPackageRate();
            }
        });
        // Posted so the spinner is switched on once the layout is attached; both this first load
        // and a pull-to-refresh go through getPackageRate.
        swipe_refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                swipe_refresh_layout.setRefreshing(true);
                getPackageRate();
            }
        });
    }

    private void receiveIntentData() {
        class_id = getIntent().getStringExtra("class_id");
        class_name = getIntent().getStringExtra("class_name");
        mobile_no = getIntent().getStringExtra("mobile_no");
        package_id = getIntent().getStringExtra("package_id");
        student_user_id = getIntent().getStringExtra("student_user_id");
    }

    public void getPackageRate() {
        getRates();
    }

    void getRates() {

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getPackageRate(package_id))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        if (getActivityContext() != null) {
                            swipe_refresh_layout.setRefreshing(false);
                            ResponseClass.PrResponse response = AppController.get(getActivityContext())
                                    .getGson()
                                    .fromJson(result.toString(), ResponseClass.PrResponse.class);
                            // Clearing and then calling addAll replaces the rows; a null list in
                            // the response would make addAll throw.
                            packageRateList.clear();
                            packageRateList.addAll(response.getResponse());
                            packageRateAdapter.notifyDataSetChanged();
                            hideError();
                        }
                    }

                    @Override
                    public void OnError(String api, String response, int error_type) {
                        // The spinner is stopped before the context check, so a failed call leaves
                        // it off.
                        swipe_refresh_layout.setRefreshing(false);
                        if (getActivityContext() != null) {
                            // error_type 1 gets the no-connection text and any other value gets
                            // the generic one. When rows from an earlier load are still listed,
                            // showError leaves the error view hidden.
                            if(error_type == 1){
                                txt_error.setError(response);
                                showError(getString(R.string.no_connection) + ". Swipe to refresh");
                            }else {
                                txt_error.setError(response);
                                showError("An error occurred. Swipe to refresh");
                            }
                        }
                    }
                });
    }

    void showError(String message) {
        if (packageRateList.isEmpty()) {
            txt_error.setVisibility(View.VISIBLE);
            txt_error.setError(message);
        }
    }

    void hideError() {
        txt_error.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_next)
    void btn_next() {
        // Reads the adapter's current selection states through getModifyList.
        mpackageList.clear();
        mpackageList.addAll(packageRateAdapter.getModifyList());
        Boolean i_flag = true;
        // An intent is started for every checked entry, and i_flag stays true only when none is
        // checked, which triggers the toast below.
        for (int i = 0; i < mpackageList.size(); i++) {
            if (mpackageList.get(i).getChecked()) {
                i_flag = false;
                Intent intent;
                // iscustom comes from the previous screen. "Y" in any case, with surrounding
                // spaces, leads to subject selection and anything else leads to unlocking; a
                // missing extra throws here.
                if(getIntent().getStringExtra("iscustom").trim().toUpperCase().equals("Y")){
                    intent = new Intent(getActivityContext(), SelectSubjectActivity.class);
                }else{
                    intent = new Intent(getActivityContext(), UnlockEclassActivity.class);
                }
                intent.putExtra("class_id", class_id);
                intent.putExtra("class_name", class_name);
                intent.putExtra("mobile_no", mobile_no);
                // The chosen rate's amount, prate, day count and code travel with the class and
                // package data this activity received.
                intent.putExtra("rate", mpackageList.get(i).getAmount());
                intent.putExtra("prate", mpackageList.get(i).getPrate());
                intent.putExtra("packagename", getIntent().getStringExtra("package"));
                intent.putExtra("package_id", package_id);
                intent.putExtra("student_user_id", student_user_id);
                intent.putExtra("no_of_days", mpackageList.get(i).getNoofdays());
                intent.putExtra("pkg_code", mpackageList.get(i).getPkgcode());
                intent.putExtra("iscustom", getIntent().getStringExtra("iscustom"));
                intent.putExtra("nos", getIntent().getStringExtra("nos"));
                startActivity(intent);
            }
        }
        if (i_flag) {
            Toast.makeText(getActivityContext(), "Please select a package.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_voucher_rate;
    }
}
