/*
 * Feeds the student list to a RecyclerView, showing each AssignStudentObj as a selectable student
 * row, or as a loading spinner row when its uid is "load". The list is shared with
 * AssignStudentActivity, which adds and removes the "load" entry and notifies the adapter. In
 * turn, the adapter writes each checkbox change back into the list item and pushes the new
 * selected count to AssignStudentActivity.setcount, which needs the activity's create button to be
 * set.
 */
package com.soldedor.midasprincipal.myhomework.teacher.assign;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class AssignAdapter extends BaseAdapter<AssignStudentObj> {
    Activity activity;
    /**
     * View type ids. The loading type is 2, and any uid other than "load" maps to the item type 0.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 2;

    public AssignAdapter(Activity activity, List<AssignStudentObj> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assign_hw, parent, false);
            return new AssignView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Reached only for a view type that getItemViewType never returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        switch (mItemList.get(position).getUid()) {
            case "load":
                return VIEW_TYPE_LOADING;
            default:
                return VIEW_TYPE_ITEM;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder gholder, final int position) {
        if (gholder instanceof AssignView) {
            final AssignView holder = (AssignView) gholder;


            holder.setTitle(mItemList.get(position).getStudentfirstname()
                    + " "
                    + mItemList.get(position).getStudentlastname()
            );
            holder.setImage(mItemList.get(position).getStudentimage());

            // The old listener is removed before setChecked, so restoring the stored state does
            // not fire it and rewrite an item.
            holder.selected.setOnCheckedChangeListener(null);
            holder.selected.setChecked(mItemList.get(position).getSelected());
            holder.selected.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // position is the one captured at bind time, so the change is stored
                            // in the item this row was bound to.
                            mItemList.get(position).setSelected(isChecked);

                            // The count is recomputed over the whole list on every change, so it
                            // stays right after any mix of checks and unchecks.
                            int count = 0;
                            for (int i = 0; i < mItemList.size(); i++) {
                                if (mItemList.get(i).getSelected())
                                    ++count;
                            }
                            AssignStudentActivity.setcount(count);

                        }
                    });


            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row toggles the checkbox, which runs the listener
                    // above.
                    holder.selected.setChecked(!holder.selected.isChecked());
                }
            });
            // Rows are not recycled, so each holder keeps the listeners bound for its own
            // position.
            holder.setIsRecyclable(false);

        } else if (gholder instanceof LoadingHolder) {
            ((LoadingHolder) gholder).progressBar.setIndeterminate(true);
        }
    }



}
