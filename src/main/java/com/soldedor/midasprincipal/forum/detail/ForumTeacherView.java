/*
 * Binds one teacher answer row in a forum detail list. The constructor attaches the layout views
 * through ButterKnife and sets their fonts, then callers push each field in through the setters.
 * setType must run before setImage for image or video rows, because setType shows the spinner that
 * setImage's load listener later hides. The message body is rendered in a WebView: clearview
 * blanks it so the row can be reused, and releaseview tears it down for good.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ForumTeacherView extends RecyclerView.ViewHolder {

    @BindView(R.id.mmsg)
    WebView mmsg;
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.people_text)
    TextView people_text;
    @BindView(R.id.star_text)
    TextView star_text;
    @BindView(R.id.mclass)
    TextView mclass;
    @BindView(R.id.mdate)
    TextView mdate;
    @BindView(R.id.topics)
    TextView topics;
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.like_txt)
    TextView like_txt;
    @BindView(R.id.like_icon)
    ImageView like_icon;
    @BindView(R.id.like)
    LinearLayout like;
    @BindView(R.id.eclasscontent)
    RelativeLayout eclasscontent;
    @BindView(R.id.userdetailc)
    RelativeLayout userdetailc;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.msg_image)
    ImageView msg_image;
    @BindView(R.id.playicon)
    ImageView playicon;
    @BindView(R.id.speaker)
    ImageView speaker;
    @BindView(R.id.speak)
    ImageView speak;
    /**
     * Root item view, kept so the setters can reach its Context for colors, fonts and Glide
     * requests.
     */
    public View rview;
    int position;

    public ForumTeacherView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rview = itemView;

        // The context is cast to Activity for TypefaceHelper, so the item view must be inflated
        // with an Activity context or the cast throws ClassCastException.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        star_text.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        people_text.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        mdate.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        like_txt.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        mmsg.setFocusable(false);
    }

    public void setRate(String rate, String person) {
        star_text.setText(rate);
        people_text.setText(person);
    }

    public void hideteacher() {
        userdetailc.setVisibility(View.GONE);
    }

    public void showteacher() {
        userdetailc.setVisibility(View.VISIBLE);
    }

    /**
     * Tints the speak icon gray, and setpause tints it the primary color, so together the two
     * methods switch one icon between two states.
     */
    public void setspeaker() {
        speak.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.darker_gray),
                android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public void setpause() {
        speak.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public void setMsg(String text) {
        // JavaScript runs inside the message page, while plain file access stays off.
        mmsg.getSettings().setJavaScriptEnabled(true);
        // Asset pages under file:///android_asset/ load regardless of this setting
        mmsg.getSettings().setAllowFileAccess(false);
        // The two file-URL access settings only exist from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mmsg.getSettings().setAllowFileAccessFromFileURLs(false);
            mmsg.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        // Base URL points at the assets so the math stylesheets resolve
        String mathjax = "file:///android_asset/";
        // The message text is placed between the body tags as is, and the inline rule stretches
        // every img to the WebView's width. For example, text "<p>x</p>" gives a page with both
        // stylesheets in the head and that paragraph as the whole body.
        String text_source = "<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
                "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD><body><style>img{ width:100% !important; }</style>"
                + text + "</body></HTML>";
        // The page is decoded as UTF-8 HTML, and the last argument leaves the history URL empty.
        mmsg.loadDataWithBaseURL(mathjax, text_source, "text/html", "UTF-8", "");
    }

    public void setName(String user_name) {
        // The label is prefixed here, so user_name "X" shows as "Answered by: X", and null shows
        // as "Answered by: null".
        mname.setText("Answered by: " + user_name);
    }

    public void setTopics(String text) {
        topics.setText(text);
    }


    public void setGrade(String grade) {
        // Only null hides the grade label; any other value, even an empty string, shows it.
        if (grade == null) {
            mclass.setVisibility(View.GONE);
        } else {
            mclass.setText(grade);
            mclass.setVisibility(View.VISIBLE);
        }

    }

    public void setDate(String append_date) {

        mdate.setText(append_date);
    }

    public void setLikeText(String text) {
        like_txt.setText(text);
    }

    /**
     * colorlike and graylike always set the icon tint and the text color together, so the like
     * button reads as one state.
     */
    public void colorlike() {
        like_icon.setColorFilter(rview.getContext().getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN);
        like_txt.setTextColor(rview.getContext().getResources().getColor(R.color.colorPrimary));
    }

    public void graylike() {
        like_icon.setColorFilter(
                rview.getContext().getResources().getColor(android.R.color.darker_gray),
                PorterDuff.Mode.SRC_IN);
        like_txt.setTextColor(
                rview.getContext().getResources().getColor(android.R.color.darker_gray));
    }

    public void setUserImage(String visitor_profile) {
        // Loads the avatar cropped to a circle and shows default_user until it arrives.
        // thumbnail(0.5f) first displays a half-size version of the same image.
        Glide.with(rview.getContext()).load(visitor_profile)
                .apply(RequestOptions.centerCropTransform().circleCrop()
                        .placeholder(R.drawable.default_user))
                .thumbnail(0.5f).into(mimage);
    }

    public void setType(String Type, String message) {
        // message must not be null because it is trimmed; a message that is only whitespace hides
        // the WebView.
        if (message.trim().length() < 1) {
            mmsg.setVisibility(View.GONE);
        } else {
            mmsg.setVisibility(View.VISIBLE);
        }
        // The optional overlays are reset first because a recycled holder may still show views
        // from its previous row; each case then turns on only what it needs.
        playicon.setVisibility(View.GONE);
        speaker.setVisibility(View.GONE);
        eclasscontent.setVisibility(View.GONE);
        // Matching ignores case and Type must not be null. For example, "Video" shows the spinner,
        // msg_image and playicon, while an unknown type such as "text" hides the spinner and
        // msg_image and leaves only the text parts.
        switch (Type.toLowerCase()) {
            case "image":
                loading_spinner.setVisibility(View.VISIBLE);
                msg_image.setVisibility(View.VISIBLE);
                break;
            case "video":
                loading_spinner.setVisibility(View.VISIBLE);
                msg_image.setVisibility(View.VISIBLE);
                playicon.setVisibility(View.VISIBLE);
                break;
            case "audio":
                speaker.setVisibility(View.VISIBLE);
                loading_spinner.setVisibility(View.GONE);
                msg_image.setVisibility(View.GONE);
                break;
            case "eclass":
                eclasscontent.setVisibility(View.VISIBLE);
                speaker.setVisibility(View.GONE);
                loading_spinner.setVisibility(View.GONE);
                msg_image.setVisibility(View.GONE);
                break;
            default:
                loading_spinner.setVisibility(View.GONE);
                msg_image.setVisibility(View.GONE);
                break;
        }

    }

    public void setImage(String image_path) {
        // The spinner that setType showed is hidden whether the load succeeds or fails. Returning
        // false in both callbacks lets Glide go on with its normal handling of msg_image.
        Glide.with(rview.getContext()).load(image_path).listener(new RequestListener<Drawable>() {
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
                .into(msg_image);
    }

    public void clearview() {
        L.d("clearview: clear");
        // clearView() is deprecated from API 18; load a blank page instead
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mmsg.clearView();
        } else {
            // Unlike releaseview, this leaves the WebView usable for the next setMsg.
            mmsg.loadUrl("about:blank");
        }
    }

    /**
     * Final cleanup: clears the history and the cache including disk files, blanks the view, then
     * destroys it. No WebView method may be called after destroy, so setMsg and clearview cannot
     * follow on this holder.
     */
    public void releaseview() {
        L.d("clearview: clear");
        mmsg.clearHistory();
        mmsg.clearCache(true);
        mmsg.clearView();
        mmsg.destroy();
    }


}
