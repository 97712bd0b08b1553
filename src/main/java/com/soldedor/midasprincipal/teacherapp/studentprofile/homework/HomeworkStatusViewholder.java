/*
 * Holds one homework row: subject and status text views inside a container whose background the
 * adapter sets. The status code is turned into a localized label and a color. The status view's
 * original colors are saved at construction, so codes outside the known set restore them after the
 * holder has been reused for a colored row.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.homework;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public  class HomeworkStatusViewholder extends RecyclerView.ViewHolder {
    public View rview;
    public LinearLayout container;
    private TextView sub;
    private TextView stat;
    /**
     * Captured before any setStat call, so the default case can undo a color left by an earlier
     * bound item.
     */
    private ColorStateList statDefaultColors;
    public HomeworkStatusViewholder(View v) {
        super(v);
        // The light OpenSans face from the app assets is the one applied to both text views.
        Typeface roboto = Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        rview = v;
        container = (LinearLayout) rview.findViewById(R.id.container);
        sub = (TextView) rview.findViewById(R.id.sub);
        stat = (TextView) rview.findViewById(R.id.stat);
        statDefaultColors = stat.getTextColors();
        sub.setTypeface(roboto);
        stat.setTypeface(roboto);
    }

    public void setSub(CharSequence name) {
        sub.setText(name);
    }
    public void setStat(CharSequence name) {
        // Compared in lower case, so "E" and "e" both show the excellent label in holo_green_dark;
        // any other value, such as "-", is shown as given in the default colors. name must not be
        // null, because toString would throw.
        String current_stat=name.toString().toLowerCase();
        switch (current_stat){
            case "a": stat.setText(rview.getContext().getString(R.string.average));
                stat.setTextColor(rview.getContext().getResources().getColor(android.R.color.holo_blue_dark));
                break;
            case "n": stat.setText(rview.getContext().getString(R.string.notsubmited));
                stat.setTextColor(rview.getContext().getResources().getColor(android.R.color.holo_red_dark));
                break;
            case "e": stat.setText(rview.getContext().getString(R.string.excellent));
                stat.setTextColor(rview.getContext().getResources().getColor(android.R.color.holo_green_dark));
                break;
            case "g": stat.setText(rview.getContext().getString(R.string.good));
                stat.setTextColor(rview.getContext().getResources().getColor(android.R.color.holo_green_light));
                break;
            default: stat.setText(name);
                stat.setTextColor(statDefaultColors);

        }

    }
}
