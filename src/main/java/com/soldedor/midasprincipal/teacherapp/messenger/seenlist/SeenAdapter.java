/*
 * Feeds a RecyclerView from a list of CommonObject rows. Each row is drawn with the student row
 * layout, or as a spinning loading row when its id is "load". The constructor stores the caller's
 * list reference itself, so the owning screen can append rows and send notify calls directly, as
 * SeenListActivity does. animateTo reconciles the shown list with a new one in three passes:
 * removals, additions, then moves. Each pass goes through removeItem, addItem or moveItem, so
 * RecyclerView is told of every single change.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.seenlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.StudentViewHolder;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class SeenAdapter extends BaseAdapter<CommonObject> {
    /**
     * These two view types are chosen by getItemViewType and read back in onCreateViewHolder to
     * pick the layout and holder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    Activity activity;

    public SeenAdapter(Activity activity, List<CommonObject> pairs) {
        this.mItemList = pairs;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v1;
        // Any type other than these two returns a null holder, but getItemViewType only ever
        // yields these two.
        if (viewType == VIEW_TYPE_ITEM) {
            v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_row, parent, false);
            return new StudentViewHolder(v1);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v1);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // A row whose id is "load" is the placeholder that SeenListActivity.showloading appends to
        // the end of the shared list.
        if (mItemList.get(position).getId() == "load") {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StudentViewHolder) {
            StudentViewHolder viewholder = ((StudentViewHolder) holder);
            viewholder.setName(mItemList.get(position).getName());
            viewholder.setSubName(mItemList.get(position).getRoll());
            viewholder.setImage(mItemList.get(position).getImage());
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public CommonObject removeItem(int position) {
        final CommonObject model = mItemList.remove(position);
        // Each mutator first reports the precise change and then also reports a full data set
        // change.
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    @Override
    public void addItem(int position, CommonObject model) {
        mItemList.add(position, model);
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
    public void animateTo(List<CommonObject> pairs) {
        // Removals run first, so the additions pass can insert each new model at its index in the
        // target list; the moves pass then fixes any order that is still wrong.
        applyAndAnimateRemovals(pairs);
        applyAndAnimateAdditions(pairs);
        applyAndAnimateMovedItems(pairs);
    }

    private void applyAndAnimateRemovals(List<CommonObject> newModels) {
        // Walks backwards so that removing index i never shifts an index still to be visited; for
        // example, with [A,B,C] and a target of [A], i=2 removes C and then i=1 removes B.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final CommonObject model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<CommonObject> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final CommonObject model = newModels.get(i);
            // contains and indexOf rely on CommonObject's equals, so two models that compare equal
            // count as the same row.
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<CommonObject> newModels) {
        // Each target position from last to first pulls its model from wherever it currently sits,
        // and only when that index differs.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final CommonObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

}
