/*
 * Holds one subject row of a RecyclerView list. ButterKnife binds the name, sub-name and image
 * views in the constructor, and the caller then fills the row through setName, setGrade and
 * setImage. The constructor casts the row's context to Activity to fetch the regular typeface, so
 * the row must be inflated with an Activity context. setFont builds a two-part label whose first
 * part uses the regular face and whose second part uses the light face.
 */
package com.soldedor.midasprincipal.myhomework.teacher;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;
import com.soldedor.midasprincipal.util.TypefaceHelper;

class MHWSubjectViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.msubname)
    TextView msubname;
    @BindView(R.id.mimage)
    ImageView mimage;
    /**
     * Root view of the row, kept so image loading and font lookup can use its context.
     */
    public View rview;

    public MHWSubjectViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        rview = view;


        mname.setTypeface(TypefaceHelper.getRegular((Activity)rview.getContext()));
    }

    public void setName(String str) {
        mname.setText(str);
    }


    /**
     * The literal text "null" hides the sub-name line. So does a null argument, whose
     * NullPointerException from equals is caught and also leads to GONE.
     */
    public void setGrade(String str) {
        try {
            if (!str.equals("null")) {
                msubname.setText(str);
                msubname.setVisibility(View.VISIBLE);
            } else
                msubname.setVisibility(View.GONE);
        } catch (Exception e) {
            msubname.setVisibility(View.GONE);
        }
    }


    /**
     * Glide loads the image from str, center-crops it into a circle and shows the subject
     * placeholder while loading. A NullPointerException from the call is swallowed, so the row is
     * left without an image.
     */
    public void setImage(String str) {
        try {
            Glide.with(
                    rview.getContext())
                    .load(str)
                    .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.subjectimg))
                    .into(mimage);
        } catch (NullPointerException e) {
        }

    }

    /**
     * Spans are half-open ranges. For "Math" and " A", the first span covers 0 to 4 and the second
     * covers 4 to 6, so each face applies to exactly its own part.
     */
    public Spannable setFont(String str1, String str2) {
        Spannable word = new SpannableString(str1 + str2);

        word.setSpan(
                new CustomTypefaceSpan("sans-serif", TypefaceHelper.getRegular((Activity)rview.getContext())),
                0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word.setSpan(
                new CustomTypefaceSpan("sans-serif", TypefaceHelper.getLight((Activity)rview.getContext())),
                str1.length(), str1.length() + str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return word;
    }

}
