/*
 * Holds one rating row's views, bound by ButterKnife in the constructor, and offers the setters
 * the adapter calls for each field. Text setters copy strings straight into their views. Images go
 * through two loaders: Picasso for the proof picture and Glide for the circular avatar. The star
 * bar is sized to the row's maximum before its rating is applied.
 */
package com.soldedor.midasprincipal.midasstaff.pastevaluation;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.squareup.picasso.Picasso;

public class PastEvaluationView extends RecyclerView.ViewHolder {

    @BindView(R.id.feeds_description)
    TextView feeds_description;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.feeds_posted_time)
    TextView feeds_posted_time;
    @BindView(R.id.feeds_image)
    ImageView feeds_image;
    @BindView(R.id.user_image)
    ImageView user_image;
    public View rview;
    @BindView(R.id.rate)
    RatingBar rate;

    /**
     * The view's context must be an Activity, because it is cast to Activity for the typeface
     * helper.
     */
    public PastEvaluationView(View view) {

        super(view);
        ButterKnife.bind(this, view);
        rview = view;
        user_name.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setName(String name) {
        this.user_name.setText(name);
    }

    public void setDate(String date) {
        this.feeds_posted_time.setText(date);
    }

    public void setReview(String review) {
        this.feeds_description.setText(review);
    }

    public void setImage(String image) {
        // Null, empty and a single space all count as no image. In those cases the view is
        // cleared and hidden.
        if (image != null && !image.equals(" ") && !image.equals("")) {
            feeds_image.setVisibility(View.VISIBLE);
            Picasso.with(rview.getContext()).load(image).placeholder(R.drawable.placeholder).into(feeds_image);
        } else {
            // Cancelling stops an earlier Picasso load into this view from filling it after it has
            // been hidden.
            Picasso.with(rview.getContext()).cancelRequest(feeds_image);
            feeds_image.setImageDrawable(null);
            feeds_image.setVisibility(View.GONE);
        }
    }

    public void setUserImage(String image) {
        // thumbnail(0.5f) first shows a copy at half the requested size while the full image
        // loads.
        Glide.with(rview.getContext()).load(image).apply(RequestOptions.centerCropTransform()
                .circleCrop()
                .placeholder(R.drawable.default_user))
                .thumbnail(0.5f)
                .into(user_image);
    }

    public void setRate(int maxoutput, float recevedoutput) {
        // Setting the star count first means a rating of, say, 3.5 fills three and a half of
        // maxoutput stars.
        rate.setNumStars(maxoutput);
        rate.setRating(recevedoutput);
    }

}
