// Stand-in for SwipeBack's SwipeBackActivity (com.liuguangqiang.swipeback), not served here: an
// AppCompatActivity whose layout sits in a SwipeBackLayout (its own one if it holds one, else a
// wrapper), so a drag from the chosen edge closes the screen.
package com.liuguangqiang.swipeback;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout swipeBackLayout;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ViewGroup frame = findViewById(android.R.id.content);
        swipeBackLayout = find(frame);
        if (swipeBackLayout == null && frame.getChildCount() > 0) {
            View root = frame.getChildAt(0);
            frame.removeView(root);
            swipeBackLayout = new SwipeBackLayout(this);
            swipeBackLayout.addView(root);
            frame.addView(swipeBackLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setDragEdge(SwipeBackLayout.DragEdge dragEdge) {
        if (swipeBackLayout != null) swipeBackLayout.setDragEdge(dragEdge);
    }

    private static SwipeBackLayout find(View view) {
        if (view instanceof SwipeBackLayout) return (SwipeBackLayout) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeBackLayout found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
