/*
 * Hides or shows controls from vertical scrolling: distance moving away from the current state
 * accumulates, and onHide or onShow, supplied by subclasses, fires once that distance passes 20
 * pixels.
 */
package com.soldedor.midasprincipal.util;

import android.support.v7.widget.RecyclerView;

public abstract class HidingScrollListener extends RecyclerView.OnScrollListener  {
    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0 ;
    private boolean controlsVisible = true ;

    @Override
    public void onScrolled (RecyclerView recyclerView , int dx , int dy) {
        super.onScrolled(recyclerView , dx , dy) ;

        // The check uses the distance from earlier events, so dy 15 then 10 gives 25, and onHide
        // fires on the following call.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide() ;
            controlsVisible = false ;
            scrolledDistance = 0 ;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow() ;
            controlsVisible = true ;
            scrolledDistance = 0 ;
        }

        if((controlsVisible && dy>0) || (!controlsVisible && dy<0)) {
            scrolledDistance += dy ;
        }
    }
    public abstract void onHide () ;
    public abstract void onShow () ;

}
