/*
 * Minimal view holder that keeps only the row's root view, with no child view references.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat.pieindex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PieIndexView extends RecyclerView.ViewHolder {
    public PieIndexView(View itemView) {
        super(itemView);
    }
}
