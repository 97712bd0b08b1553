/*
 * Bare RecyclerView holder that only wraps an inflated row view and keeps no child view
 * references.
 */
package com.soldedor.midasprincipal.midasstaff.stafftask;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MSStaffViewHolder extends RecyclerView.ViewHolder {
    public MSStaffViewHolder(View itemView) {
        super(itemView);
    }
}
