/*
 * Loads a district's schools page by page into mlist, which AddSchoolAdapter shows by reference.
 * loadData sends the current keyword, page cursor and district id, and filldata merges the reply,
 * moves the cursor and toggles the error text. A search change resets the cursor to "0" and
 * empties the list before reloading. A pull to refresh resets only the cursor. Reaching the bottom
 * loads the next page behind a trailing loading row, and the loading flag and an empty cursor stop
 * further scroll-triggered requests.
 */
package com.soldedor.midasprincipal.profile.addchild;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.school.SchoolObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

/**
 * Searchable, paged list of the schools of one district (extras "districtid" and
 * "districtname"). What a tap does is up to AddSchoolAdapter: with callFrom "login" the school is
 * saved to the profile, otherwise it is returned to the caller.
 */
public class AddSchoolListActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /**
     * The "callFrom" extra of the running screen, "" when absent. Read by AddSchoolAdapter.
     */
    public static String callFrom = "";

    RecyclerView mlistView;
    TextView error_msg;
    SwipeRefreshLayout reload;
    SearchView mSearchView;
    AddSchoolAdapter mAdapter;
    /**
     * Shared with AddSchoolAdapter. Besides schools it may hold one trailing SchoolObject whose
     * uid is "load", which showloading adds and hideloading removes.
     */
    ArrayList<SchoolObject> mlist = new ArrayList<>();
    SetRequest request;
    /**
     * Paging cursor: "0" asks for the first page, "" means there is no further page.
     */
    String page = "0";
    /**
     * Search text sent with each request; a single space stands for no query, the same value
     * onClose restores.
     */
    String keyword = " ";
    /**
     * True from showloading until hideloading, so further bottom scrolls do not start another page
     * while one is loading.
     */
    Boolean loading = false;

    @Override
    public void activityCreated() {
        String districtname = getIntent().getStringExtra("districtname");
        pageTitle(districtname == null ? "School" : districtname, null, true);
        // Reset on every open, so a value left by an earlier instance of this screen does not
        // carry over.
        callFrom = getIntent().getStringExtra("callFrom") == null ? "" : getIntent().getStringExtra("callFrom");

        mlistView = (RecyclerView) findViewById(R.id.mlistView);
        error_msg = (TextView) findViewById(R.id.error_msg);
        reload = (SwipeRefreshLayout) findViewById(R.id.reload);
        mSearchView = (SearchView) findViewById(R.id.searchView);
        ((Button) findViewById(R.id.new_school)).setVisibility(View.GONE);
        searchbarControl();

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new AddSchoolAdapter(mlist, getActivityContext());
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts from the first page but keeps the keyword; filldata
                // clears the old rows when the reply for page "0" arrives.
                page = "0";
                loadData();
            }
        });
        // Posted so the first load runs after activityCreated returns, once the swipe layout is
        // attached.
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
                // True only when the list is off its top and cannot scroll further down, so a list
                // shorter than the screen never asks for the next page this way.
                if (view.canScrollVertically(-1) && !view.canScrollVertically(1)) {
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

    /**
     * Looks up the platform search text field by its framework id name. getIdentifier returns 0
     * for an unknown name, which leaves searchTextView null and skips the typeface.
     */
    private void searchbarControl() {
        int searchSrcTextViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = (TextView) mSearchView.findViewById(searchSrcTextViewId);
        if (searchTextView != null) searchTextView.setTypeface(TypefaceHelper.getLight(this));
        // Expanded so the field shows at once; clearFocus below keeps it from taking focus on
        // open.
        mSearchView.setIconified(false);
        if (getisPref("isparent")) {
            mSearchView.setQueryHint("Find your child's School Name?");
        } else {
            mSearchView.setQueryHint("Find your School Name?");
        }
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
        mSearchView.clearFocus();
    }

    @Override
    public boolean onClose() {
        // Closing the search lists all schools again with the no-query keyword; returning false
        // leaves the close handling to SearchView.
        search(" ");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each keystroke restarts the search from page "0".
        search(s);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        search(s);
        return false;
    }

    /**
     * Clears and notifies before the request so old results vanish at once, then loads page "0"
     * for the new keyword.
     */
    private void search(String s) {
        keyword = s;
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    private void onScrolledToBottom() {
        // An empty cursor means the last page was reached, and the loading flag blocks a second
        // request while the loader row is shown.
        if (!page.equals("") && !loading) {
            showloading();
            loadData();
        }
    }

    public void showloading() {
        loading = true;
        // Adds the loader only when the last row is not already one, so repeated calls leave a
        // single loader.
        if (mlist.isEmpty() || !"load".equals(mlist.get(mlist.size() - 1).getUid())) {
            mlist.add(new SchoolObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    public void hideloading() {
        // Does nothing unless showloading ran. After removal, mlist.size() equals the loader's old
        // index: 11 rows with the loader last removes index 10, the size drops to 10, and 10 is
        // notified.
        if (loading) {
            loading = false;
            if (!mlist.isEmpty() && "load".equals(mlist.get(mlist.size() - 1).getUid())) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    private void loadData() {
        // Asks the previous SetRequest to cancel before starting the next one, so fast typing does
        // not stack requests.
        if (request != null) request.cancel();
        reload.setRefreshing(true);
        request = new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext())
                        .getSchoolList(keyword, page, getIntent().getStringExtra("districtid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() != null) {
                            filldata(object.toString());
                        }
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            // On failure the spinner and loader go, and the message appears only
                            // over an empty list, so a failed next page keeps the shown schools.
                            hideloading();
                            showerror(message);
                        }
                    }
                });
    }

    private void filldata(String stringdata) {
        SchoolListResponse response = AppController.get(getActivityContext()).getGson().fromJson(stringdata, SchoolListResponse.class);
        reload.setRefreshing(false);
        hideloading();
        if (response.getType().toLowerCase().equals("success")) {
            // A missing page in the reply becomes "", which ends paging once this page's rows are
            // in.
            String next = response.getPage() == null ? "" : response.getPage();
            // A reply that names the page just asked for again is the end of the list.
            if (page.equals("0") || !page.equals(next)) {
                error_msg.setVisibility(View.GONE);
                // Only the first page replaces the list; later pages append. For example, asking
                // "0" with reply page "2" fills the list and moves the cursor to "2", then asking
                // "2" with reply "3" appends and moves it to "3".
                if (page.equals("0"))
                    mlist.clear();
                if (response.getResponse() != null)
                    mlist.addAll(response.getResponse());
                mAdapter.notifyDataSetChanged();
                page = next;
            } else {
                page = "";
            }
            // A successful reply with no schools still shows its message when nothing is listed.
            if (mlist.isEmpty()) showerror(response.getMessage());
        } else {
            // A non-success reply drops every row, so showerror finds the list empty and shows the
            // message.
            mlist.clear();
            mAdapter.notifyDataSetChanged();
            showerror(response.getMessage());
        }
    }

    private void showerror(String data) {
        // Errors show only over an empty list; with rows present, error_msg is left as it is.
        if (mlist.isEmpty()) {
            error_msg.setText(data);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gson target for the reply; ResponseArray supplies the type, message, page and school list
     * that filldata reads.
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

    @Override
    public int myLayout() {
        return R.layout.activity_school_list;
    }
}
