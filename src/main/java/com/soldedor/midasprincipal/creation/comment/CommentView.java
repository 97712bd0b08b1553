/*
 * Holds the views of one comment row and fills them for CommentAdapter. ButterKnife binds the
 * fields by view id in the constructor, which also sets each text view's font once. The adapter
 * calls the setters on every bind and attaches its own click listeners to mimage, msg_image,
 * hide_btn and rview, which are not private so it can reach them. setType decides which media
 * views are visible, and setImage then loads msg_image and hides loading_spinner when the load
 * ends.
 */
package com.soldedor.midasprincipal.creation.comment;

import android.app.Activity;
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class CommentView extends RecyclerView.ViewHolder {
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.msubname)
    TextView msubname;
    @BindView(R.id.mtext)
    TextView mtext;
    @BindView(R.id.mschool)
    TextView mschool;
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.speaker)
    ImageView speaker;
    @BindView(R.id.playicon)
    ImageView playicon;
    @BindView(R.id.msg_image)
    ImageView msg_image;
    @BindView(R.id.hide_btn)
    ImageView hide_btn;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    public View rview;

    public CommentView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
        // The casts need the row to be inflated with an Activity context; the adapter inflates
        // rows with the RecyclerView's own context.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        msubname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        mschool.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        mtext.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
    }
    public void setName(String name) {
        mname.setText(name);
    }

    public void setComment(String comment) {
        msubname.setText(comment);
    }

    public void setTime(String time) {
        mtext.setText(time);
    }

    public void setSchool(String school) {
        // The text is set only when it is longer than one character, and a null school hides the
        // field. Any other school shows the field again, with empty text when it is too short.
        try{
            mschool.setVisibility(View.VISIBLE);
            if(school.length() > 1)
                mschool.setText(school);
            else
                mschool.setText("");
        }catch (NullPointerException e){
            mschool.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar is center-cropped and then cut to a circle. default_user is shown while it loads,
     * and a half-size thumbnail is requested first.
     */
    public void setUserImage(String image) {
        Glide.with(rview.getContext())
                .load(image)
                .apply(RequestOptions.centerCropTransform()
                        .circleCrop()
                        .placeholder(R.drawable.default_user))
                .thumbnail(0.5f)
                .into(mimage);
    }

    /**
     * Blank or whitespace-only comment text hides mtext, the view that setTime fills with the
     * date. playicon and speaker are cleared first so that only the matching case turns one of
     * them back on.
     */
    public void setType(String type, String text) {
        int textlen = text.trim().length();
        if (textlen < 1) {
            mtext.setVisibility(View.GONE);
        } else {
            mtext.setVisibility(View.VISIBLE);
        }
        playicon.setVisibility(View.GONE);
        speaker.setVisibility(View.GONE);
        switch (type.toLowerCase()) {
            case "video":
                // The spinner stays visible until setImage's listener hides it.
                loading_spinner.setVisibility(View.VISIBLE);
                msg_image.setVisibility(View.VISIBLE);
                playicon.setVisibility(View.VISIBLE);
                break;
            case "image":
                loading_spinner.setVisibility(View.VISIBLE);
                msg_image.setVisibility(View.VISIBLE);
                break;
            case "audio":
                speaker.setVisibility(View.VISIBLE);
                loading_spinner.setVisibility(View.GONE);
                msg_image.setVisibility(View.GONE);
                break;
            // Text-only comments hide every media view, and a null type or a value not listed
            // above also ends up here.
            default:
                loading_spinner.setVisibility(View.GONE);
                msg_image.setVisibility(View.GONE);
                speaker.setVisibility(View.GONE);
                break;

        }
    }

    public void setImage(String image_url) {
        // Both callbacks only hide the spinner and return false, so Glide still places the loaded
        // image, or its failure result, into msg_image itself.
        Glide.with(rview.getContext()).load(image_url).listener(new RequestListener<Drawable>() {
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
        }).into(msg_image);
    }

}
