/*
 * Row holder for the topic list: it binds a chapter label, a two-layer progress bar with its text,
 * a lock icon and play and download buttons, then offers small setters that change their text,
 * progress and visibility. The download and play toggles also record in isvis whether the play
 * button counts as shown, and isvisible reports that flag.
 */
package com.soldedor.midasprincipal.download.topic;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.LoaderDialog;

public class DownloadTViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.chapter)
    TextView chapter;

    @BindView(R.id.container)
    public RelativeLayout container;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.progress_txt)
    TextView progress_txt;

    @BindView(R.id.lock_icon)
    ImageView lock_icon;

    @BindView(R.id.play_btn)
    ImageView play_btn;

    @BindView(R.id.download_btn)
    ImageView download_btn;
    public View rview;
    /**
     * Set true by hidedownload and showplay and false by showdownload and hideplay, so it reflects
     * the last of these calls rather than the play button's real visibility if that is changed
     * elsewhere.
     */
    Boolean isvis ;

    int count = 0;
    int page = 0;

    LoaderDialog loader;

    public DownloadTViewHolder(View v) {
        super(v);
        isvis = false;
        ButterKnife.bind(this, v);
        rview = v;

        // Must come after ButterKnife.bind, since chapter is null until then; the cast assumes the
        // row view's context is an Activity and throws ClassCastException otherwise.
        chapter.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
    }

    public void setName(String name) {
        chapter.setText(name);
    }
    public void setProgress(float progress){
        // The text keeps the fraction but the bar truncates it: 42.7 shows "42.7%" while the bar
        // gets 42.
        progress_txt.setText(progress +"%");
        progress_bar.setProgress((int)progress);
    }
    public void hideProgress(){
        progress_txt.setVisibility(View.GONE);
        progress_bar.setVisibility(View.GONE);
    }

    public void showlock(){
        lock_icon.setVisibility(View.VISIBLE);
    }
    public void hidelock(){
        lock_icon.setVisibility(View.GONE);
    }

    public void showdownload(){
        isvis = false;
        download_btn.setVisibility(View.VISIBLE);
        play_btn.setVisibility(View.GONE);
    }
    public void hidedownload(){
        isvis = true;
        download_btn.setVisibility(View.GONE);
        play_btn.setVisibility(View.VISIBLE);
    }

    public void showplay(){
        play_btn.setVisibility(View.VISIBLE);
        isvis = true;
    }
    public boolean isvisible() {
        return isvis;
    }
    public void hideplay(){
        isvis=false;
        play_btn.setVisibility(View.GONE);
    }
    public void setDownloadProgress(float progres){
        // Download progress uses the secondary layer, so it is separate from the primary value set
        // by setProgress; 99.9 is truncated to 99.
        progress_bar.setSecondaryProgress((int) progres);
    }
    public int getDownloadProgress(){
        // Returns the value as the ProgressBar stored it, which it clamps to its own range.
        return progress_bar.getSecondaryProgress();
    }
}
