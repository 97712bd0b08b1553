package com.soldedor.midasprincipal.teacherapp.messenger;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J29: the teacher opens a channel and sends a text (the live channel has no server here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    @Test
    public void teacherSendsAMessageInAChannel() {
        MessagnerActivity channels = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries);
        RecyclerView rows = channels.findViewById(R.id.attListView);
        Screens.until(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        ChatActivity chat = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(chat).contains("Please bring the science project tomorrow."));
        ((EditText) chat.findViewById(R.id.message)).setText("Project due on Friday.");
        chat.findViewById(R.id.send_btn).performClick();
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", "ch-501-201", "page", "0")
                .contains("Project due on Friday."));
        assertTrue(Screens.show(chat).contains("Project due on Friday."));
    }
}
