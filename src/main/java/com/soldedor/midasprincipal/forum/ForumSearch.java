/*
 * Shows a searchable, paged list of forum questions, optionally limited to the chapter given by
 * the "chapterid" extra. A submitted query or the "searchkey" extra empties the list and calls
 * loadData, which passes lastdate, the subject preference, chapterID and the query to getQuestion;
 * filldata appends the results to mlist, shown through ForumAdapter. Reaching the bottom sets
 * lastdate to the last post's date and loads again until an empty page clears remaning. requestId
 * drops replies to superseded requests, and the lifecycle methods recreate or shut down the
 * TextToSpeech engine stored in the static ForumActivity.t1.
 */
package com.soldedor.midasprincipal.forum;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;

public class ForumSearch extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    @BindView(R.id.reload)
    SwipyRefreshLayout reload;

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.search)
    SearchView search;


    ForumAdapter mAdapter;
    LinearLayoutManager lm;
    Call<JsonObject> call;
    /**
     * While set, refresh and bottom-scroll start no load; searchQuestions calls loadData
     * regardless and relies on requestId to drop the older reply.
     */
    Boolean pending = false;
    ArrayList<ForumObject> mlist = null;
    /**
     * Paging cursor: a single space means the first page, which makes filldata clear the list
     * before adding; otherwise it holds the dataposteddatetime of the last row shown.
     */
    String lastdate = "";
    String chapterID = "";
    String searchquery;

    /**
     * Set false when a page comes back empty, which stops both bottom-scroll paging and top
     * refresh until searchQuestions sets it true again.
     */
    Boolean remaning = true;
    /**
     * Number of the latest request; replies to older ones are dropped.
     */
    int requestId = 0;

    @Override
    public void activityCreated() {
        // Chapter mode starts loading at once; without the extra, chapterID becomes "" so
        // searchbarControl picks the keyword hint and requests send an empty chapter.
        chapterID = getIntent().getStringExtra("chapterid");
        if (chapterID != null) {
            pageTitle("Search question by Chapter", null, true);
            lastdate = " ";
            // Posting defers loadData until this method has created mlist and mAdapter, which
            // hideloading and filldata use.
            reload.post(new Runnable() {
                @Override
                public void run() {
                    reload.setRefreshing(true);
                    loadData();
                }
            });
        } else {
            pageTitle("Homework Help", null, true);
            chapterID = "";
        }
        // The adapter gets this same list instance, so later add and clear calls on mlist change
        // what it shows.
        mlist = new ArrayList<>();
        searchbarControl();
        clearList();
        lm = new LinearLayoutManager(getActivityContext());
        mlistView.setLayoutManager(lm);
        mAdapter = new ForumAdapter(ForumSearch.this, mlist);
        mlistView.setAdapter(mAdapter);
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);
        search.clearFocus();
        reload.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull from the top reloads, restarting at the first page; other directions
                // start nothing here.
                if (pending || !remaning) {
                    reload.setRefreshing(false);
                    return;
                }
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    lastdate = " ";
                    loadData();
                }
            }
        });

        mlistView.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // When ForumActivity.cp is outside the range from the first visible to the
                    // last fully visible position, speech stops and each row flagged speaking is
                    // reset and redrawn; e.g. rows 3 to 7 visible with cp 9 stops speech. Any
                    // exception here is ignored.
                    int firstvisible = lm.findFirstVisibleItemPosition();
                    int lastcomplete = lm.findLastCompletelyVisibleItemPosition();
                    if (firstvisible > ForumActivity.cp || lastcomplete < ForumActivity.cp) {
                        ForumActivity.t1.stop();
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getSpeaking()) {
                                mlist.get(i).setSpeaking(false);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // canScrollVertically(1) is false at the bottom; the next page is asked for unless
                // the loading row is already last, and on an empty list get(-1) throws and the
                // catch skips loading.
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                            onScrolledToBottom();
                        }
                    } catch (Exception e) {
                    }
                }
            }

        });

        if (getIntent().getStringExtra("searchkey") != null) {
            searchQuestions(getIntent().getStringExtra("searchkey"));
        }

    }

    private void onScrolledToBottom() {

        if (pending || !remaning) {
            reload.setRefreshing(false);
            return;
        }
        // An empty list keeps the current lastdate as the cursor.
        if (!mlist.isEmpty())
            lastdate = mlist.get(mlist.size() - 1).getDataposteddatetime();
        showloading();
        loadData();
    }

    private void searchbarControl() {
        // Finds the SearchView's text view and plate by framework resource name to set the light
        // typeface and a white background; the hint depends on chapterID, so this must run after
        // chapterID is settled.
        int searchPlateId = search.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchPlateView = (TextView) search.findViewById(searchPlateId);
        searchPlateView.setTypeface(TypefaceHelper.getLight(ForumSearch.this));

        if (!"".equals(chapterID)) {
            search.setQueryHint("Enter question");
        } else {
            search.setQueryHint("Enter keyword");
        }

        int id = search.getContext()
                .getResources()
                .getIdentifier("android:id/search_plate", null, null);
        View searchPlate = search.findViewById(id);
        searchPlate.setBackgroundResource(android.R.color.white);
        search.setIconified(false);
    }

    public void showloading() {
        // Adds one "load" marker row, and no second one if the last row already is the marker.
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.add(new ForumObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new ForumObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    public void hideloading() {

        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.remove(mlist.size() - 1);
                // After removal the size equals the marker's old index, e.g. 6 rows with the
                // marker at 5 become 5 rows and item 5 is reported removed.
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    private void loadData() {
        pending = true;
        // Each call takes a new number, and both callbacks compare it with the current requestId,
        // so a reply to request 3 arriving after request 4 started is ignored and leaves pending
        // as request 4 set it.
        final int id = ++requestId;
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getQuestion(lastdate, "ALL", getPref("tempSubject"), chapterID,searchquery))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() == null || id != requestId)
                            return;
                        hideloading();
                        filldata(response.toString());
                        pending = false;
                    }

                    @Override
                    public void OnError(String msg, String type, int errorCode) {
                        if (getActivityContext() == null || id != requestId)
                            return;
                        reload.setRefreshing(false);
                        hideloading();
                        error_msg.setType(type);
                        showerror(msg);
                        pending = false;
                    }
                });
    }

    private void filldata(String data) {
        // The speech engine is rebuilt for every page of results.
        initializesound();
        ForumResponse response = AppController.get(getActivityContext()).getGson().fromJson(data, ForumResponse.class);

        reload.setRefreshing(false);
        // The type check ignores case, so "Success" also counts.
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            try {

                // A null lastdate, which arises when the last post had no date, throws here and is
                // handled like the first page.
                if (lastdate.equals(" ")) {
                    clearList();
                }
            } catch (NullPointerException e) {
                clearList();
            }

            mlist.addAll(response.getResponse());
            mAdapter.notifyDataSetChanged();
            // An empty page ends paging.
            if (response.getResponse().isEmpty()) {
                remaning = false;
            }
        } else {
            // A failed first page empties the list so the error view can show; on later pages the
            // rows stay and showerror keeps the message hidden.
            if (lastdate == null || lastdate.equals(" ")) {
                clearList();
            }
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(response.getMessage());
        }
    }

    private void showerror(String message) {
        // Errors appear only over an empty list; with rows shown the message is dropped.
        if (mlist.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public boolean onClose() {
        // Returning false lets SearchView apply its default close handling.
        return false;
    }

    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Returning true tells SearchView the submit was handled.
     */
    public boolean onQueryTextSubmit(String query) {
        searchQuestions(query);
        return true;
    }

    private void searchQuestions(String query) {
        clearList();
        mAdapter.notifyDataSetChanged();
        remaning = true;
        searchquery = query;
        lastdate = " ";
        // Submit flag false fills the box without firing onQueryTextSubmit again.
        search.setQuery(searchquery, false);
        reload.post(new Runnable() {
            @Override
            public void run() {
                reload.setRefreshing(true);
                loadData();
            }
        });
    }

    public void clearList() {
        mlist.clear();
    }

    /**
     * Binds ResponseArray's element type to ForumObject so Gson decodes the response items as
     * ForumObject.
     */
    public class ForumResponse extends ResponseArray<ForumObject> {
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops and releases the shared engine; onStart and onResume build a new one.
        try {
            ForumActivity.t1.stop();
            ForumActivity.t1.shutdown();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initializesound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initializesound();
    }

    private void initializesound() {
        try {
            // The old engine is released before t1 is replaced; any exception from it is ignored.
            ForumActivity.t1.stop();
            ForumActivity.t1.shutdown();
        } catch (Exception e) {
        }
        ForumActivity.t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only when initialisation did not report an error.
                if (status != TextToSpeech.ERROR) {
                    ForumActivity.t1.setLanguage(Locale.ROOT);
                }
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_forum_search;
    }
}
