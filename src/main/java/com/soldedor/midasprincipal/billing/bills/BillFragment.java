/*
 * Shows one child's bills for the chosen academic year with the amount still due, and lets the
 * user switch year or go to payment. activityCreated wires the adapter to mBillList, then getBills
 * requests bills for the child id and year id held in preferences. The success callback fills the
 * due banner and replaces the list; the error callback shows ErrorView only when no rows are on
 * screen. Picking a year comes back through onActivityResult with YEAR, which reloads with the
 * list cleared, and the pay button passes on the due amount kept from the last success.
 */
package com.soldedor.midasprincipal.billing.bills;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.billing.BillingObject;
import com.soldedor.midasprincipal.billing.academicyear.AcademicYearList;
import com.soldedor.midasprincipal.billing.pay.SchoolPayActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class BillFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.year_picker)
    Button year_picker;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.err_msg)
    ErrorView err_msg;
    @BindView(R.id.due_balance)
    RelativeLayout due_balance;
    @BindView(R.id.duetxt)
    TextView duetxt;
    @BindView(R.id.due)
    Button due;

    /**
     * Request code for the year picker; onActivityResult matches on it.
     */
    public final int CHILD_LIST = 5;
    public final int YEAR = 100;

    /**
     * Shared with the adapter by reference, so it is changed in place and never replaced.
     */
    ArrayList<BillingObject> mBillList=new ArrayList<>();

    BillAdapter adapter;
    /**
     * childID starts empty until read from preferences; dueamnt holds the last due amount the
     * server returned, which is what the pay screen receives.
     */
    String childID="",dueamnt="";

    @Override
    public int myLayout() {
        return R.layout.fragment_bill;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new BillAdapter(getActivityContext(),mBillList);
        recyclerView.setAdapter(adapter);
        // The label uses the stored year name, while getBills sends the stored year id.
        year_picker.setText("Academic Year "+getPref("billingacademicyear"));

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBills(true);
            }
        });

        // Posting defers the first load until after this method returns, so childID below has
        // already been read from preferences when getBills runs.
        reload.post(new Runnable() {
            @Override
            public void run() {
                getBills(false);
            }
        });

        childID=getPref("tempchildid");
    }
    /**
     * With isRefresh false the rows are cleared first; with true they stay until the response
     * replaces them. The due banner and error view are hidden while the request runs.
     */
    public void getBills(Boolean isRefresh){
        if (!isRefresh){mBillList.clear();adapter.notifyDataSetChanged();}
        reload.setRefreshing(true);
        err_msg.setVisibility(View.GONE);
        due_balance.setVisibility(View.GONE);
        new SetRequest().get(getActivityContext()).set(AppController.get(getActivityContext()).getService1()
                .getBills(childID,getPref("billingacademicyearid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
               ResponseClass.BillsObj obj=AppController.get(getActivity()).getGson().fromJson(object, ResponseClass.BillsObj.class);
               duetxt.setText("Due Amount: "+obj.getResponse().getDueamount());
               dueamnt=obj.getResponse().getDueamount();
               // The pay button is hidden only for the exact string "0"; any other text, such as
               // "0.00", shows it.
               if (dueamnt.equals("0"))due.setVisibility(View.GONE);
               else due.setVisibility(View.VISIBLE);
               due_balance.setVisibility(View.VISIBLE);
               reload.setRefreshing(false);
               // a refresh keeps the old rows until new data arrives
               mBillList.clear();
               mBillList.addAll(obj.getResponse().getData());
               adapter.notifyDataSetChanged();
            }

            @Override
            public void OnError(String error, String type, int code) {
                reload.setRefreshing(false);
                // When rows are already shown, for example after a failed pull-to-refresh, the old
                // list stays and no error view appears.
                if (!mBillList.isEmpty())return;
                err_msg.setVisibility(View.VISIBLE);
                err_msg.setType(type);
                err_msg.setError(error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the year label and the list unchanged.
        if (resultCode!=Activity.RESULT_OK)return;
        switch (requestCode){
            case YEAR:
                year_picker.setText("Academic Year "+getPref("billingacademicyear"));
                getBills(false);
                break;
        }
    }

    @OnClick(R.id.year_picker)
    public void year_picker(){
        startActivityForResult(new Intent(getActivityContext(),AcademicYearList.class),YEAR);
    }
    /**
     * Passes the due string from the last successful load; before any success it is empty.
     */
    @OnClick(R.id.due)
    public void paydue(){
        startActivity(new Intent(getActivityContext(),SchoolPayActivity.class).putExtra("dueamnt",dueamnt));
    }
}
