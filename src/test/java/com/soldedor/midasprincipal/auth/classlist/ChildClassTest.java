/*
 * Follows a parent from the home drawer to a child's profile and through the class picker, then
 * checks the updateProfile body and the class label. The profile pager is moved to its second
 * page, where a Childlist fragment holds the children list. Its first row opens ChildProfile,
 * whose StudentOnlineProfile fragment carries the class IconView with its edit control. The picker
 * ends by setting a result, which the test hands back to ChildProfile through receiveResult,
 * because Robolectric does not deliver activity results on its own.
 */
package com.soldedor.midasprincipal.auth.classlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.profile.ChildProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A parent changes the child's class in the child's profile, picking it from the class list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChildClassTest {

    @Test
    public void parentPicksChildClassFromList() {
        Screens.listen();
        Activity home = Screens.home(Screens.PARENT);
        Activity profile = Steps.drawer(home, R.id.nav_profile);
        ((ViewPager) profile.findViewById(R.id.profile_viewpager)).setCurrentItem(1);
        Screens.until(() -> true);
        RecyclerView children = null;
        // The children list is taken from whichever Childlist fragment already has a view. The
        // list is searched through the fragment manager because it lives inside the pager.
        for (android.support.v4.app.Fragment f : ((android.support.v7.app.AppCompatActivity) profile).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.soldedor.midasprincipal.profile.Childlist && f.getView() != null) {
                children = (RecyclerView) f.getView().findViewById(R.id.mlistView);
            }
        }
        final RecyclerView list = children;
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Screens.show(profile);
        // The first child row opens that child's profile.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChildProfile child = Screens.open(Screens.nextStarted());

        com.soldedor.midasprincipal.util.customView.IconView classname = null;
        // The class field lives in the StudentOnlineProfile fragment, so it is looked up there
        // rather than on the activity.
        for (android.support.v4.app.Fragment f : child.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.soldedor.midasprincipal.profile.StudentOnlineProfile) {
                classname = (com.soldedor.midasprincipal.util.customView.IconView) f.getView().findViewById(R.id.classname);
            }
        }
        classname.edit.performClick();
        Intent pick = Screens.nextStarted();
        ClassListActivity classes = Screens.open(pick);
        ListView rows = (ListView) classes.findViewById(R.id.searchList);
        Screens.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        Screens.show(classes);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // Picking a row must finish the picker with its result.
        assertTrue(classes.isFinishing());
        shadowOf(child).receiveResult(pick, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        String sent = Screens.received("setup/setup/student_api/updateProfile");
        // The trailing comma makes the check exact, so a body with classid=10 or classid=12 would
        // not match.
        assertTrue(sent, sent.contains("classid=1,"));
        // the saved profile's answer names the class picked
        final com.soldedor.midasprincipal.util.customView.IconView shown = classname;
        // The label is read only after the "Profile updated" toast, because it changes from the
        // server's answer, not from the pick itself.
        Screens.until(() -> "Profile updated".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("Class 1", ((android.widget.TextView) shown.findViewById(R.id.sub_titles)).getText().toString());
    }
}
