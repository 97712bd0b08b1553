/*
 * Wraps a row view as a RecyclerView holder without looking up any child views.
 */
package com.soldedor.midasprincipal.mytask.tasktopic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class TaskTopicViewHolder extends RecyclerView.ViewHolder {

    public TaskTopicViewHolder(View v) {
        super(v);

    }
}
