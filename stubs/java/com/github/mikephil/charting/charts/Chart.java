// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Base chart view: holds the data, description and legend, runs the animations, and draws (in
// onDraw) the chart of the subclass, then the legend and the description.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected Highlight[] highlighted;
    /** Share of the chart shown along x and y while animating (1 when done). */
    protected float phaseX = 1f, phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setTextSize(dp(10));
        text.setColor(Color.DKGRAY);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** null: no description. */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    /**
     * This only redraws. MPAndroidChart recomputes its cached value bounds, legend and offsets at
     * this call, but this stub works out ranges and legend keys from the data on every draw, so
     * nothing is cached.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing(easing), true, false);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing(easing), false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, null, true, false);
        animate(durationMillisY, null, false, true);
    }

    private void animate(int duration, TimeInterpolator curve, final boolean x, final boolean y) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        if (curve != null) a.setInterpolator(curve);
        a.addUpdateListener(va -> {
            float f = (Float) va.getAnimatedValue();
            if (x) phaseX = f;
            if (y) phaseY = f;
            invalidate();
        });
        a.start();
    }

    private static TimeInterpolator easing(Easing.EasingOption option) {
        if (option == Easing.EasingOption.EaseInBack) return t -> t * t * (2.70158f * t - 1.70158f);
        return t -> (float) (-(Math.cos(Math.PI * t) - 1) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        text.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.getDataSetCount() == 0) {
            canvas.drawText("No chart data available.", area.centerX(), area.centerY(), text);
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (legend.isEnabled()) legendEntries(labels, colors);
        if (!labels.isEmpty()) area.bottom -= dp(18);
        drawChart(canvas, area);
        float lx = area.left, ly = area.bottom + dp(13);
        text.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i) == null || labels.get(i).isEmpty()) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            canvas.drawRect(lx, ly - dp(8), lx + dp(8), ly, paint);
            canvas.drawText(labels.get(i), lx + dp(11), ly, text);
            lx += dp(20) + text.measureText(labels.get(i));
        }
        if (description != null && description.isEnabled() && description.getText() != null) {
            text.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), area.right, area.bottom - dp(4), text);
        }
    }

    /** Draws the data inside the area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** Legend keys: each data set's label and first colour. */
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            labels.add(data.getSet(i).getLabel());
            colors.add(data.getSet(i).getColor(0));
        }
    }

    /**
     * Every icon is drawn as a 16dp square centred on (cx, cy), whatever its own size.
     * MPAndroidChart draws entry icons at their intrinsic width and height.
     */
    protected void drawIcon(Canvas canvas, Drawable icon, float cx, float cy) {
        int half = (int) dp(8);
        icon.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
        icon.draw(canvas);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
