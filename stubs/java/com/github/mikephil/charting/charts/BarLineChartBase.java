// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Charts with an x axis and two value axes; draws the axes, grid lines and labels around the plot.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

import java.util.TreeSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The stand-in has no zooming, so there is nothing to pinch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Smallest and largest x and y of all entries: {minX, maxX, minY, maxY}; y always spans 0. */
    protected float[] range() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, 0f, 0f};
        for (int i = 0; i < data.getDataSetCount(); i++)
            for (Entry e : data.getSet(i).getValues()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        if (r[0] > r[1]) r[0] = r[1] = 0f;
        if (!Float.isNaN(axisLeft.getAxisMaximum())) r[3] = axisLeft.getAxisMaximum();
        if (r[3] == r[2]) r[3] = r[2] + 1f;
        return r;
    }

    /** The x values that get a label: those of the entries. */
    protected TreeSet<Float> xValues() {
        TreeSet<Float> xs = new TreeSet<>();
        for (int i = 0; i < data.getDataSetCount(); i++)
            for (Entry e : data.getSet(i).getValues()) xs.add(e.getX());
        return xs;
    }

    /**
     * Draws the labels, grid lines and axis lines of one axis. The axis runs from (x0,y0) to (x1,y1)
     * over the values from..to; labels sit at the given values, offset by (dx,dy).
     */
    protected void drawAxis(Canvas canvas, AxisBase axis, Iterable<Float> values, float from, float to,
                            float x0, float y0, float x1, float y1, float dx, float dy, RectF plot, boolean vertical) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x0, y0, x1, y1, paint);
        for (float v : values) {
            float f = to == from ? 0f : (v - from) / (to - from);
            float px = x0 + (x1 - x0) * f, py = y0 + (y1 - y0) * f;
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                if (vertical) canvas.drawLine(plot.left, py, plot.right, py, paint);
                else canvas.drawLine(px, plot.top, px, plot.bottom, paint);
            }
            canvas.drawText(axis.getFormattedLabel(v), px + dx, py + dy, text);
        }
    }

    /** labelCount values spread evenly over from..to. */
    protected static Iterable<Float> steps(AxisBase axis, float from, float to) {
        TreeSet<Float> s = new TreeSet<>();
        int n = axis.getLabelCount();
        for (int i = 0; i < n; i++) s.add(from + (to - from) * i / (n - 1));
        return s;
    }
}
