/*
 * Screen that lists bills for the child and academic year kept in preferences. activityCreated
 * wires the list, swipe-to-refresh and the first load, and getBills sends the request with the
 * current childID and the "billingacademicyearid" preference while switching the spinner, the
 * error view and the due balance row. A parent can pick another child through ChildList, and
 * year_picker opens AcademicYearList. When either returns RESULT_OK, onActivityResult updates the
 * title or year label from the result and preferences and reloads from a cleared list.
 */
package com.soldedor.midasprincipal.billing;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.billing.academicyear.AcademicYearList;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class BillingActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.year_picker)
    Button year_picker;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.err_msg)
    ErrorView err_msg;
    /**
     * Request code for AcademicYearList; must stay different from CHILD_LIST so onActivityResult
     * can tell the two results apart.
     */
    public final int YEAR = 100;

    /**
     * The same list object is handed to the adapter, so clearing it here also empties what the
     * adapter reads.
     */
    ArrayList<BillingObject> mBillList = new ArrayList<>();

    BillingAdapter adapter;


    /**
     * Request code for ChildList results.
     */
    public final int CHILD_LIST = 5;
    String childID = "";

    @BindView(R.id.due_balance)
    RelativeLayout due_balance;

    @Override
    public void activityCreated() {
        pageTitle("Billing", null, true);

        // Only parent users see the child's name as the menu title, and only they can open the
        // child list from menuClicked.
        if (getisPref("isparent"))
            menuTitle(getPref("childname"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new BillingAdapter(getActivityContext(), mBillList);
        recyclerView.setAdapter(adapter);
        year_picker.setText("Academic Year " + getPref("billingacademicyear"));

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBills(true);
            }
        });

        // The posted load runs after activityCreated returns, so it already sees the childID
        // assigned at the end of this method.
        reload.post(new Runnable() {
            @Override
            public void run() {
                getBills(false);
            }
        });

        childID = getPref("tempchildid");

    }


    @Override
    public void menuClicked() {
        if (getisPref("isparent")) {
            startActivityForResult(new Intent(this, ChildList.class).putExtra("OPT", "back"), CHILD_LIST);
        }
    }

    /**
     * A swipe refresh keeps existing rows; every other load clears the list first.
     */
    public void getBills(final Boolean fromRefresh) {

        if (!fromRefresh)
            mBillList.clear();

        // The due balance row stays hidden while the request is in flight and is shown again only
        // on success.
        reload.setRefreshing(true);
        err_msg.setVisibility(View.GONE);
        due_balance.setVisibility(View.GONE);

        // childID and the year id are read at call time, so reloads after a child or year change
        // use the new values.
        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1()
                        .getBills(childID, getPref("billingacademicyearid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        reload.setRefreshing(false);
                        due_balance.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void OnError(String msg, String type, int code) {
                        reload.setRefreshing(false);
                        // The error view appears only when there are no rows; for example, a
                        // failed swipe refresh over ten shown bills leaves those bills on screen.
                        if (mBillList.isEmpty()) {
                            err_msg.setVisibility(View.VISIBLE);
                            due_balance.setVisibility(View.GONE);
                            err_msg.setType(type);
                            err_msg.setError(msg);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing and trigger no reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHILD_LIST:
                    // The child's name arrives as the "child" extra, while the id is reread from
                    // the "tempchildid" preference.
                    menuTitle(data.getStringExtra("child"));
                    childID = getPref("tempchildid");
                    getBills(false);
                    break;
                case YEAR:
                    // The label is rebuilt from the "billingacademicyear" preference, and the
                    // reload reads "billingacademicyearid".
                    year_picker.setText("Academic Year " + getPref("billingacademicyear"));
                    getBills(false);
                    break;

            }
        }
    }

    @OnClick(R.id.year_picker)
    public void year_picker() {
        startActivityForResult(new Intent(getActivityContext(), AcademicYearList.class), YEAR);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_billing;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
