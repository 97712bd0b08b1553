/*
 * Holds one event row's views, applies the app's regular and light typefaces once when the row is
 * created, and offers setters for the date, title and description.
 */
package com.soldedor.midasprincipal.event;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class CalanderEventViewHolder extends RecyclerView.ViewHolder {
    public View rview;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.event_title)
    TextView event_title;
    @BindView(R.id.event_desc)
    TextView event_desc;
    public CalanderEventViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview=itemView;
        // The cast needs the row to be inflated with an Activity context, which is what the
        // typeface helper takes.
        date.setTypeface(TypefaceHelper.getRegular((Activity)itemView.getContext()));
        event_title.setTypeface(TypefaceHelper.getRegular((Activity)itemView.getContext()));
        event_desc.setTypeface(TypefaceHelper.getLight((Activity)itemView.getContext()));
    }

    public void setTitle(CharSequence title) {
        this.event_title.setText(title);
    }
    public void setDate(CharSequence sdate) {
        this.date.setText(sdate);
    }
    /**
     * An empty description hides the text view so the row collapses. A null value throws, so
     * callers must pass a non-null string.
     */
    public void setDesc(String s) {
        if(!s.equals("")){
            this.event_desc.setText(s);
            this.event_desc.setVisibility(View.VISIBLE);
        }else{
            this.event_desc.setVisibility(View.GONE);
        }

    }
}
