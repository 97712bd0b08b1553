/*
 * Lists questions a teacher can add to or remove from a selection, with a loading row type. Rows
 * whose uid is "load" become loading holders; others show a numbered HTML question, a type label,
 * and a button labelled "+" or "-". The label follows QuestionSelectionActivity.isSelected,
 * because selection state lives in QuestionSelectionActivity's static methods rather than in the
 * adapter. Tapping the view icon opens the forum detail screen for homework questions and the
 * question view screen for other types.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questionselection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.forum.detail.ForumDetailActivity;
import com.soldedor.midasprincipal.myhomework.teacher.questionview.QuestionViewActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class QueSelectAdapter extends BaseAdapter<QuestionObject>{
    /**
     * These constants must match the values getItemViewType returns, 0 and 1.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public QueSelectAdapter(Activity a, List<QuestionObject> mItemList) {
        this.a=a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View customview = layoutInflater.inflate(R.layout.row_mhw_question, parent, false);
            return new QueSelectView(customview);
        }else if(viewType == VIEW_TYPE_LOADING){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View customview = layoutInflater.inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(customview);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to the item type; only a uid of exactly "load" switches a row to the loading
        // type.
        int VIEW_TYPE = 0;
        switch(mItemList.get(position).getUid()){
            case "load":
                VIEW_TYPE=1;
                break;
        }
        return VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 instanceof QueSelectView) {
            final QueSelectView holder = (QueSelectView) holder1;
            // Numbering is 1-based from the adapter position; for example, position 0 shows "1. "
            // before the question HTML.
            holder.setName((position + 1) + ". " + mItemList.get(position).getQuestion());
            holder.settype(mItemList.get(position).getQuestiontype());
            // The label is set on every bind because reused holders may still show another row's
            // sign.
            if(QuestionSelectionActivity.isSelected(
                    mItemList.get(position).getQuestionid()
            ))
                holder.setdelbtn();
            else
                holder.setaddbtn();

            holder.btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time, so the click acts on whichever item held
                    // that position when the row was last bound.
                    setselected(position);

                    try {
                        // After the selection changes, the label is read back from the shared
                        // state rather than flipped locally, so it shows whatever setselected
                        // decided.
                        if (QuestionSelectionActivity.isSelected(
                                mItemList.get(position).getQuestionid()
                        )) {
                            holder.setdelbtn();
                        } else {
                            holder.setaddbtn();
                        }
                    }catch (Exception e){

                    }

                }
            });
            holder.viewq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type matching ignores case and surrounding spaces, the same test settype
                    // uses for its "exercise" label.
                    if(mItemList.get(position).getQuestiontype().trim().toLowerCase().equals("homework")) {
                        // Homework questions open as forum posts, with only the question id copied
                        // into a new ForumObject passed as the "forumobj" parcelable.
                        ForumObject f = new ForumObject();
                        f.setQuestionsofstudentsid(mItemList.get(position).getQuestionid());
                        Intent intent = new Intent();
                        intent.setClass(a, ForumDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("forumobj", f);
                        intent.putExtras(bundle);
                        a.startActivity(intent);
                        a.overridePendingTransition(R.anim.enter, R.anim.stay);
                    }else {
                        Intent intent;
                        intent = new Intent(view.getContext(), QuestionViewActivity.class);
                        intent.putExtra("id", mItemList.get(position).getQuestionid());
                        intent.putExtra("type", mItemList.get(position).getQuestiontype());

                        // The current chapter and subject ids are saved as preferences before the
                        // question view opens; the id and type travel as extras.
                        setPref(view.getContext(), "tempChapter", QuestionSelectionActivity.chapterid);
                        setPref(view.getContext(), "tempSubject", QuestionSelectionActivity.subjectid);
                        view.getContext().startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * Passes the item to QuestionSelectionActivity, which owns the selection.
     */
    private void setselected(int position){
        QuestionSelectionActivity.setselected(mItemList.get(position));
    }
}
