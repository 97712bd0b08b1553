/*
 * Shows a paged, searchable list of teacher videos from a remote service, with pull-to-refresh,
 * load-more at the bottom, and a button that opens a forum or an ask-teacher screen. Each search
 * change, search close and refresh clears the list, resets start to 0 and calls loadData. loadData
 * stores its request in call so the next keyword can cancel it. filldata appends each page,
 * records the server's count and moves start on by 15. The pending flag, set in loadData and
 * cleared on success or on an uncancelled error, blocks refresh and scroll loads while a request
 * is out.
 */
package com.soldedor.midasprincipal.teacheronline;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.forum.ForumActivity;
import com.soldedor.midasprincipal.teacheronline.askteacher.AskTeacherActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;

import retrofit2.Call;

public class TeacheOnlineSearchActivity extends BaseActivity {

  @BindView(R.id.mlistView)
  RecyclerView mlistView;
  @BindView(R.id.search_view)
  MaterialSearchView searchView;
  @BindView(R.id.reload)
  SwipeRefreshLayout reload;
  @BindView(R.id.error_msg)
  TextView error_msg;
  @BindView(R.id.askbtn)
  Button askbtn;

  /**
   * The adapter is given this same list object, so clearing or appending here changes the shown
   * rows once notifyDataSetChanged is called.
   */
  ArrayList<Video> mlist = null;
  TeacherOnlineAdapter mAdapter;

  /**
   * totalcount is the count from the last successful page; start is the offset for the next
   * request and grows by 15 per page.
   */
  int totalcount = 0;
  int start = 0;
  Boolean pending = false;
  String Keyword = "";
  Call<JsonObject> call;

