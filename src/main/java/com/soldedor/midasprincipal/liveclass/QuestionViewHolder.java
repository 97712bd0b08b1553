/*
 * Holds one question-style row: it binds five views by id, sets the regular typeface on the name
 * text, and exposes setters for each part. The name is rendered from HTML, the time is written but
 * kept hidden, and the image is loaded through Picasso with a placeholder. coloreye and grayeye
 * switch the icon tint and the description colour together between the primary colour and gray.
 */
package com.soldedor.midasprincipal.liveclass;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.squareup.picasso.Picasso;

public class QuestionViewHolder extends RecyclerView.ViewHolder {
    public View rview;
    @BindView(R.id.mname) TextView mname;
    @BindView(R.id.msubname) TextView msubname;
    @BindView(R.id.mimage) ImageView mimage;
    @BindView(R.id.view_icon) ImageView view_icon;
    @BindView(R.id.mtime) TextView mtime;


    public QuestionViewHolder(View itemView) {
        super(itemView);
        // Must run before the typeface call below, because that call dereferences mname.
        ButterKnife.bind(this, itemView);
        this.rview = itemView;
        // The cast requires the item view's context to be an Activity; any other context throws
        // ClassCastException.
        mname.setTypeface(TypefaceHelper.getRegular((Activity)(rview.getContext())));
    }


    public void setName(String name) {
        Spanned result;
        // The flag-taking fromHtml exists from API 24, and "greater than M (23)" means 24 or
        // higher; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
             result = Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY);
        } else {
             result = Html.fromHtml(name);
        }
        mname.setText(result);
    }

    public void setDesc(String desc) {
        msubname.setText(desc);
    }
    public void coloreye() {
        // SRC_IN keeps the icon's shape but replaces its pixels with the tint colour.
        view_icon.setColorFilter( rview.getContext().getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        msubname.setTextColor( rview.getContext().getResources().getColor(R.color.colorPrimary));
    }
    public void grayeye() {
        view_icon.setColorFilter( rview.getContext().getResources().getColor(android.R.color.darker_gray), android.graphics.PorterDuff.Mode.SRC_IN);
        msubname.setTextColor( rview.getContext().getResources().getColor(android.R.color.darker_gray));
    }
    public void setTime(String time) {
        mtime.setText(time);
        // The text is updated even though the view is always hidden, so every caller gets a hidden
        // time field.
        mtime.setVisibility(View.GONE);
    }

    public void setImage(String image) {
        // Picasso rejects an empty or blank path, so null, "" and " " are replaced with "1" before
        // loading; the black placeholder shows while that load runs.
        if(image==null||image.equals(" ")||image.equals(""))  image="1";
        Picasso.with(rview.getContext()).load(image).placeholder(R.drawable.black).into(mimage);
    }



}
