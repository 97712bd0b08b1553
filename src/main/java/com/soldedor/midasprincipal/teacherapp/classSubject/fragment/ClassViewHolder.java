/*
 * Holds one class row's two text views and sets the class name and the section text on them, both
 * in the light font.
 */
package com.soldedor.midasprincipal.teacherapp.classSubject.fragment;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;

public class ClassViewHolder extends  RecyclerView.ViewHolder   {

    public View rview=null;
    private TextView searchName,section;

    public ClassViewHolder(View v) {
        super(v);
        // Fonts are read from the app's assets each time a holder is built; both text views get
        // the light face.
        Typeface tp = Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface obold = Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface regtp = Typeface.createFromAsset(v.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        this.rview =v;
        searchName = (TextView) v.findViewById(R.id.searchName);
        section = (TextView) v.findViewById(R.id.section);
        searchName.setTypeface(tp);
        section.setTypeface(tp);
    }



    /**
     * Sets the first line, which the adapter fills with the class name.
     */
    public void setClass(CharSequence student){
        searchName.setText(student);
    }

    /**
     * Sets the section text, the comma-joined section names built by the fragment.
     */
    public void setSection(CharSequence sec){
        section.setText(sec);
    }

}
