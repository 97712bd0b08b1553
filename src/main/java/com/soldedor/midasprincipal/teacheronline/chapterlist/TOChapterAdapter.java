/*
 * Renders chapter rows for TOChapterActivity and decides what a tap does. Items whose uid is
 * "load" get a spinner row, and every other item gets a chapter row with an alternating
 * background, a lock for chapter type "2", a numbered name and progress. A tap stores the chapter
 * and subject ids in shared preferences. For type "2" it then shows a purchase dialog; for any
 * other type it opens AskForumActivity with request code 11, which TOChapterActivity handles.
 */
package com.soldedor.midasprincipal.teacheronline.chapterlist;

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
import com.soldedor.midasprincipal.forum.addnew.AskForumActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class TOChapterAdapter extends BaseAdapter<EclassChapterObject> {
    /**
     * startActivityForResult is called on this activity, so the forum screen's result comes back
     * to its onActivityResult.
     */
    Activity activity;
    public TOChapterAdapter(Activity activity,List<EclassChapterObject> mItemList) {
        this.activity=activity;
        // This is the activity's own mlist, not a copy, so its in-place updates followed by
        // notifyDataSetChanged show up here.
        this.mItemList = mItemList;
    }

    /**
     * getItemViewType returns one of these two constants, and onCreateViewHolder picks the row
     * layout by matching on them.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_chapter, parent, false);

            return new EclassChapterViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        // Any view type other than the two constants reaches this line; getItemViewType produces
        // only those two.
        return null;
    }

    @Override
    public int getItemViewType(int i) {

        // With the constant first, a null uid counts as a normal chapter row instead of throwing.
        if("load".equals(mItemList.get(i).getUid()))
        {
            return VIEW_TYPE_LOADING;
        }
        else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EclassChapterViewHolder) {
            final EclassChapterViewHolder chapterHolder = (EclassChapterViewHolder) holder;
            // Rows 0, 2, 4 get gray and rows 1, 3, 5 get gray2.
            if(position%2==0)
            {
                chapterHolder.container.setBackgroundColor(chapterHolder.rview.getContext().getResources().getColor(R.color.gray));
            }else
            {
                chapterHolder.container.setBackgroundColor(chapterHolder.rview.getContext().getResources().getColor(R.color.gray2));
            }
            // The lock is set in both branches because holders are recycled and would otherwise
            // keep the previous row's state.
            if (mItemList.get(position).getChaptertype().equals("2")) {
                chapterHolder.showlock();
            } else {
                chapterHolder.hidelock();
            }
            // Numbering is 1-based: position 0 shows "1. " followed by the chapter name.
            chapterHolder.setName((position + 1) + ". " + mItemList.get(position).getChaptername());
            chapterHolder.setProgress(mItemList.get(position).getProgress());
            chapterHolder.hideProgress();

            // The listener uses the position passed to this bind and is replaced each time the
            // holder is bound again.
            chapterHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both ids are stored before either branch runs, so the next screen can read
                    // the tapped chapter and subject from preferences.
                    SharedPreferencesHelper.setSharedPreferences(chapterHolder.rview.getContext(), "tempChapter", mItemList.get(position).getChapterid());
                    SharedPreferencesHelper.setSharedPreferences(chapterHolder.rview.getContext(), "tempSubject", mItemList.get(position).getSubjectid());
                    // One intent serves both branches; it is final so the dialog's button listener
                    // can fill it in later.
                    final Intent intent=new Intent();
                if (mItemList.get(position).getChaptertype().equals("2")) {
                    chapterHolder.showlock();


                    // The dialog layout is inflated with no parent because it is shown in a
                    // dialog, not attached to the list.
                    View v1 = LayoutInflater.from(chapterHolder.rview.getContext()).inflate(R.layout.dialog_expire_confirm, null);
                    final Button cntn = v1.findViewById(R.id.cntn);
                    final Button cancel = v1.findViewById(R.id.cancel);
                    TextView msg = v1.findViewById(R.id.msg);
                    // The dialog text is the chapter's own message, and the confirm button's text
                    // is overridden on the next line.
                    msg.setText(mItemList.get(position).getMessagetext());
                    cntn.setText("PURCHASE NOW");
                    final SwipeDismissDialog dialog = new SwipeDismissDialog.Builder(chapterHolder.rview.getContext())
                            .setView(v1)
                            .build();
                    dialog.show();
                    cntn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TrackEvent.Tracker(activity,"expire","purchasenow");
                            // The target class is whatever ReturnActivity.getC() returns. It is
                            // started with plain startActivity, so no result comes back to
                            // TOChapterActivity on this path.
                            intent.setClass(chapterHolder.rview.getContext(), ReturnActivity.getC());
                            intent.putExtra("Subjectid",mItemList.get(position).getSubjectid());
                            intent.putExtra("Chapterid",mItemList.get(position).getChapterid());
                            intent.putExtra("title",mItemList.get(position).getChaptername());
                            chapterHolder.rview.getContext().startActivity(intent);
                            dialog.dismiss();
                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                } else {
                    chapterHolder.hidelock();

                    intent.setClass(chapterHolder.rview.getContext(), AskForumActivity.class);
                    // Request code 11 links this to TOChapterActivity.onActivityResult, which
                    // passes the returned "forumobj" upward and finishes.
                    intent.putExtra("clear","yes");
                    activity.startActivityForResult(intent,11);
                }



                }
            });
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            // Loading rows bind no data and only show an indeterminate spinner.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }


}
