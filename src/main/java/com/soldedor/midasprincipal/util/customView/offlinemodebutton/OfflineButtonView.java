package com.soldedor.midasprincipal.util.customView.offlinemodebutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One section of the offline-mode screen: an icon and a title above the section's download,
 * upload, sync and clear buttons. The buttons are public so that the screen can attach its
 * actions and show or hide them; sync sits in sync_view, which is shown or hidden as a whole.
 */
public class OfflineButtonView extends LinearLayout {
    ImageView icon;
    TextView title;
    public Button download, upload, sync, clear;
    public LinearLayout sync_view;

    public OfflineButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        LinearLayout head = new LinearLayout(context);
        head.setOrientation(HORIZONTAL);
        head.setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        head.addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(16);
        title.setPadding(pad, 0, 0, 0);
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(head);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        download = button(context, "Download");
        upload = button(context, "Upload");
        sync = button(context, "Sync");
        clear = button(context, "Clear");
        sync_view = new LinearLayout(context);
        sync_view.addView(sync);
        buttons.addView(download);
        buttons.addView(upload);
        buttons.addView(sync_view);
        buttons.addView(clear);
        addView(buttons);
    }

    private Button button(Context context, String text) {
        Button b = new Button(context, null, android.R.attr.borderlessButtonStyle);
        b.setText(text);
        return b;
    }

    public void setTitle(String t) {
        title.setText(t);
    }

    public void setIcon(Drawable d) {
        icon.setImageDrawable(d);
    }
}
