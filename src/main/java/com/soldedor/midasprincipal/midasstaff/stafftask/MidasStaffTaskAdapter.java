/*
 * Adapter that inflates the attendance row layout into an MSStaffViewHolder for each row and
 * leaves binding to BaseAdapter.
 */
package com.soldedor.midasprincipal.midasstaff.stafftask;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

public class MidasStaffTaskAdapter extends BaseAdapter<String> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_midasstaff_attendance, parent, false);
        return new MSStaffViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final MSStaffViewHolder viewHolder = (MSStaffViewHolder) holder;
    }

    /**
     * The count is fixed at six, so the list always shows six rows whatever BaseAdapter holds.
     */
    @Override
    public int getItemCount() {
        return 6;
    }
}
