// Stand-in for BottomNav (com.felix.bottomnavygation), not served by the registry: one tab of the
// bar, with its icon, title and the colour it takes while selected.
package com.felix.bottomnavygation;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ItemNav {
    final Context context;
    final int icon;
    final String title;
    int activeColor;

    public ItemNav(Context context, int icon, String title) {
        this.context = context;
        this.icon = icon;
        this.title = title;
        this.activeColor = 0xFFFFFFFF;
    }

    /** colorRes is a colour resource. */
    public ItemNav addColorAtive(int colorRes) {
        this.activeColor = ContextCompat.getColor(context, colorRes);
        return this;
    }
}
