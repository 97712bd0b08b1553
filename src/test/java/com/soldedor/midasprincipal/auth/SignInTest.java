/*
 * Tests sign-in through Screens helpers. Screens.home signs in a given user and returns the home
 * screen; Screens.signIn returns the login screen for the cases that must fail. Successful cases
 * check which home class opens and what UserDetail stores. Failing cases check the message on
 * screen and that no further activity was started.
 */
package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingActivity;
import com.soldedor.midasprincipal.util.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Sign-in of each kind of user against the back-end stand-in, and a refused password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    @Test
    public void parentSignsInToTheTileHome() {
        Activity home = Screens.home(Screens.PARENT);
        // A parent lands on BeforeLandingActivity, while a teacher lands on LandingTabActivity.
        assertEquals(BeforeLandingActivity.class, home.getClass());
        assertEquals("Mina", UserDetail.getPref("firstName"));
    }

    @Test
    public void teacherSignsInToTheHomeScreen() {
        Activity home = Screens.home(Screens.TEACHER);
        assertEquals(LandingTabActivity.class, home.getClass());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // The array gives tab index, mobile number and password; index 1 is the Parent tab and 0
        // the teacher tab, as the other tests use them.
        Activity login = Screens.signIn(new Object[] {1, "9800000010", "wrongpass"});
        Screens.until(() -> !login.isFinishing());
        Screens.show(login);
        // A refused password must start no activity at all, so the next started activity is null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A sign-in answer without its type and message shows the server error instead of crashing. */
    @Test
    public void teacherSignInAnsweredWithoutTypeShowsServerError() throws ReflectiveOperationException {
        // Reflection reaches the private route table of the Routes class so the login route can be
        // replaced. The "raw" entry answers with an empty JSON object, which has no type or
        // message.
        java.lang.reflect.Field table = stubs.backend.Routes.class.getDeclaredField("table");
        table.setAccessible(true);
        ((com.google.gson.JsonObject) table.get(Screens.backend().routes())).add("setup/setup/midas/login",
                new com.google.gson.JsonParser().parse("{\"do\": \"raw\", \"response\": {}}"));
        Activity login = Screens.signIn(Screens.TEACHER);
        // The login screen must show the server_error string, and no screen may start afterwards.
        Screens.until(() -> Screens.show(login).contains(login.getString(com.soldedor.midasprincipal.R.string.server_error)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void teacherTabRefusesBadNumberShortPasswordAndNoNetworkBeforeAnyRequest() {
        Screens.listen();
        // The three attempts run in order: "12345" fails the mobile check, "abc" fails the
        // six-character minimum, and the valid teacher fails once no network is active.
        Activity bad = Screens.signIn(new Object[] {0, "12345", "teacher123"});
        Screens.until(() -> Screens.show(bad).contains("Invalid mobile number"));
        Activity shortPassword = Screens.signIn(new Object[] {0, "9800000001", "abc"});
        Screens.until(() -> Screens.show(shortPassword).contains("Password must be at least 6 characters"));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check fail before any request is
        // built.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity offline = Screens.signIn(Screens.TEACHER);
        Screens.until(() -> Screens.show(offline).contains(offline.getString(com.soldedor.midasprincipal.R.string.no_connection)));
        // Screens.last returns an empty string for the login route, showing none of the three
        // attempts reached the back end after listen().
        assertEquals("", Screens.last("setup/setup/midas/login"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
