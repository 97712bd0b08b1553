/*
 * Binds a list of chapters to RecyclerView rows, with a second row layout for loading
 * placeholders. Each chapter row is striped, numbered from 1, and shown locked or unlocked by its
 * chapter type. Tapping a row first stores its chapter and subject ids in shared preferences. A
 * type "2" row then opens a swipe-dismissable dialog whose continue button starts the activity
 * class from ReturnActivity.getC(); any other row opens ForumSearch with the chapter id. The
 * adapter keeps the list it is given, so the owner can change that list in place and then notify
 * the adapter.
 */
package com.soldedor.midasprincipal.forum.similarques;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.github.andreilisun.swipedismissdialog.SwipeDismissDialog;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterViewHolder;
import com.soldedor.midasprincipal.forum.ForumSearch;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class ForumEclassChapAdapter extends BaseAdapter<EclassChapterObject> {
    /**
     * Used to start ForumSearch for unlocked rows and as the context for event tracking in the
     * purchase dialog.
     */
    Activity activity;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public ForumEclassChapAdapter(Activity activity, List<EclassChapterObject> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;
    }

    /**
     * Any view type other than the two constants gets null, but getItemViewType only ever returns
     * those two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chapter, parent, false);
            return new EclassChapterViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    /**
     * A row gets the loading layout when getUid() == "load" holds against the literal; every other
     * row gets the chapter layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof EclassChapterViewHolder) {
            final EclassChapterViewHolder holder = (EclassChapterViewHolder) viewHolder;

            // Alternates backgrounds: positions 0, 2 and 4 get gray, while 1, 3 and 5 get gray2.
            if (position % 2 == 0) {
                holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray));
            } else {
                holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray2));
            }

            // Chapter type "2" rows show the lock. The same check runs again on tap to choose the
            // dialog path.
            if (mItemList.get(position).getChaptertype().equals("2")) {
                holder.showlock();
            } else {
                holder.hidelock();
            }

            // Numbers are 1-based, so position 0 with the name Intro shows "1. Intro".
            holder.setName((position + 1) + ". " + mItemList.get(position).getChaptername());
            holder.setProgress(mItemList.get(position).getProgress());
            // The progress value is still set on the holder, but the progress view is hidden in
            // this list.
            holder.hideProgress();

            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stored before branching so both paths have them; ForumSearchChapterActivity
                    // and SimilarQuestionActivity read keys with these names through getPref.
                    SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "tempChapter", mItemList.get(position).getChapterid());
                    SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "tempSubject", mItemList.get(position).getSubjectid());

                    // One Intent serves both paths. In the locked path it is filled only when the
                    // continue button is pressed.
                    final Intent intent = new Intent();

                    if (mItemList.get(position).getChaptertype().equals("2")) {
                        holder.showlock();
                        final View dialogView = LayoutInflater.from(holder.rview.getContext()).inflate(R.layout.dialog_expire_confirm,
                                null);

                        Button cntn = (Button) dialogView.findViewById(R.id.cntn);
                        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
                        TextView msg = (TextView) dialogView.findViewById(R.id.msg);
                        // The dialog shows the row's own message text, and its continue button is
                        // relabelled as a purchase action.
                        msg.setText(mItemList.get(position).getMessagetext());
                        cntn.setText("PURCHASE NOW");

                        // show() returns the dialog, and both button listeners below dismiss it
                        // through this reference.
                        final SwipeDismissDialog swipeDialog = new SwipeDismissDialog.Builder(holder.rview.getContext())
                                .setView(dialogView)
                                .build()
                                .show();

                        cntn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Records the purchase tap, then passes the subject id, chapter id
                                // and chapter name as extras to the activity class returned by
                                // ReturnActivity.getC().
                                TrackEvent.Tracker(activity, "expire", "purchasenow");
                                intent.setClass(holder.rview.getContext(), ReturnActivity.getC());
                                intent.putExtra("Subjectid", mItemList.get(position).getSubjectid());
                                intent.putExtra("Chapterid", mItemList.get(position).getChapterid());
                                intent.putExtra("title", mItemList.get(position).getChaptername());
                                holder.rview.getContext().startActivity(intent);
                                swipeDialog.dismiss();
                            }
                        });

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                swipeDialog.dismiss();
                            }
                        });

                    } else {
                        holder.hidelock();
                        intent.setClass(holder.rview.getContext(), ForumSearch.class);
                        intent.putExtra("chapterid", mItemList.get(position).getChapterid());
                        // Unlocked rows start ForumSearch from the adapter's activity rather than
                        // from the view's context.
                        activity.startActivity(intent);
                    }
                }
            });

        } else if (viewHolder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) viewHolder;

            // Loading rows only need their progress bar set to indeterminate.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }
}
