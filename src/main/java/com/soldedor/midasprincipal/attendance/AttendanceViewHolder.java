/*
 * Holds one attendance row's views, bound by ButterKnife from the inflated row, and formats its
 * four text fields. The constructor gives each text view a light typeface, which needs the row's
 * context to be an Activity. setPresent turns the codes y, l and n, in any letter case, into
 * localized present, late and absent labels in green, blue and red; any other value is shown
 * unchanged.
 */
package com.soldedor.midasprincipal.attendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class AttendanceViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept for context lookups, and public so the adapter can reach resources when colouring
     * container.
     */
    public View rview;
    @BindView(R.id.datead)
    TextView datead;
    @BindView(R.id.datebs)
    TextView datebs;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.present)
    TextView present;
    @BindView(R.id.container)
    public LinearLayout container;

    public AttendanceViewHolder(View rview) {
        super(rview);
        // Binding must come first: the text fields stay null until it runs, and the typeface calls
        // below use them.
        ButterKnife.bind(this, rview);
        this.rview = rview;

        // The cast throws unless the row was inflated with an Activity context; the adapter
        // inflates from the RecyclerView's context.
        datead.setTypeface(TypefaceHelper.getLight((Activity) this.rview.getContext()));
        datebs.setTypeface(TypefaceHelper.getLight((Activity) this.rview.getContext()));
        day.setTypeface(TypefaceHelper.getLight((Activity) this.rview.getContext()));
        present.setTypeface(TypefaceHelper.getLight((Activity) this.rview.getContext()));
    }

    public void setDateAd(CharSequence str) {
        datead.setText(str);
    }

    public void setPresent(CharSequence str) {
        // Example: "Y" or "y" shows the present label in holo green dark; an unknown code such as
        // "H" is displayed as is.
        if (str.toString().toLowerCase().equals("y")) {
            present.setText(rview.getContext().getString(R.string.present));
            present.setTextColor(rview.getContext().getResources().getColor(android.R.color.holo_green_dark));
        } else if (str.toString().toLowerCase().equals("l")) {
            present.setText(rview.getContext().getString(R.string.late));
            present.setTextColor(rview.getContext().getResources().getColor(android.R.color.holo_blue_dark));
        } else if (str.toString().toLowerCase().equals("n")) {
            present.setText(rview.getContext().getString(R.string.absent));
            present.setTextColor(rview.getContext().getResources().getColor(android.R.color.holo_red_dark));
        } else {
            present.setText(str);
        }
    }

    public void setDay(CharSequence str) {
        day.setText(str);
    }

    public void setDateBs(CharSequence str) {
        datebs.setText(str);
    }

}
