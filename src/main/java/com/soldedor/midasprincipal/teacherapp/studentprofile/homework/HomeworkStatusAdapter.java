/*
 * Displays HomeworkObject items in a RecyclerView with two row layouts: a homework row with
 * subject and status, and a loading row with an indeterminate progress bar. The list passed in by
 * the caller is stored by reference, so changes the caller makes become visible after a notify
 * call. The add, remove and move helpers change that list and notify the view. animateTo uses them
 * to turn the current list into a given one, first by removals, then by additions, then by moves.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.homework;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class HomeworkStatusAdapter extends BaseAdapter<HomeworkObject> {

   /**
    * View type codes returned by getItemViewType and checked in onCreateViewHolder.
    */
   private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    public HomeworkStatusAdapter(List<HomeworkObject> bankAccList) {
        mItemList = bankAccList;
    }

   @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.hw_status_row, parent, false);
            return new HomeworkStatusViewholder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getId() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof HomeworkStatusViewholder) {
            HomeworkStatusViewholder viewholder = (HomeworkStatusViewholder) vh;


            // Alternates the row background by adapter position, with gray at even positions and
            // gray2 at odd ones; every item, the loading row included, counts toward the position.
            if(position%2==0){
                viewholder.container.setBackgroundColor(viewholder.rview.getContext().getResources().getColor(R.color.gray));
            }
            else {
                viewholder.container.setBackgroundColor(viewholder.rview.getContext().getResources().getColor(R.color.gray2));
            }
                viewholder.setSub(mItemList.get(position).getSubject_name());
                // The raw status string is turned into a label and a color by the view holder.
                viewholder.setStat(mItemList.get(position).getStatus());
        } else if (vh instanceof LoadingHolder) {
            LoadingHolder lh = (LoadingHolder) vh;
            lh.progressBar.setIndeterminate(true);
        }


        }

        @Override
        public int getItemCount(){
            // Treats a null list as empty, so RecyclerView can ask for the count before a list is
            // set.
            return mItemList == null ? 0 : mItemList.size();
        }

        @Override
        public HomeworkObject removeItem(int position){
            final HomeworkObject model = mItemList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
            return model;
        }

        @Override
        public void addItem(int position, HomeworkObject model){
            mItemList.add(position, model);
            notifyItemInserted(position);
            notifyDataSetChanged();
        }

        @Override
        public void moveItem(int fromPosition,int toPosition){
            final HomeworkObject model = mItemList.remove(fromPosition);
            mItemList.add(toPosition, model);
            notifyItemMoved(fromPosition, toPosition);
            notifyDataSetChanged();
        }

        @Override
        public void animateTo(List<HomeworkObject> models){
            // The order matters: after removals and additions both lists hold the same models, so
            // the move pass only has to reorder them.
            applyAndAnimateRemovals(models);
            applyAndAnimateAdditions(models);
            applyAndAnimateMovedItems(models);
        }


        /**
         * Walks backwards so that removing index i does not shift the items still to be checked;
         * membership is tested with contains, so it depends on HomeworkObject.equals.
         */
        private void applyAndAnimateRemovals(List<HomeworkObject> newModels){
            for (int i = mItemList.size() - 1; i >= 0; i--) {
                final HomeworkObject model = mItemList.get(i);
                if (!newModels.contains(model)) {
                    removeItem(i);
                }
            }
        }

        /**
         * Each model missing from the current list is inserted at the index it has in newModels.
         * Example: current [A, C] and new [A, B, C] insert B at 1, giving [A, B, C].
         */
        private void applyAndAnimateAdditions(List<HomeworkObject> newModels){
            for (int i = 0, count = newModels.size(); i < count; i++) {
                final HomeworkObject model = newModels.get(i);
                if (!mItemList.contains(model)) {
                    addItem(i, model);
                }
            }
        }

        /**
         * Walks from the end and moves each model found at another index to its target index;
         * indexOf returns -1 for an absent model, which is skipped. Example: current [B, A] and
         * new [A, B] move B from 0 to 1 at toPosition 1, and then A is already at 0.
         */
        private void applyAndAnimateMovedItems(List<HomeworkObject> newModels){
            for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
                final HomeworkObject model = newModels.get(toPosition);
                final int fromPosition = mItemList.indexOf(model);
                if (fromPosition >= 0 && fromPosition != toPosition) {
                    moveItem(fromPosition, toPosition);
                }
            }
        }

    }
