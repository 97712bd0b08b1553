/*
 * Holds one marks row: subject, theory and practical mark views plus the container whose
 * background the adapter stripes. ButterKnife binds the fields in the constructor, all three texts
 * get the light typeface, and both mark setters fall back to "N/A" for null or empty text.
 */
package com.soldedor.midasprincipal.marks;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class MarksListViewHolder extends RecyclerView.ViewHolder {

    public View rview;
    @BindView(R.id.pmark)
    TextView pmark;
    @BindView(R.id.tmark)
    TextView tmark;
    @BindView(R.id.sub)
    TextView sub;
    @BindView(R.id.container)
    LinearLayout container;

    public MarksListViewHolder(View mView) {
        super(mView);
        ButterKnife.bind(this, mView);
        rview=mView;
        // The cast to Activity means inflating this row from a non-Activity context throws
        // ClassCastException.
        sub.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));
        pmark.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));
        tmark.setTypeface(TypefaceHelper.getLight((Activity)rview.getContext()));

    }

    public void setSub(CharSequence text) {
        sub.setText(text);
    }

    public void setTheory(CharSequence text) {
        // The empty check calls equals on the CharSequence, which matches an empty String; the
        // adapter always passes Strings here.
        if(text != null && !text.equals("")) {
            tmark.setText(text);
        }
        else{
            tmark.setText("N/A");
        }
    }

    public void setPractical(CharSequence text) {
        if(text != null && !text.equals("")) {
            pmark.setText(text);
        }else{
            pmark.setText("N/A");
        }
    }
}
