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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The parent's messenger, opened from the home tiles: channels, a conversation, a new chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessengerTest {

    private static MessengerActivity openMessenger() {
        Activity home = Screens.home(Screens.PARENT);
        Look.tap(home, R.id.messenger);
        MessengerActivity m = Look.next();
        Look.waitFor(m, "Maya Gurung (Class teacher)");
        return m;
    }

    /** J38 + J40: open a channel, read its history, send a text; the next read of the conversation has it. */
    @Test
    public void parentSendsAMessageInAChannel() {
        MessengerActivity m = openMessenger();
        RecyclerView list = m.findViewById(R.id.attListView);
        Look.row(list, 0).performClick();
        Intent open = Screens.nextStarted();
        assertEquals("ch-501-201", open.getStringExtra("channel"));
        ChatActivity chat = Screens.open(open);
        Look.waitFor(chat, "Please bring the science project tomorrow.");

        ((EditText) chat.findViewById(R.id.message)).setText("The project is ready");
        Look.tap(chat, R.id.send_btn);
        Look.waitFor(chat, "The project is ready");
        chat.finish();

        ChatActivity again = Screens.open(open);
        Look.waitFor(again, "The project is ready");
    }

    /** J39: start a new chat with one of the child's teachers. */
    @Test
    public void parentStartsAChatWithATeacher() {
        MessengerActivity m = openMessenger();
        Look.tap(m, R.id.add_chat);
        SelectUserActivity pick = Look.next();
        Look.waitFor(pick, "Maya Gurung");
        RecyclerView teachers = pick.findViewById(R.id.attListView);
        Look.row(teachers, 0).performClick();
        Intent open = Screens.nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Maya Gurung", open.getStringExtra("title"));
        assertNotNull(open.getStringExtra("channel"));
        Screens.open(open);
    }
}
