/*
 * Binds one forum question row in a RecyclerView. The constructor wires the views through
 * ButterKnife and applies regular or light typefaces, and the adapter then pushes the row's data
 * through setters that turn strings into display text and visibility. Most setters replace a null
 * argument with a blank or zero default before showing it. setType and setImage work as a pair:
 * setType reveals the image view and its spinner for the "image" type, and the Glide listener in
 * setImage hides the spinner once loading ends. setTimes stores a deadline in tm, which each later
 * updateTimeRemaining call compares with the current time to show or hide a countdown.
 */
package com.soldedor.midasprincipal.forum.detail;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ForumDetilaView extends RecyclerView.ViewHolder {
    /**
     * Root item view, kept so every setter can reach a Context for typefaces, colour lookups and
     * Glide.
     */
    public View rview;

    @BindView(R.id.mmsg)
    TextView mmsg;

    @BindView(R.id.mname)
    TextView mname;

    @BindView(R.id.msubname)
    TextView msubname;

    @BindView(R.id.mclass)
    TextView mclass;

    @BindView(R.id.like_txt)
    TextView like_txt;

    @BindView(R.id.view_txt)
    TextView view_txt;

    @BindView(R.id.answertxt)
    TextView answertxt;

    @BindView(R.id.mdate)
    TextView mdate;

    @BindView(R.id.people_text)
    TextView people_text;

    @BindView(R.id.star_text)
    TextView star_text;

    @BindView(R.id.ratethis)
    TextView ratethis;

    @BindView(R.id.timmer)
    TextView timmer;

    @BindView(R.id.mimage)
    ImageView mimage;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @BindView(R.id.msg_image)
    ImageView msg_image;

    @BindView(R.id.btnimg)
    ImageView btnimg;

    @BindView(R.id.star_icon)
    ImageView star_icon;

    @BindView(R.id.speak)
    ImageView speak;

    @BindView(R.id.questioncontent)
    LinearLayout questioncontent;

    @BindView(R.id.answercontent)
    LinearLayout answercontent;

    /**
     * ButterKnife.bind must run before the typeface calls, because every annotated field is null
     * until it does. The cast to Activity means the item view must carry an Activity context, or
     * the cast throws ClassCastException.
     */
    public ForumDetilaView(View itemview) {
        super(itemview);
        ButterKnife.bind(this, itemview);
        this.rview = itemview;

        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        msubname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        mdate.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        mclass.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        mmsg.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));

        like_txt.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        view_txt.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        answertxt.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        ratethis.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        people_text.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        star_text.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));


    }

    /**
     * The date text and the btnimg icon are hidden together here and restored together by
     * showdate, so the two always switch as a pair.
     */
    public void hidedate() {
        mdate.setVisibility(View.GONE);
        btnimg.setVisibility(View.GONE);
    }

    public void showdate() {
        mdate.setVisibility(View.VISIBLE);
        btnimg.setVisibility(View.VISIBLE);
    }

    /**
     * SRC_IN recolours the icon's opaque pixels and keeps its shape. This call sets gray and
     * setpause sets the primary colour, so the two calls toggle the speak icon between those
     * tints.
     */
    public void setspeaker() {
        speak.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
    }

    public void setpause() {
        speak.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
    }

    /**
     * A null message becomes a single space so that Html.fromHtml always receives a string.
     */
    public void setMsg(String msg) {
        if (msg == null)
            msg = " ";

        Spanned result;
        // API levels above M (24 and up) use the overload that takes flags. Older levels use the
        // three-argument form with no image getter and no tag handler.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            result = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
        else
            result = Html.fromHtml(msg, null, null);

        mmsg.setText(result);
    }

    public void setPeople(String people) {
        if (people == null)
            people = " ";

        people_text.setText(people);
    }

    public void setStar(String star) {
        if (star == null)
            star = " ";

        star_text.setText(star);
    }

    public void setName(String mname) {
        if (mname == null)
            mname = " ";
        this.mname.setText(mname);
    }

    public void setSchool(String msubname) {
        if (msubname == null)
            msubname = " ";
        this.msubname.setText(msubname);
    }

    public void setGrade(String mclass) {
        if (mclass == null)
            mclass = " ";
        this.mclass.setText(mclass);
    }

    /**
     * The count is trimmed and parsed only to choose the plural, and the untrimmed string is what
     * gets displayed. "5" gives "5 Likes", while "1", "0" or a negative number gives the singular,
     * as in "1 Like". Null becomes "0 Like", and text that does not parse, such as "many", reaches
     * the catch and shows "many Like".
     */
    public void setLikeText(String like_txt) {
        if (like_txt == null)
            like_txt = "0";

        try {
            int un = Integer.parseInt(like_txt.trim());
            if(un > 1) {
                this.like_txt.setText(like_txt + " Likes");
            } else {
                this.like_txt.setText(like_txt + " Like");
            }
        } catch (Exception e) {
            this.like_txt.setText(like_txt + " Like");
        }

    }

    /**
     * Same rule as setLikeText, using Answer and Answers. "2" gives "2 Answers", and "1" or null
     * (read as "0") gives the singular form.
     */
    public void setCommentText(String answertxt) {
        if (answertxt == null)
            answertxt = "0";

        try {
            int un = Integer.parseInt(answertxt.trim());
            if(un > 1) {
                this.answertxt.setText(answertxt + " Answers");
            } else {
                this.answertxt.setText(answertxt + " Answer");
            }
        } catch (Exception e) {
            this.answertxt.setText(answertxt + " Answer");
        }


    }

    public void setViewText(String view_txt) {
        if (view_txt == null)
            view_txt = " ";
        this.view_txt.setText(view_txt);
    }

    /**
     * A null, empty or literal "null" date makes the view INVISIBLE, which keeps its layout space,
     * unlike GONE. Any other value is shown after an "Asked on: " prefix.
     */
    public void setDate(String mdate) {
        if (mdate == null || mdate.equals("") || mdate.equals("null")) {
            this.mdate.setVisibility(View.INVISIBLE);
        } else {
            this.mdate.setText("Asked on: " + mdate);
        }

    }

    /**
     * Null becomes " " before loading. circleCrop gives a round avatar, default_user shows until
     * the load finishes, and thumbnail(0.5f) first loads a half-size copy.
     */
    public void setUserImage(String image) {
        if (image == null) {
            image = " ";
        }
        Glide.with(rview.getContext()).load(image).apply(RequestOptions
                .centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .thumbnail(0.5f)
                .into(mimage);
    }

    /**
     * This method sets visibility only; the content comes from setMsg and setImage. A message that
     * is blank after trimming hides the text view. The type is compared in lower case, so "Image"
     * or "IMAGE" also shows the image and the spinner. Any other type, including null read as " ",
     * hides both.
     */
    public void setType(String type, String msg) {
        if (msg == null) {
            msg = " ";
        }
        if (type == null) {
            type = " ";
        }


        if (msg.trim().length() < 1) {
            mmsg.setVisibility(View.GONE);
        } else {
            mmsg.setVisibility(View.VISIBLE);
        }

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

    /**
     * The spinner made visible by setType stays up until Glide reports an outcome. Both callbacks
     * hide it and return false, so Glide still delivers the drawable, or the failure, to the
     * target itself.
     */
    public void setImage(String msg_image) {
        if (msg_image == null) {
            msg_image = " ";
        }


        Glide.with(rview.getContext()).load(msg_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        loading_spinner.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loading_spinner.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(this.msg_image);
    }

    /**
     * Tints both the star icon and the star count text with the primary colour.
     */
    public void colorStar() {
        star_icon.setColorFilter(rview.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        star_text.setTextColor(rview.getContext().getResources().getColor(R.color.colorPrimary));
    }

    public void hideRate() {
        ratethis.setVisibility(View.GONE);
    }

    /**
     * Deadline in milliseconds, written by setTimes. It is 0 until then, so any positive current
     * time reads as already passed.
     */
    long tm;

    /**
     * currentTime must use the same millisecond scale as tm. The gap is split into hours, minutes
     * and seconds, and hours are not wrapped, so a two-day gap shows 48 hrs. Example: a gap of
     * 3,723,000 is 3723 s, giving 3 sec, then 62 min wrapped to 2 mins, and 1 hrs. A zero or
     * negative gap hides the timer.
     */
    public void updateTimeRemaining(long currentTime) {
        long timeDiff = tm  - currentTime;
        if (timeDiff > 0) {
            int seconds = (int) (timeDiff / 1000) % 60;
            int minutes = (int) ((timeDiff / (1000 * 60)) % 60);
            int hours = (int) ((timeDiff / (1000 * 60 * 60)));
            timmer.setVisibility(View.VISIBLE);
            timmer.setText("You will get answer within " + hours + " hrs " + minutes + " mins " + seconds + " sec");
        } else {
            timmer.setVisibility(View.GONE);
        }
    }

    /**
     * Null, "null" and "" become "0", so the deadline is already past and the next update hides
     * the timer. A string that does not parse hides the timer at once and leaves tm holding its
     * earlier value.
     */
    public void setTimes(String times) {
        if (times == null || times.equals("null") || times.equals("")) {
            times = "0";
        }

        try {
            tm = Long.parseLong(times);
        } catch (Exception e) {
            timmer.setVisibility(View.GONE);

        }
    }
}
