/*
 * A RecyclerView row holder for one chapter in a download list. ButterKnife binds its views in the
 * constructor, and then setters change the chapter title, the progress bar and text, and whether
 * the lock icon and the action buttons are shown. The primary progress is the value with a percent
 * label, while the secondary progress holds a downloaded amount that can be read back. The item
 * view's context must be an Activity, because the constructor casts it to load the typeface.
 */
package com.soldedor.midasprincipal.download.chapter;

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

public class DownloadViewHolder extends RecyclerView.ViewHolder {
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
    @BindView(R.id.list_btn)
    ImageView list_btn;
    @BindView(R.id.download_btn)
    ImageView download_btn;
    LoaderDialog loader;
    public View rview;
    int p = 0, c = 0;

    public DownloadViewHolder(View itemView) {
        super(itemView);
        // Must run before any view field is touched; the typeface call below reads chapter, which
        // is null until binding fills it.
        ButterKnife.bind(this, itemView);
        rview = itemView;
        // Throws ClassCastException if the row was inflated with a context that is not an
        // Activity.
        chapter.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setName(String name) {
        chapter.setText(name);
    }
    public void setProgress(final float progress) {
        // The label shows the float as given while the bar gets the truncated int, e.g. 42.5 shows
        // "42.5%" with the bar at 42.
        progress_txt.setText(progress + "%");
        progress_bar.setProgress((int) progress);
    }

    public void setDownloadProgress(final float progress) {
        // The float is truncated to the bar's int scale, so 37.9 is stored as 37 and later read
        // back as 37.
        progress_bar.setSecondaryProgress((int) progress);

    }
    /**
     * return downloaded progress
     */
    public int getDownloadProgress() {
        return progress_bar.getSecondaryProgress();
    }

    /**
     * hide progress
     */
    public void hideProgress(){
        progress_txt.setVisibility(View.GONE);
        progress_bar.setVisibility(View.GONE);
    }
    /**
     * hide the list and download btns
     */
    public void hidebtns(){
        list_btn.setVisibility(View.GONE);
        download_btn.setVisibility(View.GONE);
    }

    /**
     * show the download btn, keeping the list btn hidden
     */
    public void showbtns(){
        // Unlike showdownload, this also forces the list button hidden, so the row ends with only
        // the download button visible.
        list_btn.setVisibility(View.GONE);
        download_btn.setVisibility(View.VISIBLE);
    }

    /**
     *  show the lock icon
     */
    public void showlock(){
        lock_icon.setVisibility(View.VISIBLE);
    }

    /**
     *  hide the lock icon
     */
    public void hidelock(){
        lock_icon.setVisibility(View.GONE);
    }

    /**
     *  show the download btn
     */
    public void showdownload(){
        download_btn.setVisibility(View.VISIBLE);
    }

    /**
     *  hide the download btn
     */
    public void hidedownload(){
        download_btn.setVisibility(View.GONE);
    }

}
