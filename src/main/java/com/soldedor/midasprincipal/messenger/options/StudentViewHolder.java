/*
 * Holds the views of one list row: a name, an optional subtitle, an avatar and the row container.
 * The constructor looks up these views and sets fonts from assets, and the setters fill them for
 * each bound item.
 */
package com.soldedor.midasprincipal.messenger.options;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.squareup.picasso.Picasso;

public class StudentViewHolder extends RecyclerView.ViewHolder {


    Typeface bold, regular, light;

    private TextView mname, msubname;
    private ImageView mimage;

    public View rview;
    public LinearLayout user_row_container;

    public StudentViewHolder(View itemView) {
        super(itemView);

        // Every holder creates its own three Typeface objects from assets, so each new row reads
        // the font files again.
        bold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        light = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/OpenSans-Light.ttf");

        rview = itemView;
        //textview

        msubname = itemView.findViewById(R.id.msubname);
        mname = itemView.findViewById(R.id.mname);

        //imageview
        mimage = itemView.findViewById(R.id.mimage);


        user_row_container = itemView.findViewById(R.id.user_row_container);


//        setting fonts

        //textview
        mname.setTypeface(regular);
        msubname.setTypeface(light);
    }

    public void setName(CharSequence name) {
        mname.setText(name);
    }

    /**
     * An empty string hides the subtitle, and a null value throws because equals is called on it.
     */
    public void setSubName(String sname) {
        if(!sname.equals("")){
            msubname.setText(sname);
            msubname.setVisibility(View.VISIBLE);
        } else {
            msubname.setVisibility(View.GONE);
        }
    }

    public void setImage(String s) {
        try {
            // When s is null, calling equals on it throws, and the catch handles that case. So
            // both null and empty become "1" before loading, and userp is shown while Picasso
            // loads.
            if (s.equals(null) || s.isEmpty()) {
                s = "1";
            }
        } catch (NullPointerException e) {
            s = "1";
        }

        Picasso.with(rview.getContext())
                .load(s)
                .placeholder(R.drawable.userp)
                .into(mimage);
    }

    public void setEnable(String e){
        // "y" in either case gives a white background, and any other value gives gray. A null
        // value throws.
        if(e.toLowerCase().equals("y")){
            user_row_container.setBackgroundColor(rview.getResources().getColor(android.R.color.white));
        } else {
            user_row_container.setBackgroundColor(rview.getResources().getColor(R.color.gray));
        }
    }
}
