/*
 * Holds the views of one practice exam row. It binds five TextViews and keeps the row's root view
 * for click handling and for reaching the context. Each setter except setSN writes a fixed label
 * followed by the value, with the label and the value in different typefaces.
 */
package com.soldedor.midasprincipal.practiceexam.list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class PracticeListView extends RecyclerView.ViewHolder {
    @BindView(R.id.mname)
    TextView mname;
    @BindView(R.id.mmark)
    TextView mmark;
    @BindView(R.id.mdate)
    TextView mdate;
    @BindView(R.id.mtime)
    TextView mtime;
    @BindView(R.id.sn)
    TextView sn;
    public View rview;

    public PracticeListView(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView; they must be filled before any setter runs.
        ButterKnife.bind(this, itemView);
        // Kept public so the adapter can attach the click listener and read the context from it.
        rview = itemView;
    }

    public void setName(String no) {
        mname.setText(setFont("No. of Chapters: ", no));
    }

    public void setMark(String name) {
        mmark.setText(setFont("Full Mark: ", name));
    }

    public void setDate(String name) {
        mdate.setText(setFont("Practiced Date: ", name));
    }

    public void setTime(String name) {
        mtime.setText(setFont("Practiced Time: ", name));
    }

    public void setSN(String sn) {
        this.sn.setText(sn);
    }

    /**
     * Builds label plus value in one Spannable: the label gets the regular face and the value the
     * light face. Example: "Full Mark: " (11 chars) and "100" give regular over 0 to 11 and light
     * over 11 to 14. The row's context must be an Activity, because of the casts.
     */
    public Spannable setFont(String s1, String s2) {
        Spannable str = new SpannableString(s1 + s2);
        str.setSpan(new CustomTypefaceSpan("sans-serif", TypefaceHelper.getRegular((Activity) rview.getContext())), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new CustomTypefaceSpan("sans-serif", TypefaceHelper.getLight((Activity) rview.getContext())), s1.length(), s1.length() + s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }
}
