// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served by the registry: a dimmed
// overlay over the activity with a see-through spot on the focused view and a title; a tap
// closes it. With showOnce(id) it is shown only the first time for that id.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FancyShowCaseView extends FrameLayout {

    private static final String PREFS = "FancyShowCaseView";

    private Activity activity;
    private View focusView;
    private FocusShape focusShape = FocusShape.CIRCLE;
    private String showOnceId;
    private Runnable onDismissed;
    private final TextView titleView;
    private final Paint dimPaint = new Paint();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FancyShowCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dimPaint.setColor(Color.argb(200, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    /**
     * Returns false (and shows nothing) when this showcase was already seen.
     */
    public boolean show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (showOnceId != null && prefs.getBoolean(showOnceId, false)) return false;
        if (showOnceId != null) prefs.edit().putBoolean(showOnceId, true).apply();
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The overlay appears at once, and hide removes it at once, with no entry or exit
        // animation; on newer Android versions the library animates both by default.
        return true;
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        if (onDismissed != null) onDismissed.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        if (focusView == null || focusView.getWidth() == 0) return;
        int[] target = new int[2];
        int[] self = new int[2];
        focusView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        float left = target[0] - self[0], top = target[1] - self[1];
        RectF rect = new RectF(left, top, left + focusView.getWidth(), top + focusView.getHeight());
        if (focusShape == FocusShape.CIRCLE) {
            float radius = (float) Math.hypot(rect.width(), rect.height()) / 2;
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clearPaint);
        } else {
            float corner = 16 * getResources().getDisplayMetrics().density;
            canvas.drawRoundRect(rect, corner, corner, clearPaint);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private int titleSize = -1;
        private int titleSizeUnit;
        private View focusView;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private boolean fitSystemWindows;
        private String showOnceId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** unit is a TypedValue.COMPLEX_UNIT_* value. */
        public Builder titleSize(int size, int unit) {
            this.titleSize = size;
            this.titleSizeUnit = unit;
            return this;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            this.focusShape = shape;
            return this;
        }

        public Builder fitSystemWindows(boolean fit) {
            this.fitSystemWindows = fit;
            return this;
        }

        public Builder showOnce(String id) {
            this.showOnceId = id;
            return this;
        }

        public FancyShowCaseView build() {
            FancyShowCaseView view = new FancyShowCaseView(activity, null);
            view.activity = activity;
            view.focusView = focusView;
            view.focusShape = focusShape;
            view.showOnceId = showOnceId;
            view.setFitsSystemWindows(fitSystemWindows);
            view.titleView.setText(title);
            if (titleSize > 0) view.titleView.setTextSize(titleSizeUnit, titleSize);
            return view;
        }
    }
}
