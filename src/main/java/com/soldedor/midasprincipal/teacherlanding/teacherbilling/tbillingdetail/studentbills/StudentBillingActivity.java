/*
 * Shows a list of account entries under the title Student Bills, as a table with a balance header.
 * activityCreated attaches an AccountAdapter that shares the accountlist field, hides the table
 * and header, starts the refresh spinner, and then calls createFakeData. That method parses a JSON
 * literal with Gson and appends its entries to accountlist. It then reveals the table and header
 * and puts the first entry's balance in the header. showError shows a message only while the list
 * is empty, and hideError hides it.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.studentbills;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class StudentBillingActivity extends BaseActivity {
    @BindView(R.id.account_list)
    RecyclerView mAccountView;
    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mSwipyRefreshLayout;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.remain_balance)
    RelativeLayout remain_balance;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.table_view)
    LinearLayout table_view;

    /**
     * Created in activityCreated over accountlist, so the adapter and the activity read the same
     * list.
     */
    AccountAdapter accountAdapter;
    Boolean isBalance = false;
    /**
     * Initialized here so the adapter can be given it before any data arrives. This class only
     * appends to it and never clears it.
     */
    List<AccountObject> accountlist = new ArrayList<>();
    /**
     * Raw balance text of the first entry, without the "Rs. " prefix the label gets.
     */
    String oldBalance = "";

    @Override
    public void activityCreated() {
        pageTitle("Student Bills", null, true);
        // RecyclerView lays out no rows until a layout manager is set; a LinearLayoutManager gives
        // one row under another.
        mAccountView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter gets accountlist itself, so the addAll in createFakeData changes the list
        // the adapter reads without creating a new adapter.
        accountAdapter = new AccountAdapter(accountlist);
        mAccountView.setAdapter(accountAdapter);

        // The table and balance header stay hidden until createFakeData has entries to show.
        table_view.setVisibility(View.GONE);
        remain_balance.setVisibility(View.GONE);

        // Posting defers setRefreshing(true) to a later pass of the main thread's message queue,
        // after activityCreated has returned, rather than running it while the screen is still
        // being set up.
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipyRefreshLayout.setRefreshing(true);
            }
        });
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                }
            }
        });
        // Runs last, after the adapter is attached to accountlist and the views it reveals have
        // been hidden.
        createFakeData();
    }

    /**
     * Acts only when no entries are loaded, so rows already on screen are never covered by the
     * message. It does not hide the table or touch the list.
     */
    void showError(String error) {
        if (accountlist.isEmpty()) {
            txt_error.setVisibility(View.VISIBLE);
            txt_error.setText(error);
        }
    }

    void hideError() {
        txt_error.setVisibility(View.GONE);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_student_billing;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * Fills the screen from a JSON literal, not a request. It reveals the table and header, stops
     * the spinner, parses, appends the entries, and then sets the balance label.
     */
    void createFakeData() {

        table_view.setVisibility(View.VISIBLE);
        remain_balance.setVisibility(View.VISIBLE);
        mSwipyRefreshLayout.setRefreshing(false);
        // The literal holds a type, a message and a response array. Each object in the array
        // carries the six keys that AccountObject maps, with dates and amounts as text.
        String fake_data = "{\"type\":\"success\",\"message\":\"Account record is available.\",\"response\":[{\"voucherdate\":\"2017\\/12\\/21 13:14:09\",\"startkey\":\"2017-12-21 13:14:09\",\"reciepttype\":\"Commission\\n\",\"dramount\":\"250.00\",\"cramount\":\"0.00\",\"balance\":\"18,800.00\"},{\"voucherdate\":\"2017\\/12\\/21 13:14:09\",\"startkey\":\"2017-12-21 13:14:09\",\"reciepttype\":\"Sales\\n\",\"dramount\":\"0.00\",\"cramount\":\"1,250.00\",\"balance\":\"18,550.00\"},{\"voucherdate\":\"2017\\/12\\/21 13:10:08\",\"startkey\":\"2017-12-21 13:10:08\",\"reciepttype\":\"Sales\\n\",\"dramount\":\"0.00\",\"cramount\":\"1,500.00\",\"balance\":\"19,800.00\"},{\"voucherdate\":\"2017\\/12\\/21 13:10:08\",\"startkey\":\"2017-12-21 13:10:08\",\"reciepttype\":\"Commission\\n\",\"dramount\":\"300.00\",\"cramount\":\"0.00\",\"balance\":\"21,300.00\"},{\"voucherdate\":\"2017\\/12\\/05 15:44:02\",\"startkey\":\"2017-12-05 15:44:02\",\"reciepttype\":\"Sales Transfer\\n\",\"dramount\":\"0.00\",\"cramount\":\"3,000.00\",\"balance\":\"21,000.00\"},{\"voucherdate\":\"2017\\/11\\/29 15:45:08\",\"startkey\":\"2017-11-29 15:45:08\",\"reciepttype\":\"Sales Transfer\\n\",\"dramount\":\"0.00\",\"cramount\":\"5,000.00\",\"balance\":\"24,000.00\"},{\"voucherdate\":\"2017\\/11\\/29 15:45:04\",\"startkey\":\"2017-11-29 15:45:04\",\"reciepttype\":\"Sales Transfer\\n\",\"dramount\":\"0.00\",\"cramount\":\"2,500.00\",\"balance\":\"29,000.00\"},{\"voucherdate\":\"2017\\/11\\/29 15:45:01\",\"startkey\":\"2017-11-29 15:45:01\",\"reciepttype\":\"Sales Transfer\\n\",\"dramount\":\"0.00\",\"cramount\":\"1,500.00\",\"balance\":\"31,500.00\"},{\"voucherdate\":\"2017\\/11\\/16 17:09:22\",\"startkey\":\"2017-11-16 17:09:22\",\"reciepttype\":\"Deposit\\n\",\"dramount\":\"1,000.00\",\"cramount\":\"0.00\",\"balance\":\"33,000.00\"},{\"voucherdate\":\"2017\\/11\\/03 16:57:14\",\"startkey\":\"2017-11-03 16:57:14\",\"reciepttype\":\"Sales\\n\",\"dramount\":\"0.00\",\"cramount\":\"2,500.00\",\"balance\":\"32,000.00\"},{\"voucherdate\":\"2017\\/11\\/02 12:14:03\",\"startkey\":\"2017-11-02 12:14:03\",\"reciepttype\":\"Sales Transfer\\n\",\"dramount\":\"0.00\",\"cramount\":\"1,500.00\",\"balance\":\"34,500.00\"},{\"voucherdate\":\"2017\\/11\\/01 14:40:55\",\"startkey\":\"2017-11-01 14:40:55\",\"reciepttype\":\"Sales\\n\",\"dramount\":\"0.00\",\"cramount\":\"4,000.00\",\"balance\":\"36,000.00\"},{\"voucherdate\":\"2017\\/11\\/01 14:37:27\",\"startkey\":\"2017-11-01 14:37:27\",\"reciepttype\":\"Sales\\n\",\"dramount\":\"0.00\",\"cramount\":\"500.00\",\"balance\":\"40,000.00\"},{\"voucherdate\":\"2017\\/08\\/20 10:22:05\",\"startkey\":\"2017-08-20 10:22:05\",\"reciepttype\":\"Deposit\\n\",\"dramount\":\"2,000.00\",\"cramount\":\"0.00\",\"balance\":\"40,500.00\"},{\"voucherdate\":\"2017\\/08\\/07 11:23:07\",\"startkey\":\"2017-08-07 11:23:07\",\"reciepttype\":\"Deposit\\n\",\"dramount\":\"1,000.00\",\"cramount\":\"0.00\",\"balance\":\"38,500.00\"},{\"voucherdate\":\"2017\\/08\\/03 11:17:26\",\"startkey\":\"2017-08-03 11:17:26\",\"reciepttype\":\"Deposit\\n\",\"dramount\":\"1,000.00\",\"cramount\":\"0.00\",\"balance\":\"37,500.00\"},{\"voucherdate\":\"2017\\/07\\/27 02:24:21\",\"startkey\":\"2017-07-27 02:24:21\",\"reciepttype\":\"Deposit\\n\",\"dramount\":\"1,000.00\",\"cramount\":\"0.00\",\"balance\":\"36,500.00\"},{\"voucherdate\":\"2017\\/07\\/27 02:21:19\",\"startkey\":\"2017-07-27 02:21:19\",\"reciepttype\":\"Deposit\\n\",\"dramount\":\"14,500.00\",\"cramount\":\"0.00\",\"balance\":\"35,500.00\"},{\"voucherdate\":\"2017\\/07\\/27 02:14:35\",\"startkey\":\"2017-07-27 02:14:35\",\"reciepttype\":\"Deposit\\n\",\"dramount\":\"5,000.00\",\"cramount\":\"0.00\",\"balance\":\"21,000.00\"},{\"voucherdate\":\"2017\\/07\\/27 02:12:35\",\"startkey\":\"2017-07-27 02:12:35\",\"reciepttype\":\"Deposit\\n\",\"dramount\":\"5,000.00\",\"cramount\":\"0.00\",\"balance\":\"16,000.00\"}]}";
        // Gson maps the whole object onto ResponseClass.StudentBillResponse, whose getResponse
        // yields the list of AccountObject entries.
        ResponseClass.StudentBillResponse fake_response = new Gson().fromJson(fake_data, ResponseClass.StudentBillResponse.class);
        // Appends without replacing, so a second call would list every entry twice.
        accountlist.addAll(fake_response.getResponse());
        // get(0) needs at least one entry and throws IndexOutOfBoundsException otherwise. Here
        // index 0 is the first object in the literal, whose balance is "18,800.00", so the label
        // reads "Rs. 18,800.00".
        balance.setText("Rs. " + accountlist.get(0).getBalance());
        oldBalance = accountlist.get(0).getBalance();
    }
}
