/*
 * Holds the views of one class row: the name, the task count, and the row itself, which the
 * adapter uses as the tap target and as the context source.
 */
package com.soldedor.midasprincipal.syllabusclasslist.classlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class ClasslistView extends RecyclerView.ViewHolder {
    @BindView(R.id.class_name)
    TextView class_name;
    @BindView(R.id.taskcount)
    TextView taskcount;

    View rview;

    public ClasslistView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
    }

    /**
     * Makes the task count visible and shows it as the localised label, a colon, and total, for
     * example "<label>: 4".
     */
    public void setTaskCount(String total) {
        taskcount.setVisibility(View.VISIBLE);
        taskcount.setText(rview.getContext().getString(R.string.total_tasks)+": "+total);
    }
}
