/*
 * Shows a searchable, paged list of schools for a district during teacher signup, and lets the
 * user open a form to add a new school. Each search change, search close, pull-to-refresh and
 * scroll to the bottom goes through loadData. loadData sends the keyword, the current page and the
 * district id from the launch intent. filldata parses the reply and appends it to mlist, the list
 * shared with SchoolAdapter. The page field holds the page the server last returned and is reset
 * to "0" whenever the result set restarts, while a placeholder row with uid "load" marks a pending
 * page load.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.school;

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
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.addnewschool.AddSchoolActivity;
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
    SchoolAdapter mAdapter;
    Call<JsonObject> call;
    /**
     * Backing list handed to SchoolAdapter; it is changed in place and only assigned in
     * activityCreated, so the adapter keeps seeing the same instance.
     */
    ArrayList<SchoolObject> mlist = null;
    /**
     * page is the paging token sent with each request and replaced by the server's page on
     * success; keyword starts as a single space, the same value restored when the search is
     * closed.
     */
    String page = "0", keyword = " ";
    /**
     * True while the "load" placeholder may be in the list; hideloading removes that row only when
     * this is set.
     */
    Boolean loading = false;
    /**
     * Signup details from the launching intent, copied into static fields in activityCreated;
     * addSchool reads the intent again rather than these fields.
     */
    static String cndn, disname, disid, mobile, support, pwrod, fname, lname, email;

    @Override
    public int myLayout() {
        return R.layout.activity_school_list;
    }

    @Override
    public void activityCreated() {

        pageTitle(getResources().getString(R.string.select_school), null, true);

        disid = getIntent().getStringExtra("districtid");
        disname = getIntent().getStringExtra("districtname");
        cndn = getIntent().getStringExtra("cndn");
        mobile = getIntent().getStringExtra("mobile");
        support = getIntent().getStringExtra("support");
        pwrod = getIntent().getStringExtra("password");
        fname = getIntent().getStringExtra("fname");
        lname = getIntent().getStringExtra("lname");
        email = getIntent().getStringExtra("email");
        searchbarControl();

        //creating the list
        mlist = new ArrayList<>();

        //configure the school list RecyclerView
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new SchoolAdapter(getActivityContext(), mlist);
        mlistView.setAdapter(mAdapter);

        // Pull-to-refresh restarts from page "0" when online; offline it stops the spinner, drops
        // any placeholder and shows a snackbar instead of sending a request.
        reload.setOnRefreshListener(() -> {
            if (NetworkChecker.isAvailable(getActivityContext())) {
                page = "0";
                loadData();
            } else {
                reload.setRefreshing(false);
                hideloading();
                SnackBar.View(getActivityContext(), findViewById(R.id.att_parent), "No internet connection.");
            }
        });
        // Posted so the first load runs from the view's message queue after the layout above is
        // set up.
        reload.post(() -> loadData());

        mlistView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
            }
            @Override
            public void onShow() {
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the top nothing happens; only when the list can scroll up but not down is the
                // next page requested, so a list too short to scroll never asks for more.
                if (!recyclerView.canScrollVertically(-1)) {
                } else if (!recyclerView.canScrollVertically(1)) {
                    onScrolledToBottom();
                }
            }
        });
    }
    /**
     * Starts AddSchoolActivity with the same nine signup extras this screen received.
     */
    @OnClick(R.id.new_school)
    public void addSchool(){

        Intent intent = new Intent(SchoolListActivity.this, AddSchoolActivity.class);
        intent.putExtra("districtid",getIntent().getStringExtra("districtid"));
        intent.putExtra("districtname",getIntent().getStringExtra("districtname"));
        intent.putExtra("cndn",getIntent().getStringExtra("cndn"));
        intent.putExtra("mobile",getIntent().getStringExtra("mobile"));
        intent.putExtra("support",getIntent().getStringExtra("support"));
        intent.putExtra("password",getIntent().getStringExtra("password"));
        intent.putExtra("fname",getIntent().getStringExtra("fname"));
        intent.putExtra("lname",getIntent().getStringExtra("lname"));
        intent.putExtra("email",getIntent().getStringExtra("email"));
        startActivity(intent);

    }

    private void searchbarControl() {
        // The SearchView's inner text field and background plate are found by their framework id
        // names, then given the light typeface and a white background.
        int id = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(id);
        textView.setTypeface(TypefaceHelper.getLight(this));

        int plateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlate = (View) mSearchView.findViewById(plateId);
        searchPlate.setBackgroundResource(android.R.color.white);

        // Expanded so the field shows at once, then focus is cleared so it does not start focused.
        mSearchView.setIconified(false);
        mSearchView.setQueryHint(getResources().getString(R.string.find_your_school));
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
        mSearchView.clearFocus();
    }

    /**
     * Closing the search resets the keyword to a single space and reloads the first page;
     * returning false lets the SearchView run its default close handling.
     */
    @Override
    public boolean onClose() {
        this.keyword = " ";
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
    }

    /**
     * Every keystroke clears the list and starts a fresh first-page request; replies for an older
     * keyword are dropped in loadData's success callback.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        this.keyword = newText;
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.keyword = query;
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
    }

    /**
     * Shows the placeholder row and requests the next page using the page value the last reply
     * stored.
     */
    private void onScrolledToBottom() {
        if (!page.equals("")) {
            showloading();
            loadData();
        }
    }

    public void hideloading() {
        if (loading) {
            loading = false;
            // Only a trailing "load" row is removed; the removal is reported at the index it
            // occupied, which equals the new size.
            if (mlist.size() > 0 && mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }


    public void showloading() {
        loading = true;

        // Adds at most one placeholder: if the last row is already "load" nothing is added, and a
        // last row whose uid is null triggers the catch, which adds it.
        if (mlist.size() > 0) {
            try {
                if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                    mlist.add(new SchoolObject("load"));
                    mAdapter.notifyItemInserted(mlist.size() - 1);
                }
            } catch (NullPointerException e) {
                mlist.add(new SchoolObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }

        } else {
            mlist.add(new SchoolObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void loadData() {
        String oid = null;
        // Keyword captured at request time; on success the reply is used only if the keyword has
        // not changed since, so a reply for "ab" arriving after the user typed "abc" is ignored.
        final String reqKeyword = keyword;

        // The organisation id from preferences is sent unless the source extra is "setlocation";
        // if that extra is absent, equals throws, the exception is swallowed and oid stays null.
        try {
            if (!getIntent().getStringExtra("source").equals("setlocation")) {
                oid = getPref("orgId");
            }
        } catch (Exception ignored) {
        }

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getCommitteeOrg(keyword, page, getIntent().getStringExtra("districtid"), getIntent().getStringExtra("source"), oid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null && reqKeyword.equals(keyword)) {
                            error_msg.setVisibility(View.GONE);
                            filldata(object.toString());
                        }
                    }

                    @Override
                    public void OnError(String message, String messageCode, int code) {
                        // Errors are not checked against the keyword, so any failed request stops
                        // the spinner, drops the placeholder and may show its message.
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            hideloading();
                            showerror(message);
                        }
                    }
                });
    }

    private void filldata(String response) {
        SchoolListResponse data = AppController.get(getActivityContext()).getGson().fromJson(response, SchoolListResponse.class);

        reload.setRefreshing(false);
        hideloading();

        // The reply type is matched case-insensitively; any other type clears the list and shows
        // the server message.
        if (data.getType().toLowerCase().equals("success")) {
            // A reply is applied only if its page differs from the one sent: sending "0" and
            // getting "1" clears the list, adds the rows and stores "1", while getting "0" back
            // leaves the list untouched.
            if (!page.equals(data.getPage())) {
                error_msg.setVisibility(View.GONE);
                if (page.equals("0")) {
                    mlist.clear();
                }
                mlist.addAll((data.getResponse()));
                mAdapter.notifyDataSetChanged();
                page = data.getPage();
            }
        } else {
            mlist.clear();
            showerror(data.getMessage());
        }
    }

    private void showerror(String msg) {
        // Refreshes the adapter first because callers may have just cleared mlist; the message
        // appears only when no rows remain.
        mAdapter.notifyDataSetChanged();

        if (mlist.isEmpty()) {
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Concrete subclass giving Gson the SchoolObject element type for the response array.
     */
    public class SchoolListResponse extends ResponseArray<SchoolObject> {
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
