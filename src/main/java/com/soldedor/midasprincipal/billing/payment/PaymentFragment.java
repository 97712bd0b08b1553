/*
 * Shows the bills for one child and academic year, with a due summary and a button to the payment
 * screen. The child id and the year id both come from preferences; getBills sends them to the
 * receipts service and, on success, writes the due amount into the text, the button's visibility
 * and dueamnt, then swaps the list contents. Picking a year launches AcademicYearList for a result
 * and reloads on RESULT_OK, and the due button forwards dueamnt to SchoolPayActivity.
 */
package com.soldedor.midasprincipal.billing.payment;

import android.app.Activity;
import android.content.Intent;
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
import com.soldedor.midasprincipal.billing.BllingResponse;
import com.soldedor.midasprincipal.billing.academicyear.AcademicYearList;
import com.soldedor.midasprincipal.billing.pay.SchoolPayActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class PaymentFragment extends BaseFragment {

    /**
     * Request code that identifies the year picker's result in onActivityResult.
     */
    public final int YEAR = 100;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.year_picker)
    Button year_picker;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @BindView(R.id.err_msg)
    ErrorView err_msg;

    PaymentAdapter adapter;
    /**
     * Shared by reference with the adapter and only ever mutated in place.
     */
    ArrayList<BillingObject> mBillList = new ArrayList<>();

    @BindView(R.id.amount)
    TextView amount;

    @BindView(R.id.duetxt)
    TextView duetxt;

    @BindView(R.id.due_balance)
    RelativeLayout due_balance;

    @BindView(R.id.due)
    Button due;

    /**
     * Filled by activityCreated from the "tempchildid" preference before the posted first load
     * reads it.
     */
    String childID  = "";
    /**
     * Holds the due string from the latest successful response; paydue passes it on as is.
     */
    String dueamnt = "";

    public PaymentFragment(){

    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new PaymentAdapter(getActivityContext(),mBillList);
        recyclerView.setAdapter(adapter);
        amount.setText("Paid Amount");

        // The label uses the stored year name, while the request uses the separately stored year
        // id.
        year_picker.setText("Academic Year "+getPref("billingacademicyear"));


        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBills(true);
            }
        });

        // Posting defers the first load until after activityCreated returns, so childID below is
        // already set when getBills reads it.
        reload.post(new Runnable() {
            @Override
            public void run() {
                getBills(false);
            }
        });

        childID = getPref("tempchildid");

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_bill;
    }

    /**
     * refresh=false clears the list first. true keeps current rows until a successful response
     * replaces them.
     */
    public void getBills(Boolean refresh){

        if(!refresh) {
            mBillList.clear();
            adapter.notifyDataSetChanged();
        }

        // The spinner shows in both modes, and both callbacks switch it off again.
        reload.setRefreshing(true);
        // A previous error view is hidden while the new request runs.
        err_msg.setVisibility(View.GONE);

        // Both ids are read at call time, so a year stored before this call takes effect.
        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1().getReceipts(childID,getPref("billingacademicyearid")))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {

                final ResponseClass.BillsObj obj = AppController.get(getActivity()).getGson().fromJson(object,ResponseClass.BillsObj.class);
                // The raw string is shown, e.g. a due amount of "1500" reads "Due Amount: 1500".
                duetxt.setText("Due Amount: "+obj.getResponse().getDueamount());
                dueamnt = obj.getResponse().getDueamount();
                // Hidden only when the string is exactly "0". "0.00" keeps the button, and a null
                // due amount throws. Any other value makes it visible again.
                if(dueamnt.equals("0")){
                    due.setVisibility(View.GONE);
                } else {
                    due.setVisibility(View.VISIBLE);
                }
                // The summary is made visible only here, and later errors do not hide it.
                due_balance.setVisibility(View.VISIBLE);

                reload.setRefreshing(false);
                mBillList.clear();
                // The response is cast to BllingResponse, and the rows are replaced only after the
                // due views above are updated.
                mBillList.addAll(((BllingResponse) obj.getResponse()).getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnError(String message, String type, int code) {
                reload.setRefreshing(false);
                // With rows already shown, a failed refresh keeps them and shows no error.
                if(mBillList.isEmpty()){
                    err_msg.setVisibility(View.VISIBLE);
                    err_msg.setType(type);
                    err_msg.setError(message);
                }
            }
        });

    }

    @OnClick(R.id.year_picker)
    public void year_picker(){

        startActivityForResult(new Intent(getActivityContext(),AcademicYearList.class),YEAR);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker or another request code leaves the label and
        // the list unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode == YEAR){
            year_picker.setText("Academic Year "+getPref("billingacademicyear"));
            // Clears the rows first, since they belong to the previously chosen year.
            getBills(false);
        }

    }

    @OnClick(R.id.due)
    public void paydue(){

        // Passes whatever dueamnt holds now; before any successful load that is its initial field
        // value.
        startActivity(new Intent(getActivityContext(),SchoolPayActivity.class)
                .putExtra("dueamnt",dueamnt));

    }



}
