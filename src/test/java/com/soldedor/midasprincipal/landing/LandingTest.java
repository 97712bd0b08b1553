/*
 * Drives the teacher's home screen under Robolectric. Two helpers act on it: `drawer` fires a
 * navigation menu item and `tab` clicks a bottom-bar child. Each test then checks the class of the
 * next started intent, the text on screen, or a shared-preferences value the app wrote. Beyond the
 * home screen, the tests cover the settings sound switch across a reopen, an SD-card copy with no
 * card, logout, and a municipal officer filtering and picking a school.
 */
package com.soldedor.midasprincipal.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.landing.schoolteacher.SchoolTeacherLandingActivity;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.profile.ProfileActivity;
import com.soldedor.midasprincipal.profile.Ui;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The teacher's home: bottom tabs, the tiles of a tab, the bell, the drawer and the settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandingTest {

    /**
     * Runs the item's menu action directly through `performIdentifierAction`, without opening the
     * drawer; `item` must be an id in the `nav_view` menu.
     */
    static void drawer(Activity home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
    }

    /**
     * `index` is the child position in the `bottomify_nav` group, not a menu id; a position past
     * the last child makes `getChildAt` return null and the click throws.
     */
    static void tab(Activity home, int index) {
        ((ViewGroup) home.findViewById(R.id.bottomify_nav)).getChildAt(index).performClick();
    }

    @Test
    public void teacherSwitchesTabsAndOpensProfileFromDrawer() {
        Activity home = Screens.home(Screens.TEACHER);
        // Going to tab 2 and back to tab 1 checks that tab 1's tiles come back after a switch, not
        // just on first show.
        tab(home, 2);
        Ui.waitFor(home, "MiDas eCLASS - The Learning App");
        tab(home, 1);
        Ui.waitFor(home, "News");
        Screens.show(home);
        drawer(home, R.id.nav_profile);
        // Compares class names because `nextStarted` yields an intent, whose component names the
        // started activity.
        assertEquals(ProfileActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void teacherTapsATileAndTheBell() {
        Activity home = Screens.home(Screens.TEACHER);
        tab(home, 1);
        // Clicks the row holding the "News" label, not the label itself.
        Ui.row(Ui.waitFor(home, "News")).performClick();
        assertEquals(SchoolFeedActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        home.findViewById(R.id.notification).performClick();
        assertEquals(NotificationActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // the school-teacher home (nothing opens it) has a bell of its own
        View bell = Screens.open(new Intent(home, SchoolTeacherLandingActivity.class)).findViewById(R.id.notificationContainer);
        // Sends a raw down then up at (1,1), with event times 0 and 10, so the container receives
        // a full touch sequence rather than a `performClick`.
        bell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        bell.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(NotificationActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void teacherTurnsSoundOffInSettings() {
        Activity home = Screens.home(Screens.TEACHER);
        drawer(home, R.id.nav_storage);
        // The `nav_storage` drawer item starts the settings screen.
        SettingsActivity settings = Screens.open(Screens.nextStarted());
        SwitchCompat sound = settings.findViewById(R.id.sound);
        // Sound starts checked when nothing has been stored yet.
        assertTrue(sound.isChecked());
        sound.performClick();
        // The toggle stores "N" under the key "isSOund", spelled exactly as the app stores it.
        assertEquals("N", SharedPreferencesHelper.getSharedPreferences(settings, "isSOund", ""));
        // A new settings screen must read the stored "N" back, so the switch shows unchecked.
        SettingsActivity again = Screens.open(new android.content.Intent(settings, SettingsActivity.class));
        assertFalse(((SwitchCompat) again.findViewById(R.id.sound)).isChecked());
    }

    /** With the SD card chosen in the settings and no card in the phone, copying a lesson folder from it fails. */
    @Test
    public void copyFromTheSdCardWithNoCardFails() {
        Activity home = Screens.home(Screens.TEACHER);
        drawer(home, R.id.nav_storage);
        SettingsActivity settings = Screens.open(Screens.nextStarted());
        // Sets the SD-card choice straight in preferences rather than through the settings UI.
        SharedPreferencesHelper.setSharedPreferences(settings, "isSdCard", "Y");
        assertFalse(com.soldedor.midasprincipal.util.SDCardConfig.copyFolder(settings, "12", "Numbers"));
    }

    @Test
    public void teacherLogsOutFromDrawer() {
        Activity home = Screens.home(Screens.TEACHER);
        drawer(home, R.id.nav_logout);
        // The latest dialog is the logout confirmation opened by the drawer item.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogButtonOK).performClick();
        assertEquals(com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Uses `until` because the stored full name may be cleared after the login screen is
        // started.
        Screens.until(() -> SharedPreferencesHelper.getSharedPreferences(home, "fullName", "").isEmpty());
    }

    /** A municipal education officer, over several schools and with none of her own (orgid 0). */
    static final Object[] MUNICIPAL = {2, "9800000005", "municipal123"};

    @Test
    public void municipalOfficerSearchesAndPicksASchool() {
        Activity home = Screens.home(MUNICIPAL);
        // For this account, the school list is under tab 3.
        tab(home, 3);
        Ui.waitFor(home, "Shree Sample Secondary School (Kathmandu)");
        ((android.widget.SearchView) home.findViewById(R.id.searchView)).setQuery("Hill", true);
        // The Kathmandu school leaving the list shows that the "Hill" query filtered it.
        Screens.until(() -> Ui.text(home, "Shree Sample Secondary School (Kathmandu)") == null);
        Ui.tapRow(home, "Shree Hill Side Basic School (Lalitpur)");
        assertEquals(LandingTabActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Picking the Lalitpur school stores its org id, 102, before the dashboard is started.
        assertEquals("102", SharedPreferencesHelper.getSharedPreferences(home, "orgId", ""));
    }
}
