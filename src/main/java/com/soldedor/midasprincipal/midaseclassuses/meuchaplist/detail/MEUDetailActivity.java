/*
 * Shows every recorded usage of one chapter, newest first, using the "chapterid" and "chapter"
 * extras. Stored rows are shown at once. The server summary is then fetched, upserted into the
 * same table and read back, so the list always comes from the local query. The spinner and error
 * text appear only when no rows are stored, and tapping the error text retries the fetch.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist.detail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTable;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTableDao;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

/**
 * Activity class to show detail of selected class.
 */
public class MEUDetailActivity extends BaseActivity {
    @BindView(R.id.classlist)
    RecyclerView classlist;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    /**
     * The adapter holds this same list, so filldata refills it in place instead of replacing it.
     */
    ArrayList<EclassUsagesTable> mlist = new ArrayList<>();
    MeuDetailAdapter adapter;
    String callFrom;

    @Override
    public Activity getActivityContext() {
        return MEUDetailActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.teacher_classselect_dialog;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("chapter"), null, true);
        message.setText(getIntent().getStringExtra("chapter"));
        classlist.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MeuDetailAdapter(getActivityContext(), mlist);
        classlist.setAdapter(adapter);
        // Filling from the database before fetching lets stored rows show while the request is in
        // flight.
        filldata();

        loadData();

    }

    /**
     * Bound to the error text, so tapping the message runs the request again.
     */
    @OnClick(R.id.error_msg)
    void loadData() {
        error_msg.setVisibility(View.GONE);
        // The spinner appears only on an empty list. A refresh over stored rows shows no spinner.
        if (mlist.isEmpty()) loading_spinner.setVisibility(View.VISIBLE);
        new SetRequest().get(this).set(AppController.getService1(getActivityContext()).getEclassChapterSummary(getIntent().getStringExtra("chapterid"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                // The response can arrive late, so the work is skipped when there is no context.
                if (getActivityContext() != null) {
                    ResponseClass.EclassUsagesResponse responseClass = AppController.get(getActivityContext())
                            .getGson()
                            .fromJson(result.toString(), ResponseClass.EclassUsagesResponse.class);

                    // The server rows are upserted and then re-read with filldata, which applies
                    // the same filter and order as the cached view.
                    AppController.getDaoSession().getEclassUsagesTableDao().insertOrReplaceInTx(responseClass.getResponse());
                    filldata();
                    loading_spinner.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnError(String result, String origin, int code) {
                if (getActivityContext() != null) {
                    // A failure is shown only when nothing is stored. Otherwise the stored rows
                    // stay on screen and the spinner is just hidden.
                    if (mlist.isEmpty()) {
                        error_msg.setVisibility(View.VISIBLE);
                        showerror(result);
                    }
                    loading_spinner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The same empty-list check is repeated here, so calling it with rows present changes nothing.
     */
    public void showerror(String result) {
        if (mlist.isEmpty()) {
            loading_spinner.setVisibility(View.GONE);
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(result);
        }
    }

    /**
     * Reloads the rows for this chapter whose useddate is set, with the id trimmed before it is
     * compared. They are sorted by useddate, then by usedfromtime, both descending and both
     * compared as stored.
     */
    void filldata() {
        error_msg.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(AppController.getQuery(EclassUsagesTable.class)
                .where(
                        EclassUsagesTableDao.Properties.Useddate.isNotNull(),
                        EclassUsagesTableDao.Properties.Chapterid.eq(getIntent().getStringExtra("chapterid").trim())
                )
                .orderDesc(EclassUsagesTableDao.Properties.Useddate, EclassUsagesTableDao.Properties.Usedfromtime)
                .build()
                .list());
        adapter.notifyDataSetChanged();

        // Stored rows hide the spinner. When the list is empty, the spinner keeps its current
        // state.
        if (!mlist.isEmpty()) loading_spinner.setVisibility(View.GONE);

    }

    /**
     * Bound to the cancel icon, which closes the screen.
     */
    @OnClick(R.id.cancel)
    void cancel() {
        finish();
    }
}
