package com.soldedor.midasprincipal.teacherlanding.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.feed.feedrecyclerviews.SchoolFeedAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Management's news: posting, editing and deleting, from the teacher app's drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsPostTest {

    private static SchoolFeedActivity news(String shown) {
        Activity home = Land.schoolTiles(Screens.PRINCIPAL);
        Land.drawer(home, R.id.nav_news);
        SchoolFeedActivity news = Screens.open(Screens.nextStarted());
        Land.waitFor(news, "School reopens after holidays");   // the first row; the others lie below it
        Land.rowWith(Land.list(news, SchoolFeedAdapter.class), shown);
        Land.started();
        return news;
    }

    /** Taps a button bound by ButterKnife (it lets one tap through per pass of the main looper). */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Sends the post form, then hands its result back to the feed as the system would. */
    private static void send(SchoolFeedActivity news, Intent asked, Activity form) {
        tap(form, R.id.btn_post);
        Screens.until(form::isFinishing);
        shadowOf(news).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** A title and description posted as Detail appear at the top of the feed. */
    @Test
    public void newsIsPostedAndListed() {
        SchoolFeedActivity news = news("Science exhibition");
        tap(news, R.id.btn_post);
        Intent asked = Screens.nextStarted();
        Activity form = Screens.open(asked);
        ((EditText) form.findViewById(R.id.post_title)).setText("Sports day");
        ((EditText) form.findViewById(R.id.post_et)).setText("All classes meet on the ground at 9 AM.");
        send(news, asked, form);
        List<String> shown = Land.waitFor(news, "Sports day");
        assertTrue(shown.toString(), shown.contains("All classes meet on the ground at 9 AM."));
    }

    /** News posted for the school's teachers only is not on a parent's news, which keeps the news for all. */
    @Test
    public void teachersOnlyNewsIsNotOnTheParentsNews() {
        SchoolFeedActivity news = news("Science exhibition");
        tap(news, R.id.btn_post);
        Intent asked = Screens.nextStarted();
        Activity form = Screens.open(asked);
        ((EditText) form.findViewById(R.id.post_title)).setText("Staff meeting");
        ((EditText) form.findViewById(R.id.post_et)).setText("Teachers meet in the office at 3 PM.");
        tap(form, R.id.towhom_dropdown);
        Land.sheet("My school teacher");
        send(news, asked, form);
        Land.waitFor(news, "Staff meeting");
        Activity parent = Screens.home(Screens.PARENT);
        Land.drawer(parent, R.id.nav_news);
        SchoolFeedActivity theirs = Screens.open(Screens.nextStarted());
        Land.waitFor(theirs, "School reopens after holidays");
        assertFalse(Land.anyRow(Land.list(theirs, SchoolFeedAdapter.class), "Staff meeting"));
    }

    /** The form's checks: a title, then (for Website) a URL, then a description; nothing is sent before. */
    @Test
    public void postNeedsTitleUrlAndDescription() {
        SchoolFeedActivity news = news("Science exhibition");
        tap(news, R.id.btn_post);
        Activity form = Screens.open(Screens.nextStarted());
        tap(form, R.id.post_dropdown);
        Land.sheet(Land.text(R.string.website));
        assertEquals(View.VISIBLE, form.findViewById(R.id.post_url).getVisibility());
        tap(form, R.id.btn_post);
        assertEquals(Land.text(R.string.title_missing), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.post_title)).setText("Results");
        tap(form, R.id.btn_post);
        assertEquals(Land.text(R.string.url_missing), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.post_url)).setText("example.org/results");
        tap(form, R.id.btn_post);
        assertEquals(Land.text(R.string.empty_post), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** One news item is edited through its row menu, another deleted; the next load shows both changes. */
    @Test
    public void newsIsEditedAndDeleted() {
        SchoolFeedActivity news = news("Science exhibition");
        Land.rowWith(Land.list(news, SchoolFeedAdapter.class), "Science exhibition").findViewById(R.id.notice_edit).performClick();
        Land.sheet("Edit");
        Intent asked = Screens.nextStarted();
        Activity form = Screens.open(asked);
        assertEquals("Science exhibition", ((EditText) form.findViewById(R.id.post_title)).getText().toString());
        ((EditText) form.findViewById(R.id.post_title)).setText("Science fair");
        send(news, asked, form);
        Screens.until(() -> Land.anyRow(Land.list(news, SchoolFeedAdapter.class), "Science fair"));

        Land.rowWith(Land.list(news, SchoolFeedAdapter.class), "School reopens after holidays").findViewById(R.id.notice_edit).performClick();
        Land.sheet("Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> !Land.anyRow(Land.list(news, SchoolFeedAdapter.class), "School reopens after holidays"));

        Activity home = Land.schoolTiles(Screens.PRINCIPAL);
        Land.drawer(home, R.id.nav_news);
        SchoolFeedActivity again = Screens.open(Screens.nextStarted());
        Land.waitFor(again, "Science fair");
        assertFalse(Land.texts(again.getWindow().getDecorView()).contains("School reopens after holidays"));
    }
}
