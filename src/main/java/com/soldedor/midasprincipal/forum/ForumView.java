/*
 * Holds and fills the views of one forum post row in a RecyclerView list. The constructor binds
 * every annotated field through ButterKnife, which uses ForumView_ViewBinding, and then sets
 * typefaces; the list's adapter then calls the setters to push one post's text, counts, images and
 * status icons into those views. The field tm links setTimes to updateTimeRemaining: setTimes
 * stores a target time, and updateTimeRemaining, given the current time, turns the gap into an
 * hours, minutes and seconds countdown on mtimer. Because holders are reused for other posts,
 * tints and visibility set here stay on the views until a later call changes them.
 */
package com.soldedor.midasprincipal.forum;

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
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class ForumView extends RecyclerView.ViewHolder{
    @BindView(R.id.msg_image)
    public ImageView msg_image;
    @BindView(R.id.speak)
    public ImageView speak;
    @BindView(R.id.mtimer)
    public TextView mtimer;
    @BindView(R.id.mmsg)
    public TextView mmsg;
    @BindView(R.id.mname)
    public TextView mname;
    @BindView(R.id.msubname)
    public TextView msubname;
    @BindView(R.id.mclass)
    public TextView mclass;
    @BindView(R.id.like_txt)
    public TextView like_txt;

    @BindView(R.id.comment_txt)
    public TextView comment_txt;

    @BindView(R.id.view_txt)
    public TextView view_txt;

    @BindView(R.id.mdate)
    public TextView mdate;
    @BindView(R.id.mq)
    public TextView mq;
    @BindView(R.id.answered)
    public ImageView answered;
    @BindView(R.id.more)
    public TextView more;
    @BindView(R.id.mimage)
    public ImageView mimage;
    @BindView(R.id.like_icon)
    public ImageView like_icon;

    @BindView(R.id.view_icon)
    public ImageView view_icon;
    @BindView(R.id.like)
    public LinearLayout like;

    @BindView(R.id.comment)
    public LinearLayout comment;
    @BindView(R.id.mview)
    public LinearLayout mview;
    @BindView(R.id.loading_spinner)
    public ProgressBar loading_spinner;
    @BindView(R.id.approval)
    public ImageView approval;
    @BindView(R.id.hide_btn)
    public ImageView hide_btn;
    @BindView(R.id.btnimg)
    public ImageView btnimg;
    @BindView(R.id.answer)
    public ImageView answer;
    @BindView(R.id.explained)
    public ImageView explained;

    @BindView(R.id.bgcontent)
    public LinearLayout bgcontent;
    @BindView(R.id.container_like)
    public RelativeLayout container_like;
    @BindView(R.id.header)
    public RelativeLayout header;
    /**
     * The item view itself, kept so methods can reach its Context and Resources for fonts,
     * colours, drawables and Glide requests.
     */
    public View rview;
    /**
     * Target time set by setTimes and compared in updateTimeRemaining, which reads it as
     * milliseconds; it starts at 0.
     */
    long tm;

    public ForumView(View itemView) {
        super(itemView);
        // Binding must come before the typeface calls below, which dereference the bound fields.
        ButterKnife.bind(this,itemView);
        this.rview=itemView;
        // Each TypefaceHelper call casts the context, so the item view must have been inflated
        // with an Activity context or this throws ClassCastException. Name, school, message, queue
        // number and comment count get the regular face; date, timer, like count, more and view
        // count get the light face.
        mname.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        msubname.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        mdate.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));
        mtimer.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));
        mmsg.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        like_txt.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));
        more.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));
        mq.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        comment_txt.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
        view_txt.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));

    }
    public void settimer(String time){
        mtimer.setText(time);
    }
    public void setTimes(String tim){
        // A non-numeric string is swallowed here and tm keeps its previous value, so the countdown
        // keeps running toward whatever time was stored before.
        try{
            tm=Long.parseLong(tim);
        }catch (Exception g){

        }
        // Visibility depends only on length, not on whether parsing worked: "90000" sets tm to
        // 90000 and shows the raw string, while "abc" hides the timer. A null tim gets past the
        // catch but throws NullPointerException here.
        if(tim.length()>3) {
            mtimer.setVisibility(View.VISIBLE);
            mtimer.setText("" + tim);
        }else {
            mtimer.setVisibility(View.GONE);
        }
    }
    public void setMsg(String msg){
        Spanned html;
        // The flags overload of Html.fromHtml exists from API 24, the first level above M; older
        // devices use the three-argument form with no image getter or tag handler.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            html = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
        } else {
            html = Html.fromHtml(msg, null, null);
        }
        mmsg.setText(html);

        // The speaker icon is shown for every message set through here, even an empty one.
        speak.setVisibility(View.VISIBLE);

        // The truncation check is posted because line counts are only known once the TextView has
        // been laid out. A message that fits hides more.
        mmsg.post(new Runnable() {
            @Override public void run() {
                if (Checker.isTextTruncated(mmsg)) {

                    more.setVisibility(View.VISIBLE);
                } else {
                    more.setVisibility(View.GONE);
                }
            }
        });
    }
    private void expandtext(){
        // Toggles between 5 lines and an effectively unlimited 1000: if maxLines is anything but 5
        // (say 1000) it collapses and shows more; if it is 5 it expands and hides more.
        if(mmsg.getMaxLines()!=5) {
            mmsg.setMaxLines(5);
            more.setVisibility(View.VISIBLE);
        }else {
            more.setVisibility(View.GONE);
            mmsg.setMaxLines(1000);

        }
    }

    public void setQueue(String queue){
        // "12" displays as "#12".
        mq.setText("#"+queue);
    }
    public void setName(String name){
        mname.setText(name);
    }
    public void setSchool(String school){
        msubname.setText(school);
    }
    public void setGrade(String grade){
        mclass.setText(grade);
    }
    public void setLikeText(String like){
        like_txt.setText(like);
    }
    public void setCommentText(String like){
        comment_txt.setText(like);
    }
    public void setViewText(String like){
        view_txt.setText(like);
    }


    public void setDate(String date){
        mdate.setText("Asked on: "+date);
    }
    /**
     * SRC_IN keeps the icon's shape (its alpha) but replaces its colour with colorPrimary, and the
     * like count gets the same colour. The tint stays on a reused holder until graylike runs, so
     * each bind should call one of the two.
     */
    public void colorlike(){
        like_icon.setColorFilter(rview.getContext().getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        like_txt.setTextColor(rview.getContext().getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Same tinting for the view-count icon and text; grayeye reverses it.
     */
    public void coloreye(){
        view_icon.setColorFilter(rview.getContext().getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        view_txt.setTextColor(rview.getContext().getResources().getColor(R.color.colorPrimary));
    }
    public void grayeye(){
        view_icon.setColorFilter(rview.getContext().getResources().getColor(android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
        view_txt.setTextColor(rview.getContext().getResources().getColor(android.R.color.darker_gray));
    }
    public void graylike(){
        like_icon.setColorFilter(rview.getContext().getResources().getColor(android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
        like_txt.setTextColor(rview.getContext().getResources().getColor(android.R.color.darker_gray));
    }

    public void setUserImage(String url){
        // centerCrop fills the view first, then circleCrop cuts it round, and default_user shows
        // while loading. thumbnail(0.5f) also requests a half-size copy that can appear before the
        // full image.
        RequestOptions myOptions = new RequestOptions()
                .centerCrop().circleCrop().placeholder(R.drawable.default_user);
        Glide.with(rview.getContext())
                .load(url)
                .apply(myOptions)
                .thumbnail(0.5f)
                .into(mimage);
    }
    public void setType(String type,String msg){
        // A message that is blank after trimming hides mmsg. Neither msg nor type may be null.
        if(msg.trim().length()<1){
            mmsg.setVisibility(View.GONE);
        }else {
            mmsg.setVisibility(View.VISIBLE);
        }
        // Matching is case-insensitive, so "IMAGE" also shows the picture and its spinner, and any
        // other type hides both. The spinner stays visible until setImage's listener hides it, so
        // an image post needs setImage after this call.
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


    public void setImage(String url){
        // Both callbacks hide the spinner, so it goes away whether the load succeeds or fails.
        // Returning false lets Glide carry on with its usual handling of msg_image.
        Glide.with(rview.getContext()).load(url).listener(new RequestListener<Drawable>() {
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
        public void setspeaker(){
        // Gray here and colorPrimary in setpause are the two states of the speaker icon; like the
        // other tints, the colour persists on a reused holder.
        speak.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);

    }
    public void setpause(){
        speak.setColorFilter(ContextCompat.getColor(rview.getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

    }
    public void setApproval(String a){
        try {
            // The dot is shown first so each known code only swaps the drawable.
            approval.setVisibility(View.VISIBLE);
            switch (a) {
                case "Y":
                    approval.setImageDrawable(rview.getResources()
                            .getDrawable(R.drawable.online_circle));
                    break;
                case "N":
                    approval.setImageDrawable(rview.getResources()
                            .getDrawable(R.drawable.offline_circle));
                    break;
                case "P":
                    approval.setImageDrawable(rview.getResources()
                            .getDrawable(R.drawable.primary_circle));
                    break;
                default:
                    // Any other code hides the dot with INVISIBLE, which keeps its layout space,
                    // unlike the GONE in hidefooter.
                    approval.setVisibility(View.INVISIBLE);
                    break;
            }
        }catch (NullPointerException e){
            // Switching on a null string throws NullPointerException, which lands here and hides
            // the dot the same way as an unknown code.
            approval.setVisibility(View.INVISIBLE);
        }
    }
    public void updateTimeRemaining(long currentTime) {
        long timeDiff = tm - currentTime;
        if(timeDiff>0) {
            // Example: a timeDiff of 3,723,000 ms gives 3723 s, so seconds 3, minutes 62 % 60 = 2
            // and hours 1. Hours do not wrap at 24, so 90,000,000 ms shows 25 hrs.
            int seconds = (int) (timeDiff / 1000) % 60; // Finding current seconds.
            int minutes = (int) ((timeDiff / (1000 * 60)) % 60); // Finding current minutes.
            int hours = (int) (timeDiff / (1000 * 60 * 60)); // Finding current hours.
            mtimer.setText("You will get answer within "+hours + " hrs " + minutes + " mins " + seconds + " sec");
        }else{
            // This branch runs at or past the target, and also while tm is still 0 and currentTime
            // is positive. Visibility stays as setTimes left it.
            mtimer.setText(" ");
        }

    }
    public void hidefooter(){
        // Of these, only approval can become visible again here, through setApproval, so on a
        // reused holder the others stay hidden until the caller restores them.
        approval.setVisibility(View.GONE);
        answered.setVisibility(View.GONE);
        answer.setVisibility(View.GONE);
        btnimg.setVisibility(View.GONE);
        mdate.setVisibility(View.GONE);
        explained.setVisibility(View.GONE);
        header.setVisibility(View.GONE);


    }

}
