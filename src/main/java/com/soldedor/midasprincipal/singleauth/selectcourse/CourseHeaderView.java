/*
 * Row holder for a section header in a course list. setHeader picks the heading text from a
 * one-letter type code and sends a top margin to setMargins. setMargins restores the layout's own
 * top margin, captured at construction, when the second argument is zero.
 */
package com.soldedor.midasprincipal.singleauth.selectcourse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class CourseHeaderView extends RecyclerView.ViewHolder{

    public View rview;

    @BindView(R.id.tv_headers)TextView tv_headers;

    /**
     * Top margin read from the inflated layout before any change; it stays 0 when the heading's
     * params carry no margins.
     */
    private int defaultTopMargin;

    public CourseHeaderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (tv_headers.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            defaultTopMargin = ((ViewGroup.MarginLayoutParams) tv_headers.getLayoutParams()).topMargin;
        }
        rview = itemView;
    }

    public void setHeader(String type,int firstvisibility){
        // The match ignores case, so "P" and "p" both give "My Courses". type must not be null
        // because toLowerCase is called on it, and any code other than p or g falls through to
        // "Other Courses".
        if(type.toLowerCase().equals("p")){
            tv_headers.setText("My Courses");
            setMargins(tv_headers,0,30,0,0,firstvisibility);
        }else if(type.toLowerCase().equals("g")) {
            setMargins(tv_headers,0,30,0,0,firstvisibility);
            tv_headers.setText("Bonus Courses");
        }else{
            setMargins(tv_headers,0,30,0,0,firstvisibility);
            tv_headers.setText("Other Courses");
        }
    }

    // Margins are applied only when firstvisibilty is non-zero; otherwise the original top margin is restored
    private void setMargins (View view, int left, int top, int right, int bottom,int firstvisibilty) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (firstvisibilty != 0) {
                p.setMargins(left, top, right, bottom);
            } else {
                // Only the top margin is reset here, so left, right and bottom keep whatever an
                // earlier call set; all three branches in setHeader pass zeros for those.
                p.topMargin = defaultTopMargin;
            }
            view.requestLayout();
        }
    }
}
