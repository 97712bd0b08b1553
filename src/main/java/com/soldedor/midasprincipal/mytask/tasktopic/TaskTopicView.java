/*
 * Holds the views of one task topic row. ButterKnife.bind fills the annotated fields from the row
 * by id, and the constructor then applies the app locale through Locales using the row's context.
 */
package com.soldedor.midasprincipal.mytask.tasktopic;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.util.Locales;

class TaskTopicView extends RecyclerView.ViewHolder {
    @BindView(R.id.topic_subname)
    TextView topic_subname;
    @BindView(R.id.topic_name)
    ClickableWebView topic_name;
    @BindView(R.id.topic_total)
    TextView topic_total;
    @BindView(R.id.topic_completed)
    TextView topic_completed;
    @BindView(R.id.upload_proof)
    ImageView upload_proof;
    @BindView(R.id.compliteddate)
    TextView compliteddate;
    @BindView(R.id.markcomplete)
    TextView markcomplete;
    public View rView;

    public TaskTopicView(View v) {
        super(v);
        // rView is kept so the adapter can attach the row click listener and read the row's
        // context.
        rView = v;
        ButterKnife.bind(this, rView);
        // The cast requires the row to be inflated with an Activity context.
        Locales.changeLocale(SplashActivity.sl, (Activity) rView.getContext());
    }
}
