/*
 * Lets the user search a paged list of schools in one district, then pick one or add a new one.
 * activityCreated copies the incoming extras into static fields that SchoolAdapter reads, wires
 * the search box, pull-to-refresh and the scroll listener, then queues the first load. Each query
 * change, submit or close resets to page "0", clears the list and reloads. Reaching the bottom
 * adds a placeholder row and requests the next page. filldata merges each reply into mlist, the
 * list the adapter shares, and stores the server's page value for the next request.
 */
package com.soldedor.midasprincipal.auth.school;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.school.addnewschool.AddSchoolActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class SchoolListActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {


    /**
     * Built in activityCreated around mlist; every change to mlist is followed by a notify call on
     * it.
     */
    SchoolAdapter mAdapter;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.new_school)
    Button new_school;
    Call<JsonObject> call;
    /**
     * The same list object the adapter displays; it is replaced only in activityCreated, and
     * afterwards only mutated in place.
     */
    ArrayList<SchoolObject> mlist = null;
    /**
     * Page token sent with each request. "0" asks for the first page, and filldata replaces it
     * with the page value from each accepted reply. An empty value stops scroll-triggered loads.
     */
    String page = "0";
    /**
     * Search text sent to the server; a single space is what is sent when no query is active, and
     * onClose restores it.
     */
    String keyword = " ";
    /**
     * Static so the row click in SchoolAdapter can read them without a reference to this activity;
     * they hold the values from the latest activityCreated.
     */
    static String disid,disname,cndn,mobile,support,pwrod,sfname,slname,classid,fname,lname,email,message;

    /**
     * Set by showloading and checked by hideloading, which removes the placeholder row only while
     * this is true.
     */
    Boolean loading = false;

    @Override
    public void activityCreated() {
        // Values from the incoming intent are copied to the static fields before the list and
        // listeners are set up.
        pageTitle("School", null, true);

        disid=getIntent().getStringExtra("districtid");
        disname=getIntent().getStringExtra("districtname");
        cndn=getIntent().getStringExtra("cndn");
        mobile=getIntent().getStringExtra("mobile");
        support=getIntent().getStringExtra("support");
        pwrod=getIntent().getStringExtra("password");
        sfname=getIntent().getStringExtra("sfname");
        slname=getIntent().getStringExtra("slname");
        classid=getIntent().getStringExtra("sclassid");

        fname=getIntent().getStringExtra("fname");
        lname=getIntent().getStringExtra("lname");
        email=getIntent().getStringExtra("email");
        message=getIntent().getStringExtra("message");
        searchbarControl();

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new SchoolAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        // Pull-to-refresh keeps the current keyword and reloads from the first page. Without a
        // connection it stops the spinner, drops any placeholder and shows a message instead.
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkChecker.isAvailable(getActivityContext())) {
                    page = "0";
                    loadData();
                }else {
                    reload.setRefreshing(false);
                    hideloading();
                    SnackBar.View(getActivityContext(), findViewById(R.id.att_parent), "No internet connection.");
                }
            }
        });

        // Runs the first load on the refresh view's message queue, after the rest of this setup
        // has finished.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

        mlistView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // canScrollVertically(-1) false means the list is at the top;
                // canScrollVertically(1) false means nothing is below, so the next page is
                // requested.
                if (!view.canScrollVertically(-1)) {
                    //top of list
                } else if (!view.canScrollVertically(1)) {
                    //end of list
                    onScrolledToBottom();
                }
            }

            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    @OnClick(R.id.new_school)
    public void addSchool(){
        // Most extras are forwarded straight from the incoming intent; the three student fields
        // come from the static copies set in activityCreated.
        Intent intent=new Intent(this, AddSchoolActivity.class);
        intent.putExtra("districtid",getIntent().getStringExtra("districtid"));
        intent.putExtra("districtname",getIntent().getStringExtra("districtname"));
        intent.putExtra("cndn",getIntent().getStringExtra("cndn"));
        intent.putExtra("mobile",getIntent().getStringExtra("mobile"));
        intent.putExtra("support",getIntent().getStringExtra("support"));
        intent.putExtra("password",getIntent().getStringExtra("password"));

        intent.putExtra("fname",getIntent().getStringExtra("fname"));
        intent.putExtra("lname",getIntent().getStringExtra("lname"));
        intent.putExtra("email",getIntent().getStringExtra("email"));
        intent.putExtra("message",getIntent().getStringExtra("message"));
        intent.putExtra("sfname",sfname);
        intent.putExtra("slname",slname);
        intent.putExtra("sclassid",classid);

        startActivity(intent);
    }

    private void searchbarControl() {

        /* Search bar text typeface */
        int searchSrcTextViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = (TextView) mSearchView.findViewById(searchSrcTextViewId);
        searchTextView.setTypeface(TypefaceHelper.getLight(this));

        /* Search bar background color code start here */
        int searchPlateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlateView = mSearchView.findViewById(searchPlateId);
        searchPlateView.setBackgroundResource(android.R.color.white);
        /* Search bar background color code stop here */

        mSearchView.setIconified(false);

        // The hint wording depends on the stored "isparent" preference.
        if(getisPref("isparent")) {
            mSearchView.setQueryHint("Find your child's School Name?");
        }else {
            mSearchView.setQueryHint("Find your School Name?");
        }
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);


        // Drops the focus that setIconified(false) may have given the field.
        mSearchView.clearFocus();

    }

    @Override
    public boolean onClose() {
        // Closing the search returns to the unfiltered first page. Returning false leaves the
        // SearchView's default close handling in place.
        keyword = " ";
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each keystroke starts a new first-page search. Replies to earlier keystrokes are
        // discarded in loadData's success callback.
        keyword = s;
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        keyword = s;
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
    }

    private void onScrolledToBottom() {
        // An empty page token stops further loads; otherwise the placeholder row is shown before
        // the request goes out.
        if (!page.equals("")) {
            showloading();

            loadData();
        }
    }

    public void hideloading() {

        // Acts only when showloading set the flag, and removes the last entry only if it is the
        // placeholder. notifyItemRemoved gets the new size, which is the removed index: with 11
        // entries, index 10 is removed, the size becomes 10, and item 10 is reported removed.
        if (loading) {
            loading = false;

            if (mlist.size() > 0) {
                if (mlist.get(mlist.size() - 1).getUid().equals(("load"))) {
                    mlist.remove(mlist.size() - 1);
                    mAdapter.notifyItemRemoved(mlist.size());
                }
            }
        }

    }

    public void showloading() {
        loading = true;
        if (mlist.size() > 0) {

            try {
                // Checking the last entry avoids stacking a second placeholder when scroll events
                // repeat at the bottom. The catch covers a last entry whose uid is null, which
                // also gets a placeholder after it.
                if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {

                    mlist.add(new SchoolObject("load"));
                    mAdapter.notifyItemInserted(mlist.size() - 1);
                }
            } catch (NullPointerException e) {

                mlist.add(new SchoolObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }

        } else {

            // In an empty list the placeholder becomes the only row, at index 0.
            mlist.add(new SchoolObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    public String getDistrictID() {
        // Read from the intent on each call rather than from the static disid.
        return getIntent().getStringExtra("districtid");
    }

    private void loadData() {
        // Shows the refresh spinner for the request; both callbacks turn it off. A success reply
        // for a stale keyword returns early and leaves it on.
        reload.setRefreshing(true);
        // Captures the keyword at send time so OnSuccess can ignore replies to a search the user
        // has since changed. OnError has no such check.
        final String requestKeyword = keyword;
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext())
                        .getSchoolList(keyword, page, getDistrictID()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (!requestKeyword.equals(keyword)) {
                            return;
                        }
                        // Callbacks are skipped when there is no activity context left to update.
                        if (getActivityContext() != null) {
                            error_msg.setVisibility(View.GONE);
                            filldata(object.toString());
                        }
                    }

                    @Override
                    public void OnError(String status, String message, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            hideloading();
                            showerror(status);
                        }
                    }
                });
    }

    private void filldata(String stringdata) {

        // The JSON string is parsed into SchoolListResponse, the concrete type declared below.
        SchoolListResponse response = AppController.get(getActivityContext()).getGson().fromJson(stringdata, SchoolListResponse.class);

        reload.setRefreshing(false);
        hideloading();
        if (response.getType().toLowerCase().equals("success")) {
            // A reply carrying the current page value is ignored, so the same page is not appended
            // twice. On page "0" the list is replaced instead of extended. For example, page "0"
            // with reply page "1" replaces the list, and page becomes "1", which the next scroll
            // sends.
            if (!page.equals(response.getPage())) {
                error_msg.setVisibility(View.GONE);

                if (page.equals("0"))
                    mlist.removeAll(mlist);

                mlist.addAll(response.getResponse());
                mAdapter.notifyDataSetChanged();
                page = response.getPage();
            }

        } else {
            // A non-success reply empties the list first, so showerror finds it empty and displays
            // the server's message.
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(response.getMessage());
        }

    }

    private void showerror(String data) {

        // The error text shows only when there are no rows; with rows on screen the error is not
        // displayed.
        if (mlist.isEmpty()) {
            error_msg.setText(data);
            error_msg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fixes the generic type argument in a concrete class so Gson can parse the response array
     * into SchoolObject entries.
     */
    public class SchoolListResponse extends ResponseArray<SchoolObject> {

    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return SchoolListActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_list;
    }
}
