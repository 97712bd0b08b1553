/*
 * ViewHolder for one progress row. It binds the title, score and image views once, sets their
 * fonts, and exposes setters that ProgressItemAdapter calls on each bind.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ProgressItemView extends RecyclerView.ViewHolder {
    public View rview;
    @BindView(R.id.progress_title)
    TextView progress_title;
    @BindView(R.id.progress_score)
    TextView progress_score;
    @BindView(R.id.progress_image)
    ImageView progress_image;

    public ProgressItemView(View view) {
        super(view);
        ButterKnife.bind(this, view);
        rview = view;
        // The casts require the row's context to be an Activity; any other context throws
        // ClassCastException.
        progress_score.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        progress_title.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
    }

    public void setProgress_title(String title) {
        progress_title.setText(title);
    }

    /**
     * Loads an image from a URL as a circle, using default_user as the placeholder.
     * ProgressItemAdapter sets the icon through seticon instead.
     */
    public void setProgress_image(String imageUrl) {
        Glide.with(rview.getContext()).load(imageUrl).
                apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).into(progress_image);

    }

    public void setProgress_score(String score) {
        progress_score.setText(score);
    }


    /**
     * Passing null clears the image, which keeps a recycled row from showing an old icon.
     */
    public void seticon(Drawable icon) {
        progress_image.setImageDrawable(icon);
    }
}
