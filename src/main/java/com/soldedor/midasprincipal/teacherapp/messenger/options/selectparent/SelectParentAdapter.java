/*
 * RecyclerView adapter over the activity's list of CommonObject rows. Each row is drawn either as
 * a checkable entry or as a spinner for the "load" placeholder. A row's checkbox is shown only
 * when the app-user flag that matches its type is "y", and tapping the checkbox flips the model's
 * selected flag. The activity reads those flags back through getModifyList. animateTo reconciles
 * the list against a new one by removing, adding and then moving items.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options.selectparent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.CommonObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.SnackBar;

import java.util.List;

public class SelectParentAdapter extends BaseAdapter<CommonObject> {

    /**
     * ITEM and DISABLED inflate the same row layout and holder, and getItemViewType never returns
     * ITEM.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_DISABLED = 2;

    Activity activity;

    /**
     * Keeps the caller's list by reference, so changes the activity makes appear here once it
     * sends a notify call.
     */
    public SelectParentAdapter(Activity activity, List<CommonObject> mItemList) {
        this.mItemList = mItemList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the three constants gets null in place of a holder.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_row, parent, false);
            return new SelectParentView(view);
        } else if(viewType == VIEW_TYPE_DISABLED) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_row, parent, false);
            return new SelectParentView(view);
        } else if(viewType == VIEW_TYPE_LOADING){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        } else
            return null;
    }

    /**
     * Rows other than the loading placeholder report VIEW_TYPE_DISABLED; the bound holder decides
     * whether the row is enabled.
     */
    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getId() == "load" ?
                VIEW_TYPE_LOADING :
                VIEW_TYPE_DISABLED;
    }

    @Override
    public List<CommonObject> getModifyList() {
        return mItemList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof SelectParentView) {

            final SelectParentView view = (SelectParentView) holder;

            view.setName(mItemList.get(position).getName());
            view.setSubName(mItemList.get(position).getRoll());
            view.setImage(mItemList.get(position).getImage());
            // The row's type picks the flag: pappuser for "Parent", appuser for "Teacher" and
            // sappuser for "Student". Any other type passes "n", which greys the row and hides its
            // checkbox.
            if(mItemList.get(position).getType().equals("Parent"))
                view.setEnable(mItemList.get(position).getPappuser());
            else if(mItemList.get(position).getType().equals("Teacher"))
                view.setEnable(mItemList.get(position).getAppuser());
            else if(mItemList.get(position).getType().equals("Student"))
                view.setEnable(mItemList.get(position).getSappuser());
            else
                view.setEnable("n");
            // If reading the selection throws NullPointerException, the checkbox keeps whatever
            // state it had.
            try {
            view.select_user.setChecked(mItemList.get(position).getSelected());
            } catch (NullPointerException e) {
            }

            // The listener captures the bind-time position. The holder is later marked not
            // recyclable, so each row keeps its own holder.
            view.select_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                try {
                    // Flips the flag. If reading it throws NullPointerException, the row counts as
                    // unselected, so the first tap selects it.
                    if (mItemList.get(position).getSelected())
                        mItemList.get(position).setSelected(false);
                    else
                        mItemList.get(position).setSelected(true);
                } catch (NullPointerException e) {
                    mItemList.get(position).setSelected(true);
                }
                }
            });

            view.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the snackbar only when none of the three app-user flags is "y",
                    // ignoring case. All three flags must be non-null.
                    if(!(mItemList.get(position).getAppuser().toLowerCase().equals("y") || (mItemList.get(position).getPappuser().toLowerCase().equals("y") || (mItemList.get(position).getSappuser().toLowerCase().equals("y"))))) {
                        SnackBar.View(activity, activity.findViewById(R.id.att_parent), "This user is not available on MiDas App.");
                    }
                }
            });
            ((SelectParentView) holder).setIsRecyclable(false);
        }else if(holder instanceof LoadingHolder){
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Removes the item at the position, then sends both an item-removed notice and a full
     * data-changed notice.
     */
    @Override
    public CommonObject removeItem(int position) {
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

    /**
     * Makes mItemList match models in three passes: removing entries that are absent, inserting
     * missing ones at their target index, then moving the rest into order. Matching relies on
     * CommonObject's equals through contains and indexOf.
     */
    @Override
    public void animateTo(List<CommonObject> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<CommonObject> newModels) {
        // Walks backwards so that removing an item does not shift the indices still to be visited.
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
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<CommonObject> newModels) {
        // Walks from the end of the new list and moves each model found at a different index to
        // its target position.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final CommonObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }
}
