/*
 * Holds one topic row's views and fills them with a title, a percent value and a color. Fonts are
 * set once when the holder is created, and the setters only change text and colors.
 */
package com.soldedor.midasprincipal.eclass.topic;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class EclassTopicViewHolder extends RecyclerView.ViewHolder {


    public View rview;

    @BindView(R.id.topic)
    TextView topic;

    @BindView(R.id.setscolor)
    TextView setscolor;

    @BindView(R.id.progress)
    TextView progress;

    @BindView(R.id.container)
    RelativeLayout container;

    public EclassTopicViewHolder(View itemView) {

        super(itemView);

        ButterKnife.bind(this,itemView);

        this.rview = itemView;

        // The item view's context is cast to Activity, so rows must be inflated from an activity
        // context or this cast throws ClassCastException.
        topic.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));

        progress.setTypeface(TypefaceHelper.getBold((Activity)rview.getContext()));
    }

    public void setName(String o) {
        topic.setText(o);
    }

    public void setProgress(String o) {
        // Appends the percent sign, so callers pass the bare number; for example, 40 shows as 40%.
        progress.setText(o+"%");
    }

    public void setsColor(String o) {
        // One color drives both the stripe behind setscolor and the progress text.
        setscolor.setBackgroundColor(Color.parseColor(o));
        progress.setTextColor(Color.parseColor(o));

    }
}
