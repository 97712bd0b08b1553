/*
 * Horizontal row of an icon, a title and an optional description, inflated from
 * horizontal_icon_description. setupView fills all three at once and hides the description view
 * when its text is empty.
 */
package com.soldedor.midasprincipal.util.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class HoriontalIconDescription extends RelativeLayout {
    View rootView;
    ImageView image;
    TextView label,description;

    public HoriontalIconDescription(Context context) {
        super(context);
        init(context);
    }

    public HoriontalIconDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from both constructors, so setupView works on views built in code or inflated from XML.
     */
    private void init(Context context) {
        rootView=inflate(context, R.layout.horizontal_icon_description,this);
        image=(ImageView) rootView.findViewById(R.id.img_hid);
        label=(TextView) rootView.findViewById(R.id.title_hid);
        description=(TextView) rootView.findViewById(R.id.description_hid);
    }

    /**
     * des must not be null. An empty description hides its view, and a later non-empty call
     * shows it again.
     */
    public void setupView(String name, int img,String des){

        label.setText(name);
        // img is a drawable resource id.
        image.setImageResource(img);
        description.setText(des);

        if(des.length()==0){
            description.setVisibility(GONE);
        }else{
            description.setVisibility(VISIBLE);
        }
    }
}
