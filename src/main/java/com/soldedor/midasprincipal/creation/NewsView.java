/*
 * Holds the views of one feed row and fills them from item data: the constructor binds every field
 * with ButterKnife and sets fonts, then the setters are called for each item the row shows.
 * setType picks which media views are visible, setImageSize sizes msg_image before setImage loads
 * into it, and setText shows at most five lines with a "more" toggle that expandtext flips.
 * colorStar, colorlike, graystar and graylike tint the star and like groups, and optionfilter
 * shows or hides whole action groups. Because a ViewHolder is reused for other items, setType,
 * setText and optionfilter set both the shown and hidden state of each view they touch.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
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
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.TypefaceHelper;

import java.util.Arrays;

public class NewsView extends RecyclerView.ViewHolder {
    @BindView(R.id.textcontainer)
    LinearLayout textcontainer;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.like)
    LinearLayout like;
    @BindView(R.id.star)
    LinearLayout star;
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.star_txt)
    TextView star_txt;
    @BindView(R.id.mdate)
    TextView mdate;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.msg_image)
    ImageView msg_image;
    @BindView(R.id.star_icon)
    ImageView star_icon;
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.like_icon)
    ImageView like_icon;
    @BindView(R.id.approval)
    ImageView approval;
    @BindView(R.id.mclass)
    TextView mclass;
    @BindView(R.id.msubname)
    TextView msubname;
    @BindView(R.id.mlikecount)
    TextView mlikecount;
    @BindView(R.id.like_txt)
    TextView like_txt;
    @BindView(R.id.comment_txt)
    TextView comment_txt;
    @BindView(R.id.mtext)
    TextView mtext;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.playicon)
    ImageView playicon;
    @BindView(R.id.hide_btn)
    ImageView hide_btn;
    /**
     * Root view of the row, kept so the methods can reach its Context and Resources.
     */
    public View rview;
    /**
     * Last HTML text parsed by setText; it stays until the next setText call.
     */
    Spanned qSpan;
    @BindView(R.id.speaker)
    ImageView speaker;

    /**
     * The row's view must belong to an Activity context, because every font call casts
     * getContext() to Activity and any other context throws ClassCastException.
     */
    public NewsView(View itemView) {
        super(itemView);
        // Binding must come before the font calls below, which read the bound fields and would hit
        // nulls otherwise.
        ButterKnife.bind(this, itemView);
        rview=itemView;
        mname.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        mclass.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        mtext.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
        // Name, class and body text use the regular face; subtitle, date and the three counters
        // use the light face.
        msubname.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        mdate.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        like_txt.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        star_txt.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));
        comment_txt.setTypeface(TypefaceHelper.getLight((Activity) rview.getContext()));

    }

    /**
     * A txt that is empty or only whitespace hides mtext. A null type or txt throws
     * NullPointerException. playicon and speaker are hidden first; each branch then shows the
     * views it lists.
     */
    public void setType(String type,String txt){
        if(txt.trim().length()<1){
            mtext.setVisibility(View.GONE);
        }
        else {
            mtext.setVisibility(View.VISIBLE);
        }

        playicon.setVisibility(View.GONE);
        speaker.setVisibility(View.GONE);
        // Matching is case-insensitive, so "Video" and "VIDEO" take the video branch; any other
        // type, such as "text", hides the image and the spinner.
        switch (type.toLowerCase()){
            case "image":
                // The spinner stays visible until setImage's request finishes or fails.
                loading_spinner.setVisibility(View.VISIBLE);
                msg_image.setVisibility(View.VISIBLE);

                break;
            case "audio":
                speaker.setVisibility(View.VISIBLE);
                loading_spinner.setVisibility(View.GONE);
                msg_image.setVisibility(View.GONE);

                break;
            case "video":
                loading_spinner.setVisibility(View.VISIBLE);
                msg_image.setVisibility(View.VISIBLE);
                playicon.setVisibility(View.VISIBLE);
                break;
            default:
                loading_spinner.setVisibility(View.GONE);
                msg_image.setVisibility(View.GONE);
                speaker.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes msg_image to a fixed width with the source aspect ratio; for example x=400, y=300,
     * imagewidth=800 gives height 800*300/400=600. A zero x or y returns early, which leaves the
     * previous size and avoids a division by zero.
     */
    public void setImageSize(int x,int y,int imagewidth){
        if(x==0 || y==0)
            return;
        msg_image.getLayoutParams().width=imagewidth;
        msg_image.getLayoutParams().height=imagewidth*y/x;
    }

    /**
     * Tints the star icon and label with the app's primary color, and graystar undoes it with the
     * platform's dark gray. SRC_IN keeps the icon's shape and replaces its colors.
     */
    public void colorStar(){
        star_icon.setColorFilter(rview.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        star_txt.setTextColor(rview.getContext().getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Same as colorStar for the like icon and label; graylike reverts it.
     */
    public void colorlike(){
        like_icon.setColorFilter(rview.getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        like_txt.setTextColor(rview.getContext().getResources().getColor(R.color.colorPrimary));
    }

    public void graystar(){
        star_icon.setColorFilter(rview.getContext().getResources().getColor(android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        star_txt.setTextColor(rview.getContext().getResources().getColor(android.R.color.darker_gray));
    }

    public void graylike(){
        like_icon.setColorFilter(rview.getContext().getResources().getColor(android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        like_txt.setTextColor(rview.getContext().getResources().getColor(android.R.color.darker_gray));
    }

    /**
     * Parses text as HTML into qSpan, shows it collapsed, and makes both the text and the "more"
     * label toggle expansion.
     */
    public void setText(String text) {
        // SDK_INT above M means API 24 or later, where the flags overload of Html.fromHtml exists;
        // older devices use the three-argument form with no image getter or tag handler.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            qSpan = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            qSpan = Html.fromHtml(text, null, null);
        }



        mtext.setText(qSpan);
        // Five lines is the collapsed height that expandtext tests for, and setting it here also
        // re-collapses a reused row that was left expanded.
        mtext.setMaxLines(5);
        mtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandtext();
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandtext();
            }
        });

        // Truncation can only be measured after mtext is laid out, so the check is posted. This
        // method shows "more" for truncated text and hides it otherwise.
        mtext.post(new Runnable() {
            @Override
            public void run() {
                if(Checker.isTextTruncated(mtext)){
                    more.setVisibility(View.VISIBLE);
                } else {
                    more.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Toggles by reading mtext's max line count: 5 means collapsed, so it expands to 1000 lines
     * and hides "more"; any other value collapses back to 5 and shows "more" again if the text is
     * still cut off.
     */
    private void expandtext(){
        if(mtext.getMaxLines() != 5) {
            mtext.setMaxLines(5);
            if(Checker.isTextTruncated(mtext)){
                more.setVisibility(View.VISIBLE);
            }
        }
        else {
            more.setVisibility(View.GONE);
            mtext.setMaxLines(1000);
        }
    }
    public void setLikecount(String likecount) {
        mlikecount.setText(likecount);
    }

    public void setLike(String likecount) {
        // like_txt is the label that colorlike and graylike tint; mlikecount is a separate label
        // written by setLikecount.
        like_txt.setText(likecount);
    }

    public void setStar(String starcount) {
        star_txt.setText(starcount);
    }

    public void setComment(String commentcount) {
        comment_txt.setText(commentcount);
    }
    /**
     * Returns whatever mlikecount currently shows, as set by setLikecount.
     */
    public String getLikecount() {
        return mlikecount.getText().toString();
    }

    public void setName(String name) {
        mname.setText(name);

    }
    public void setUserType(String usertype) {
        // The class label is filled but then hidden, so the text is kept without being shown.
        mclass.setText(usertype);
        mclass.setVisibility(View.GONE);
    }

    public void setSchool(String schoolname) {
        msubname.setText(schoolname);

    }

    public void setDate(String date) {
        mdate.setText(date);

    }

    /**
     * Loads url into msg_image, with thumbnailurl loaded alongside as a preview that shows until
     * the full image arrives.
     */
    public void setImage(String url,String thumbnailurl){
        // Collapses the view's current bounds to zero before the new request starts.
        msg_image.layout(0,0,0,0);
                Glide.with(rview.getContext()).load(url)
                        .thumbnail(Glide.with(rview.getContext()).load(thumbnailurl))
                        .listener(new RequestListener<Drawable>() {
                            // Both callbacks hide the spinner that setType showed; returning false
                            // lets Glide still apply the error or loaded drawable to msg_image as
                            // usual.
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

    /**
     * Shows the user picture cropped to fill and then clipped to a circle, with default_user as
     * the placeholder while loading; thumbnail(0.5f) first shows a half-resolution copy.
     */
    public void setUserImage(String url){
        Glide.with(rview.getContext()).load(url).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user)).thumbnail(0.5f)
                .into(mimage);

    }

    /**
     * "Y", "N" and "P" pick the online, offline or primary circle, and any other code hides the
     * marker while keeping its space. The three known codes only swap the drawable, so whether the
     * marker is visible depends on the last visibility set, for example by optionfilter.
     */
    public void setApproval(String status){
        try {
            switch (status){
                case "Y":
                    approval.setImageDrawable(rview.getResources().getDrawable(R.drawable.online_circle));
                    break;
                case "N":
                    approval.setImageDrawable(rview.getResources().getDrawable(R.drawable.offline_circle));
                    break;
                case "P":
                    approval.setImageDrawable(rview.getResources().getDrawable(R.drawable.primary_circle));
                    break;
                default:
                    approval.setVisibility(View.INVISIBLE);
            }
        }
        catch (NullPointerException e){
            // A null status makes the string switch throw NullPointerException, which lands here
            // and hides the marker.
            approval.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Shows each action group only when its one-letter code is in filter: "L" like, "A" approval,
     * "C" comment, "S" star. Matching is exact and case-sensitive; for example {"L","C"} shows
     * like and comment and hides approval and star. A null array throws NullPointerException.
     */
    public void optionfilter(String[] filter){
        if(Arrays.asList(filter).contains("L")){
            like.setVisibility(View.VISIBLE);
        }else {
            like.setVisibility(View.GONE);
        }
        // This replaces whatever visibility setApproval left, so the later of the two calls
        // decides whether the marker shows.
        if(Arrays.asList(filter).contains("A")){
            approval.setVisibility(View.VISIBLE);
        }else {
            approval.setVisibility(View.GONE);
        }
        if(Arrays.asList(filter).contains("C")){
            comment.setVisibility(View.VISIBLE);
        }else {
            comment.setVisibility(View.GONE);
        }
        if(Arrays.asList(filter).contains("S")){
            star.setVisibility(View.VISIBLE);
        }else {
            star.setVisibility(View.GONE);
        }
    }
}
