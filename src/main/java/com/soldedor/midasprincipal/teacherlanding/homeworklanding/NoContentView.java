/*
 * Holds the placeholder row, whose single text view is bound by ButterKnife and filled through
 * setNo_content.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class NoContentView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_no_content)TextView no_content;
    View rootView;


    public NoContentView(View itemView) {
        super(itemView);
        // Binds the annotated no_content field to R.id.tv_no_content inside itemView.
        ButterKnife.bind(this,itemView);
        this.rootView = itemView;
    }

    public void setNo_content(String no_content) {
        this.no_content.setText(no_content);
    }
}
