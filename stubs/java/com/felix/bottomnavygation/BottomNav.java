// Stand-in for BottomNav (com.felix.bottomnavygation), not served by the registry: a row of tabs
// built from the added ItemNavs; tab ids are their positions. A tap selects a tab and reports
// it; selectTab only marks it.
package com.felix.bottomnavygation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs exist only after build, which rebuilds all views from the added items, so later additions
 * show after another build. A tap selects and reports a tab, a long press only reports it;
 * selectTab never calls the listener, and unselected tabs keep the active colour at alpha 0x99.
 */
public class BottomNav extends LinearLayout {

    private static final int INACTIVE_ALPHA = 0x99;

    private final List<ItemNav> items = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int selected = -1;

    public BottomNav(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItemNav(ItemNav item) {
        items.add(item);
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void build() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int id = i;
            ItemNav item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.icon);
            tab.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(id);
                    if (listener != null) listener.onTabSelected(id);
                }
            });
            tab.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) listener.onTabLongSelected(id);
                    return true;
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        paint();
    }

    public void selectTab(int id) {
        selected = id;
        paint();
    }

    private void paint() {
        for (int i = 0; i < getChildCount() && i < items.size(); i++) {
            int color = items.get(i).activeColor;
            if (i != selected) color = (color & 0x00FFFFFF) | (INACTIVE_ALPHA << 24);
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setColorFilter(color, PorterDuff.Mode.SRC_IN);
            ((TextView) tab.getChildAt(1)).setTextColor(color);
            tab.setSelected(i == selected);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int id);

        void onTabLongSelected(int id);
    }
}
