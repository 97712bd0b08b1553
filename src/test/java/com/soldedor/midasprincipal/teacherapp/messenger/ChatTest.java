package com.soldedor.midasprincipal.teacherapp.messenger;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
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

/** J29-J31: the teacher opens a channel and sends a text (the live channel has no server here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {

    /** Opens the channel shown under the name, from the account's message list. */
    private static ChatActivity channel(Object[] account, String name) {
        MessagnerActivity channels = Teach.tile(Teach.school(account), R.id.queries);
        Screens.until(() -> Teach.tapRow(channels.getWindow().getDecorView(), name));
        return Screens.open(Screens.nextStarted());
    }

    @Test
    public void teacherSendsAMessageInAChannel() {
        ChatActivity chat = channel(Screens.TEACHER, "Maya Gurung (Class teacher)");
        Screens.until(() -> Screens.show(chat).contains("Please bring the science project tomorrow."));
        ((EditText) chat.findViewById(R.id.message)).setText("Project due on Friday.");
        chat.findViewById(R.id.send_btn).performClick();
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", "ch-501-201", "page", "0")
                .contains("Project due on Friday."));
        assertTrue(Screens.show(chat).contains("Project due on Friday."));
    }

    /** J30: management approves a parent's pending message. */
    @Test
    public void principalApprovesAPendingMessage() {
        ChatActivity chat = channel(Screens.PRINCIPAL, "Class 5 A parents");
        RecyclerView rows = chat.findViewById(R.id.attListView);
        Screens.until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder h = rows.getChildViewHolder(rows.getChildAt(i));
                if (h instanceof OtherViewHolder && Screens.show(chat).contains("Can we hold the picnic on Saturday?")) {
                    h.itemView.findViewById(R.id.msgbox).performClick();
                    return true;
                }
            }
            return false;
        });
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        Button ok = null;
        for (Button b : buttons(dialog.getWindow().getDecorView())) {
            if (b.getText().toString().equals("Approve")) ok = b;
        }
        ok.performClick();
        Screens.until(() -> Teach.post("setup/messenger/messageList", "channelid", "ch-c5a", "page", "0")
                .matches("(?s).*\"messageid\": ?\"9004\"[^}]*\"approved\": ?\"Y\".*"));
    }

    /** J31: the teacher sees who has seen her message. */
    @Test
    public void teacherSeesWhoSawHerMessage() {
        ChatActivity chat = channel(Screens.TEACHER, "Maya Gurung (Class teacher)");
        RecyclerView rows = chat.findViewById(R.id.attListView);
        Screens.until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder h = rows.getChildViewHolder(rows.getChildAt(i));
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

    private static java.util.List<Button> buttons(View v) {
        java.util.List<Button> out = new java.util.ArrayList<>();
        if (v instanceof Button) out.add((Button) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(buttons(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
