/*
 * Robolectric tests of the in-app messenger: a teacher sends in a channel and checks who has seen
 * it, a text sent as SMS while offline is synced, and the principal approves a parent's pending
 * message. The public static helpers channel, smsOffline and sync are also used by other tests;
 * each one drives the screens in the order their activities are started. The PhoneSms shadow
 * replaces SmsManager.getDefault for the SMS tests, and buttons finds dialog buttons by their
 * text. Results are checked on screen and also by posting to the message list endpoint, which
 * shows what the server holds.
 */
package com.soldedor.midasprincipal.teacherapp.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.MeViewHolder;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.OtherViewHolder;
import com.soldedor.midasprincipal.teacherapp.messenger.seenlist.SeenListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The teacher opens a channel and sends a text (the live channel has no server here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    /** Opens the channel shown under the name, from the account's message list. */
    public static ChatActivity channel(Object[] account, String name) {
        // R.id.queries is the school tab's tile for the message list.
        MessagnerActivity channels = Teach.tile(Teach.school(account), R.id.queries);
        // The tap is retried until the list has loaded a row with this name.
        Screens.until(() -> Teach.tapRow(channels.getWindow().getDecorView(), name));
        return Screens.open(Screens.nextStarted());
    }

    @Test
    public void teacherSendsAMessageInAChannel() {
        ChatActivity chat = channel(Screens.TEACHER, "Maya Gurung (Class teacher)");
        Screens.until(() -> Screens.show(chat).contains("Please bring the science project tomorrow."));
        ((EditText) chat.findViewById(R.id.message)).setText("Project due on Friday.");
        chat.findViewById(R.id.send_btn).performClick();
        // Page 0 of the message list for channel ch-501-201 must contain the text, which shows
        // that the send reached the server.
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", "ch-501-201", "page", "0")
                .contains("Project due on Friday."));
        assertTrue(Screens.show(chat).contains("Project due on Friday."));
        // nobody has read it yet: its seen-by, in the channel read again, says so
        ChatActivity again = Screens.open(chat.getIntent());
        RecyclerView rows = again.findViewById(R.id.attListView);
        // rowWith answers a negative index while no row holds the text.
        Screens.until(() -> Look.rowWith(rows, "Project due on Friday.") >= 0);
        Look.row(rows, Look.rowWith(rows, "Project due on Friday.")).findViewById(R.id.seen_by).performClick();
        SeenListActivity seen = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(seen).contains("No data found"));
        assertTrue(!Screens.show(seen).contains("Success"));

        // the parent opens the conversation; then the teacher's seen-by names her
        Look.row((RecyclerView) com.soldedor.midasprincipal.messenger.MessengerTest.openMessenger().findViewById(R.id.attListView), 0).performClick();
        // This is the chat activity the parent's first row started; the wait below makes sure she
        // has loaded the message.
        android.app.Activity read = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(read).contains("Project due on Friday."));
        // The teacher's channel is opened again after the parent's read, so the seen-by list is
        // fetched fresh.
        RecyclerView mine = channel(Screens.TEACHER, "Maya Gurung (Class teacher)").findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(mine, "Project due on Friday.") >= 0);
        Look.row(mine, Look.rowWith(mine, "Project due on Friday.")).findViewById(R.id.seen_by).performClick();
        SeenListActivity seenBy = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(seenBy).contains("Mina Sharma"));
        // The sender herself is not listed among those who saw it.
        assertTrue(!Screens.show(seenBy).contains("Maya Gurung"));
    }

    /** A text sent as SMS while offline is kept on the phone, synced when the message list opens online, and then read back in the channel. */
    @Test
    @org.robolectric.annotation.Config(shadows = PhoneSms.class)
    public void teacherSyncsAnSmsSentOffline() {
        // These steps match channel(), but the message list activity is kept because sync needs
        // its intent.
        MessagnerActivity channels = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries);
        Screens.until(() -> Teach.tapRow(channels.getWindow().getDecorView(), "Maya Gurung (Class teacher)"));
        ChatActivity chat = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(chat).contains("Please bring the science project tomorrow."));
        smsOffline(chat, "Sports day moves to Sunday.");
        MessagnerActivity again = sync(channels);
        // read back: the channel opened again shows the message as the school keeps it
        Screens.until(() -> Teach.tapRow(again.getWindow().getDecorView(), "Maya Gurung (Class teacher)"));
        ChatActivity reread = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(reread).contains("Sports day moves to Sunday."));
        // the parent's list has it as the channel's newest message, not read yet
        RecyclerView hers = com.soldedor.midasprincipal.messenger.MessengerTest.openMessenger().findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(hers, "Sports day moves to Sunday.") >= 0);
        // The channel's name and the message are in the same row, so the message is shown as that
        // channel's newest.
        assertEquals(Look.rowWith(hers, "Maya Gurung (Class teacher)"), Look.rowWith(hers, "Sports day moves to Sunday."));
        assertEquals(700, com.soldedor.midasprincipal.messenger.MessengerTest.weight(hers, "Sports day moves to Sunday."));
    }

    /** Sends the text as an SMS from the chat while the phone is offline (the app keeps it to sync), then goes online again. */
    public static void smsOffline(ChatActivity chat, String text) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the app treats the phone as offline.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        // SEND_SMS is granted up front, so the sms button goes on without asking for it.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.SEND_SMS);
        ((EditText) chat.findViewById(R.id.message)).setText(text);
        chat.findViewById(R.id.sms_btn).performClick();
        // The sms button opens a dialog, and its OK button confirms the send.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
    }

    /** Opens the message list again, online: it sends what the phone kept; answers that list once the school has it. */
    public static MessagnerActivity sync(MessagnerActivity channels) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // A new activity is built from a copy of the list's intent, and opening it online makes
        // the app start its sync service.
        MessagnerActivity again = Screens.open(new android.content.Intent(channels.getIntent()));
        android.content.Intent sync;
        // Other started services are passed over until the one for SmsSyncService is found.
        do {
            sync = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
        } while (!com.soldedor.midasprincipal.util.SmsSyncService.class.getName().equals(sync.getComponent().getClassName()));
        // Robolectric does not run an IntentService on its own, so the service's handleIntent is
        // called here directly.
        org.robolectric.Robolectric.buildIntentService(com.soldedor.midasprincipal.util.SmsSyncService.class, sync).handleIntent();
        // Sync is done when the TeacherChatOfflineData preference reads "uptodate"; its default is
        // "", so a missing value keeps the wait going.
        Screens.until(() -> "uptodate".equals(com.soldedor.midasprincipal.util.SharedPreferencesHelper.getSharedPreferences(app,
                com.soldedor.midasprincipal.util.SharedValue.TeacherChatOfflineData, "")));
        return again;
    }

    /** Management approves a parent's pending message. */
    @Test
    public void principalApprovesAPendingMessage() {
        // The principal's account has the Class 5 A parents channel.
        ChatActivity chat = channel(Screens.PRINCIPAL, "Class 5 A parents");
        RecyclerView rows = chat.findViewById(R.id.attListView);
        Screens.until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder h = rows.getChildViewHolder(rows.getChildAt(i));
                // OtherViewHolder rows hold other people's messages. The text check is on the
                // whole screen, not the row, so the first such row is clicked once the message is
                // shown.
                if (h instanceof OtherViewHolder && Screens.show(chat).contains("Can we hold the picnic on Saturday?")) {
                    h.itemView.findViewById(R.id.msgbox).performClick();
                    return true;
                }
            }
            return false;
        });
        // Clicking the message box opens a dialog, and its Approve button is found by its label.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        Button ok = null;
        for (Button b : buttons(dialog.getWindow().getDecorView())) {
            if (b.getText().toString().equals("Approve")) ok = b;
        }
        ok.performClick();
        // (?s) lets the dot match newlines, and [^}]* keeps messageid 9004 and approved Y inside
        // the same JSON object, with or without a space after each colon.
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", "ch-c5a", "page", "0")
                .matches("(?s).*\"messageid\": ?\"9004\"[^}]*\"approved\": ?\"Y\".*"));
    }

    /** The teacher sees who has seen her message. */
    @Test
    public void teacherSeesWhoSawHerMessage() {
        ChatActivity chat = channel(Screens.TEACHER, "Maya Gurung (Class teacher)");
        RecyclerView rows = chat.findViewById(R.id.attListView);
        Screens.until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder h = rows.getChildViewHolder(rows.getChildAt(i));
                // MeViewHolder rows are the teacher's own messages; only those with a visible
                // seen-by control are clicked.
                if (h instanceof MeViewHolder && ((MeViewHolder) h).seen_by.getVisibility() == View.VISIBLE) {
                    ((MeViewHolder) h).seen_by.performClick();
                    return true;
                }
            }
            return false;
        });
        SeenListActivity seen = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(seen).contains("Mina Sharma"));
        assertTrue(!Screens.show(seen).contains("Maya Gurung"));
    }

    /** The phone's SIM, on which the app splits a text into SMS parts (the framework here has no SMS service). */
    @org.robolectric.annotation.Implements(android.telephony.SmsManager.class)
    public static class PhoneSms {
        @org.robolectric.annotation.Implementation
        protected static android.telephony.SmsManager getDefault() {
            // getDefault answers the manager for subscription id 1, so the app gets an SmsManager
            // to split the text into parts.
            return android.telephony.SmsManager.getSmsManagerForSubscriptionId(1);
        }
    }

    /**
     * Depth-first walk that collects the root, if it is a Button, and every Button below it.
     */
    private static java.util.List<Button> buttons(View v) {
        java.util.List<Button> out = new java.util.ArrayList<>();
        if (v instanceof Button) out.add((Button) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(buttons(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
