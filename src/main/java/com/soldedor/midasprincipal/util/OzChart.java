/*
 * Draws an animated chart of four quadrants. Each quadrant is a pie sector with a fixed outer
 * radius, plus an inner sector whose radius follows one input value. setManualValue computes the
 * bounding squares, and startOut animates mCircleSweepAngle from 0 to 90 degrees over 750 ms. Each
 * onDraw paints the outer sectors and then the inner ones on top, and once fully open it adds
 * colored axis lines and white diagonals. The draw methods use the canvas field that onDraw
 * stores, so they only work inside onDraw. Sizes are given on a 200-unit scale, rescaled to gsize
 * by getsize and passed through Checker.dpToPx.
 */
package com.soldedor.midasprincipal.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.soldedor.midasprincipal.R;

public class OzChart extends View {
    /**
     * Side length of the square chart before dp conversion. It is 200 when built from code; when
     * inflated with attributes it is read from the layout and defaults to 0 if the attribute is
     * absent.
     */
    int gsize = 200;
    /**
     * Inner radius for an input of 0, on the 200-unit scale. An attribute value is halved in
     * init(AttributeSet), so an attribute of 20 gives 10.
     */
    int gcenter = 10;
    /**
     * Bounding squares of the four outer sectors. setOut1..4 fill them and drawout1..4 read them.
     */
    final RectF total1 = new RectF();
    final RectF total2 = new RectF();
    final RectF total3 = new RectF();
    final RectF total4 = new RectF();
    /**
     * Bounding squares of the four inner sectors. setIn1..4 fill them and drawin1..4 read them.
     */
    final RectF progress1 = new RectF();
    final RectF progress2 = new RectF();
    final RectF progress3 = new RectF();
    final RectF progress4 = new RectF();
    int mWidth = 0;
    int mHeight = 0;
    /**
     * Color resource ids for the inner (cin) and outer (cout) sectors. setDefaultColor overwrites
     * all eight on every draw.
     */
    int cin1 = 0;
    int cin2 = 0;
    int cin3 = 0;
    int cin4 = 0;
    int cout1 = 0;
    int cout2 = 0;
    int cout3 = 0;
    int cout4 = 0;
    Paint paint;
    Context context;

    public OzChart(Context context) {
        super(context);
        this.context = context;
        init();
        postInvalidate();
    }

