// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Pie chart: one slice per entry of the (single) data set, with value and entry labels, an
// optional hole in the middle, and the slices as legend keys.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean drawHole = true;
    private float transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawSliceText(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** The stand-in pie never turns by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = data.getDataSetByIndex(0);
        for (int i = 0; i < set.getValues().size(); i++) {
            labels.add(set.getValues().get(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSetByIndex(0);
        List<PieEntry> values = set.getValues();
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(area.width(), area.height()) / 2 - (outside ? dp(28) : dp(8));
        if (radius <= 0) return;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        for (PieEntry e : values) total += Math.abs(e.getY());
        if (total == 0) return;
        float angle = 270f;
        for (int i = 0; i < values.size(); i++) {
            float sweep = Math.abs(values.get(i).getY()) / total * 360f * phaseX * phaseY;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            // The gap here is a white stroke over the slice edges, so it shows white on any
            // background; the library cuts the gap out of the slice geometry, so the background
            // shows through.
            if (set.getSliceSpace() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getSliceSpace()));
                paint.setColor(Color.WHITE);
                canvas.drawArc(oval, angle, sweep, true, paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x64FFFFFF);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * 0.5f, paint);
        }
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(dp(set.getValueTextSize()));
        angle = 270f;
        for (int i = 0; i < values.size(); i++) {
            PieEntry e = values.get(i);
            float sweep = Math.abs(e.getY()) / total * 360f * phaseX * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float inner = drawHole ? 0.75f : 0.65f;
            float vx = cx + (float) Math.cos(mid) * radius * inner, vy = cy + (float) Math.sin(mid) * radius * inner;
            if (set.isDrawValuesEnabled()) {
                text.setColor(set.getValueTextColor());
                canvas.drawText(data.format(e.getY(), e, 0), vx, vy, text);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                float lr = outside ? 1.15f : inner;
                text.setColor(outside ? set.getValueTextColor() : entryLabelColor);
                canvas.drawText(e.getLabel(), cx + (float) Math.cos(mid) * radius * lr,
                        cy + (float) Math.sin(mid) * radius * lr + (outside ? 0 : text.getTextSize()), text);
            }
            if (set.isDrawIconsEnabled() && e.getIcon() != null)
                drawIcon(canvas, e.getIcon(), vx + dp(set.getIconsOffset().x), vy + dp(set.getIconsOffset().y));
            angle += sweep;
        }
        text.setColor(Color.DKGRAY);
        text.setTextSize(dp(10));
    }
}
