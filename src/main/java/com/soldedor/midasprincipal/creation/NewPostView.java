package com.soldedor.midasprincipal.creation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of the "write a new post" prompt row at the top of the feed; the whole row is the
 * button that opens the new post screen.
 */
public class NewPostView extends RecyclerView.ViewHolder {

    public View rview;

    public NewPostView(View itemView) {
        super(itemView);
        this.rview = itemView;
    }
}
