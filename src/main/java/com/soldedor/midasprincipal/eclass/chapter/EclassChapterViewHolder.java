/*
 * Holds the views of one chapter row, bound in the constructor, and offers the setters the adapter
 * calls while binding. A single progress bar carries two values: study progress as primary and
 * download share as secondary.
 */
package com.soldedor.midasprincipal.eclass.chapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class EclassChapterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.chapter)
    TextView chapter;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.progress_txt)
    TextView progress_txt;
    @BindView(R.id.desc)
    public TextView desc;

    @BindView(R.id.container)
    public LinearLayout container;

    /**
     * The whole row view; the adapter sets the tap listener on it and takes its context to start
     * screens.
     */
    public View rview;

    @BindView(R.id.lock_icon)
    ImageView lock_icon;
    public EclassChapterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        rview = view;
        // The context is cast to Activity for the typeface lookup, so the row must be inflated
        // with an Activity context.
        chapter.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));

    }

    public void setName(String name) {

        this.chapter.setText( name);
    }

    /**
     * The text keeps the float, so 42.5 shows "42.5%", while the bar gets the truncated 42.
     */
    public void setProgress(float progress){

        this.progress_txt.setText(progress+"%");
        this.progress_bar.setProgress((int)progress);

    }

    public void setDownloadProgress(float progress){

        this.progress_bar.setSecondaryProgress((int)progress);

    }

    public void hideProgress(){

        this.progress_txt.setVisibility(View.GONE);
        this.progress_bar.setVisibility(View.GONE);

    }
    public void showlock()
    {
        this.lock_icon.setVisibility(View.VISIBLE);
    }
    public void hidelock()
    {
        this.lock_icon.setVisibility(View.GONE);
    }
}
