/*
 * Feeds a RecyclerView from a list it shares with its caller. Each ExamSubjectObject is drawn as a
 * subject row or, when its id is "load", as an indeterminate progress row. animateTo reconciles
 * the current list with a new one in three passes: removals, then additions, then moves. Each pass
 * uses the single-item methods, which edit the list and notify the view. Whether two items match
 * depends on ExamSubjectObject's equals, through contains and indexOf.
 */
package com.soldedor.midasprincipal.teacherapp.examRoutine.examlisting;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;
import java.util.Objects;

public class ExamSubjectAdapter extends BaseAdapter<ExamSubjectObject> {

  private final int VIEW_TYPE_ITEM = 0;
  private final int VIEW_TYPE_LOADING = 1;

  public ExamSubjectAdapter(List<ExamSubjectObject> mItemList) {
    // The list is stored by reference, so changes the owner makes appear once it calls a notify
    // method.
    this.mItemList = mItemList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // create a new view
    if (viewType == VIEW_TYPE_ITEM) {
      View rview =
              LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_subject_row, parent, false);
      return new ExamSubjectViewHolder(rview);
    } else if (viewType == VIEW_TYPE_LOADING) {
      View rview = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
      return new LoadingHolder(rview);
    }
    return null;
  }

  @Override
  public int getItemViewType(int position) {
    // Objects.equals accepts a null id, and such an item is treated as an ordinary row.
    if (Objects.equals(mItemList.get(position).getId(), "load")) {
      return VIEW_TYPE_LOADING;
    } else {
      return VIEW_TYPE_ITEM;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ExamSubjectViewHolder) {
      ExamSubjectViewHolder mholder = (ExamSubjectViewHolder) holder;
      mholder.setSubject(mItemList.get(position).getName());
      // Shows the time first, then four spaces, then the date.
      mholder.setTime(mItemList.get(position).getTime()+"    "+mItemList.get(position).getDate());
    } else if (holder instanceof LoadingHolder) {
      ((LoadingHolder) holder).progressBar.setIndeterminate(true);
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty instead of throwing.
    return mItemList == null ? 0 : mItemList.size();
  }

  @Override
  public ExamSubjectObject removeItem(int position) {
    final ExamSubjectObject model = mItemList.remove(position);
    notifyItemRemoved(position);
    notifyDataSetChanged();
    return model;
  }

  @Override
  public void addItem(int position, ExamSubjectObject model) {
    mItemList.add(position, model);
    notifyItemInserted(position);
    notifyDataSetChanged();
  }

  @Override
  public void moveItem(int fromPosition, int toPosition) {
    final ExamSubjectObject model = mItemList.remove(fromPosition);
    mItemList.add(toPosition, model);
    notifyItemMoved(fromPosition, toPosition);
    notifyDataSetChanged();
  }

  @Override
  public void animateTo(List<ExamSubjectObject> models) {
    applyAndAnimateRemovals(models);
    applyAndAnimateAdditions(models);
    applyAndAnimateMovedItems(models);
  }

  private void applyAndAnimateRemovals(List<ExamSubjectObject> newModels) {
    // Walks from the end, so removing index i does not shift the indices still to be visited.
    for (int i = mItemList.size() - 1; i >= 0; i--) {
      final ExamSubjectObject model = mItemList.get(i);
      if (!newModels.contains(model)) {
        removeItem(i);
      }
    }
  }

  private void applyAndAnimateAdditions(List<ExamSubjectObject> newModels) {
    // Runs after the removals, so each missing model is inserted at the index it has in newModels.
    for (int i = 0, count = newModels.size(); i < count; i++) {
      final ExamSubjectObject model = newModels.get(i);
      if (!mItemList.contains(model)) {
        addItem(i, model);
      }
    }
  }

  private void applyAndAnimateMovedItems(List<ExamSubjectObject> newModels) {
    // Walks target positions from the end and moves each model found elsewhere into place.
    // Example: current [A,B] and new [B,A]; at toPosition 1, A is found at 0 and moved, giving
    // [B,A]; at toPosition 0, B is already in place.
    for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
      final ExamSubjectObject model = newModels.get(toPosition);
      final int fromPosition = mItemList.indexOf(model);
      if (fromPosition >= 0 && fromPosition != toPosition) {
        moveItem(fromPosition, toPosition);
      }
    }
  }

}
