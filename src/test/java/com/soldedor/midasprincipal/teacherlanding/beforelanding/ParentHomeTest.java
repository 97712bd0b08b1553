package com.soldedor.midasprincipal.teacherlanding.beforelanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.SchoolBusActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The parent's home (BeforeLandingActivity): its drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentHomeTest {

    /** Log out after confirming; sign-in opens and the session is gone. */
    @Test
    public void logoutReturnsToSignIn() {
        Activity home = Screens.home(Screens.PARENT);
        Land.drawer(home, R.id.nav_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogButtonOK).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(SchoolLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Screens.until(() -> SharedPreferencesHelper.getSharedPreferences(RuntimeEnvironment.getApplication(), "firstName", "").isEmpty());
    }

    /** The CCTV item opens the school's CCTV page from the stored school details. */
    @Test
    public void cctvOpensTheSchoolsPage() {
        Activity home = Screens.home(Screens.PARENT);
        Land.drawer(home, R.id.nav_cctv);
        Intent next = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString(), next.getDataString().endsWith("web/school/cctv"));
    }

    /**
     * The school bus item shows the school's buses on the map, asked with the stored bus
     * login; the map opened without a login shows none.
     */
    @Test
    public void busShowsTheBuses() {
        Activity home = Screens.home(Screens.PARENT);
        Activity none = Screens.open(new Intent(home, SchoolBusActivity.class));
        Land.drawer(home, R.id.nav_school_bus);
        Activity bus = Screens.open(Screens.nextStarted());
        Land.waitFor(bus, "Bus 2 (Lalitpur route)");
        assertFalse(Screens.show(none).contains("Bus 2 (Lalitpur route)"));
    }

    /** When the network drops while the bus map polls, the next poll says so instead of failing. */
    @Test
    public void busPollWithoutNetworkSaysSo() {
        Activity home = Screens.home(Screens.PARENT);
        Land.drawer(home, R.id.nav_school_bus);
        Activity bus = Screens.open(Screens.nextStarted());
        Land.waitFor(bus, "Bus 2 (Lalitpur route)");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) bus.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Screens.until(() -> "No Internet Connection".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** A bus with no fix at first gets its own marker once it has one; the next bus keeps its own. */
    @Test
    public void busWithoutFixAtFirstGetsItsOwnMarker() {
        JsonObject first = Screens.backend().routes().collection("buses").get(0).getAsJsonObject();
        first.addProperty("latitude", 0);
        first.addProperty("longitude", 0);
        Activity home = Screens.home(Screens.PARENT);
        Land.drawer(home, R.id.nav_school_bus);
        Activity bus = Screens.open(Screens.nextStarted());
        Land.waitFor(bus, "Bus 2 (Lalitpur route)");
        first.addProperty("latitude", 27.7041);
        first.addProperty("longitude", 85.3145);
        java.util.List<String> shown = Land.waitFor(bus, "Bus 1 (Kathmandu route): 27.7041, 85.3145");
        assertFalse(shown.contains("Bus 2 (Lalitpur route): 27.7041, 85.3145"));
    }

    /** The news item lists the news; a tap on a detail item shows it in full. */
    @Test
    public void newsItemOpensInFull() {
        Activity home = Screens.home(Screens.PARENT);
        Land.drawer(home, R.id.nav_news);
        Activity news = Screens.open(Screens.nextStarted());
        Land.waitFor(news, "School reopens after holidays");
        Activity detail = Screens.open(Land.firstOpening(Land.list(news, com.soldedor.midasprincipal.teacherlanding.feed.feedrecyclerviews.SchoolFeedAdapter.class)));
        Land.waitFor(detail, "Class 5 students will present their projects in the hall.");
    }

    /** The gallery item shows the school's albums. */
    @Test
    public void galleryShowsTheAlbums() {
        Activity home = Screens.home(Screens.PARENT);
        Land.drawer(home, R.id.nav_gallery);
        Activity gallery = Screens.open(Screens.nextStarted());
        Land.waitFor(gallery, "Sports week 2081");
    }

    /** When the update check names a newer version, the home asks to update; Update Now opens the store. */
    @Test
    public void newerVersionAsksToUpdate() {
        JsonObject newer = null;
        for (JsonElement u : Screens.backend().routes().collection("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.has("login") && user.get("login").getAsString().equals(Screens.PARENT[1])) {
                newer = user.getAsJsonObject("response").deepCopy();
            }
        }
        newer.addProperty("appversion", "0.1.5");
        Screens.backend().routes().collection("app_updates").add(newer);
        Screens.home(Screens.PARENT);
        MaterialDialog update = (MaterialDialog) Land.alert("New version of "
                + RuntimeEnvironment.getApplication().getString(R.string.app_name) + " is available in Playstore.");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        update.getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
    }
}
