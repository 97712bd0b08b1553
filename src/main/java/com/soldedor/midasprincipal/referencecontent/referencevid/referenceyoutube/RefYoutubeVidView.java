/*
 * Row holder for one video in the list. The constructor has ButterKnife fill the six view fields
 * from the row view. setImage then loads a thumbnail URL into vid_image with Glide while
 * loading_spinner is visible. The spinner is shown before the request starts, and the listener
 * hides it on both success and failure, so a finished load always leaves it hidden.
 */
package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soldedor.midasprincipal.R;

class RefYoutubeVidView extends RecyclerView.ViewHolder {

    @BindView(R.id.vid_title)
    TextView vid_title;

    @BindView(R.id.vid_date)
    TextView vid_date;

    @BindView(R.id.vid_desc)
    TextView vid_desc;

    @BindView(R.id.vid_image)
    ImageView vid_image;

    @BindView(R.id.playicon)
    ImageView playicon;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    /**
     * The row's root view. setImage gets the Glide context from it, and the adapter attaches the
     * row's click handler to it.
     */
    public View rview;

    public RefYoutubeVidView(View rview) {
        super(rview);
        ButterKnife.bind(this, rview);
        this.rview = rview;
    }

    public void setImage(String url){
        vid_image.layout(0, 0, 0, 0);
        loading_spinner.setVisibility(View.VISIBLE);
        Glide.with(rview.getContext()).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loading_spinner.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loading_spinner.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(vid_image);
    }

}
