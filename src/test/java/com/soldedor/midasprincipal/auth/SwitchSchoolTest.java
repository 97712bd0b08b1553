/*
 * A Robolectric test signs in an OTHER user whose stored orgId is "101", then opens the
 * Information tab and taps the visible change icon. It picks the second school from
 * SchoolListActivity and checks that LandingTabActivity starts and orgId becomes "102". The
 * visible helper searches the view tree depth-first for the first view with the id whose own and
 * ancestors' visibility is VISIBLE.
 */
package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolListActivity;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.util.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A committee member who looks after several schools switches school from the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwitchSchoolTest {

    private static View visible(View v, int id) {
        // A view that is not VISIBLE ends the search in its whole subtree, so matches under hidden
        // parents are never returned.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched in index order, and the first visible match found wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = visible(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void committeeMemberSwitchesToAnotherSchool() {
        Screens.listen();
        Activity home = Screens.home(Screens.OTHER);
        assertEquals("101", UserDetail.getPref("orgId"));
        Steps.tap(home, "Information");
        // findViewById would return the first view with the id whatever its visibility; visible
        // returns only a change icon that is actually shown.
        visible(home.getWindow().getDecorView(), R.id.changeicn).performClick();
        SchoolListActivity schools = Screens.open(Screens.nextStarted());
        RecyclerView list = (RecyclerView) schools.findViewById(R.id.mlistView);
        Screens.until(() -> list.getAdapter().getItemCount() > 1);
        Screens.show(schools);
        // The committee school list is requested from its first page, Page=0.
        assertTrue(Screens.received("school/tms/teacher_api/getCommitteeOrg").contains("Page=0"));
        // Position 1 is the second school, the one that differs from the current orgId 101.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent landing = Screens.nextStarted();
        assertEquals(LandingTabActivity.class.getName(), landing.getComponent().getClassName());
        // Picking the school must replace the stored orgId, here from 101 to 102.
        assertEquals("102", UserDetail.getPref("orgId"));
    }
}
