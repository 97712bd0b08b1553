// Stand-in for FitChart (com.txusballesteros.widgets), a ring progress chart library that is not
// served here. Written from this app's calls: draws a grey track and, over it, one arc for setValue
// or consecutive coloured arcs for setValues, scaled between the min and max values.
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FitChart extends View {

    private static final int TRACK_COLOR = 0xFFE0E0E0;
    private static final int VALUE_COLOR = 0xFF2196F3;

    private float minValue = 0f;
    private float maxValue = 100f;
    private final List<FitChartValue> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    /**
     * Only the attributes that View itself knows are read here, so the stroke width (a tenth of
     * the ring's size) and both colours are fixed; the library reads stroke size and colours from
     * its own XML attributes.
     */
    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    public void setMinValue(float value) {
        minValue = value;
        invalidate();
    }

    public void setMaxValue(float value) {
        maxValue = value;
        invalidate();
    }

    /** One arc in the default colour. */
    public void setValue(float value) {
        values.clear();
        values.add(new FitChartValue(value, VALUE_COLOR));
        invalidate();
    }

    public void setValues(Collection<FitChartValue> chartValues) {
        values.clear();
        values.addAll(chartValues);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = size / 10f;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStrokeWidth(stroke);
        paint.setColor(TRACK_COLOR);
        canvas.drawArc(oval, 0, 360, false, paint);
        float range = maxValue - minValue;
        if (range <= 0) return;
        float start = -90f;
        for (FitChartValue v : values) {
            // Arcs are drawn at their final size straight away, whereas the library animates them
            // in.
            float sweep = Math.max(0f, Math.min(360f - (start + 90f), v.getValue() / range * 360f));
            paint.setColor(v.getColor());
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
