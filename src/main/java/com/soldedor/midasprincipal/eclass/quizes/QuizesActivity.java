/*
 * Lists the quizzes for one chapter in a two-column grid. It shows the last cached server response
 * at once, then refreshes from the network. activityCreated reads the title, chapter id and
 * subject id from the launching intent into static fields, builds the adapter over mlist and wires
 * swipe-to-refresh to loadData. On success, loadData passes the JSON text to filldata, which
 * caches it under a per-user, per-chapter key and parses it. filldata then either replaces the
 * list or clears it and shows the server's message. showerror displays a message only when the
 * list is empty, so items already on screen stay visible.
 */
package com.soldedor.midasprincipal.eclass.quizes;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class QuizesActivity extends BaseActivity {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    /**
     * Static, so each new launch overwrites the values left by any earlier one.
     */
    public static String chapname, chapid;
    QuizesAdapter mAdapter;
    Call<JsonObject> call;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    public static String subid;

    ArrayList<QuizesObject> mlist = null;
    /**
     * Static and initially false. It is set from the title's characters in activityCreated.
     */
    public static Boolean isnepali = false;

    /**
     * Concrete subclass that gives Gson a non-generic type for parsing a response holding
     * QuizesObject items.
     */
    public class EclassSubjectResponse extends ResponseArray<QuizesObject> {
    }

    @Override
    public int myLayout() {
        return R.layout.activity_quizes;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"), null, true);
        chapname = getIntent().getStringExtra("title");
        chapid = getIntent().getStringExtra("Chapterid");
        subid = getIntent().getStringExtra("Subjectid");

        String chapt = chapname;

        // The first non-Latin character before the last one sets isnepali and ends the loop. For "ab"
        // only 'a' is checked, and a one-character title leaves the previous value unchanged.
        for (int i = 0; i < chapt.length() - 1; i++) {
            if (Character.UnicodeBlock.of(chapt.charAt(i)) != Character.UnicodeBlock.BASIC_LATIN) {
                isnepali = true;
                break;
            } else {
                isnepali = false;
            }
        }

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        mAdapter = new QuizesAdapter(QuizesActivity.this, mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // A non-empty cached response for this exact key is shown immediately, before the network
        // call returns.
        String response = getPref(offlineTag());
        if (!response.equals("")) {
            filldata(response);
        }

        // Posted to the refresh view's queue, so loadData runs after creation finishes rather than
        // inside it.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }

    /**
     * Example: userId 7, tempSel A, subject 3 and chapter 12 give
     * eclassquizs_list-studentid-7-typeA-subject-3-Chapterid-12. No dash follows type.
     */
    private String offlineTag() {
        return "eclassquizs_list"
                + "-studentid-" + getPref("userId")
                + "-type" + getPref("tempSel")
                + "-subject-" + getIntent().getStringExtra("Subjectid")
                + "-Chapterid-" + getIntent().getStringExtra("Chapterid")
                ;
    }

    private void loadData() {
        reload.setRefreshing(true);
        new SetRequest().get(getActivityContext())
                .set(
                        AppController.getService1(getActivityContext())
                                .eclassQuizList(getPref("tempSel"), getIntent().getStringExtra("Chapterid"))
                ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jObject) {
                if (getActivityContext() != null) {
                    filldata(jObject.toString());
                }
            }

            @Override
            public void OnError(String msg, String type, int code) {
                if (getActivityContext() != null) {
                    // Only the error path stops the spinner here; on success, filldata stops it.
                    reload.setRefreshing(false);
                    error_msg.setType(type);
                    showerror(msg);
                }
            }
        });
    }

    private void filldata(String response) {
        // The raw text is cached before it is parsed, so whatever arrived, including a non-success
        // response, is what the next launch shows first.
        setPref(offlineTag(), response);

        EclassSubjectResponse data = AppController.get(getActivityContext()).getGson().fromJson(response, EclassSubjectResponse.class);

        reload.setRefreshing(false);

        // The type is compared in lower case, so SUCCESS and Success both count as success.
        if (data.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // removeAll(mlist) empties the list in place. The adapter holds this same list, so the
            // list must be changed in place rather than replaced.
            mlist.removeAll(mlist);
            mlist.addAll(data.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            // The server's own message is shown with type S, while network errors pass the type
            // they received from OnError.
            error_msg.setType("S");
            showerror(data.getMessage());
        }
    }

    private void showerror(String msg) {
        // A message appears only over an empty list. When items are present, for example after a
        // cached load, the message is dropped.
        if (mlist.isEmpty()) {
            error_msg.setError(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
}
