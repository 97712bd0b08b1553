/*
 * Renders one row per chapter, showing its name, how many students of the section are in the local
 * table, and how many evaluations with a rating above zero exist for that chapter. Unless the
 * launching intent sets showtotal, tapping a row first downloads the student list. It then opens
 * the evaluation listing for that chapter with request code 10, which ChapterListingActivity uses
 * to reload. Row data comes from the list passed in, which the activity refills in place.
 */
package com.soldedor.midasprincipal.evaluation.chapterlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationListingActivity;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTableDao;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.StudentDownload;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.util.List;

/**
 * Adapter for the chapters
 */
public class ChapterListingAdapter extends BaseAdapter<CourseTable> {
    String subjectname;
    /**
     * myTaskModels is kept by reference as the item list, so changes the caller makes to it appear
     * after a notify call.
     */
    public ChapterListingAdapter(List<CourseTable> myTaskModels, Activity activity, String subjectname) {
        this.mItemList = myTaskModels;
        this.a = activity;
        this.subjectname = subjectname;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_single_item, parent, false);
        return new ListingsView(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ListingsView h = (ListingsView) holder;
        h.setText(mItemList.get(position).getChaptername());

        // Both counts are local queries run on every bind. The first counts students whose section
        // id equals the intent's trimmed sectionid extra, so that extra must be present or trim
        // throws. The second is filtered by chapter id only.
        h.setState((int) AppController.getQuery(StudentTable.class)
                        .where(StudentTableDao.Properties.Sectionid.eq(a.getIntent().getStringExtra("sectionid").trim())).count(),
                (int) AppController.getQuery(StudentEvaluationTable.class)
                        .where(StudentEvaluationTableDao.Properties.Rating.gt(0),
                                StudentEvaluationTableDao.Properties.Chapterid.eq(mItemList.get(position).getChapterid()))
                        .count());

        // With showtotal true, rows are display-only and get no click listener.
        if (!a.getIntent().getBooleanExtra("showtotal", false))
            h.rView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent();
                    i.putExtra("classid", a.getIntent().getStringExtra("classid"));
                    // The key here is section_id, while this adapter reads sectionid from its own
                    // intent.
                    i.putExtra("section_id", a.getIntent().getStringExtra("sectionid"));

                    L.d("c--" + a.getIntent().getStringExtra("classid") + "---s--" + a.getIntent().getStringExtra("sectionid"));

                    new SyncDb().downloadStudentList(false, a, "", i, new StudentDownload() {
                        @Override
                        public void onCompleted(String message) {
                            // The download callback reads mItemList again with the position
                            // captured at bind time, so it uses whatever entry sits at that index
                            // when the download finishes.
                            L.d("csss--" + mItemList.get(position).getChapterid());

                            Intent intent = new Intent(a, StudentEvaluationListingActivity.class);
                            intent.putExtra("chapter", h.title.getText().toString());
                            intent.putExtra("subject", subjectname);
                            intent.putExtra("subjectid", ChapterListingActivity.subjectid);
                            // Concatenating with an empty string sends the chapter id as a String
                            // extra.
                            intent.putExtra("chapterid", "" + mItemList.get(position).getChapterid());
                            a.startActivityForResult(intent, 10);
                        }

                        @Override
                        public void onError(String message) {
                            new SmallDialog(a, message, null)
                                    .hideok()
                                    .setno(a.getResources().getString(R.string.ok))
                                    .show();
                        }
                    });
                }
            });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
