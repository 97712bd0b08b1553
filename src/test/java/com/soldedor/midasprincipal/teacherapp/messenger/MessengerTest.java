package com.soldedor.midasprincipal.teacherapp.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.teacherapp.messenger.options.SelectUserActivity;
import com.soldedor.midasprincipal.teacherapp.messenger.options.selectparent.SelectParentActivity;
import com.soldedor.midasprincipal.teacherapp.messenger.options.selectparent.SelectParentView;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The teacher's message channels, and a new message to a picked parent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessengerTest {

    @Test
    public void teacherSeesChannels() {
        MessagnerActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries);
        Screens.until(() -> Screens.show(screen).toString().contains("Maya Gurung (Class teacher)"));
        // Maya is not in the principal's Class 5 A parents channel, nor he in her chat with Mina
        assertFalse(Screens.show(screen).contains("Class 5 A parents"));
        MessagnerActivity his = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.queries);
        Screens.until(() -> Screens.show(his).contains("Class 5 A parents"));
        assertFalse(Screens.show(his).contains("Maya Gurung (Class teacher)"));
    }

    /** The Teacher filter of a new message lists the school's teachers. */
    @Test
    public void teacherFiltersRecipientsToTeachers() {
        SelectUserActivity options = teachers();
        Screens.until(() -> Screens.show(options).contains("Sunil Bhattarai"));
    }

    /** A new message to one picked parent; its first message keeps the chat in both lists. */
    @Test
    public void teacherStartsAMessageToAParent() {
        MessagnerActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries);
        SelectParentActivity parents = classParents(screen);
        // Class 5 A's students only: not Gita Rai of 5 B nor Binita Tamang of Class 10
        java.util.List<String> shown = Screens.show(parents);
        assertTrue(shown.toString(), shown.contains("Ram Thapa") && shown.contains("Hari Karki"));
        assertFalse(shown.toString(), shown.contains("Gita Rai") || shown.contains("Binita Tamang"));
        // nobody ticked: refused
        parents.findViewById(R.id.btn_nxt).performClick();
        assertEquals("Please select recipients.", ShadowToast.getTextOfLatestToast());
        Intent chat = pick(parents, "Sita Sharma");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9800000010", chat.getStringExtra("mobile"));
        send(Screens.open(chat), "Sita did well in the test.");

        // the parent's list has the chat, under the teacher's name, with the message unread; she opens it and reads it
        android.app.Activity read = parentOpens("Sita did well in the test.");
        Screens.until(() -> Screens.show(read).contains("Sita did well in the test."));

        // she answers; the teacher's list has the chat once, under the parent's name, with the answer unread
        ((android.widget.EditText) read.findViewById(R.id.message)).setText("Thank you, Miss.");
        Look.tap(read, R.id.send_btn);
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", chat.getStringExtra("channel"), "page", "0")
                .contains("Thank you, Miss."));
        RecyclerView mine = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries).findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(mine, "Thank you, Miss.") >= 0);
        assertEquals(Look.rowWith(mine, "Parent of Sita Sharma - Class 5 (A)"), Look.rowWith(mine, "Thank you, Miss."));
        assertEquals(2, mine.getAdapter().getItemCount());   // this chat and hers with Mina
        assertEquals(700, com.soldedor.midasprincipal.messenger.MessengerTest.weight(mine, "Thank you, Miss."));
    }

    /** The recipients screen opened for Class 5 A's students: a picked student who uses the app gets the chat himself, not his parent. */
    @Test
    public void teacherStartsAMessageToAStudent() {
        Intent forParents = classParents(Teach.tile(Teach.school(Screens.TEACHER), R.id.queries)).getIntent();
        for (com.google.gson.JsonElement s : Screens.backend().routes().collection("students")) {   // Ram Thapa uses the app
            if (s.getAsJsonObject().get("studentname").getAsString().equals("Ram Thapa")) s.getAsJsonObject().addProperty("sappuser", "y");
        }
        SelectParentActivity students = Screens.open(new Intent(forParents).putExtra("type", "Student"));
        Intent chat = pick(students, "Ram Thapa");
        assertEquals("602", chat.getStringExtra("usercode"));   // his own user id; his parent's is 601
        assertEquals(com.soldedor.midasprincipal.util.Checker.createChannel(students, "S", "602", "00"), chat.getStringExtra("channel"));
    }

    /** A first message to a picked parent, written as an SMS while offline, is synced: the chat is then in both lists. */
    @Test
    @org.robolectric.annotation.Config(shadows = ChatTest.PhoneSms.class)
    public void teacherWritesToAParentOffline() {
        MessagnerActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries);
        ChatTest.smsOffline(Screens.open(pick(classParents(screen), "Sita Sharma")), "The report cards are ready.");
        ChatTest.sync(screen);

        // the parent's list has the chat, under the teacher's name, unread; she opens it, and then it is read
        parentOpens("The report cards are ready.");
        Look.tap(Screens.home(Screens.PARENT), R.id.messenger);
        RecyclerView again = Look.next().findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(again, "The report cards are ready.") >= 0
                && com.soldedor.midasprincipal.messenger.MessengerTest.weight(again, "The report cards are ready.") == 400);

        // the teacher's list has it too, under the parent's name
        RecyclerView mine = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries).findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(mine, "The report cards are ready.") >= 0);
        assertEquals(Look.rowWith(mine, "Parent of Sita Sharma - Class 5 (A)"), Look.rowWith(mine, "The report cards are ready."));
    }

    /** The numbers a message to all parents of a class goes to are those the school keeps: a guardian's new number is among them. */
    @Test
    public void aGuardiansNewNumberIsInHerClassesList() {
        com.soldedor.midasprincipal.teacherapp.studentprofile.StudentProfileTest.newGuardianMobile("9811122233");
        SelectParentActivity parents = classParents(Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.queries));
        parents.findViewById(R.id.all_btn).performClick();
        assertEquals("9811122233;9800000011;9800000012", Screens.nextStarted().getStringExtra("mobile"));
        // and among those of the class's channel, opened from his list
        assertEquals("9811122233;9800000011;9800000012", ChatTest.channel(Screens.PRINCIPAL, "Class 5 A parents").getIntent().getStringExtra("mobile"));
    }

    /** A guardian's number changed after the teacher's chat with her began is the one that chat, opened from her list, has. */
    @Test
    public void aGuardiansNewNumberReachesHerChat() {
        Intent chat = pick(classParents(Teach.tile(Teach.school(Screens.TEACHER), R.id.queries)), "Sita Sharma");
        send(Screens.open(chat), "Sita did well in the test.");
        com.soldedor.midasprincipal.teacherapp.studentprofile.StudentProfileTest.newGuardianMobile("9811122233");
        assertEquals("9811122233", ChatTest.channel(Screens.TEACHER, "Parent of Sita Sharma - Class 5 (A)").getIntent().getStringExtra("mobile"));
    }

    /** A teacher's number changed by management after her chat with a colleague began is the one he has in that chat; she has his. */
    @Test
    public void aTeachersNewNumberReachesHerColleaguesChat() {
        SelectUserActivity options = teachers();
        Screens.until(() -> Teach.tapRow(options.getWindow().getDecorView(), "Krishna Adhikari"));
        send(Screens.open(Screens.nextStarted()), "Staff meeting at noon.");
        com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherTest.newMobile("Maya Gurung", "9812345670");
        assertEquals("9812345670", ChatTest.channel(Screens.PRINCIPAL, "Maya Gurung").getIntent().getStringExtra("mobile"));
        assertEquals("9800000002", ChatTest.channel(Screens.TEACHER, "Krishna Adhikari").getIntent().getStringExtra("mobile"));
    }

    /** The teacher's new message with its recipients filtered to teachers. */
    private static SelectUserActivity teachers() {
        MessagnerActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries);
        screen.findViewById(R.id.add_chat).performClick();
        SelectUserActivity options = Screens.open(Screens.nextStarted());
        org.robolectric.Shadows.shadowOf(options).clickMenuItem(R.id.action_filter);
        Land.sheet("Cb teacher");
        return options;
    }

    /** The parent's messenger list shows the message, unread, under the teacher's name; she opens its chat. */
    private static android.app.Activity parentOpens(String message) {
        Look.tap(Screens.home(Screens.PARENT), R.id.messenger);
        RecyclerView hers = Look.next().findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(hers, message) >= 0);
        assertEquals(Look.rowWith(hers, "Maya Gurung"), Look.rowWith(hers, message));
        assertEquals(700, com.soldedor.midasprincipal.messenger.MessengerTest.weight(hers, message));
        Look.row(hers, Look.rowWith(hers, message)).performClick();
        return Screens.open(Screens.nextStarted());
    }

    /** Sends the text in the chat once its first load is over (the app sends nothing while it loads); answers once the school has it. */
    private static void send(ChatActivity talk, String text) {
        Screens.until(() -> {
            java.util.List<com.soldedor.midasprincipal.sugarrecord.TeacherChatObject> rows = ReflectionHelpers.getField(talk, "mlist");
            return rows.isEmpty() || !"load".equals(rows.get(rows.size() - 1).getUid());
        });
        ((android.widget.EditText) talk.findViewById(R.id.message)).setText(text);
        talk.findViewById(R.id.send_btn).performClick();
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", talk.getIntent().getStringExtra("channel"), "page", "0")
                .contains(text));
    }

    /** The parents of Class 5 A, picked in a new message from the message list. */
    private static SelectParentActivity classParents(MessagnerActivity screen) {
        screen.findViewById(R.id.add_chat).performClick();
        SelectUserActivity options = Screens.open(Screens.nextStarted());
        ListView classes = options.findViewById(R.id.searchList);
        Screens.until(() -> classes.getAdapter().getCount() == 4);
        classes.performItemClick(null, 1, 1);   // Class 5 A
        SelectParentActivity parents = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(parents).contains("Sita Sharma"));
        return parents;
    }

    /** Ticks the student's parent and goes on; answers the chat the app opens. */
    private static Intent pick(SelectParentActivity parents, String student) {
        RecyclerView rows = parents.findViewById(R.id.attListView);
        Screens.until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                SelectParentView row = (SelectParentView) rows.getChildViewHolder(rows.getChildAt(i));
                if (Screens.show(parents).size() > 0 && student.contentEquals(((android.widget.TextView) row.rview.findViewById(R.id.mname)).getText())) {
                    row.select_user.performClick();
                    return true;
                }
            }
            return false;
        });
        parents.findViewById(R.id.btn_nxt).performClick();
        return Screens.nextStarted();
    }
}
