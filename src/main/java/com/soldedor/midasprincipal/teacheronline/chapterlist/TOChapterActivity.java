/*
 * Shows a swipe-refreshable list of chapters for the subject held in preferences, first from
 * cached JSON and then from the network. activityCreated gives TOChapterAdapter the shared mlist,
 * fills that list from the cache if there is one, and posts loadData. Each reply, cached or
 * fetched, goes through filldata, which stores the raw JSON under the same preference key and
 * refills mlist in place. A chapter tap can open a screen with request code 11. When that screen
 * returns RESULT_OK, its "forumobj" parcelable is added to the launching intent and handed back as
 * this activity's result.
 */
package com.soldedor.midasprincipal.teacheronline.chapterlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class TOChapterActivity extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    Call<JsonObject> call;
    TOChapterAdapter mAdapter;
    /**
     * mlist is created once in activityCreated and the same instance goes to the adapter, so
     * filldata changes it in place; assigning a new list here would leave the adapter showing the
     * old one.
     */
    ArrayList<EclassChapterObject> mlist = null;
    /**
     * Holds the intent that started this activity; onActivityResult reuses it as the result, so
     * the caller gets its own extras back plus "forumobj".
     */
    Intent returnIntent;
    /**
     * Concrete subclass that gives Gson a fixed element type, EclassChapterObject, for parsing the
     * response array.
     */
    public class EclassSubjectResponse extends ResponseArray<EclassChapterObject> {

    }
    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"),null,true);
        returnIntent = getIntent();
        mlist=new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter=new TOChapterAdapter(this,mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // The cache key combines tempSel, userId and tempSubject, so each combination has its own
        // stored list; for example "A", "7" and "3" give
        // "Aeclasssubjectchapter_list-studentid-7-subject-3". filldata rebuilds the same string,
        // and the two must stay identical.
        String tag = getPref("tempSel") + "eclasssubjectchapter_list-studentid-" + getPref("userId") + "-subject-" + getPref("tempSubject");
        String data = getPref(tag);
        // Only non-empty cached data is parsed, so chapters from the last reply appear before the
        // network answers.
        if (!data.equals("")) {
            filldata(data);
        }

        // Posting defers the first fetch to the view's message queue, so it runs after
        // activityCreated returns rather than inside it.
        reload.post(new Runnable() {
            public void run() {
               loadData();
            }
        });
    }

    private void loadData() {
        // The spinner started here is stopped either in filldata or in OnError.
        reload.setRefreshing(true);
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).eclassChapter(null, getPref("tempSel"), getPref("tempSubject")))
                .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The reply is parsed only when getActivityContext is non-null; otherwise it is
                // dropped.
                if(getActivityContext()==null)
                {

                }
                else {
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String errorMessage, String errorType, int errorCode) {
                if(getActivityContext()==null)
                {

                }
                else {
                    reload.setRefreshing(false);
                    // The request's own error type goes to the ErrorView here, whereas filldata
                    // always uses "S" for a failed response.
                    error_msg.setType(errorType);
                    showerror(errorMessage);
                }
            }
        });
    }

    /**
     * Stores the raw JSON before parsing, even when the type is not success, so the cache always
     * holds the latest reply. A type of "success" in any letter case replaces the list. Any other
     * type empties the list and shows the message, which showerror displays because the list is
     * now empty.
     */
    private void filldata(String data) {
        String tag = getPref("tempSel") + "eclasssubjectchapter_list-studentid-" + getPref("userId") + "-subject-" + getPref("tempSubject");
        setPref(tag,data);
        EclassSubjectResponse mResponse = AppController.get(getActivityContext()).getGson().fromJson(data,EclassSubjectResponse.class);
        reload.setRefreshing(false);
        if(mResponse.getType().toLowerCase().equals("success"))
        {
            error_msg.setVisibility(View.GONE);
            // The list is cleared and refilled rather than replaced, so the reference the adapter
            // holds stays current.
            mlist.removeAll(mlist);
            mlist.addAll(mResponse.getResponse());
            mAdapter.notifyDataSetChanged();
        }
        else
        {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            error_msg.setType("S");
            showerror(mResponse.getMessage());
        }
    }

    /**
     * The message appears only when no chapters are listed, so a failed refresh on top of cached
     * chapters keeps those chapters visible.
     */
    private void showerror(final String msg) {
        if(mlist.isEmpty())
        {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_listview;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 11 matches the startActivityForResult call that TOChapterAdapter makes for
        // unlocked chapters.
        if(resultCode == RESULT_OK && requestCode==11){
            // The returned "forumobj" is written back into its own bundle, and that bundle is
            // merged into returnIntent, so the caller receives it together with the original
            // extras.
            Bundle bundle= data.getExtras();
            Parcelable forumObject = bundle.getParcelable("forumobj");
            bundle.putParcelable("forumobj",forumObject);
            returnIntent.putExtras(bundle);
            setResult(RESULT_OK,returnIntent);
            // Finishing right after setResult passes the forum object one level further up, to
            // whoever started this list.
            getActivityContext().finish();
        }
    }

}
