/*
 * Holds one select_row view: a name, a sub line, an avatar and a checkbox. Each holder loads three
 * OpenSans fonts from assets and sets the name and sub line typefaces. setEnable switches the row
 * between white with a visible checkbox and grey with a hidden one. The adapter reads select_user
 * and rview directly to attach its click handlers.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.options.selectparent;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;
import com.squareup.picasso.Picasso;

public class SelectParentView extends RecyclerView.ViewHolder {

    private TextView mname,msubname;
    public CheckBox select_user;
    private ImageView mimage;

    Typeface regular,bold,light;

    public LinearLayout user_row_container;

    public View rview;
    public SelectParentView(View itemView) {
        super(itemView);

        // The fonts are loaded from assets each time a holder is built, and are not shared between
        // holders.
        light = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        bold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");


        rview = itemView;
        msubname = (TextView) itemView.findViewById(R.id.msubname);
        select_user = (CheckBox) itemView.findViewById(R.id.select_user);
        mname = (TextView) itemView.findViewById(R.id.mname);
        mimage = (ImageView) itemView.findViewById(R.id.mimage);
        user_row_container = (LinearLayout) itemView.findViewById(R.id.user_row_container);

        mname.setTypeface(regular);
        msubname.setTypeface(light);
    }

    /**
     * Joins name and desc and gives each part its own typeface. For example, name "abc" and desc
     * "de" get regular over 0 to 3 and light over 3 to 5. Both arguments must be non-null.
     */
    public Spannable setFont(String name, String desc) {
        Spannable word = new SpannableString(name+desc);
        word.setSpan(new CustomTypefaceSpan("sans-serif", regular), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        word.setSpan(new CustomTypefaceSpan("sans-serif", light), name.length(), name.length()+desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    public void setName(CharSequence name) {
        mname.setText(name);
    }

    public void setSubName(String data) {
        // Empty text hides the sub line; non-empty text is set and the sub line is shown. The
        // value must be non-null.
        if (!data.equals("")){
            msubname.setText(data);
            msubname.setVisibility(View.VISIBLE);
        }else {
            msubname.setVisibility(View.GONE);
        }
    }

    /**
     * Picasso rejects an empty path, so a null or empty image is replaced with "1". The userp
     * drawable shows as the placeholder while the image loads.
     */
    public void setImage(String image) {
        try {
            if (image == null || image.isEmpty())
                image="1";
        } catch (NullPointerException e) {
            image="1";
        }
        Picasso.with(rview.getContext()).load(image).placeholder(R.drawable.userp).into(mimage);
    }
    /**
     * Only "y", in any case, enables the row. The argument must be non-null.
     */
    public void setEnable(String enable) {
        if(enable.toLowerCase().equals("y")){
            user_row_container.setBackgroundColor(rview.getResources().getColor(android.R.color.white));
            select_user.setVisibility(View.VISIBLE);
        }else{
            user_row_container.setBackgroundColor(rview.getResources().getColor(R.color.gray));
            select_user.setVisibility(View.GONE);
        }
    }
}
