/*
 * Bare RecyclerView view holder that only keeps the item view it was given.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TaskCommonView extends RecyclerView.ViewHolder{

    public TaskCommonView(View itemView) {
        super(itemView);

    }


}
