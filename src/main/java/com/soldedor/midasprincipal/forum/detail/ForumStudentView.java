/*
 * Binds a forum row that shows an author, an avatar, a grade, a date, an HTML message, a like
 * count and a speak icon. The constructor binds the views through ButterKnife and sets typefaces,
 * and the adapter then calls the setters. Unlike ForumDetilaView, most setters here pass their
 * argument straight to the view with no null default, and the like count gets no Like or Likes
 * suffix. colorlike and graylike switch the like icon and count between the primary colour and
 * gray.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ForumStudentView extends RecyclerView.ViewHolder {
    public View rview;


    @BindView(R.id.mmsg)
    TextView mmsg;

    @BindView(R.id.mname)
    TextView mname;

    @BindView(R.id.msubname)
    TextView msubname;

    @BindView(R.id.mclass)
    TextView mclass;

    @BindView(R.id.mdate)
    TextView mdate;

    @BindView(R.id.mimage)
    ImageView mimage;

    @BindView(R.id.like_txt)
    TextView like_txt;

    @BindView(R.id.like_icon)
    ImageView like_icon;

    @BindView(R.id.like)
    LinearLayout like;

    @BindView(R.id.hide_btn)
    ImageView hide_btn;

    @BindView(R.id.speak)
    ImageView speak;

    /**
     * Bind before setting typefaces, because the fields are null until ButterKnife fills them. The
     * Activity cast requires the item view to carry an Activity context.
     */
    public ForumStudentView(View itemview) {
        super(itemview);
        ButterKnife.bind(this, itemview);
        this.rview = itemview;

        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        msubname.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        mclass.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        mdate.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        mmsg.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    /**
     * Uses the same HTML split at API level M as ForumDetilaView.setMsg, but msg is passed on
     * unchanged, even when null.
     */
    public void setMsg(String msg) {
        Spanned result;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            result = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
        else
            result = Html.fromHtml(msg, null, null);

        mmsg.setText(result);
    }

    /**
     * SRC_IN tint: gray here, and the primary colour in setpause, so the two calls toggle the
     * speak icon.
     */
    public void setspeaker() {
        speak.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
    }

    public void setpause() {
        speak.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    public void setName(String mname) {
        this.mname.setText(mname);
    }

    public void setSchool(String msubname) {
        this.msubname.setText(msubname);
    }

    /**
     * A null grade hides the view with GONE. A non-null grade is shown with a "Grade: " prefix,
     * and the view is made visible.
     */
    public void setGrade(String mclass) {
        if (mclass != null) {
            this.mclass.setText("Grade: " + mclass);
            this.mclass.setVisibility(View.VISIBLE);
        } else {
            this.mclass.setVisibility(View.GONE);
        }
    }

    /**
     * The text is set exactly as given, with no prefix and no hiding of empty values.
     */
    public void setDate(String mdate) {
        this.mdate.setText(mdate);
    }

    /**
     * Shows the raw value only; no Like or Likes suffix is added here.
     */
    public void setLikeText(String like_txt) {
        this.like_txt.setText(like_txt);
    }

    /**
     * Paired with graylike. Each of the two recolours both the icon and the text, so the two
     * always show the same colour.
     */
    public void colorlike() {
        like_icon.setColorFilter(rview.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        like_txt.setTextColor(rview.getContext().getResources().getColor(R.color.colorPrimary));
    }

    public void graylike() {
        like_icon.setColorFilter(rview.getContext().getResources().getColor(android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        like_txt.setTextColor(rview.getContext().getResources().getColor(android.R.color.darker_gray));
    }

    /**
     * Hides the hide_btn icon; no method in this class makes it visible again.
     */
    public void hidemenu() {
        hide_btn.setVisibility(View.GONE);
    }

    /**
     * Loads the avatar as a centre-cropped circle with the default_user placeholder. Unlike
     * ForumDetilaView.setUserImage, this method has no thumbnail pass and no null substitution.
     */
    public void setUserImage(String image) {
        Glide.with(rview.getContext()).load(image)
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(mimage);
    }
}
