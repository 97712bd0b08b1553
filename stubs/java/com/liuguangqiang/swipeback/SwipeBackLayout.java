// Stand-in for SwipeBack's SwipeBackLayout (com.liuguangqiang.swipeback), not served here. Written
// from this app's calls: a FrameLayout whose content follows a vertical drag from the drag edge and
// closes its Activity when dragged past a third of its height; the scroll child keeps its own
// scrolling while it can still scroll that way.
package com.liuguangqiang.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    /**
     * Only the vertical edges exist here; the library also offers LEFT and RIGHT.
     */
    public enum DragEdge {
        TOP,
        BOTTOM
    }

    private DragEdge dragEdge = DragEdge.TOP;
    private View scrollChild;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setDragEdge(DragEdge edge) {
        dragEdge = edge;
    }

    public void setScrollChild(View view) {
        scrollChild = view;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Whether the scroll child can still scroll towards the drag edge. */
    private boolean childScrolls() {
        View v = scrollChild != null ? scrollChild : content();
        return v != null && v.canScrollVertically(dragEdge == DragEdge.TOP ? -1 : 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean towards = dragEdge == DragEdge.TOP ? dy > touchSlop : dy < -touchSlop;
                if (towards && !childScrolls()) dragging = true;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        float dy = ev.getY() - downY;
        float offset = dragEdge == DragEdge.TOP ? Math.max(0, dy) : Math.min(0, dy);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                Activity activity = activity();
                if (Math.abs(offset) > getHeight() / 3f && activity != null) {
                    activity.finish();
                } else {
                    content.animate().translationY(0).start();
                }
                return true;
        }
        return false;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
