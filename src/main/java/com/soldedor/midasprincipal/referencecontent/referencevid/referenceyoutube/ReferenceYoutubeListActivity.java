/*
 * Shows a paged list of channel videos fetched from the YouTube service, with pull-to-refresh and
 * load-more at the bottom. requestData sends a request for the current page token, and filldata
 * parses the reply into mlist and stores the next token in page. mlist is the same list object the
 * adapter reads. The loading flag plus a trailing "load" placeholder item mark a page fetch in
 * progress: showloading adds the placeholder and hideloading removes it before new items are
 * added. page is "" for the first page, and a refresh resets it to "" so that filldata replaces
 * the list rather than appending to it.
 */
package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects.RefYoutubeVidObject;
import com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects.YTItemObject;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ReferenceYoutubeListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.error_view)
    ErrorView error_view;

    /**
     * Next-page token. "" means the first page; after each fill it holds the reply's
     * nextPageToken, and onScrolledToBottom stops paging once it is null or "".
     */
    String page = "";
    ReferenceYoutubeListAdapter adapter;
    /**
     * True while a load-more fetch is pending. requestData reads it to keep the list visible, and
     * hideloading only removes the placeholder when it is set.
     */
    Boolean loading = false;
    /**
     * Shared by reference with the adapter, so every change made here has to be followed by an
     * adapter notify call.
     */
    List<YTItemObject> mlist = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_reference_youtube;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"),null,true);
        setupViews();
        // Posted to the swiper's message queue so the first request runs after the current setup
        // pass, by which time setupViews has already created the adapter that filldata notifies.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page only when the network is available.
                // Offline, it stops the spinner, drops any placeholder and shows a snackbar,
                // leaving the list as it is.
                if(NetworkChecker.isAvailable(getActivityContext())) {
                    page = "";
                    requestData(true);
                }else{
                    swiper.setRefreshing(false);
                    hideloading();
                    SnackBar.View(getActivityContext(), findViewById(R.id.att_parent),"No internet connection.");
                }
            }
        });

        recyclerview.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() { }
            @Override
            public void onShow() { }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bottom counts as reached when the list can still scroll up but no longer
                // down, so a list too short to scroll never triggers paging.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    onScrolledToBottom();
                }
            }
        });
    }

    private void onScrolledToBottom() {
        // page becomes null once the last page has been loaded
        if(page != null && !page.equals("")) {
            showloading();
            requestData(false);
        }
    }

    /**
     * Removes the placeholder only when loading is set and the last item really is the
     * placeholder. The index passed to notifyItemRemoved is the old last index, which after
     * removal equals mlist.size(). For example, 21 items with the placeholder at index 20 leave 20
     * items, and index 20 is notified.
     */
    public void hideloading(){
        if(loading){
            loading = false;
            if(mlist.size() > 0) {
                if(mlist.get(mlist.size()-1).getUid().equals("load")) {
                    mlist.remove(mlist.size() - 1);
                    adapter.notifyItemRemoved(mlist.size());
                }
            }
        }
    }
    /**
     * Appends a placeholder unless the last item already is one, so repeated calls while the user
     * keeps scrolling add at most one. When the last item's uid is null, the catch treats that
     * item as a real row and still appends the placeholder.
     */
    public void showloading(){
        loading = true;
        if(mlist.size() > 0) {
            try {
                if(!mlist.get(mlist.size()-1).getUid().equals("load")) {
                    mlist.add(new YTItemObject("load"));
                    adapter.notifyItemInserted(mlist.size() - 1);
                }
            }catch (NullPointerException e){
                mlist.add(new YTItemObject("load"));
                adapter.notifyItemInserted(mlist.size() - 1);
            }
        }else{
            mlist.add(new YTItemObject("load"));
            adapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void requestData(final Boolean refresh) {
        // During pull-to-refresh or paging the list stays visible. Otherwise the full-screen
        // progress bar replaces it until filldata runs.
        if(!swiper.isRefreshing() && !loading) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // Asks for 20 results ordered by date, with the snippet and id parts, starting at the page
        // token; an empty token asks for the first page.
        new SetRequest().get(this)
                .set(AppController.get(this).getServiceYoutube().
                        getyoutubevidlist("YOUR_YOUTUBE_API_KEY","YOUR_YOUTUBE_CHANNEL_ID","snippet,id","date","20", page))
                .startGeneral(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if(getActivityContext() != null){
                            error_view.setVisibility(View.GONE);
                            filldata(object.toString(), refresh);
                        }
                    }

                    @Override
                    public void OnError(String message, String detail, int code, JsonObject object) {
                        // Failure undoes everything requestData and showloading turned on, and
                        // showerror shows the error view only when no items are listed.
                        swiper.setRefreshing(false);
                        if(getActivityContext() != null) {
                            swiper.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                            hideloading();
                            showerror(message);
                        }
                    }
                });
    }


    /**
     * Parses the reply with the app's Gson and ends every loading state before touching the items,
     * so the placeholder is gone before new items are added. Items are applied only when the
     * reply's next token differs from the current page token; an equal token leaves the list as it
     * is. With page "" the list is cleared first and then filled, and otherwise the items are
     * appended. For example, page "" and reply token "abc" replace the contents and set page to
     * "abc".
     */
    private void filldata(String data,Boolean refresh) {
        RefYoutubeVidObject object = AppController.get(getActivityContext()).getGson().fromJson(data, RefYoutubeVidObject.class);
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        hideloading();
        if(!page.equals(object.getNextPageToken())) {
            error_view.setVisibility(View.GONE);
            if(page.equals(""))
                mlist.removeAll(mlist);
            mlist.addAll(object.getItems());
            adapter.notifyDataSetChanged();
            page = object.getNextPageToken();
            if(refresh)
                new CustomToast(getActivityContext(),getActivityContext().getResources().getString(R.string.refreshed_success),true);
        }
    }

    /**
     * The error view only replaces an empty list; when items are already shown, a failed page load
     * just removes the placeholder.
     */
    private void showerror(String message) {
        if(mlist.isEmpty()) {
            error_view.setError(message);
            error_view.setVisibility(View.VISIBLE);
        }
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter keeps mlist itself, so the activity's later edits to mlist are what the
        // adapter displays.
        adapter = new ReferenceYoutubeListAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);

    }

}
