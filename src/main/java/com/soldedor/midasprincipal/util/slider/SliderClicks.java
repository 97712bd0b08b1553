/*
 * A pair of callbacks for moving to the next or previous item.
 */
package com.soldedor.midasprincipal.util.slider;

public interface SliderClicks {
    public void onNext();

    public void onPrevious();
}
