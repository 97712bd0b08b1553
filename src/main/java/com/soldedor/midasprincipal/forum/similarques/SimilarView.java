/*
 * Holds one row of the similar-question list: a message text, an optional image with a loading
 * spinner, and a check box. The constructor binds the views. setMsg renders HTML into the text.
 * setType shows or hides the text and the image area, and setImage loads the picture and hides the
 * spinner when loading ends. setImage never makes the image visible, so an image row needs setType
 * with "image" for the loaded picture to appear.
 */
package com.soldedor.midasprincipal.forum.similarques;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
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
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class SimilarView extends RecyclerView.ViewHolder {

    @BindView(R.id.msg_image)
    ImageView msg_image;

    @BindView(R.id.mmsg)
    TextView mmsg;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @BindView(R.id.check_box)
    CheckBox check_box;


    /**
     * Root view of the row, kept for its Context in setMsg and setImage.
     */
    public View rview;

    public SimilarView(View rview) {
        super(rview);
        // Fills the package-visible fields marked with BindView from the row's view tree.
        ButterKnife.bind(this, rview);

        this.rview = rview;
    }


    public void setMsg(String messageBody) {
        Spanned sb;

        // Html.fromHtml with a flags argument exists only from API 24, which is above M (23).
        // Older versions use the form with no image getter and no tag handler.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            sb = Html.fromHtml(messageBody, Html.FROM_HTML_MODE_LEGACY);
        } else {
            sb = Html.fromHtml(messageBody, null, null);
        }

        mmsg.setText(sb);
        mmsg.setTypeface(TypefaceHelper.getRegular(rview.getContext()));
    }

    public void setType(String type, String m) {


        // Empty or whitespace-only text hides the message view. m must not be null, or trim
        // throws.
        if (m.trim().length()<1) {
            mmsg.setVisibility(View.GONE);
        } else {
            mmsg.setVisibility(View.VISIBLE);
        }


        // The type match ignores case, so "Image" also shows the image and spinner. Any other
        // value, including an empty one, hides both.
        switch (type.toLowerCase()) {
            case "image":
                loading_spinner.setVisibility(View.VISIBLE);
                msg_image.setVisibility(View.VISIBLE);
                break;
            default:
                loading_spinner.setVisibility(View.GONE);
                msg_image.setVisibility(View.GONE);
                break;
        }

    }

    public void setImage(String image) {
        Glide.with(rview.getContext()).load(image).listener(new RequestListener<Drawable>() {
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