    public OzChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        // Runs after init() so the layout values replace the field defaults of gsize and gcenter.
        init(attrs);
    }

    public OzChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
        init(attrs);

    }

    /**
     * Reads styleable index 1 into gsize and index 0 into gcenter, each defaulting to 0.
     */
    private void init(AttributeSet attrs) {
        final TypedArray styled = getContext().obtainStyledAttributes(attrs, R.styleable.OzChart);
        gsize = styled.getInteger(1, 0);
        gcenter = styled.getInteger(0, 0);
        gcenter = gcenter / 2;
        styled.recycle();
    }

    private void init() {
        paint = new Paint();
        // paintin replaces this Paint before every arc and line, so this color does not reach the
        // drawn shapes.
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    Canvas canvas;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Kept so drawAll, the drawout/drawin methods and drawlines can paint without a canvas
        // parameter; it is only valid during this call.
        this.canvas = canvas;
        // Pixel size is recomputed every frame, but the sector squares keep the values computed in
        // setManualValue.
        setSize(gsize, gsize);
        // Resets the eight color ids, so any color given to the setOut/setIn setters is replaced
        // here.
        setDefaultColor();
        drawAll();
        // The linear animator ends on exactly 1f, which gives exactly 90 degrees, so the lines
        // appear only on the last frame and after it.
        if (mCircleSweepAngle == 90)
            drawlines();
    }

    public void setDefaultColor() {
        cout1 = R.color.c1;
        cout2 = R.color.c3;
        cout3 = R.color.c5;
        cout4 = R.color.c7;

        cin1 = R.color.c2;
        cin2 = R.color.c4;
        cin3 = R.color.c6;
        cin4 = R.color.c8;
    }

    /**
     * Rescales a value from the 200-unit base to gsize; for example, with gsize 300 an input of 90
     * becomes 135.
     */
    public float getsize(float input) {
        return (input / 200) * (gsize);
    }

    /**
     * Inputs act as percentages of the gap between gcenter and the outer radius. With gcenter 10,
     * out3 = 50 gives 50 * 0.8 + 10 = 50 units, and 100 gives 90, the outer radius. Out1..out4
     * feed the inner sectors of quadrants 3, 4, 1 and 2.
     */
    public void setManualValue(double out1, double out2, double out3, double out4) {
        // Must come first, because the setters center their squares on mWidth/2 and mHeight/2.
        setSize(gsize, gsize);

        setOut1(Checker.dpToPx(context, getsize(90)), R.color.c1);
        setOut2(Checker.dpToPx(context, getsize(95)), R.color.c3);
        setOut3(Checker.dpToPx(context, getsize(90)), R.color.c5);
        setOut4(Checker.dpToPx(context, getsize(95)), R.color.c7);
        float center = gcenter;
        // Scale factor that maps 0..100 onto gcenter..90; for example, (90 - 10) / 100 = 0.8.
        // change2 does the same up to 95 for the larger quadrants.
        double change1 = (90.0 - center) / 100.0;
        double change2 = (95.0 - center) / 100.0;
        // The second argument is cast to int into cin1, and setDefaultColor replaces it before any
        // drawing.
        setIn1(Checker.dpToPx(context, (getsize((float) ((out3) * change1) + center))), 2.1310998E9F);
        setIn2(Checker.dpToPx(context, (getsize((float) ((out4) * change2) + center))), 2.1310998E9F);
        setIn3(Checker.dpToPx(context, (getsize((float) ((out1) * change1) + center))), 2.1310998E9F);
        setIn4(Checker.dpToPx(context, (getsize((float) ((out2) * change2) + center))), 2.1310998E9F);

        invalidate();
    }

    /**
     * Both arguments come from gsize in this class, so the chart stays square.
     */
    public void setSize(int height, int width) {
        mWidth = Checker.dpToPx(context, width);
        mHeight = Checker.dpToPx(context, height);
    }

    public void drawAll() {
        // Outer sectors are drawn first so the smaller inner sectors paint over them.
        drawout1(cout1);
        drawout2(cout2);
        drawout3(cout3);
        drawout4(cout4);
        drawin1(cin1);
        drawin2(cin2);
        drawin3(cin3);
        drawin4(cin4);
    }

    public void setOut1(int value, int color) {
        // Square of half-side value around the view center; for example, a center of 200 px and a
        // value of 90 px give 110..290 on each axis.
        total1.set(mWidth / 2 - value, mHeight / 2 - value, mWidth / 2 + value, mHeight / 2 + value);
        cout1 = color;
    }

    public void drawout1(int color) {
        paintin();
        paint.setColor(getResources().getColor(color));
        // Angles run clockwise from 3 o'clock, so starting at 45 and sweeping up to 90 covers the
        // bottom quadrant. useCenter true closes the arc into a pie wedge.
        canvas.drawArc(total1, 45, mCircleSweepAngle, true, paint);
    }

    public void setOut2(int value, int color) {
        total2.set(mWidth / 2 - value, mHeight / 2 - value, mWidth / 2 + value, mHeight / 2 + value);
        cout2 = color;
    }

    private void drawout2(int color) {
        paintin();
        paint.setColor(getResources().getColor(color));
        // Starts at 135 degrees, which is the left quadrant.
        canvas.drawArc(total2, 135, mCircleSweepAngle, true, paint);
    }

    public void setOut3(int value, int color) {
        total3.set(mWidth / 2 - value, mHeight / 2 - value, mWidth / 2 + value, mHeight / 2 + value);
        cout3 = color;
    }

    private void drawout3(int color) {
        paintin();
        paint.setColor(getResources().getColor(color));
        // Starts at 225 degrees, which is the top quadrant.
        canvas.drawArc(total3, 225, mCircleSweepAngle, true, paint);
    }

    public void setOut4(int value, int color) {
        total4.set(mWidth / 2 - value, mHeight / 2 - value, mWidth / 2 + value, mHeight / 2 + value);
        cout4 = color;
    }

    private void drawout4(int color) {
        paintin();
        paint.setColor(getResources().getColor(color));
        // Starts at 315 degrees, which is the right quadrant, wrapping past 0.
        canvas.drawArc(total4, 315, mCircleSweepAngle, true, paint);
    }

    public void setIn1(float value, float color) {
        // Same centering as the setOut methods, but with a float radius that varies with the input
        // value.
        progress1.set(mWidth / 2 - value, mHeight / 2 - value, mWidth / 2 + value, mHeight / 2 + value);
        cin1 = (int) color;
    }

    private void drawin1(int color) {
        paintin();
        paint.setColor(getResources().getColor(color));
        canvas.drawArc(progress1, 45, mCircleSweepAngle, true, paint);
    }

    public void setIn2(float value, float color) {
        progress2.set(mWidth / 2 - value, mHeight / 2 - value, mWidth / 2 + value, mHeight / 2 + value);
        cin2 = (int) color;
    }

    private void drawin2(int color) {
        paintin();
        paint.setColor(getResources().getColor(color));
        canvas.drawArc(progress2, 135, mCircleSweepAngle, true, paint);
    }

    public void setIn3(float value, float color) {
        progress3.set(mWidth / 2 - value, mHeight / 2 - value, mWidth / 2 + value, mHeight / 2 + value);
        cin3 = (int) color;
    }

    private void drawin3(int color) {
        paintin();
        paint.setColor(getResources().getColor(color));
        canvas.drawArc(progress3, 225, mCircleSweepAngle, true, paint);
    }

    public void setIn4(float value, float color) {
        progress4.set(mWidth / 2 - value, mHeight / 2 - value, mWidth / 2 + value, mHeight / 2 + value);
        cin4 = (int) color;
    }

    private void drawin4(int color) {
        paintin();
        paint.setColor(getResources().getColor(color));
        canvas.drawArc(progress4, 315, mCircleSweepAngle, true, paint);
    }

    private ValueAnimator outtimer;

    public void startOut() {
        // Animates from 0 to 1 linearly in 750 ms; each frame calls drawOut with the current
        // fraction.
        outtimer = ValueAnimator.ofFloat(0, 1f);
        outtimer.setDuration(750);
        outtimer.setInterpolator(new LinearInterpolator());
        outtimer.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (Float) valueAnimator.getAnimatedValue();
                drawOut(progress);
            }
        });
        outtimer.start();
    }

    private ValueAnimator intimer;

    private void drawOut(float progress) {
        L.d("progress--->" + progress);
        // Converts the fraction to degrees; for example, 0.5 gives a 45-degree sweep in every
        // quadrant, then the view redraws.
        mCircleSweepAngle = 90 * progress;
        invalidate();
    }

    float mCircleSweepAngle = 0;

    /**
     * Creates a fresh Paint with fill style and anti-aliasing; callers set the color afterwards.
     */
    public void paintin() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    float mLinear = 0;

    /**
     * Draws four colored lines from the center to the edge midpoints, with short crossbars at
     * their outer ends, then two white diagonals.
     */
    public void drawlines() {
        paintin();
        // Uses mHeight for both axes, which relies on the chart being square.
        int linewidth = mHeight;
        int vertical = mHeight / 2;
        int horizontal = mHeight / 2;
        int horizontal00 = Checker.dpToPx(context, 0);
        // Half-length of each crossbar; with gsize 200 this is 25 before dp conversion.
        int linewidth00 = Checker.dpToPx(context, getsize(25));

        // Top line, using the color of inner sector 3, which starts at 225 degrees.
        paint.setColor(getResources().getColor(cin3));
        canvas.drawLine(horizontal, horizontal00, horizontal, vertical, paint);
        canvas.drawLine(horizontal - linewidth00, horizontal00, horizontal + linewidth00, horizontal00, paint);

        // Left line, using the color of inner sector 2, which starts at 135 degrees.
        paint.setColor(getResources().getColor(cin2));
        canvas.drawLine(horizontal00, vertical, horizontal, vertical, paint);
        canvas.drawLine(horizontal00, horizontal - linewidth00, horizontal00, horizontal + linewidth00, paint);

        // Bottom line, using the color of inner sector 1, which starts at 45 degrees.
        paint.setColor(getResources().getColor(cin1));
        canvas.drawLine(horizontal, vertical, horizontal, linewidth, paint);
        canvas.drawLine(horizontal - linewidth00, linewidth, horizontal + linewidth00, linewidth, paint);

        // Right line, using the color of inner sector 4, which starts at 315 degrees.
        paint.setColor(getResources().getColor(cin4));
        canvas.drawLine(horizontal, vertical, linewidth, vertical, paint);
        canvas.drawLine(linewidth, horizontal - linewidth00, linewidth, horizontal + linewidth00, paint);

        paintin();
        paint.setColor(getResources().getColor(android.R.color.white));
        // The corner-to-corner diagonals follow the 45-degree boundaries between the sectors.
        canvas.drawLine(horizontal00, horizontal00, linewidth, linewidth, paint);
        canvas.drawLine(horizontal00, linewidth, linewidth, horizontal00, paint);
    }
}
