/*
 * Holds one teacher row's views and fills them for the adapter. The constructor loads three
 * OpenSans typefaces from assets, finds the child views by id, and sets regular on the name and
 * light on the subname. The adapter calls setName, setSubName and setImage on each bind. setFont
 * and setEnable are further helpers for styled text and row tint. rview is the whole row: the
 * adapter uses it as the click target, and it supplies the context for Glide and resources.
 */
package com.soldedor.midasprincipal.evaluation.teacherlisting;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;

class EvaluationTeacherlistView extends RecyclerView.ViewHolder {

    /**
     * Each holder loads its own Typeface objects from assets when it is constructed.
     */
    Typeface light,bold, regular;

    public TextView creation_btn,userdate,mname,msubname;
    public View rview;
    private ImageView mimage;
    public LinearLayout user_row_container;


    public EvaluationTeacherlistView(View itemView){
        super(itemView);

        // set the custom font
        light = Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/OpenSans-Light.ttf");
        bold = Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/OpenSans-Regular.ttf");

        this.rview = itemView;

        userdate = (TextView) itemView.findViewById(R.id.userdate);
        creation_btn = (TextView) itemView.findViewById(R.id.creation_btn);
        msubname = (TextView)itemView.findViewById(R.id.msubname);
        mname = (TextView)itemView.findViewById(R.id.mname);
        mimage = (ImageView) itemView.findViewById(R.id.mimage);
        user_row_container = (LinearLayout) itemView.findViewById(R.id.user_row_container);

        mname.setTypeface(regular);
        msubname.setTypeface(light);
    }

    /**
     * Joins the two strings. Regular covers [0, len(string)) and light covers the rest, e.g. "Ana"
     * + " Math" gives regular on 0–3 and light on 3–8.
     */
    public Spannable setFont(String string, String string2) {
        Spannable spannable = new SpannableString(string+string2);
        spannable.setSpan (new CustomTypefaceSpan(
                        "sans-serif", regular), 0, string.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

        spannable.setSpan (new CustomTypefaceSpan(
                        "sans-serif", light), string.length(), string.length()+string2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

        return spannable;
    }

    public void setName(CharSequence name) {
        mname.setText(name);
    }

    public void setSubName(String subname) {

        // A null or empty subname hides the field; this method never makes it visible again.
        if(subname != null && !subname.equals("")) {
            msubname.setText(subname);
        }else{

            msubname.setVisibility(View.GONE);
        }
    }

    public void setImage(String image_url) {
        try {
            // A null URL throws on equals and lands in the catch. Both that case and an empty URL
            // load the fixed string "1" instead.
            if(image_url.equals(null) || image_url.isEmpty()) {
                image_url = "1";
            }
        }catch (NullPointerException ignored){
            image_url = "1";
        }
        // Glide center-crops and then circle-crops the image, and shows default_user while the
        // load is pending or has no result.
        Glide.with(rview.getContext())
                .load(image_url)
                .apply(RequestOptions
                        .centerCropTransform()
                        .circleCrop()
                        .placeholder(R.drawable.default_user))
                .into(mimage);
    }

    public void setEnable(String var) {

        // The comparison ignores case, so "Y" or "y" gives a white row and any other value gives
        // gray.
        if(var.toLowerCase().equals("y")) {
            user_row_container.setBackgroundColor(rview.getResources().getColor(android.R.color.white));
        }else {
            user_row_container.setBackgroundColor(rview.getResources().getColor(R.color.gray));
        }
    }
}
