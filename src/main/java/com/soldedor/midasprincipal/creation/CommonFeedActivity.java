/*
 * Shows a paged, pull-to-refresh forum feed loaded from getForum(type, groupid, lastdate) into
 * mlist. mlist begins with a "new" header entry and may end with a "load" footer while a page is
 * being fetched. Pulling from the top resets the cursors and reloads, and scrolling to the bottom
 * requests the page older than the last post. The pending flag keeps requests from overlapping.
 * Each successful response is saved under the feed type and replayed through setOfflinelist when a
 * load fails and no posts are shown. Subclasses change the feed through getType, getMenuTitle,
 * getFilterTitle and showfilter.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.feeds.filter.ForumFilterActivity;
import com.soldedor.midasprincipal.sugarrecord.FeedObject;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

public class CommonFeedActivity extends BaseActivity {
    CommonFeedAdapter mAdapter;
    /**
     * These are paging cursors. Only lastdate is sent to the server, and null means the newest
     * page.
     */
    String firstdate=" ", lastdate=null;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.reload)
    SwipyRefreshLayout reload;

    /**
     * Besides posts, this list holds marker entries: uid "new" is the header at index 0, and uid
     * "load" is the loading footer at the end.
     */
    ArrayList<FeedObject> mlist = null;
    StudentRatingObject childRating;
    LinearLayoutManager lm;
    /**
     * True while a request is in flight. It blocks a new refresh or a new page until OnSuccess or
     * OnError clears it.
     */
    Boolean pending = false;
    /**
     * remaning turns false after an empty page, which stops bottom paging. refresh tells filldata
     * to clear the list before it adds results.
     */
    Boolean remaning = true, refresh = false;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    private boolean filterTitle;



    SetRequest call;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    public static String menutype = "";

        @Override
        public int myLayout() {
        return R.layout.activity_common_feed;
    }


    @Override
    public void activityCreated() {


        pageTitle(getMenuTitle(),null,true);
        menutype = getType();
        // groupid is static, so it is reset here to keep a filter from an earlier screen out of
        // the first request.
        groupid = null;
        mlist = new ArrayList<>();
        clearList();
        lm = new LinearLayoutManager(getActivityContext());
        mlistView.setLayoutManager(lm);
        mAdapter = new CommonFeedAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);

        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a top pull leads to a reload. A bottom pull passes the outer checks but
                // does nothing, because paging is done by the scroll listener instead.
                if (!pending) {
                    if (remaning || direction == SwipyRefreshLayoutDirection.TOP) {
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            // A size above 1 means there is at least one post after the "new"
                            // header. refreshData then resets both cursors anyway.
                            if (!mlist.isEmpty() && mlist.size() > 1) {

                                firstdate=mlist.get(0).getDataposteddatetime();
                                lastdate=null;
                            }
                            refreshData();
                        }
                    }
                }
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
                // canScrollVertically(1) is false once the list cannot scroll further down, which
                // means the bottom has been reached.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // Pages only when the last item is a real post. An
                        // empty list throws and is swallowed here.
                        if (!mlist.get(mlist.size() - 1).getUid().equals(
                                "load") && !mlist.get(mlist.size() - 1).getUid().
                                equals("new")) {
                            onScrolledToBottom();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });


        // Posted to the layout so the spinner starts after the view is attached. The first load
        // passes false, so no "refreshed" toast appears.
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData(false);
            }
        });
    }

    public void hideloading() {
        // Removes the footer only when it is the last entry. After removal, mlist.size() equals
        // the footer's old index, which is the position reported as removed.
        if (mlist.size() > 0 && mlist.get(mlist.size() - 1).getUid().equals("load")) {
            mlist.remove(mlist.size() - 1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    /**
     * Adds at most one "load" footer, so repeated calls while a page loads do not stack spinners.
     */
    public void showloading() {
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.add(new FeedObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new FeedObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    /**
     * Sets the refresh flag so filldata clears the list before adding results. Any in-flight call
     * is cancelled so its reply cannot mix with the new first page.
     */
    private void refreshData() {
        refresh = true;
        remaning = true;
        firstdate=" ";
        lastdate= null;
        if (pending && call!=null) {
            call.cancel();
        }
        reload.setRefreshing(true);
        loadData(true);
    }

    public void onScrolledToBottom() {
        if (!pending) {

            if (remaning) {
                // lastdate becomes the posted time of the last entry, and the next request asks
                // for items older than it.
                if (!mlist.isEmpty()) {
                    firstdate=" ";
                    lastdate=mlist.get(mlist.size()-1).getDataposteddatetime();

                }

                showloading();
                loadData(false);
            } else {
                // Paging is finished or a load is running, so the bottom spinner is stopped.
                reload.setRefreshing(false);
            }
        } else {
            reload.setRefreshing(false);
        }
    }

    /**
     * Resets the list to only the "new" header. Code that checks for an empty feed uses
     * isEmptyChild for this state.
     */
    public void clearList() {
        mlist.clear();

            FeedObject obj = new FeedObject("new", "new");
            mlist.add(obj);



    }




    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void endActivity() {
        finish();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(showfilter()){
            getMenuInflater().inflate(R.menu.menu_filter, menu);

        }
        return true;
    }
    /**
     * Subclasses override these hooks; the defaults give the forum type, an empty title and the
     * date-filter label.
     */
    public boolean showfilter(){
        return true;
    }
    public String getMenuTitle(){
        return "";
    }
    public String getType(){
        return "forum";
    }

    public String getFilterTitle(){
        return getString(R.string.date_filter);
    }

    public static String groupid;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the filter item opens a screen. The home item and every other item close the
        // activity.
        switch (item.getItemId()) {
            case R.id.home:
                finish();
                break;
            case R.id.action_filter:

                // Request code 11 is handled in onActivityResult, which reads the chosen groupid
                // from the result.
                startActivityForResult(new Intent(this, ForumFilterActivity.
                        class).putExtra("menutype",getType()).
                        putExtra("menutitle",getFilterTitle()).
                        putStringArrayListExtra("selected_users",
                        null), 11);
                overridePendingTransition(R.anim
                        .enter, R.anim.stay);
                break;


            default:
                finish();
                break;
        }
        return true;
    }


    private void setStory(String title){
        try {
            call.cancel();
        } catch (Exception e) {

        }
        clearList();
        refreshData();
    }

    private void setDisplay(String title){
        try {
            call.cancel();
        } catch (Exception e) {

        }
        clearList();
        refreshData();
    }

    private void viewProfile(){
    }

    /**
     * The refresh parameter hides the field of the same name. Here it only decides whether the
     * success toast is shown.
     */
    private void loadData(Boolean refresh){


        hideerror();
        pending = true;
        getPref(getMenuTitle()).length();


        call = new SetRequest()
                .get(getActivityContext())
                .set(AppController.
                        getService1(getActivityContext()).
                        getForum(getType(),groupid,lastdate))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The callback may arrive after the screen is gone, so the UI is touched only
                // while a context remains.
                if (getActivityContext() != null) {
                    hideloading();
                    filldata(object.toString());
                    pending = false;
                    if (refresh) {
                        new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
                    }

                }
            }

            @Override
            public void OnError(String message, String type, int code) {

                if (getActivityContext() != null) {
                    hideloading();
                    reload.setRefreshing(false);
                    pending = false;
                    error_msg.setType(type);
                    showerror(message);
                    // After an error, setOfflinelist may fill an empty feed from the last saved
                    // response.
                    setOfflinelist();
                }

            }
        });

    }

    public class CreationResponse extends ResponseArray<FeedObject>{

    }
    public void saveResponse(String key,String value){
        setPref(key,value);
    }
    public String getSavedResponse(String key){
        return getPref(key);
    }

    private void filldata(String response) {
        Gson gson1 = AppController.get(getActivityContext()).getGson();
        CreationResponse ce = gson1.fromJson(response, CreationResponse.class);
        reload.setRefreshing(false);
        // The type is lower-cased before comparison, so "Success" and "SUCCESS" also count as
        // success.
        if (ce.getType().toLowerCase().equals("success")) {
            // The raw JSON is cached under the feed type, so each feed type keeps only its latest
            // successful page.
            saveResponse(getType(), response);
            error_msg.setVisibility(View.GONE);

            if (ce.getResponse().isEmpty()) {
                remaning = false;
            }
            if (refresh) {
                clearList();
                refresh = false;
            }

            // Only posts whose status is "y" in any letter case are shown, and the others are
            // dropped.
            for (FeedObject t : ce.getResponse()) {
                if (t.getStatus().toLowerCase().equals("y")) {
                    mlist.add(t);
                }
            }
            mAdapter.notifyDataSetChanged();

        } else {
            // A null lastdate means a first-page load, so the list is reset to the header. When a
            // later page fails, the posts already loaded stay.
            if (lastdate==null) {
                clearList();
            }
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(ce.getMessage());
            setOfflinelist();
        }
    }

    public void setOfflinelist(){
        // Replays the cache only when no posts are shown. It adds every cached item without the
        // status filter that filldata applies.
        if (mlist.isEmpty()||isEmptyChild()) {
            if(!getSavedResponse(getType()).equals("")) {
                Gson gson1 = AppController.get(getActivityContext()).getGson();
                CreationResponse ce = gson1.fromJson(getSavedResponse(getType()), CreationResponse.class);
                mlist.addAll(ce.getResponse());
                mAdapter.notifyDataSetChanged();
                if(!mlist.isEmpty()) {
                    hideerror();
                }
            }
        }
    }

    private void showerror(String msg) {
        // The error view appears only when no posts are listed, so a failed page leaves a full
        // list in place.
        if (mlist.isEmpty() || isEmptyChild()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
            reload.setRefreshing(false);
        }
    }

    private boolean isEmptyChild() {
        // True when the list holds only the "new" header and no posts.
        return mlist.size() == 1 && mlist.get(0).getUid().equals("new");
    }

    @OnClick(R.id.update)
    public void notifychange() {
        update.setVisibility(View.GONE);
        // Scrolls to the top first so the reloaded first page is shown from its start.
        lm.scrollToPosition(0);
        refreshData();
    }

    private void hideerror() {
        error_msg.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1 reloads the feed as it is. Code 11 also applies the groupid returned by
                // the filter screen.
                case 1:
                    clearList();
                    mAdapter.notifyDataSetChanged();
                    refreshData();

                    break;
                case 11:
                    clearList();
                    mAdapter.notifyDataSetChanged();
                    groupid = data.getStringExtra("groupid");
                    refreshData();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
