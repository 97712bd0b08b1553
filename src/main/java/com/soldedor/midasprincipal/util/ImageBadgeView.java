/*
 * Shows an image with a small count badge on top. The XML constructor inflates the layout first
 * and then applies the ImageBadge attributes, so setImage and setCount find their views.
 */
package com.soldedor.midasprincipal.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class ImageBadgeView extends RelativeLayout {
    View rootView;
    ImageView image_btn ;
    TextView badge ;
    Animation zoomOutAnimation;
    RelativeLayout container_layer ;


    private void init(AttributeSet attrs) {
        // Attributes are read by index, 0 as the drawable and 1 as the count; the count defaults
        // to 0, which hides the badge.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ImageBadge);
        setImage(styledAttributes.getDrawable(0));
        setCount(styledAttributes.getInteger(1,0));
        styledAttributes.recycle();
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.badge_imageview, this);
        image_btn = (ImageView) rootView.findViewById(R.id.image_btn);
        badge = (TextView) rootView.findViewById(R.id.badge);
        container_layer = (RelativeLayout) rootView.findViewById(R.id.container_layer);
        zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.plus);
    }

    public ImageBadgeView(Context context) {
        super(context);
        init(context);
    }

    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        init(attrs);
    }

    /**
     * Counts below 1 hide the badge, e.g. 0 is GONE with text "0", 5 shows "5" and 12 shows "9+".
     * The plus animation is attached with setAnimation rather than started directly.
     */
    public void setCount(int i){
        if(i<1){
            badge.setVisibility(GONE);
        } else {
            badge.setAnimation(zoomOutAnimation);
            badge.setVisibility(VISIBLE);
        }
        if(i>9){
            badge.setText("9+");
        } else {
            badge.setText(""+i);
        }
    }

    public void setImage(Drawable drawable) {
        image_btn.setImageDrawable(drawable);
    }

    /**
     * The int goes to setBackgroundColor on the inner container, so it is a colour value, not a
     * drawable resource id.
     */
    public void setBackground(int drawable) {
        container_layer.setBackgroundColor(drawable);
    }


}
