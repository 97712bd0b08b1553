// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Horizontal bar chart: x positions run down the left side, values run to the right; stacked
// entries are drawn segment by segment, grouped sets side by side.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public class HorizontalBarChart extends BarLineChartBase<BarData> {

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    /**
     * Places the bars of the data sets side by side: group i starts at fromX + i * group width, with
     * groupSpace split around the group and barSpace around each bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With fewer than two data sets this stub still lays out whatever sets there are, while
        // the library's BarData.groupBars throws a RuntimeException because grouping needs at
        // least two sets.
        int sets = data.getDataSetCount();
        float bar = data.getBarWidth();
        float group = sets * (bar + barSpace) + groupSpace;
        for (int j = 0; j < sets; j++) {
            List<?> values = data.getSet(j).getValues();
            for (int i = 0; i < values.size(); i++)
                ((BarEntry) values.get(i)).setX(fromX + i * group + groupSpace / 2 + j * (bar + barSpace) + barSpace / 2 + bar / 2);
        }
        invalidate();
    }

    /** The x range always takes in half a bar on each side, so the bars always fit. */
    public void setFitBars(boolean fit) {
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float[] r = range();
        float half = data.getBarWidth() / 2;
        // Half a bar is always added at both ends, whatever setFitBars was given; the library adds
        // this padding only after setFitBars(true).
        float from = r[0] - half, to = r[1] + half;
        float pad = dp(16);
        RectF plot = new RectF(area.left + (getXAxis().isEnabled() ? dp(56) : pad), area.top + dp(20),
                area.right - pad, area.bottom - dp(20));
        text.setTextAlign(Paint.Align.RIGHT);
        drawAxis(canvas, getXAxis(), xValues(), from, to, plot.left, plot.top, plot.left, plot.bottom,
                -dp(4), dp(4), plot, true);
        text.setTextAlign(Paint.Align.CENTER);
        drawAxis(canvas, getAxisLeft(), steps(getAxisLeft(), r[2], r[3]), r[2], r[3], plot.left, plot.top,
                plot.right, plot.top, 0, -dp(4), plot, false);
        drawAxis(canvas, getAxisRight(), steps(getAxisRight(), r[2], r[3]), r[2], r[3], plot.left, plot.bottom,
                plot.right, plot.bottom, 0, dp(12), plot, false);

        float unitY = plot.height() / (to - from), unitX = plot.width() / (r[3] - r[2]);
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            DataSet<?> set = data.getSet(s);
            List<?> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = (BarEntry) values.get(i);
                float top = plot.top + (e.getX() - half - from) * unitY, bottom = top + 2 * half * unitY;
                float[] stack = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float start = 0;
                for (int k = 0; k < stack.length; k++) {
                    float end = start + stack[k] * phaseY;
                    paint.setColor(set.getColor(e.getYVals() != null ? k : i));
                    canvas.drawRect(plot.left + (Math.min(start, end) - r[2]) * unitX, top,
                            plot.left + (Math.max(start, end) - r[2]) * unitX, bottom, paint);
                    start = end;
                }
                float tip = plot.left + (start - r[2]) * unitX;
                if (set.isDrawValuesEnabled()) {
                    text.setTextAlign(Paint.Align.LEFT);
                    text.setColor(set.getValueTextColor());
                    text.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(data.format(e.getY(), e, s), tip + dp(4), (top + bottom) / 2 + dp(4), text);
                    text.setColor(Color.DKGRAY);
                    text.setTextSize(dp(10));
                }
                if (set.isDrawIconsEnabled() && e.getIcon() != null)
                    drawIcon(canvas, e.getIcon(), tip + dp(set.getIconsOffset().x), (top + bottom) / 2 + dp(set.getIconsOffset().y));
            }
        }
    }
}
