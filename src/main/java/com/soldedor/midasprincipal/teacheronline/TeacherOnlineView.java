/*
 * RecyclerView row holder that wraps its item view and exposes a public rview reference.
 */
package com.soldedor.midasprincipal.teacheronline;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TeacherOnlineView extends RecyclerView.ViewHolder {
    public View rview;
    public TeacherOnlineView(View itemView) {
        super(itemView);

    }
}
