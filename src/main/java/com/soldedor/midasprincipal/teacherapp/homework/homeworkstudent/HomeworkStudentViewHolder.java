/*
 * Holds the views of one student row: name, roll number, photo and the HwBtn status control that
 * the adapter wires. OpenSans light, regular and bold are loaded from assets each time a holder is
 * constructed. Names use regular. The roll line uses a span that sets the label in regular and the
 * value in light.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;
import com.soldedor.midasprincipal.util.HwBtn;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class HomeworkStudentViewHolder extends RecyclerView.ViewHolder{
    Typeface bold ;
    Typeface regular;
    Typeface light;
    private TextView mname,msubname;
    public View rview;
    private ImageView mimage;
    /**
     * Starts as the empty string.
     */
    public String clicked = "";

    public HwBtn att_btn;
    public HomeworkStudentViewHolder(View view) {
        super(view);

        light= Typeface.createFromAsset(view.getContext().getAssets(),"fonts/OpenSans-Light.ttf");
        bold = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");

        rview = view;
        msubname = (TextView) view.findViewById(R.id.msubname);
        mname = (TextView) view.findViewById(R.id.mname);
        mimage = (ImageView) view.findViewById(R.id.mimage);
        att_btn = (HwBtn) view.findViewById(R.id.att_btn);
        mname.setTypeface(regular);
        msubname.setTypeface(light);
    }

    /**
     * Joins both strings and styles each part. With a 4-character string1 and a 2-character
     * string2, characters 0–3 get regular and 4–5 get light.
     */
    public Spannable setFont(String string1 , String string2){
        Spannable spannable = new SpannableString(string1+string2);
        spannable.setSpan(new CustomTypefaceSpan("sans-serif",regular), 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new CustomTypefaceSpan("sans-serif",light), string1.length(), string1.length()+string2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    public void setName(CharSequence s) {
        mname.setText(s);

    }

    public void setSubName(String s) {
        // An empty roll number hides the line. Otherwise the roll_no resource label is put in
        // front of the value.
        if(!s.equals("")){msubname.setVisibility(View.VISIBLE); msubname.setText(setFont(rview.getContext().getString(R.string.roll_no) , s));}
        else msubname.setVisibility(View.GONE);
    }

    /**
     * Photos are loaded asynchronously, shown with a default placeholder while loading, and drawn
     * at 500x500 with center crop and the RoundedTransformation.
     */
    public void setImage(String mimageUrl) {
        if (mimageUrl != null) {

            Picasso.with(rview.getContext())
                    .load(mimageUrl)
                    .transform(new RoundedTransformation(50, 4))
                    .resize(500, 500)
                    .centerCrop()
                    .placeholder(R.drawable.default_user)
                    .into(mimage);

        } else {
            // For a null URL any pending load for this ImageView is cancelled, so a recycled row
            // cannot later receive an earlier row's photo. The default image is then set.
            Picasso.with(rview.getContext()).cancelRequest(mimage);
            mimage.setImageResource(R.drawable.default_user);
        }
    }
}
