/*
 * A GridView that measures itself at the full height of all its rows and writes that height into
 * its layout params. Its rows are therefore laid out at once rather than scrolled inside the grid.
 */
package com.soldedor.midasprincipal.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class StaticGridView extends GridView {

    public StaticGridView(Context context) {
        super(context);
    }

    public StaticGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        // Measure with the largest possible height so every row is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        // MEASURED_SIZE_MASK is the largest size a MeasureSpec can carry, so AT_MOST with it lets
        // the grid take the full height of its content.
        super.onMeasure(widthMeasureSpec, expandSpec);

        // Set static height of GridView
        ViewGroup.LayoutParams params = getLayoutParams();
        // Relies on the view already having layout params, which holds once it sits in a parent.
        // Later layout passes then reuse this height.
        params.height = getMeasuredHeight();
    }
}
