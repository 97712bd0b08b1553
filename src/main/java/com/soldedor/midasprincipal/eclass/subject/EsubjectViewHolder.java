/*
 * Fills one subject row of a RecyclerView list. The constructor wires its child views through
 * ButterKnife and sets the name font. The adapter then pushes each value in through the setters,
 * which show or hide views and load the image with Glide.
 */
package com.soldedor.midasprincipal.eclass.subject;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class EsubjectViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.msubname)
    TextView msubname;
    @BindView(R.id.mimage)
    ImageView mimage;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.progress_txt)
    TextView progress_txt;
    @BindView(R.id.mlive)
    TextView mlive;
    @BindView(R.id.tagline)
    TextView tagline;
    public View rview;

    public EsubjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;
        // Casts the item's context to Activity, so the row view must be inflated with an Activity
        // context or a ClassCastException is thrown.
        mname.setTypeface(TypefaceHelper.getRegular((Activity) rview.getContext()));
    }

    public void setName(String name) {
        mname.setText(name);
    }

    public void setGrade(String grade) {
        // A null grade throws inside equals and lands in the catch, so both null and the literal
        // text "null" hide the line.
        try {
            if (!grade.equals("null")) {
                msubname.setText(grade);
                msubname.setVisibility(View.VISIBLE);
            } else {
                msubname.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            msubname.setVisibility(View.GONE);
        }

    }

    public void setImage(String image) {
        try {
            Glide.with(rview.getContext()).load(image).apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.subjectimg)).into(mimage);
        } catch (NullPointerException exception) {
        }
    }

    /**
     * Returns text whose first fname.length() characters use the regular face and the rest the
     * light face; for "Ma" and "ths" the spans cover 0–2 and 2–5 of "Maths". Both parts must be
     * non-null, since their lengths are read.
     */
    public Spannable setFont(String fname, String lname) {
        Spannable span = new SpannableString(fname + lname);
        span.setSpan(new CustomTypefaceSpan("sans-serif", TypefaceHelper.getRegular((Activity) rview.getContext())), 0, fname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new CustomTypefaceSpan("sans-serif", TypefaceHelper.getLight((Activity) rview.getContext())), fname.length(), fname.length() + lname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public void setProgress(float progress) {
        // The text keeps the float's decimal while the bar truncates: 45.5 shows "45.5%" with the
        // bar at 45, and 45 shows "45.0%".
        progress_txt.setText(progress + "%");
        progress_bar.setProgress((int) progress);
    }
}
