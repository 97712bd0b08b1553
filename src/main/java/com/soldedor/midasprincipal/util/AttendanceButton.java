/*
 * A compound view of three buttons (present, leave and absent) that behave like a single-choice
 * selector. Clicking a button calls setSelected with that button's code. setSelected records the
 * code in status, resets all three buttons to white with black text, and then colours the chosen
 * one. getStatus returns the last code, so a caller reads the choice after the user taps. The
 * three text setters only relabel the buttons.
 */
package com.soldedor.midasprincipal.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.soldedor.midasprincipal.R;

public class AttendanceButton extends LinearLayout {

    public Button pbtn;
    public Button abtn;
    public Button lbtn;
    /**
     * The code is "y", "l" or "n" after a click, or whatever was passed to setSelected. It stays
     * "" until then.
     */
    String status = "";
    View rootView;
    Typeface light,bold,regular;
    public AttendanceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public AttendanceButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {

        // Passing this as the root attaches the layout to this view. Each button is looked up
        // inside it.
        rootView = inflate(context, R.layout.attendance_btn, this);
         pbtn= (Button) rootView.findViewById(R.id.pbtn);
         abtn= (Button) rootView.findViewById(R.id.abtn);
         lbtn= (Button) rootView.findViewById(R.id.lbtn);
        light= Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        bold= Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        regular= Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        pbtn.setTypeface(light);
        abtn.setTypeface(light);
        lbtn.setTypeface(light);

        // Codes used: pbtn gives "y", lbtn gives "l" and abtn gives "n".
        pbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                setSelected("y");
            }
        });
        lbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelected("l");
            }
        });
        abtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelected("n");
            }
        });

    }

    /**
     * status stores type exactly as passed, while matching lower-cases it. For example, "Y"
     * highlights pbtn green but getStatus returns "Y". Null also highlights pbtn, but status
     * becomes null. Any other value leaves all three buttons white.
     */
    public void setSelected(String type){
        status=type;
        // All three buttons are reset first, so only one highlight can remain after any call.
        pbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.white));
        lbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.white));
        abtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.white));
        pbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.black));
        lbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.black));
        abtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.black));
        if(type==null){
            pbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.holo_green_dark));
            pbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.white));
        }else {
            if (type.toLowerCase().equals("y")) {
                pbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.holo_green_dark));
                pbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.white));
            } else if (type.toLowerCase().equals("n")) {
                abtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.holo_red_dark));
                abtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.white));
            } else if (type.toLowerCase().equals("l")) {
                lbtn.setBackgroundColor(rootView.getContext().getResources().getColor(android.R.color.holo_blue_dark));
                lbtn.setTextColor(rootView.getContext().getResources().getColor(android.R.color.white));
            }
        }
    }

    /**
     * Positive labels pbtn, negative labels abtn and pending labels lbtn, which matches the "y",
     * "n" and "l" codes.
     */
    public void setPositiveText(String text){
        pbtn.setText(text);
    }
    public void setNegativeText(String text){
        abtn.setText(text);
    }
    public void setPendingText(String text){
        lbtn.setText(text);
    }
    public String getStatus(){
        return status;
    }
}
