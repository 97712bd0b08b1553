/*
 * Drives three ways the app is entered from outside its own screens: a push message handed
 * straight to the messaging service, a broadcast sent through the application to a receiver
 * declared in the manifest, and the teacher's messenger, whose opening starts a sync service. Each
 * test checks what that entry leaves behind: a posted notification and the intent it wraps,
 * strings in shared preferences, or a request caught by Screens.received. Work that finishes later
 * is awaited with Screens.until.
 */
package com.soldedor.midasprincipal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.teacherapp.messenger.MessagnerActivity;
import com.soldedor.midasprincipal.util.gcm.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Push notification, location broadcast (a manifest receiver), upload of the offline chat log. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostEntriesTest {

    @Test
    public void homeworkPushShowsNotificationThatOpensHomework() throws Exception {
        Screens.listen();
        Screens.home(Screens.PARENT);
        // The push is a JSON string under the "message" data key; its child object supplies the
        // student fields, and the assertion below expects the child name to be the first and last
        // names joined by a space.
        String push = "{\"type\":\"Homework\",\"data\":{\"title\":\"New homework\",\"description\":\"Maths page 12\","
                + "\"child\":{\"studentid\":\"501\",\"orgid\":\"101\",\"classname\":\"Class 5\",\"orgname\":\"School\","
                + "\"classid\":\"5\",\"eclassid\":\"5\",\"studentfirstname\":\"Asha\",\"studentlastname\":\"Sharma\","
                + "\"sectionid\":\"1\",\"userid\":\"601\",\"studentcode\":\"STU501\",\"classcode\":\"C5\"}}}";
        // The service goes through create, but the message is passed to onMessageReceived
        // directly, with no real delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("message", push).build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The test depends on the homework notification being posted under id 4; with any other id
        // this returns null and the next line fails.
        Notification n = shadowOf(nm).getNotification(4);
        assertEquals("New homework", shadowOf(n).getContentTitle().toString());
        assertEquals("Asha Sharma", UserDetail.getPref("childname"));
        n.contentIntent.send();
        // getSavedIntent reads the intent held inside the PendingIntent, so this check shows the
        // notification opens HomeworkActivity.
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeworkActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void locationBroadcastIsKeptForRequestHeaders() {
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(27.7);
        fix.setLongitude(85.32);
        // The action and the LOCATION_DATA key must match what the manifest receiver reads; the
        // fix travels as a Parcelable extra.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("my.action").putExtra("LOCATION_DATA", fix));
        // Delivery happens later, so the test waits for the latitude; the longitude is then
        // expected beside it, stored as text too.
        Screens.until(() -> "27.7".equals(SharedPreferencesHelper.getSharedPreferences(RuntimeEnvironment.getApplication(), "clat", "")));
        assertEquals("85.32", SharedPreferencesHelper.getSharedPreferences(RuntimeEnvironment.getApplication(), "clong", ""));
    }

    @Test
    public void teacherOpeningMessengerUploadsOfflineChatLog() {
        Screens.listen();
        Activity home = Screens.home(Screens.TEACHER);
        SharedPreferencesHelper.setSharedPreferences(home, SharedValue.TeacherChatOfflineData, "[{\"msg\":\"Meeting at 10\"}]");
        Activity school = Steps.drawer(home, R.id.nav_school);
        View queries = school.findViewById(R.id.queries);
        // A DOWN at time 0 and an UP at time 10 at one point make a tap sent as raw touch events
        // rather than through performClick.
        queries.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        queries.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        MessagnerActivity messenger = Screens.open(Screens.nextStarted());
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SmsSyncService.class.getName(), sync.getComponent().getClassName());
        // handleIntent runs the service's work on the test thread, so the upload request exists by
        // the next line.
        Robolectric.buildIntentService(SmsSyncService.class, sync).handleIntent();
        assertTrue(Screens.received("messenger/storeSms").contains("Meeting at 10"));
        // After the upload, the stored log is replaced by the marker "uptodate".
        Screens.until(() -> "uptodate".equals(SharedPreferencesHelper.getSharedPreferences(messenger, SharedValue.TeacherChatOfflineData, "")));
    }
}
