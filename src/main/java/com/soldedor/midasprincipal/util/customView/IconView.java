/*
 * Compound view with an icon, a title in the regular weight and a subtitle in the light weight,
 * plus an edit icon whose visibility callers toggle. The setters only pass values through to the
 * inflated child views.
 */
package com.soldedor.midasprincipal.util.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class IconView extends RelativeLayout {
    View rootView;
    TextView title,sub_title;
    Typeface light, bold,regular;
    ImageView icon;
    /**
     * Public, so code outside the class can act on the edit icon directly, beyond what hideEdit
     * and showEdit offer.
     */
    public ImageView edit;

    public IconView(Context context) {
        super(context);
        init(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        rootView=inflate(context, R.layout.icon_view,this);
        title=(TextView)rootView.findViewById(R.id.titles);
        sub_title=(TextView)rootView.findViewById(R.id.sub_titles);
        icon=(ImageView)rootView.findViewById(R.id.iconz);
        edit=rootView.findViewById(R.id.edit);

        // Each instance loads the fonts from assets again; createFromAsset throws if a file is
        // missing from the fonts folder.
        light =  Typeface.createFromAsset(context.getAssets(),  "fonts/OpenSans-Light.ttf");
        bold =  Typeface.createFromAsset(context.getAssets(),  "fonts/OpenSans-Bold.ttf");
        regular =  Typeface.createFromAsset(context.getAssets(),  "fonts/OpenSans-Regular.ttf");

        title.setTypeface(regular);
        sub_title.setTypeface(light);


    }
    public void setTitle(String t){
        title.setText(t);
    }

    public void setSubTitle(String st){
        sub_title.setText(st);
    }

    public void setIcon(Drawable d){
        icon.setImageDrawable(d);
    }

    public void hideEdit(){
        // GONE also frees the icon's space in the layout, unlike INVISIBLE.
        edit.setVisibility(GONE);
    }
    public void showEdit(){
        edit.setVisibility(VISIBLE);
    }

}
