// Stand-in for SwipeDismissDialog (com.github.andreilisun.swipedismissdialog), not served here.
// Written from this app's calls: a dimmed overlay over the Activity's window that shows the given
// view in its middle; dragging the view up or down past a third of the screen, or tapping outside
// it, dismisses it.
package com.github.andreilisun.swipedismissdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Adds itself over the Activity's decor view; a drag of more than a third of the overlay's height
 * dismisses it, shorter drags spring back, and a tap on the dim area dismisses. dismiss only
 * removes the view, with no animation or callback.
 */
public class SwipeDismissDialog extends FrameLayout {

    private float downY;

    private SwipeDismissDialog(Context context, View content) {
        super(context);
        setBackgroundColor(0x99000000);
        setClickable(true);
        setOnClickListener(v -> dismiss());
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        content.setOnTouchListener(this::drag);
    }

    public SwipeDismissDialog show() {
        Activity activity = activity(getContext());
        if (activity != null && getParent() == null)
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    private boolean drag(View v, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                v.setTranslationY(ev.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = ev.getRawY() - downY;
                if (Math.abs(dy) > getHeight() / 3f) dismiss();
                else v.animate().translationY(0).start();
                return true;
        }
        return false;
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public static class Builder {
        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public SwipeDismissDialog build() {
            return new SwipeDismissDialog(context, view);
        }
    }
}
