/*
 * Displays a list of classes in a RecyclerView, showing each entry's name and section, and shows a
 * progress row for the entry whose id marks it as the loading placeholder. The list passed to the
 * constructor is held by reference, so the fragment that owns it can change it directly and then
 * notify the adapter. animateTo reshapes the held list into a target list in three passes,
 * removals, then additions, then moves, each going through removeItem, addItem or moveItem so
 * every change is notified to the RecyclerView.
 */
package com.soldedor.midasprincipal.teacherapp.classSubject.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class ClassAdapter extends BaseAdapter<CommonObject> {

    /**
     * Shared with the caller; every edit below changes that same list.
     */
    private List<CommonObject> mItemList = null;


    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    public ClassAdapter(List<CommonObject> items) {
        mItemList = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        // Class rows use class_search_row and are bound by ClassViewHolder; the loading type
        // inflates a progress row held by LoadingHolder, and any other type returns null.
        if (viewTypes == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.class_search_row, parent, false);
            return new ClassViewHolder(view);
        } else if (viewTypes == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Picks the row type from the item's id; the placeholder entry has the id "load".
        return mItemList.get(position).getId() == "load"? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Class rows get the name and the section text; the loading row only has its progress bar
        // set to spin with no fixed end.
        if (holder instanceof ClassViewHolder) {
            ClassViewHolder st = (ClassViewHolder) holder;
            st.setClass(mItemList.get(position).getName());
            st.setSection(mItemList.get(position).getSection_name());
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return null == mItemList ? 0 : mItemList.size();
    }

    @Override
    public CommonObject removeItem(int position) {
        // Each mutation below sends its targeted notice and then a full data-changed notice; the
        // removed item is returned to the caller.
        final CommonObject model = mItemList.remove(position);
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
    public void animateTo(List<CommonObject> models) {
        // Order matters: removals shrink the list to shared items, additions insert at target
        // indices, and the last pass only reorders. Example: current [A,B,C], target [C,D,A];
        // removing B gives [A,C], adding D at 1 gives [A,D,C], then moving A from 0 to 2 gives
        // [D,C,A] and moving D from 0 to 1 gives [C,D,A].
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<CommonObject> newModels) {
        // Walks from the end so removing index i does not shift the indices still to be visited.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final CommonObject model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<CommonObject> newModels) {
        // Walks the target forward, so earlier target items are already in place when later ones
        // are inserted; membership uses contains, so it depends on how CommonObject defines
        // equality.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final CommonObject model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<CommonObject> newModels) {
        // Walks the target from its last index down, moving each item found at a different index
        // to its target index.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final CommonObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }
}
