/*
 * Holds one attendance row: the name, the roll-number line, the photo and the AttendanceButton
 * that the adapter wires up. The constructor loads three OpenSans faces and finds the views.
 * setSubName uses setFont to draw the label in the regular face and the value in the light face.
 * setImage loads the photo through Picasso or falls back to default_user.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.studentlisting;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.AttendanceButton;
import com.soldedor.midasprincipal.util.CustomTypefaceSpan;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.squareup.picasso.Picasso;

public class AttendanceStudentViewholder extends RecyclerView.ViewHolder {
    private TextView msubname, mname, days_count;
    private ImageView mimage;
    Typeface bold, light, regular;
    public String clicked = "";
    public View rview;
    public AttendanceButton att_btn;

    public AttendanceStudentViewholder(View convertView) {
        super(convertView);
        // Each holder reads the three font files from assets when it is built.
        light = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        bold = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        rview = convertView;
        msubname = (TextView) convertView.findViewById(R.id.msubname);
        mname = (TextView) convertView.findViewById(R.id.mname);
        mimage = (ImageView) convertView.findViewById(R.id.mimage);
        att_btn = (AttendanceButton) convertView.findViewById(R.id.att_btn);
        days_count = (TextView) convertView.findViewById(R.id.days_count);

        mname.setTypeface(regular);
        msubname.setTypeface(light);
    }

    /**
     * Joins the two strings and spans the first part with the regular face and the second with the
     * light face. Example: "A " and "12" give a 4-character text, regular over 0–2 and light over
     * 2–4.
     */
    public Spannable setFont(String text1, String text2) {
        String enp = text1 + text2;
        Spannable sb = new SpannableString(enp);
        sb.setSpan(new CustomTypefaceSpan("sans-serif", regular),
                0, text1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new CustomTypefaceSpan("sans-serif", light),
                text1.length(), text1.length() + text2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public void setName(CharSequence profileName) {
        mname.setText(profileName);
    }

    public void setSubName(String profileRole) {
        // The adapter passes getRollno() + "", so if getRollno() returns null, the value arrives
        // as the text "null" and hides the line just like an empty one.
        if (profileRole.equals("") || profileRole.equalsIgnoreCase("null")) {
            msubname.setVisibility(View.GONE);
        } else {
            msubname.setVisibility(View.VISIBLE);
            // The label is the roll_no string resource plus a space, followed by the value.
            msubname.setText(setFont(rview.getResources().getString(R.string.roll_no) + " ", profileRole));
        }
    }

    public void setImage(String senderImage) {
        // A null URL skips loading and shows default_user. Otherwise default_user shows
        // until the 500x500 center-cropped image arrives.
        if (senderImage != null)
            Picasso.with(rview.getContext()).load(senderImage)
                    .transform(new RoundedTransformation(50, 4))
                    .resize(500, 500)
                    .centerCrop()
                    .placeholder(R.drawable.default_user).into(mimage);
        else {
            // Cancels any load still pending for this recycled view so it cannot replace the
            // default image later.
            Picasso.with(rview.getContext()).cancelRequest(mimage);
            mimage.setImageResource(R.drawable.default_user);
        }
    }
}
