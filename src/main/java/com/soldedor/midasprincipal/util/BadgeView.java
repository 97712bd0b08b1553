/*
 * A compound view showing a label with an icon above it and a count badge. When created from XML,
 * it reads icon, label, count, colours and a text-size option from the MyCustomView styleable. The
 * setters can change each part later, and reactonpress tints both the text and the icon with one
 * colour.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class BadgeView extends RelativeLayout {

    View rootView;
    TextView txt_btn,badge;
    RelativeLayout container_layer;

    public BadgeView(Context context) {
        super(context);
        init(context);

    }

    /**
     * The views are inflated by init(context) before init(attrs) runs, because the setters it
     * calls use txt_btn and badge.
     */
    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        init(attrs);
    }

    private void init(Context context) {

        rootView = inflate(context, R.layout.badge_textview, this);
        txt_btn= (TextView) rootView.findViewById(R.id.txt_btn);
        badge= (TextView) rootView.findViewById(R.id.badge);
        container_layer= (RelativeLayout) rootView.findViewById(R.id.container_layer);

        // The context is cast to Activity, so this view must be created with an Activity context.
        badge.setTypeface(TypefaceHelper.getLight((Activity)context));

    }

    private void init(AttributeSet attrs) {

        // Indices into R.styleable.MyCustomView
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyCustomView);

        // Defaults: background white, text black, count 0. The icon and label have no default.
        final Drawable icon = a.getDrawable(2);
        int color = a.getColor(0, Color.WHITE);
        int text_color = a.getColor(4, Color.BLACK);
        setIcon(icon);
        setText(a.getString(3));
        setCount(a.getInteger(1, 0));
        // This is View's own background for the whole widget. setBackground(int) below colours
        // container_layer instead.
        setBackgroundColor(color);
        // Attribute 5 must be present, because a missing value makes getString return null. Any
        // value other than "medium" (ignoring case) keeps the default size.
        if(a.getString(5).toLowerCase().equals("medium")){
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                txt_btn.setTextAppearance(rootView.getContext(), android.R.style.TextAppearance_Medium);
            } else {
                txt_btn.setTextAppearance(android.R.style.TextAppearance_Medium);
            }
        }
        // The colour is applied after setTextAppearance, since a text appearance can also set the
        // text colour.
        setTextColor(text_color);
        a.recycle();
    }

    public void setText(String text){
        // Empty text shrinks the text size to 0 instead of setting the text, so earlier text stays
        // but is not seen. Null throws on equals.
        if(text.equals("")){
            txt_btn.setTextSize(0);
        }else{
            txt_btn.setText(text);
        }
       }
    /**
     * For example, 0 or a negative count hides the badge, while 3 shows it with "3". The text is
     * set in every case.
     */
    public void setCount(int count){
        if(count<1){
            badge.setVisibility(GONE);
        }else{
            badge.setVisibility(VISIBLE);
        }
        badge.setText(count+"");
    }

    public void setIcon(Drawable icon){
    txt_btn.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);

    }

    /**
     * Each of the four compound-drawable slots that holds an icon is tinted with SRC_IN, which
     * keeps the icon's shape and replaces its colours with the given one.
     */
    public void reactonpress(int color){
        txt_btn.setTextColor(color);
        Drawable[] drawablesup;
        drawablesup=txt_btn.getCompoundDrawables();
        for(int i=0;i<drawablesup.length;i++){
            if(drawablesup[i]!=null){
                drawablesup[i].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public void setBackground(int color){
       container_layer.setBackgroundColor(color);
    }
    public void setTextColor(int color){
        txt_btn.setTextColor(color);
    }
}
