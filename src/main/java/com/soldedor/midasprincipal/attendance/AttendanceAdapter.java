/*
 * Turns a list of AttendanceObject into RecyclerView rows of two kinds: a normal attendance row,
 * and a spinner row for any item whose uid is "load". getItemViewType picks the kind for a
 * position, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * attendance rows and alternates their background colours. The list is kept by reference, so
 * callers change it themselves and then notify the adapter.
 */
package com.soldedor.midasprincipal.attendance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.sugarrecord.AttendanceObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class AttendanceAdapter extends BaseAdapter<AttendanceObject> {

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;


    public AttendanceAdapter(List<AttendanceObject> mItemList) {
        super();
        // Keeps the caller's list itself, so later edits to it by the activity or fragment are
        // what the adapter draws.
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The layouts are inflated with attachToRoot false because RecyclerView attaches the row
        // itself; any kind other than 0 or 1 returns null.
        if (i == VIEW_TYPE_ITEM) {
            View rview = LayoutInflater.from
                    (parent.getContext())
                    .inflate(R.layout.row_attendance, parent, false);
            return new AttendanceViewHolder(rview);
        } else if (i == VIEW_TYPE_LOADING) {
            View rview = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(rview);
        } else return null;
    }

    @Override
    public int getItemViewType(int position) {
        // "load" is a marker uid for the spinner row; calling equals on the literal means a null
        // uid counts as a normal row instead of throwing.
        return ("load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof AttendanceViewHolder) {
            AttendanceViewHolder holder2 = (AttendanceViewHolder) holder;
            holder2.setDateAd(mItemList.get(i).getAttendancedate());
            holder2.setDateBs(mItemList.get(i).getBsdate());
            holder2.setDay(mItemList.get(i).getDays());
            holder2.setPresent(mItemList.get(i).getAttendance());
            // Stripes by position: 0 gets gray, 1 gets gray2, 2 gets gray again. Both branches set
            // a colour, so a recycled holder never keeps the wrong stripe.
            if (i % 2 == 0)
                holder2.container.setBackgroundColor(holder2.rview.getContext().getResources().getColor(R.color.gray));
            else
                holder2.container.setBackgroundColor(holder2.rview.getContext().getResources().getColor(R.color.gray2));
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

}
