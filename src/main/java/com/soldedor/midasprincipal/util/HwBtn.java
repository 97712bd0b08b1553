/*
 * Compound view acting as a four-way single-choice selector: init inflates the buttons and gives
 * them the light typeface, and each click passes its letter to setSelected, which repaints all
 * four and marks one. getStatus returns whatever string setSelected last received, or empty before
 * any selection.
 */
package com.soldedor.midasprincipal.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.soldedor.midasprincipal.R;

public class HwBtn extends LinearLayout {
    View rootView;
    Typeface light, bold,regular;
    public Button ebtn, nbtn, gbtn, abtn;
    /**
     * Holds the string exactly as passed to setSelected, case preserved, so "E" stays "E" even
     * though it highlights the e button.
     */
    String status = "";


    public HwBtn(Context context) {
        super(context);
        init(context);

    }

    /**
     * Both constructors run the same init, so the view works whether it is created in code or
     * inflated from XML.
     */
    public HwBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    private void init(Context context) {

        // With this as root, the layout's children are attached to this LinearLayout, and the
        // returned view is this same object.
        rootView = inflate(context, R.layout.hw_btn, this);
        ebtn = (Button) rootView.findViewById(R.id.ebtn);
        gbtn = (Button) rootView.findViewById(R.id.gbtn);
        abtn = (Button) rootView.findViewById(R.id.abtn);
        nbtn = (Button) rootView.findViewById(R.id.nbtn);
        // Fonts are read from the app's assets folder, and a missing file makes createFromAsset
        // throw during construction.
        light = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        nbtn.setTypeface(light);
        abtn.setTypeface(light);
        gbtn.setTypeface(light);
        ebtn.setTypeface(light);

        nbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected("n");
            }
        });
        abtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected("a");
            }
        });
        ebtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected("e");
            }
        });
        gbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected("g");
            }
        });


    }

    /**
     * Resets every button to white with black text, then paints only the one whose letter matches,
     * compared case-insensitively; an unknown or empty string leaves none highlighted. A null type
     * is stored first and then throws at toLowerCase, after the reset.
     */
    public void setSelected(String type) {
        status = type;

        nbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.white));
        gbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.white));
        ebtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.white));
        abtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.white));


        nbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.black));
        ebtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.black));
        gbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.black));
        abtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.black));

        // Each letter has its own highlight colour: e dark green, g light green, a dark blue, n
        // dark red, all with white text.
        if (type.toLowerCase().equals("e")) {
            ebtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.holo_green_dark));
            ebtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.white));
        } else if (type.toLowerCase().equals("g")) {
            gbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.holo_green_light));
            gbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.white));
        } else if (type.toLowerCase().equals("a")) {
            abtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.holo_blue_dark));
            abtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.white));
        } else if (type.toLowerCase().equals("n")) {
            nbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.holo_red_dark));
            nbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.white));
        }
    }

    public String getStatus()  {
        return status;
    }
}
