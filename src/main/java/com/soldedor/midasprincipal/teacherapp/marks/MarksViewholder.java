/*
 * Holds the views of one mark row, looked up once when the holder is created, and gives the roll,
 * name and both mark fields a light font. The setters replace the shown text. The two mark fields
 * are package-private so MarksAdapter can attach text watchers to them and read their text.
 */
package com.soldedor.midasprincipal.teacherapp.marks;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public  class MarksViewholder extends RecyclerView.ViewHolder{
    public View rview;
    public LinearLayout container;
    private TextView roll;
    private TextView name;
     EditText practical;
     EditText theory;
    public MarksViewholder(View v) {
        super(v);
        // The font is loaded from assets each time a holder is created, and tf is the one applied
        // below.
        Typeface tf= Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        rview =v;
        container=(LinearLayout)v.findViewById(R.id.container);
        roll = (TextView)v.findViewById(R.id.rollno);
        name = (TextView) v.findViewById(R.id.name);
        theory = (EditText) v.findViewById(R.id.theory);
        practical = (EditText) v.findViewById(R.id.practical);
        roll.setTypeface(tf);
        practical.setTypeface(tf);
        theory.setTypeface(tf);
        name.setTypeface(tf);
    }

    public  void setRoll(CharSequence text){ roll.setText(text);}
    public  void setName(CharSequence text)
    {name.setText(text);}
    /**
     * Setting text here also runs any watchers already attached to the field.
     */
    public void setTheory(CharSequence text)
    {theory.setText(text);}
    public void setPractical(CharSequence text)
    {practical.setText(text);}
}
