package com.soldedor.midasprincipal.teacheronline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacheronline.askteacher.AskTeacherActivity;
import com.soldedor.midasprincipal.teacheronline.videonchat.VideoNChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The "Teacher online videos" item of a chapter menu lists the chapter's teacher videos;
 * from there the student asks the teachers a question; the subject's video and chat screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherOnlineTest {

    private static Activity teacherVideos() {
        Activity terms = Learn.tapOpen(Learn.subjects(), "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity menu = Learn.tapOpen(Screens.open(Screens.nextStarted()), "Numbers");
        return Learn.tapOpen(menu, "Teacher online videos");
    }

    @Test
    public void chapterTeacherVideosOpenInThePlayer() {
        Activity videos = teacherVideos();
        assertEquals(TeacheOnlineSearchActivity.class, videos.getClass());
        String sent = Screens.received("elearning/teacheronline/studentApi/getTeacherOnline");
        assertTrue(sent, sent.contains("Type=TTO") && sent.contains("chapterid=301"));
        Learn.tap(videos, "Counting in hundreds");
        Intent played = Screens.nextStarted();
        assertEquals(YoutubeActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("abc123", played.getStringExtra("url"));
        Learn.waitFor(Screens.open(played), "YouTube video abc123");
    }

    /** A search typed letter by letter, the earlier letter's search still on its way, lists the video once. */
    @Test
    public void searchTypedLetterByLetterListsEachVideoOnce() {
        TeacheOnlineSearchActivity videos = (TeacheOnlineSearchActivity) teacherVideos();
        Learn.waitFor(videos, "Counting in hundreds");
        videos.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        EditText query = Screens.find(videos.searchView, EditText.class);
        query.setText("C");
        query.append("o");
        Screens.until(() -> !Screens.last("elearning/teacheronline/studentApi/getTeacherOnline", "Keyword=Co").isEmpty() && !videos.pending);
        long settled = System.currentTimeMillis() + 500;
        Screens.until(() -> System.currentTimeMillis() > settled);
        assertEquals(1, videos.mlist.size());
        assertEquals(15, videos.start);
    }

    @Test
    public void studentAsksTheTeachersAQuestion() {
        Activity ask = Learn.tapOpen(teacherVideos(), "Ask Question to teachers online");
        assertEquals(AskTeacherActivity.class, ask.getClass());
        // a voice question is tried first: the recorder starts at once (here the microphone gives no sound)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ask.findViewById(R.id.record).performClick();
        Activity recorder = Screens.open(Screens.nextStarted());
        Learn.waitFor(recorder, "Recording");
        Learn.tap(recorder, "Stop");
        Learn.waitFor(recorder, "Nothing recorded");
        recorder.finish();
        ((EditText) ask.findViewById(R.id.question)).setText("Why is zero an even number?");
        ask.findViewById(R.id.btn_send).performClick();
        String sent = Screens.received("elearning/studentqueries/studentApi/saveQuery");
        assertTrue(sent, sent.contains("Why is zero an even number?") && sent.contains("student"));
        Screens.until(() -> "Question Submited Succesfully.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The subject's chat (nothing in the app opens its screen: started as its host would, once the
     * subject is chosen): a message sent in a chapter is listed when the chat is read again, and
     * another reader sees who sent it.
     */
    @Test
    public void aChatMessageIsListedUnderItsSender() {
        Learn.tap(Learn.subjects(), "Mathematics");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoNChatActivity.class).putExtra("url", "abc123");
        Activity chat = Screens.open(open);
        chat.findViewById(R.id.select_chapter).performClick();
        // the chapter picker it starts does not open (its error view is bound as a text view): the
        // chat gets the answer that picking the first chapter gives
        Intent pick = Screens.nextStarted();
        shadowOf(chat).receiveResult(pick, 1, new Intent().putExtra("chaptername", "1").putExtra("chapterid", "301"));
        EditText input = chat.findViewById(R.id.chattext);
        input.setText("Is zero a natural number?");
        chat.findViewById(R.id.send_btn).performClick();
        // the next message, typed while the first is on its way
        input.setText("And one?");
        String sent = Screens.received("elearning/chat/studentApi/sendMessage");
        assertTrue(sent, sent.contains("Is zero a natural number?") && sent.contains("301"));

        // read again: the message is there
        Learn.waitFor(Screens.open(open), "Is zero a natural number?");
        // the first one's answer left the next message being typed
        assertEquals("And one?", input.getText().toString());
        // the principal, in the same subject, sees it under the teacher's name
        Look.drain();
        Activity home = Screens.home(Screens.PRINCIPAL);
        ((ViewGroup) home.findViewById(R.id.bottomify_nav)).getChildAt(2).performClick();
        Learn.tap(Learn.tapOpen(home, "MiDas eCLASS"), "Mathematics");
        RecyclerView theirs = Screens.open(open).findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(theirs, "Is zero a natural number?") >= 0);
        List<String> row = Land.texts(Look.row(theirs, Look.rowWith(theirs, "Is zero a natural number?")));
        assertTrue(row.toString(), row.contains("Maya Gurung"));
    }
}
