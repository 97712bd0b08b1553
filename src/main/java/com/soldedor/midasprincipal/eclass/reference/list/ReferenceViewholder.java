/*
 * Holds the views of one reference row and offers setters that fill them from strings. The row
 * view is kept in rview so the adapter can attach a click listener and reach the row's context.
 * That context is cast to Activity to fetch typefaces.
 */
package com.soldedor.midasprincipal.eclass.reference.list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.squareup.picasso.Picasso;

public class ReferenceViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.mname)
    TextView mname;

    @BindView(R.id.msubname)
    TextView msubname;

    @BindView(R.id.mimage)
    ImageView mimage;

    @BindView(R.id.publisheddate)
    TextView publisheddate;

    public View rview;

    public ReferenceViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rview = itemView;
        // The row's context is cast to Activity, so rows must be inflated with an activity context
        // or this throws ClassCastException.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));

    }

    public void setName(String name) {
        mname.setText(name);
    }

    /**
     * Only the literal text "null" hides the subtitle; any other value, such as "5", shows "5
     * chapters".
     */
    public void setGrade(String grade) {
        if (!grade.equals("null"))
            msubname.setText(grade + " chapters");
        else
            msubname.setVisibility(View.GONE);
    }

    /**
     * This writes the same subtitle view as setGrade, so whichever setter runs last decides the
     * text.
     */
    public void setDesc(String desc) {
        msubname.setText(desc);
    }

    public void setDate(String v) {
        publisheddate.setText("Published on " + v);
    }

    public void setImage(String image) {

        // Null, empty or single-space addresses are replaced with "1", so Picasso is never given
        // an empty string. The placeholder shows until the image arrives.
        if (image == null || image.equals(" ") || image.equals(""))
            image = "1";

        Picasso.with(rview.getContext())
                .load(image)
                .placeholder(R.drawable.placeholder)
                .into(mimage);
    }

    /**
     * Joins two strings, giving the first the regular typeface and the second the light one. For
     * example, "Math" and " 5" give regular on characters 0–4 and light on 4–6.
     */
    public Spannable setFont(String textTosetValue1, String textTosetValue2) {

        Spannable spannable = new SpannableString(textTosetValue1 + textTosetValue2);
        spannable.setSpan(new CustomTypefaceSpan("sans-serif",
                        TypefaceHelper.getRegular((Activity) rview.getContext())), 0, textTosetValue1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("sans-serif",
                        TypefaceHelper.getLight((Activity) rview.getContext())), textTosetValue1.length(),
                textTosetValue1.length() + textTosetValue2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
