/*
 * Shows a parent's payment summary: a history list, the next due bill, the total due and the total
 * paid. activityCreated attaches the adapter to mlist and makes a single request with a progress
 * dialog. On success it replaces mlist and passes each part of the response to setNextDue,
 * setTotalDue and setTotalPaid, which set the text and hide the pay links when an amount is not
 * above zero. Both pay links open the payment screen with the total due saved in due.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.billing.pay.SchoolPayActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class ParentBill extends BaseFragment {

    @BindView(R.id.historypayment)
    RecyclerView historypayment;
    @BindView(R.id.paidamount)
    TextView paidamount;
    @BindView(R.id.nextduedate)
    TextView nextduedate;
    @BindView(R.id.nextdueamount)
    TextView nextdueamount;
    @BindView(R.id.nextduepay)
    TextView nextduepay;
    @BindView(R.id.totaldueamount)
    TextView totaldueamount;
    @BindView(R.id.totalduepay)
    TextView totalduepay;
    @BindView(R.id.paiddate)
    TextView paiddate;
    @BindView(R.id.paymenthistory)
    TextView paymenthistory;

    ParentBillAdapter adapter;
    /**
     * Set only when the total due is positive, so when nothing is due it stays 0 and the pay
     * screen would get "NRs.0".
     */
    int due=0;

    @Override
    public int myLayout() {
        return R.layout.fragment_parentbill;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Shared by reference with the adapter, so it is filled in place.
     */
    ArrayList<History> mlist= new ArrayList<>();
    @Override
    public void activityCreated() {
        historypayment.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter= new ParentBillAdapter(getActivityContext(), mlist);
        historypayment.setAdapter(adapter);

        new SetRequest().get(getActivityContext()).pdialog().set(AppController.get(getActivityContext()).getService1().getPaymentDetails()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // Clearing before adding stops a repeated success from stacking duplicate rows.
                mlist.clear();
                ResponseClass.ParentBillsObj obj= AppController.get(getActivityContext()).getGson().fromJson(object,ResponseClass.ParentBillsObj.class);
                mlist.addAll(obj.getResponse().getHistory());
                adapter.notifyDataSetChanged();
                // The history heading is hidden when no payments came back.
                if (mlist.isEmpty()){
                    paymenthistory.setVisibility(View.GONE);
                }else {
                    paymenthistory.setVisibility(View.VISIBLE);
                }
                //SetNextDue
                setNextDue(obj.getResponse().getNextdue());
                //SetTotalDue
                setTotalDue(obj.getResponse().getTotaldue());
                //SetTotalPaid
                setTotalPaid(obj.getResponse().getTotalpaid());
            }

            @Override
            public void OnError(String error, String type, int code) {

            }
        });
    }

    /**
     * An amount above zero shows month and year, for example 2000 gives "NRs.2000" and the pay
     * link. An amount of 0 or less shows "(As on Today)" and "NRs.0" and hides the link.
     */
    public void setNextDue(Nextdue nextdue){

        if(nextdue.getBillamount()>0){
            nextduedate.setText("(As on "+ nextdue.getMonthname()  +", " + nextdue.getAyear() +")");
            nextdueamount.setText("NRs."+ nextdue.getBillamount() );
            nextduepay.setVisibility(View.VISIBLE);
        }else{
            nextduedate.setText("(As on Today)");
            nextdueamount.setText("NRs.0");
            nextduepay.setVisibility(View.GONE);
        }
    }

    /**
     * Besides setting the label, this records the amount in due for payBills; for example, 3500
     * shows "NRs.3500" and is later sent to the pay screen as "NRs.3500".
     */
    public void setTotalDue(Totaldue totaldue){
        if(totaldue.getTotaldue()>0){
            due=totaldue.getTotaldue();
            totaldueamount.setText("NRs." + totaldue.getTotaldue());
            totalduepay.setVisibility(View.VISIBLE);
        }else{
            totaldueamount.setText("NRs.0");
            totalduepay.setVisibility(View.GONE);
        }
    }

    /**
     * The date note shows only the year here, while setNextDue shows month and year.
     */
    public void setTotalPaid(Totalpaid totalpaid){
        if(totalpaid.getTotalpaid()>0){
            paiddate.setText("(As on " + totalpaid.getAyear() + ")");
            paidamount.setText("NRs."+totalpaid.getTotalpaid());
        }else{
            paiddate.setText("(As on Today)");
            paidamount.setText("NRs.0");
        }
    }

    /**
     * Both links send the total due with the "NRs." prefix, even when tapped from the next-due
     * row.
     */
    @OnClick({R.id.nextduepay, R.id.totalduepay})
    public void payBills(){
        startActivity(new Intent(getActivityContext(),SchoolPayActivity.class).putExtra("dueamnt","NRs."+due));
    }

}
