// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Line chart: each data set as a straight or smoothed line, optionally filled below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float[] r = range();
        float pad = dp(16);
        RectF plot = new RectF(area.left + (getAxisLeft().isEnabled() ? dp(48) : pad), area.top + pad,
                area.right - (getAxisRight().isEnabled() ? dp(48) : pad), area.bottom - pad);
        boolean bottom = getXAxis().getPosition() == XAxis.XAxisPosition.BOTTOM;
        text.setTextAlign(Paint.Align.CENTER);
        float ax = bottom ? plot.bottom : plot.top;
        drawAxis(canvas, getXAxis(), xValues(), r[0], r[1], plot.left, ax, plot.right, ax,
                0, bottom ? dp(12) : -dp(4), plot, false);
        text.setTextAlign(Paint.Align.RIGHT);
        drawAxis(canvas, getAxisLeft(), steps(getAxisLeft(), r[2], r[3]), r[2], r[3], plot.left, plot.bottom,
                plot.left, plot.top, -dp(4), dp(4), plot, true);
        text.setTextAlign(Paint.Align.LEFT);
        drawAxis(canvas, getAxisRight(), steps(getAxisRight(), r[2], r[3]), r[2], r[3], plot.right, plot.bottom,
                plot.right, plot.top, dp(4), dp(4), plot, true);

        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            List<Entry> values = set.getValues();
            int shown = (int) Math.ceil(values.size() * phaseX);
            if (shown == 0) continue;
            float[] px = new float[shown], py = new float[shown];
            for (int i = 0; i < shown; i++) {
                Entry e = values.get(i);
                px[i] = plot.left + (r[1] == r[0] ? 0.5f : (e.getX() - r[0]) / (r[1] - r[0])) * plot.width();
                py[i] = plot.bottom - (e.getY() * phaseY - r[2]) / (r[3] - r[2]) * plot.height();
            }
            Path line = new Path();
            line.moveTo(px[0], py[0]);
            for (int i = 1; i < shown; i++) {
                // In this stub both control points sit at the horizontal midpoint of each span,
                // while the library's cubic mode derives them from the neighbouring points and the
                // set's cubic intensity.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float mid = (px[i - 1] + px[i]) / 2;
                    line.cubicTo(mid, py[i - 1], mid, py[i], px[i], py[i]);
                } else line.lineTo(px[i], py[i]);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(px[shown - 1], plot.bottom);
                fill.lineTo(px[0], plot.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(2));
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            text.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < shown; i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor(i));
                    canvas.drawCircle(px[i], py[i], dp(4), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    text.setColor(set.getValueTextColor());
                    canvas.drawText(data.format(values.get(i).getY(), values.get(i), s), px[i], py[i] - dp(6), text);
                }
            }
            text.setColor(android.graphics.Color.DKGRAY);
        }
    }
}
