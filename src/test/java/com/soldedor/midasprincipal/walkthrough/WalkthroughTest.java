/*
 * Opens the introduction screen directly after Screens.host and checks its pager: six pages, with
 * "one" in the first page's text and "six" in the last, matched case-insensitively over
 * Screens.show. The second test checks that the continue view follows the current page and is
 * visible only at index 5.
 */
package com.soldedor.midasprincipal.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The six-page introduction (nothing in the code opens it; the host starts the screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkthroughTest {

    @Test
    public void sixPagesCanBeSwipedThrough() {
        Screens.host();
        WalkthroughActivity w = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        ViewPager pager = (ViewPager) w.findViewById(R.id.viewpager_wt);
        assertEquals(6, pager.getAdapter().getCount());
        assertTrue(Screens.show(w).toString().toLowerCase().contains("one"));
        // Index 5 is the sixth page, since items count from zero.
        pager.setCurrentItem(5);
        assertTrue(Screens.show(w).toString().toLowerCase().contains("six"));
    }

    /** Continue shows on the last page only, not on page five whose neighbour is made ahead. */
    @Test
    public void continueShowsOnTheLastPageOnly() {
        Screens.host();
        WalkthroughActivity w = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        ViewPager pager = (ViewPager) w.findViewById(R.id.viewpager_wt);
        View cont = w.findViewById(R.id.tv_continue);
        // At index 4 the pager has already built page six beside it, because ViewPager keeps one
        // neighbour on each side by default, yet continue stays hidden.
        pager.setCurrentItem(4);
        assertEquals(View.GONE, cont.getVisibility());
        pager.setCurrentItem(5);
        assertEquals(View.VISIBLE, cont.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.GONE, cont.getVisibility());
    }
}