  @Override
  public void activityCreated() {
    pageTitle(Titles.getTO(this), null, true);
    searchView.setVoiceSearch(false);

    // The "tempSel" preference decides both the button label here and the screen it opens in
    // askTeacher.
    if (getPref("tempSel").equals("TO")) {
      askbtn.setText("Ask Questions, Get Answers");
    } else {
      askbtn.setText("Ask Question to teachers online");
    }

    searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Every submit or keystroke restarts at offset 0 and cancels the request in flight, so
        // results for the old keyword are not appended to the new list.
        Keyword = query;
        start = 0;
        if (call != null) {
          call.cancel();
        }
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        Keyword = newText;
        start = 0;
        if (call != null) {
          call.cancel();
        }
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
        return false;
      }
    });

    searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
      @Override
      public void onSearchViewShown() {

      }

      @Override
      public void onSearchViewClosed() {
        // Closing search clears the keyword and reloads the unfiltered list from offset 0.
        Keyword = "";
        start = 0;
        if (call != null) {
          call.cancel();
        }
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
      }
    });

    mlist = new ArrayList<>();
    mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    mAdapter = new TeacherOnlineAdapter(mlist);
    mlistView.setAdapter(mAdapter);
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
        // canScrollVertically(1) is false once the list cannot move further down, so each scroll
        // event at the bottom tries to load the next page.
        if (!recyclerView.canScrollVertically(1)) {
          onScrolledToBottom();
        }
      }
    });

    reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A refresh during a pending request is ignored; loadData has already turned the spinner
        // on.
        if (pending) {
          return;
        }
        start = 0;
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
      }
    });

    // Posting the first load to the refresh layout runs it on the UI thread once that view is
    // attached, so setRefreshing(true) in loadData applies to a laid-out view.
    reload.post(new Runnable() {
      @Override
      public void run() {
        loadData();
      }
    });
  }

  /**
   * Loads the next page unless a request is pending or start has passed totalcount. Example: with
   * a count of 40, loads go out at offsets 0, 15 and 30, and start then reaches 45, which stops
   * further loads. Before the first response totalcount is 0, so offset 0 still passes.
   */
  public void onScrolledToBottom() {
    if (!pending) {
      if (start <= totalcount) {
        loadData();
      }
    }
  }

  @OnClick(R.id.askbtn)
  public void askTeacher() {

    if (getPref("tempSel").equals("TO")) {
      startActivity(new Intent(TeacheOnlineSearchActivity.this, ForumActivity.class));
    } else {
      startActivity(new Intent(this, AskTeacherActivity.class));
    }

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.search, menu);
    // Tints the search icon black. setMenuItem ties the MaterialSearchView overlay to that toolbar
    // item so tapping it opens search.
    Drawable drawable = DrawableCompat.wrap(menu.findItem(R.id.action_search).getIcon());
    DrawableCompat.setTint(drawable, ContextCompat.getColor(this, android.R.color.black));
    menu.findItem(R.id.action_search).setIcon(drawable);

    MenuItem item = menu.findItem(R.id.action_search);
    searchView.setMenuItem(item);

    return true;
  }

  private void loadData() {
    pending = true;
    reload.setRefreshing(true);

    // Sends the keyword, the offset as a string, the "teacheronlinetype" preference, and the
    // Subjectid and chapterid extras from the launching intent.
    final Call<JsonObject> request = AppController.getService1(getActivityContext())
        .getTeacherOnline("APP", getPref("teacheronlinetype"), Keyword, "" + start, getIntent().getStringExtra("Subjectid"), getIntent().getStringExtra("chapterid"));
    // The request is also held in a final local, so each callback checks its own request and not
    // whichever one call points to later.
    call = request;
    new SetRequest().get(getActivityContext()).set(request)
        .start(new OnResponse() {
          @Override
          public void OnSuccess(JsonObject jsonObject) {
            if (getActivityContext() != null) {
              filldata(jsonObject.toString());
              // pending clears only after filldata has advanced start, so the next scroll load
              // asks for the new offset.
              pending = false;
            }
          }

          @Override
          public void OnError(String title, String message, int code) {
            // A request cancelled for a newer keyword leaves the list to the newer request.
            if (request.isCanceled()) {
              return;
            }
            if (getActivityContext() != null) {
              reload.setRefreshing(false);
              pending = false;
              showerror(title);
            }
          }
        });
  }

  private void filldata(String body) {
    // reload.setRefreshing(false) runs before either branch, so the spinner stops on both success
    // and failure responses.
    TeacherOnlineResponse response = AppController.get(getActivityContext()).getGson().fromJson(body, TeacherOnlineResponse.class);

    reload.setRefreshing(false);
    // A "success" type, in any case, appends the videos, updates totalcount and moves start by a
    // fixed 15, whatever number of videos arrived. Any other type shows the message only while the
    // list is empty, so a failed later page keeps the earlier results on screen.
    if (response.getType().toLowerCase().equals("success")) {
      error_msg.setVisibility(View.GONE);
      mlist.addAll(response.getResponse().getVideos());
      mAdapter.notifyDataSetChanged();
      totalcount = response.getResponse().getCount();
      start += 15;
    } else {
      if (mlist.isEmpty()) {
        mlist.removeAll(mlist);
        mAdapter.notifyDataSetChanged();
        showerror(response.getMessage());
      }
    }
  }

  /**
   * The message shows only when no rows are listed; otherwise it is dropped.
   */
  private void showerror(String msg) {
    if (mlist.isEmpty()) {
      error_msg.setText(msg);
      error_msg.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Back closes the open search overlay first; only a back press with search closed finishes the
   * activity.
   */
  @Override
  public void endActivity() {
    if (searchView.isSearchOpen()) {
      searchView.closeSearch();
    } else {
      finish();
    }
  }

  @Override
  public Activity getActivityContext() {
    return TeacheOnlineSearchActivity.this;
  }

  @Override
  public int myLayout() {
    return R.layout.activity_teache_online_search;
  }

  /**
   * Subclassing fixes ResponseObject's type parameter to TeacherOnlineObject, so Gson can read the
   * nested response when given this class.
   */
  public class TeacherOnlineResponse extends ResponseObject<TeacherOnlineObject> {
  }
}
