/*
 * Row holder for one calendar event. The constructor loads three OpenSans faces from assets, finds
 * the date, title and description views and gives them regular or light faces. setFont() builds
 * mixed-face text that the caller can pass to setTitle() or setDate(). setDesc() hides the
 * description row when there is nothing to show.
 */
package com.soldedor.midasprincipal.teacherapp.calander;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;

public class CalanderEventViewHolder extends RecyclerView.ViewHolder {
    public TextView event_title, event_desc, date;
    public View rview;
    Typeface bold, light, regular;

    public CalanderEventViewHolder(View itemView) {
        super(itemView);

        // The fonts are loaded from assets again for each holder created.
        this.light = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        this.bold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        this.regular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        this.rview = itemView;
        this.date = (TextView) itemView.findViewById(R.id.date);
        this.event_title = (TextView) itemView.findViewById(R.id.event_title);
        this.event_desc = (TextView) itemView.findViewById(R.id.event_desc);
        date.setTypeface(this.regular);
        event_title.setTypeface(this.regular);
        event_desc.setTypeface(this.light);
    }

    public Spannable setFont(String regulartxt, String lighttxt) {
        Spannable sb = new SpannableString(regulartxt + lighttxt);
        // The regular span covers the first string and the light span the rest; for "Mon " and "12
        // Jan" they cover characters 0–4 and 4–10.
        sb.setSpan(new CustomTypefaceSpan("sans-serif", regular), 0, regulartxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new CustomTypefaceSpan("sans-serif", this.light), regulartxt.length(), regulartxt.length() + lighttxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    public void setTitle(CharSequence title) {
        event_title.setText(title);
    }

    public void setDate(CharSequence time) {
        this.date.setText(time);
    }

    public void setDesc(String desc) {
        // The literal text "null" is treated like an empty description, so the row is hidden
        // instead of printing that word.
        if (!desc.equals("") && !desc.equals("null")) {
            this.event_desc.setText(desc);
            this.event_desc.setVisibility(View.VISIBLE);
        } else {
            this.event_desc.setVisibility(View.GONE);
        }

    }

}
