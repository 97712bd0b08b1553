/*
 * Bare row holder for the table header; it keeps only its view.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.routineviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TableHeadView extends RecyclerView.ViewHolder {

    public TableHeadView(View itemView) {
        super(itemView);
    }

}
