package com.soldedor.midasprincipal.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

/**
 * Header row placed by the presenter before each run of notifications posted the same number of
 * days ago.
 */
public class PeriodNotificationView extends RecyclerView.ViewHolder {

    TextView period;
    public View rview;

    public PeriodNotificationView(View itemView) {
        super(itemView);
        rview = itemView;
        period = (TextView) itemView.findViewById(R.id.title);
    }

    /**
     * days is the day offset as text: "0" reads "Today", "1" "Yesterday" and 5 "5 days ago". Text
     * that is not a number is shown as it is.
     */
    public void setPeriodText(String days) {
        String text = days;
        try {
            long d = Long.parseLong(days.trim());
            if (d == 0) {
                text = "Today";
            } else if (d == 1) {
                text = "Yesterday";
            } else if (d > 1) {
                text = d + " days ago";
            }
        } catch (Exception ignored) {
        }
        period.setText(text);
    }
}
