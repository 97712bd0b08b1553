package com.soldedor.midasprincipal.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.sugarrecord.ChatObject;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.messenger.ChatTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The parent's messenger, opened from the home tiles: channels, a conversation, a new chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessengerTest {

    /** Signs in as the parent and opens the messenger from the home tiles. */
    public static MessengerActivity openMessenger() {
        Activity home = Screens.home(Screens.PARENT);
        Look.tap(home, R.id.messenger);
        MessengerActivity m = Look.next();
        Look.waitFor(m, "Maya Gurung (Class teacher)");
        return m;
    }

    /** Open a channel, read its history, send a text; the next read of the conversation has it. */
    @Test
    public void parentSendsAMessageInAChannel() {
        MessengerActivity m = openMessenger();
        RecyclerView list = m.findViewById(R.id.attListView);
        Look.row(list, 0).performClick();
        Intent open = Screens.nextStarted();
        assertEquals("ch-501-201", open.getStringExtra("channel"));
        ChatActivity chat = Screens.open(open);
        Look.waitFor(chat, "Please bring the science project tomorrow.");

        EditText input = chat.findViewById(R.id.message);
        input.setText("The project is ready");
        chat.findViewById(R.id.send_btn).performClick();
        input.setText("Thanks");
        Look.waitFor(chat, "The project is ready");
        // the send's reply is kept, the row is not marked as not sent, and the next text stays
        Screens.until(() -> ChatObject.count(ChatObject.class, "message = ?", new String[]{"The project is ready"}) > 0);
        assertEquals(-1, Look.text(chat).indexOf("Message not sent"));
        assertEquals("Thanks", input.getText().toString());
        chat.finish();
        // the channel's row in the messenger shows its newest message
        Look.waitFor(Screens.open(m.getIntent()), "The project is ready");

        ChatActivity again = Screens.open(open);
        Look.waitFor(again, "The project is ready");
        // nobody has read it yet: its seen-by says so
        RecyclerView rows = again.findViewById(R.id.attListView);
        Look.row(rows, Look.rowWith(rows, "The project is ready")).findViewById(R.id.seen_by).performClick();
        Activity seen = Look.next();
        Look.waitFor(seen, "No data found");
        assertEquals(-1, Look.text(seen).indexOf("Success"));

        // the teacher opens the conversation; then the parent's seen-by names her
        Activity read = ChatTest.channel(Screens.TEACHER, "Maya Gurung (Class teacher)");
        Screens.until(() -> Screens.show(read).contains("The project is ready"));
        openMessenger();
        ChatActivity back = Screens.open(open);
        RecyclerView mine = back.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(mine, "The project is ready") >= 0);
        Look.row(mine, Look.rowWith(mine, "The project is ready")).findViewById(R.id.seen_by).performClick();
        Activity seenBy = Look.next();
        Look.waitFor(seenBy, "Maya Gurung");
        assertEquals(-1, Look.text(seenBy).indexOf("Mina Sharma"));
    }

    /** Start a new chat with one of the child's teachers (those of class 5 A, not class 10's); its first message keeps it in both lists. */
    @Test
    public void parentStartsAChatWithATeacher() {
        MessengerActivity m = openMessenger();
        Look.tap(m, R.id.add_chat);
        SelectUserActivity pick = Look.next();
        Look.waitFor(pick, "Maya Gurung");
        RecyclerView teachers = pick.findViewById(R.id.attListView);
        assertEquals(1, Look.rowWith(teachers, "Sunil Bhattarai"));
        assertEquals(-1, Look.rowWith(teachers, "Krishna Adhikari"));
        // each teacher's line is the subject and class of the assignment that lists the teacher
        assertEquals(0, Look.rowWith(teachers, "English: Class 5"));
        com.soldedor.midasprincipal.teacherapp.Teach.post("school/teacher_account/teacher_api/assignSubjects", "teacherid", "202",
                "userid", "202", "classid", "5", "sectionid", "1", "subjects[]", "14", "orgid", "101");
        SelectUserActivity again = Screens.open(pick.getIntent());
        RecyclerView listed = again.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(listed, "Krishna Adhikari") >= 0);
        assertEquals(Look.rowWith(listed, "Krishna Adhikari"), Look.rowWith(listed, "Nepali: Class 5"));
        assertEquals(-1, Look.rowWith(listed, "Mathematics: Class 10"));
        Look.row(teachers, 0).performClick();
        Intent open = Screens.nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Maya Gurung", open.getStringExtra("title"));
        String channel = open.getStringExtra("channel");
        assertNotNull(channel);
        ChatActivity chat = Screens.open(open);
        ((EditText) chat.findViewById(R.id.message)).setText("Can we meet on Monday?");
        Look.tap(chat, R.id.send_btn);
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", channel, "page", "0").contains("Can we meet on Monday?"));

        // the teacher's list has the chat, under the parent's name, with the message unread; she opens it and reads it
        RecyclerView hers = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries).findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(hers, "Can we meet on Monday?") >= 0);
        assertEquals(Look.rowWith(hers, "Parent of Sita Sharma - Class 5"), Look.rowWith(hers, "Can we meet on Monday?"));
        assertEquals(700, weight(hers, "Can we meet on Monday?"));
        Look.row(hers, Look.rowWith(hers, "Can we meet on Monday?")).performClick();
        Activity read = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(read).contains("Can we meet on Monday?"));

        // the parent's own list has it too, under the teacher's name, read
        Look.tap(Screens.home(Screens.PARENT), R.id.messenger);
        RecyclerView mine = Look.next().findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(mine, "Can we meet on Monday?") >= 0);
        assertEquals(Look.rowWith(mine, "Maya Gurung"), Look.rowWith(mine, "Can we meet on Monday?"));
        assertEquals(400, weight(mine, "Can we meet on Monday?"));
    }

    /** The child's teachers come in one answer: scrolled to the bottom, the list stays shown and is not asked again. */
    @Test
    public void parentsTeacherListStaysAtTheBottom() {
        Look.tap(openMessenger(), R.id.add_chat);
        SelectUserActivity pick = Look.next();
        Look.waitFor(pick, "Sunil Bhattarai");
        RecyclerView teachers = pick.findViewById(R.id.attListView);
        // a list one row high, shorter than the two teachers, scrolled to its bottom
        int high = Look.row(teachers, 0).getHeight();
        teachers.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(high, android.view.View.MeasureSpec.EXACTLY));
        teachers.layout(0, 0, 1080, high);
        teachers.scrollBy(0, 10000);
        assertEquals(android.view.View.VISIBLE, teachers.getVisibility());
    }

    /** A student starts a chat with a teacher; the teacher's list has it under the student's name (the app sends the teacher's own), the student's under the teacher's. */
    @Test
    public void studentStartsAChatWithATeacher() {
        Object[] student = com.soldedor.midasprincipal.profile.performance.ActiveClassTest.STUDENT;
        Look.tap(Screens.home(student), R.id.messenger);
        Look.tap(Look.next(), R.id.add_chat);
        SelectUserActivity pick = Look.next();
        Look.waitFor(pick, "Maya Gurung");
        RecyclerView teachers = pick.findViewById(R.id.attListView);
        Look.row(teachers, Look.rowWith(teachers, "Maya Gurung")).performClick();
        Intent open = Screens.nextStarted();
        ChatActivity chat = Screens.open(open);
        ((EditText) chat.findViewById(R.id.message)).setText("May I bring my project on Monday?");
        Look.tap(chat, R.id.send_btn);
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", open.getStringExtra("channel"), "page", "0")
                .contains("May I bring my project on Monday?"));

        RecyclerView hers = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries).findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(hers, "May I bring my project on Monday?") >= 0);
        assertEquals(Look.rowWith(hers, "Ram Thapa - Student of Class 5 (A)"), Look.rowWith(hers, "May I bring my project on Monday?"));
        Look.tap(Screens.home(student), R.id.messenger);
        RecyclerView mine = Look.next().findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(mine, "May I bring my project on Monday?") >= 0);
        assertEquals(Look.rowWith(mine, "Maya Gurung"), Look.rowWith(mine, "May I bring my project on Monday?"));
    }

    /** A teacher's new number, given by management, is the one a parent's new chat with her goes to. */
    @Test
    public void parentsNewChatHasTheTeachersNewNumber() {
        com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherTest.newMobile("Maya Gurung", "9812345670");
        MessengerActivity m = openMessenger();
        Look.tap(m, R.id.add_chat);
        SelectUserActivity pick = Look.next();
        Look.waitFor(pick, "Maya Gurung");
        RecyclerView teachers = pick.findViewById(R.id.attListView);
        Look.row(teachers, Look.rowWith(teachers, "Maya Gurung")).performClick();
        assertEquals("9812345670", Screens.nextStarted().getStringExtra("mobile"));
    }

    /** The font weight of the message on the channel row that shows it: 700 (bold) unread, 400 read. */
    public static int weight(RecyclerView channels, String message) {
        return ((android.widget.TextView) Look.row(channels, Look.rowWith(channels, message)).findViewById(R.id.msg)).getTypeface().getWeight();
    }

    /** The sender opens who has seen an own message. */
    @Test
    public void parentSeesWhoSawOwnMessage() {
        MessengerActivity m = openMessenger();
        Look.row((RecyclerView) m.findViewById(R.id.attListView), 0).performClick();
        ChatActivity chat = Screens.open(Screens.nextStarted());
        Look.waitFor(chat, "Sure, thank you.");
        RecyclerView rows = chat.findViewById(R.id.attListView);
        android.view.View seen = null;
        for (int i = 0; seen == null && i < rows.getAdapter().getItemCount(); i++) {
            android.view.View row = Look.row(rows, i);
            android.view.View s = row == null ? null : row.findViewById(R.id.seen_by);
            if (s != null && s.getVisibility() == android.view.View.VISIBLE) {
                seen = s;
            }
        }
        seen.performClick();
        Activity list = Look.next();
        Look.waitFor(list, "Maya Gurung");   // the teacher saw it; the parent's own seen-by is another message's
        assertEquals(-1, Look.text(list).indexOf("Mina Sharma"));
    }

    /** A message pending approval is approved; the conversation read again shows it approved. */
    @Test
    public void parentApprovesAPendingMessage() {
        MessengerActivity m = openMessenger();
        RecyclerView channels = m.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(channels, "Class 5 A parents") >= 0);
        Look.row(channels, Look.rowWith(channels, "Class 5 A parents")).performClick();
        Intent open = Screens.nextStarted();
        ChatActivity chat = Screens.open(open);
        RecyclerView rows = chat.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(rows, "Can we hold the picnic on Saturday?") >= 0);
        android.view.View row = Look.row(rows, Look.rowWith(rows, "Can we hold the picnic on Saturday?"));
        assertEquals("Pending", ((android.widget.TextView) row.findViewById(R.id.msg_status)).getText().toString());
        row.findViewById(R.id.msgbox).performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        button(ask.getWindow().getDecorView(), "Approve").performClick();
        Screens.until(() -> row.findViewById(R.id.msg_status).getVisibility() != android.view.View.VISIBLE);
        chat.finish();

        ChatActivity again = Screens.open(open);
        RecyclerView rows2 = again.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(rows2, "Can we hold the picnic on Saturday?") >= 0);
        android.view.View after = Look.row(rows2, Look.rowWith(rows2, "Can we hold the picnic on Saturday?"));
        assertEquals(android.view.View.GONE, after.findViewById(R.id.msg_status).getVisibility());
    }

    private static android.view.View button(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View b = button(((android.view.ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Offline: the channels read before still show; a message is not sent. */
    @Test
    public void parentWithoutNetworkSeesStoredChannels() {
        MessengerActivity m = openMessenger();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) m.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        MessengerActivity offline = Screens.open(new Intent(m, MessengerActivity.class));
        Look.waitFor(offline, "Maya Gurung (Class teacher)");

        Look.row((RecyclerView) offline.findViewById(R.id.attListView), 0).performClick();
        ChatActivity chat = Screens.open(Screens.nextStarted());
        ((EditText) chat.findViewById(R.id.message)).setText("Are you there?");
        Look.tap(chat, R.id.send_btn);
        Look.waitFor(chat, "No internet connection");
        assertEquals(-1, Look.rowWith((RecyclerView) chat.findViewById(R.id.attListView), "Are you there?"));
    }
}
