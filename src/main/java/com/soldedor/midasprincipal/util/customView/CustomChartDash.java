/*
 * Compound view that inflates custom_chart_dash into itself and offers setters for a colored
 * indicator and two texts, a label and a percentage. Both constructors run init, so the child
 * views exist before any setter is called.
 */
package com.soldedor.midasprincipal.util.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class CustomChartDash extends RelativeLayout {
    View rootView;
    ImageView image;
    TextView label, percent;

    public CustomChartDash(Context context) {
        super(context);
        init(context);
    }

    public CustomChartDash(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        rootView=inflate(context, R.layout.custom_chart_dash,this);
        image = (ImageView) rootView.findViewById(R.id.color_indicator);
        label = (TextView) rootView.findViewById(R.id.tv_label);
        percent = (TextView) rootView.findViewById(R.id.tv_percent);

    }

    /**
     * Takes a color value, not a resource id, and tints the indicator with it.
     */
    public  void setImage(int color){
        image.setColorFilter(color);
    }

    public void setTexts(String label1, String per){
        label.setText(label1);
        percent.setText(per);
    }

}
