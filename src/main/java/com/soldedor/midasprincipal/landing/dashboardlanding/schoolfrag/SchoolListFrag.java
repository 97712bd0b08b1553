/*
 * Shows a searchable, paged list of schools fetched from the server, with pull-to-refresh and a
 * loading row at the list's foot. Search changes, closing the search, refresh and reaching the
 * bottom all lead into loadData, which sends the current keyword and page; filldata parses the
 * reply, replaces or appends rows and stores the next page token from the server. The fields page,
 * keyword and mlist are shared by all these paths: a new search resets page to "0" and empties the
 * list first. showloading appends a placeholder row whose uid is "load", and hideloading strips it
 * again.
 */
package com.soldedor.midasprincipal.landing.dashboardlanding.schoolfrag;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolAdapter;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class SchoolListFrag extends BaseFragment implements
        SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Only configures the search view, so it can run before the list and adapter exist.
        searchbarControl();

        mlist = new ArrayList<>();

        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter holds this same mlist instance, so every later in-place change to mlist is
        // followed by a notify call.
        mAdapter = new SchoolAdapter(getActivityContext(), mlist);
        mlistView.setAdapter(mAdapter);

        /**
         *
         *
         * for refresh  content
         *
         * */
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkChecker.isAvailable(getActivityContext())) {
                    // Resetting page to "0" makes filldata replace the old rows when the first
                    // page comes back.
                    page = "0";
                    loadData();
                } else {
                    // Without a connection no request is sent, so the spinner and the loading row
                    // are cleared here.
                    reload.setRefreshing(false);
                    hideloading();
                    SnackBar.View(getActivityContext(), getActivityContext().findViewById(R.id.att_parent), "No internet connection.");
                }
            }
        });

        // Posted to the view's queue so the first load runs once the refresh view is attached and
        // laid out.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });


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
                // load the next page once the list reaches its bottom
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    // canScrollVertically(-1) must also be true, so a list too short to scroll
                    // never triggers paging.
                    onScrolledToBottom();
                }
            }
        });


    }

    @Override
    public int myLayout() {
        return R.layout.fragment_school;
    }

    /*
      * for
      * search configuration
      * bar
      * */
    @BindView(R.id.searchView)
    SearchView mSearchView;

    private void searchbarControl() {
        //search text
        int searchTextViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = (TextView) mSearchView.findViewById(searchTextViewId);
        searchTextView.setTypeface(TypefaceHelper.getLight(getActivity()));

        //search plate
        int searchPlateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        //inside you can change for any item like search hint etc
        View mSearchPlateView = mSearchView.findViewById(searchPlateId);
        mSearchPlateView.setBackgroundResource(android.R.color.white);

        // Starts expanded, so the text field is visible without tapping the search icon.
        mSearchView.setIconified(false);

        //Sets the default or resting state of the search field.
        // If true, a single search icon is shown by default and expands to show the text field
        // and other buttons when pressed. Also, if the default state is iconified,
        // then it collapses to that state when the close button is pressed.
        // Changes to this property will take effect immediately.
        // The default value is true.
        //false,,,,,,,,,,,already expanded this state so you will get
        // search option at a glance
        mSearchView.setQueryHint(getResources().getString(R.string.find_your_school)); // hint message

        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
        // Drops focus so the field starts expanded but not focused.
        mSearchView.clearFocus();
    }

    @Override
    public boolean onClose() {
        // Resets to a single space, the same value keyword starts with, and reloads from the first
        // page.
        keyword = " ";
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        // Returning false lets the SearchView carry on with its default close handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke restarts at page "0" with an empty list; replies to earlier keywords are
        // dropped in loadData.
        keyword = newText;
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        keyword = query;
        page = "0";
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        // Returning false lets the SearchView carry on with its default submit action.
        return false;
    }


    private void onScrolledToBottom() {
        // An empty page token counts as no further pages, so nothing is requested.
        if (!page.equals("")) {
            showloading();
            loadData();
        }
    }


    /**
     * *
     * loading animation
     **/
    Boolean loading = false;

    public void hideloading() {

        // Acts only while a load is marked in progress. Example: 5 rows with the placeholder last,
        // so index 4 is removed, size becomes 4, and notifyItemRemoved(4) names the old last
        // position.
        if (loading) {
            loading = false;
            if (mlist.size() > 0) {
                //when loading all product and get the last product
                if (mlist.get(mlist.size() - 1).getUid().equals("load")) {
                    mlist.remove(mlist.size() - 1);
                    mAdapter.notifyItemRemoved(mlist.size());
                }
            }
        }
    }

    public void showloading() {

        loading = true;
        if (mlist.size() > 0) {
            // If the last row's uid is null, the equals call throws, and the catch still appends
            // the placeholder.
            try {//when item is not empty
                if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                    mlist.add(new SchoolObject("load"));
                    mAdapter.notifyItemInserted(mlist.size() - 1);
                }
            } catch (NullPointerException e) {
                mlist.add(new SchoolObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            // With an empty list the placeholder goes in at index 0.
            mlist.add(new SchoolObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }

    }

    /***
     * load data from server
     * * */

    ArrayList<SchoolObject> mlist = null;
    SchoolAdapter mAdapter;
    /**
     * Page token sent with each request: "0" asks for the first page, and each successful reply
     * stores the next token here.
     */
    String page = "0";
    String keyword = " ";
    Call<JsonObject> call;

    private void loadData() {

        // Captures the keyword at send time; both callbacks compare it with the current keyword so
        // a reply to an outdated search is ignored.
        final String requestKeyword = keyword;
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).
                                getCommitteeOrg(keyword, page, null, null, null)
                )
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // Also skips once the fragment is detached, because getActivity then
                        // returns null.
                        if (getActivityContext() == null || !requestKeyword.equals(keyword)) {
                            return;
                        }
                        error_msg.setVisibility(View.GONE);
                        filldata(result.toString());
                    }

                    @Override
                    public void OnError(String result, String detail, int code) {
                        if (getActivityContext() == null || !requestKeyword.equals(keyword)) {
                            return;
                        }
                        reload.setRefreshing(false);
                        hideloading();
                        showerror(result);
                    }
                });

    }

    /**
     * A concrete subclass fixes the generic element type so Gson can build SchoolObject rows from
     * the response array.
     */
    public class SchoolListResponse extends ResponseArray<SchoolObject> {

    }


    private void filldata(String data) {
        SchoolListResponse list = AppController.get(getActivityContext()).getGson().fromJson(data, SchoolListResponse.class);

        reload.setRefreshing(false);
        hideloading();

        // The type string is lower-cased first, so any casing of "success" is accepted.
        if (list.getType().toLowerCase().equals("success")) {
            // A reply carrying the same page token as the one held is treated as a repeat and not
            // appended. Example: a request with "0" returns page "1", so the rows replace the list
            // and the next scroll sends "1".
            if (!page.equals(list.getPage())) {
                error_msg.setVisibility(View.GONE);
                if (page.equals("0")) {
                    mlist.clear();
                }
                mlist.addAll(list.getResponse());
                mAdapter.notifyDataSetChanged();
                page = list.getPage();
            }
        } else {
            // On a non-success reply the list is emptied so that showerror can display the
            // message.
            mlist.clear();
            mAdapter.notifyDataSetChanged();
            showerror(list.getMessage());
        }
    }

    private void showerror(String result) {
        // The error text appears only when no rows remain, so a failed next-page load keeps the
        // rows already shown.
        mAdapter.notifyDataSetChanged();
        if (mlist.isEmpty()) {
            error_msg.setText(result);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.new_school)
    Button new_school;

}
