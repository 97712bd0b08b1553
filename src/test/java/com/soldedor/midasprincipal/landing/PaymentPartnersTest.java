/*
 * Signs in as a parent, then starts `PaymentPartnersActivity` on its own. It checks that the list
 * holds eight rows and that the screen shows all eight partner names.
 */
package com.soldedor.midasprincipal.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The payment partners (opened only by the old landing's drawer; started on its own). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentPartnersTest {

    @Test
    public void partnersAreListed() {
        // The returned home screen is unused; the call only signs the parent in.
        Screens.home(Screens.PARENT);
        Activity partners = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PaymentPartnersActivity.class));
        // The adapter count fixes the number of rows at 8; `containsAll` then checks that each
        // name appears somewhere on screen, in any order.
        assertEquals(8, ((RecyclerView) partners.findViewById(R.id.mlistview)).getAdapter().getItemCount());
        assertTrue(Screens.show(partners).containsAll(Arrays.asList("IME", "Esewa", "khalti", "NPay", "VISA", "MASTER", "AMEX", "JCB")));
    }
}
