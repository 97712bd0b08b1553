/*
 * Feeds student rows to the RecyclerView, plus a progress row for any entry whose id is "load".
 * Each student row carries a four-button status control, and a tap writes "n", "a", "g" or "e"
 * into that row's CommonObject, but only while SingleHomeworkActivity.allow is true. Because
 * mItemList is the activity's own list, these edits are what the activity later serialises on
 * save. removeItem, addItem and moveItem back animateTo, which turns the current list into a new
 * one through removals, then additions, then moves.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeworkStudentAdapter extends BaseAdapter<CommonObject> {
    HomeworkStudentViewHolder holder;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    public HomeworkStudentAdapter(Activity context, ArrayList<CommonObject> list) {
        this.mItemList = list;
        this.a = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 1 are produced by getItemViewType, so each of these two branches
        // returns a holder.
        if (viewType == VIEW_TYPE_ITEM) {
            View v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hwstudent_row, parent, false);
            return new HomeworkStudentViewHolder(v1);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getId() == "load" ? VIEW_TYPE_LOADING :VIEW_TYPE_ITEM;
    }

    /**
     * Rebinds every listener on each bind, so a recycled holder always acts on the row it
     * currently shows. The view holder's selected button is set from the row's stored status
     * string.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        if (holder_ instanceof HomeworkStudentViewHolder) {
            holder = (HomeworkStudentViewHolder) holder_;
            holder.setName(mItemList.get(position).getName() );
            holder.setSubName(mItemList.get(position).getRoll());
            holder.setImage(mItemList.get(position).getImage());
            holder.att_btn.setSelected(mItemList.get(position).getAttendance());
            L.d("log_val == "+SingleHomeworkActivity.allow);
            holder.att_btn.nbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When allow is false, taps are ignored and the stored status stays unchanged.
                    if(SingleHomeworkActivity.allow) {
                        CommonObject object = mItemList.get(position);
                        object.setAttendance("n");
                        mItemList.set(position, object);
                        // Refreshes the whole list so the button state is redrawn from the updated
                        // status.
                        notifyDataSetChanged();
                    }
                }
            });
            holder.att_btn.abtn.setOnClickListener(new  View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(SingleHomeworkActivity.allow) {
                        CommonObject object = mItemList.get(position);
                        object.setAttendance("a");
                        mItemList.set(position, object);
                        notifyDataSetChanged();
                    }
                }
            });
            holder.att_btn.gbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(SingleHomeworkActivity.allow) {
                        CommonObject object = mItemList.get(position);
                        object.setAttendance("g");
                        mItemList.set(position, object);
                        notifyDataSetChanged();
                    }

                }
            });
            holder.att_btn.ebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(SingleHomeworkActivity.allow) {
                        CommonObject object = mItemList.get(position);
                        object.setAttendance("e");
                        mItemList.set(position, object);
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (holder_ instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder_;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() { return (null != mItemList ? mItemList.size() : 0); }

    /**
     * Sends both the fine-grained remove notice and a full refresh. The item is removed from the
     * shared list, so the activity sees the removal as well.
     */
    @Override
    public CommonObject removeItem(int position) {
        final CommonObject model = mItemList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    @Override
    public void addItem(int position, CommonObject object) {
        mItemList.add(position, object);
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        final CommonObject model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }

    @Override
    public void animateTo(List<CommonObject> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    /**
     * Walks from the end so that removing index i does not shift any index still to be checked.
     */
    private void applyAndAnimateRemovals(List<CommonObject> newModels) {
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final CommonObject model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    /**
     * Inserts each missing model at its index in the new list. This runs after removals, so
     * earlier indices already line up.
     */
    private void applyAndAnimateAdditions(List<CommonObject> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final CommonObject model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    /**
     * Walks the new list from the end and moves any model whose current index differs from its
     * target. Models not found (index -1) are skipped.
     */
    private void applyAndAnimateMovedItems(List<CommonObject> newModels) {
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final CommonObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }
}
