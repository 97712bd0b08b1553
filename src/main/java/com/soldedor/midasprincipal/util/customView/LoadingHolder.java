package com.soldedor.midasprincipal.util.customView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.soldedor.midasprincipal.R;

/**
 * Footer row the paged lists show while the next page loads (layout_loading_item).
 */
public class LoadingHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public LoadingHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
    }
}
