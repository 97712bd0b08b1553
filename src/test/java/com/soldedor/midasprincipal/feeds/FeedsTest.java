/*
 * Drives the parent's school forum feed through Robolectric, each test starting from openFeed,
 * which signs in as the parent and opens the feed from the home tiles. Screens are walked by
 * taking the next started Intent with Screens.nextStarted and opening it with Screens.open.
 * Results are handed back by hand with receiveResult, since the test, not the system, opens each
 * screen. Post and comment menus are dialogs: findList digs the list out of the dialog's view
 * tree, and ownMenu or postMenu clicks an item by position after idling the main looper.
 */
package com.soldedor.midasprincipal.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.comments.CommentsActivity;
import com.soldedor.midasprincipal.feeds.edit.NewPostActivity;
import com.soldedor.midasprincipal.feeds.filter.ForumFilterActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The school forum feed a parent opens from the home tiles: read, comment, post, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedsTest {

    private static FeedsActivity openFeed() {
        Activity home = Screens.home(Screens.PARENT);
        Look.tap(home, R.id.announcement);
        FeedsActivity feed = Look.next();
        // The list returned here is not kept; each test looks the feed's list up again by id.
        com.soldedor.midasprincipal.schooldashboard.Monitor.list(feed, R.id.feeds_recycler_view);
        return feed;
    }

    /**
     * The feed lists the posts; a comment written (under the author's name), edited, deleted under a post
     * shows on the next read.
     */
    @Test
    public void parentReadsTheFeedAndCommentsOnAPost() {
        FeedsActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.feeds_recycler_view);
        String sports = "Annual sports week starts on Sunday. All students must wear their sports uniform.";
        // Look.rowWith measures and lays out the list at 1080x1800 before each lookup, so rows
        // exist even though nothing is drawn.
        Screens.until(() -> Look.rowWith(list, sports) >= 0);
        // Drops starts left over from the home screen so that the next started Intent is the one
        // from the comments tap.
        Look.drain();
        Look.row(list, Look.rowWith(list, sports)).findViewById(R.id.feeds_comments).performClick();
        Intent open = Screens.nextStarted();
        // The comments screen is expected to get the sports post's id, 7001, under the key
        // "froumid" exactly as spelled.
        assertEquals("7001", open.getStringExtra("froumid"));
        CommentsActivity comments = Screens.open(open);
        // Waits until the progress view is no longer visible, so the first read of the comments
        // has ended before anything is posted.
        Screens.until(() -> comments.findViewById(R.id.progress).getVisibility() != View.VISIBLE);

        Look.tap(comments, R.id.btn_post);
        // An empty comment field is refused at once with a toast, before any post is attempted.
        assertEquals("Invalid Comment.", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.add_comment)).setText("See you at the ground");
        Look.tap(comments, R.id.btn_post);
        // The post finishes asynchronously, so the latest toast is polled rather than checked
        // once.
        Screens.until(() -> "Your comment has been posted.".equals(ShadowToast.getTextOfLatestToast()));

        // the author edits the comment, then deletes it; each shows on the next read
        CommentsActivity again = Screens.open(open);
        RecyclerView written = again.findViewById(R.id.comments_recycler_view);
        Screens.until(() -> Look.rowWith(written, "See you at the ground") >= 0);
        List<String> mine = Land.texts(Look.row(written, Look.rowWith(written, "See you at the ground")));
        assertTrue(mine.toString(), mine.contains("Mina Sharma"));   // the signed-in parent's name
        // Item 0 of the author's menu opens the edit dialog, which is then taken as the latest
        // dialog ShadowDialog saw.
        ownMenu(again, "See you at the ground", 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.ans_area)).setText("See you at the main ground");
        edit.findViewById(R.id.dialogButtonOK).performClick();
        CommentsActivity edited = Screens.open(open);
        // On a fresh screen ownMenu waits for the edited text, which proves the edit was kept;
        // item 1 then asks for delete, confirmed with the dialog's OK button.
        ownMenu(edited, "See you at the main ground", 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        RecyclerView rows = edited.findViewById(R.id.comments_recycler_view);
        Screens.until(() -> Look.rowWith(rows, "See you at the main ground") < 0);

        CommentsActivity after = Screens.open(open);
        Screens.until(() -> after.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        RecyclerView left = after.findViewById(R.id.comments_recycler_view);
        // The deleted comment must be gone while another comment still shows, so the list was read
        // and is not simply empty.
        assertEquals(-1, Look.rowWith(left, "See you at the main ground"));
        assertTrue(Look.rowWith(left, "Thank you for the information.") >= 0);
    }

    /** Opens the author's menu of the comment showing the text and picks item i (0 edit, 1 delete). */
    private static void ownMenu(CommentsActivity screen, String text, int i) {
        RecyclerView list = screen.findViewById(R.id.comments_recycler_view);
        Screens.until(() -> Look.rowWith(list, text) >= 0);
        Look.row(list, Look.rowWith(list, text)).findViewById(R.id.img_down).performClick();
        // Idling lets the menu dialog appear before ShadowDialog is asked for the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView items = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The item id is taken from the list's own adapter at that position, as a real click would
        // pass it; idling afterwards runs the click's handlers.
        items.performItemClick(null, i, items.getItemIdAtPosition(i));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new post needs a group and text; once posted, the feed shows it under the author's name. */
    @Test
    public void parentWritesAPostInAGroup() {
        FeedsActivity feed = openFeed();
        Look.tap(feed, R.id.btn_post);
        Intent started = Screens.nextStarted();
        NewPostActivity post = Screens.open(started);

        Look.tap(post, R.id.btn_post);
        // With no group and no text, the group check comes first.
        assertEquals("Please select a group", ShadowToast.getTextOfLatestToast());

        Look.tap(post, R.id.post_dropdown);
        Intent pick = Screens.nextStarted();
        ForumFilterActivity filter = Screens.open(pick);
        RecyclerView groups = filter.findViewById(R.id.mlistView);
        Screens.until(() -> Look.row(groups, 1) != null);
        // Row 1 of the group list is the group the next assertion expects, "Class activities".
        Look.row(groups, 1).performClick();
        // Picking a group finishes the filter screen at once, which carries its result.
        assertTrue(filter.isFinishing());
        shadowOf(post).receiveResult(pick, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertTrue(Look.text(post).contains("Class activities"));

        Look.tap(post, R.id.btn_post);
        // With a group but no text, the empty-post toast shows and the screen stays open.
        assertEquals("The post is empty", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.post_et)).setText("Science fair photos are on the notice board");
        Look.tap(post, R.id.btn_post);
        // Saving the post is asynchronous; the screen finishing with RESULT_OK marks success.
        Screens.until(post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        // The feed gets RESULT_OK with no data, as the new-post screen's start was answered; that
        // makes it read its posts again.
        shadowOf(feed).receiveResult(started, Activity.RESULT_OK, null);
        Look.waitFor(feed, "Science fair photos are on the notice board");
        RecyclerView list = feed.findViewById(R.id.feeds_recycler_view);
        List<String> shown = Land.texts(Look.row(list, Look.rowWith(list, "Science fair photos are on the notice board")));
        assertTrue(shown.toString(), shown.contains("Mina Sharma"));
    }

    /** The author edits, then deletes an own post from its menu; each shows on the next read. */
    @Test
    public void authorEditsThenDeletesOwnPost() {
        FeedsActivity feed = openFeed();
        Look.tap(feed, R.id.btn_post);
        Intent started = Screens.nextStarted();
        NewPostActivity post = Screens.open(started);
        Look.tap(post, R.id.post_dropdown);
        Intent pick = Screens.nextStarted();
        ForumFilterActivity filter = Screens.open(pick);
        RecyclerView groups = filter.findViewById(R.id.mlistView);
        Screens.until(() -> Look.row(groups, 0) != null);
        // Here group row 0 is picked, whichever group it is; any group lets the post be saved.
        Look.row(groups, 0).performClick();
        shadowOf(post).receiveResult(pick, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        ((EditText) post.findViewById(R.id.post_et)).setText("Wrong photo, please ignore");
        Look.tap(post, R.id.btn_post);
        Screens.until(post::isFinishing);
        shadowOf(feed).receiveResult(started, Activity.RESULT_OK, null);
        Look.waitFor(feed, "Wrong photo, please ignore");

        RecyclerView list = feed.findViewById(R.id.feeds_recycler_view);
        // The new post sits at row 0, and its menu button must be visible because postMenu always
        // opens row 0's menu.
        assertEquals(View.VISIBLE, Look.row(list, 0).findViewById(R.id.img_down).getVisibility());
        postMenu(list, 0);
        Intent editing = Screens.nextStarted();
        NewPostActivity edit = Screens.open(editing);
        // The edit screen opens with the post's current text filled in.
        assertEquals("Wrong photo, please ignore", ((EditText) edit.findViewById(R.id.post_et)).getText().toString());
        ((EditText) edit.findViewById(R.id.post_et)).setText("Photo replaced, see the notice board");
        Look.tap(edit, R.id.btn_post);
        Screens.until(edit::isFinishing);
        shadowOf(feed).receiveResult(editing, Activity.RESULT_OK, null);
        Look.waitFor(feed, "Photo replaced, see the notice board");

        FeedsActivity later = Screens.open(new Intent(feed, FeedsActivity.class));
        RecyclerView rows = com.soldedor.midasprincipal.schooldashboard.Monitor.list(later, R.id.feeds_recycler_view);
        // postMenu opens row 0's menu, so the edited post has to be at row 0 before item 1,
        // delete, is picked.
        Screens.until(() -> Look.rowWith(rows, "Photo replaced, see the notice board") == 0);
        postMenu(rows, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> Look.rowWith(rows, "Photo replaced, see the notice board") < 0);

        // A third feed reads the posts again; neither the first nor the edited text may remain.
        FeedsActivity again = Screens.open(new Intent(feed, FeedsActivity.class));
        com.soldedor.midasprincipal.schooldashboard.Monitor.list(again, R.id.feeds_recycler_view);
        assertFalse(Look.text(again).contains("Photo replaced"));
        assertFalse(Look.text(again).contains("Wrong photo, please ignore"));
    }

    /** Opens the author's menu of post row and picks item i (0 edit, 1 delete). */
    private static void postMenu(RecyclerView list, int i) {
        Look.row(list, 0).findViewById(R.id.img_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView items = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(null, i, items.getItemIdAtPosition(i));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The feed filtered by a forum group lists only that group's posts. */
    @Test
    public void parentFiltersTheFeedByGroup() {
        FeedsActivity feed = openFeed();
        // Opens the filter screen through the options menu item, as a toolbar tap would.
        shadowOf(feed).clickMenuItem(R.id.action_filter);
        Intent pick = Screens.nextStarted();
        ForumFilterActivity filter = Screens.open(pick);
        RecyclerView groups = filter.findViewById(R.id.mlistView);
        Screens.until(() -> Look.rowWith(groups, "Class activities") >= 0);
        Look.row(groups, Look.rowWith(groups, "Class activities")).performClick();
        shadowOf(feed).receiveResult(pick, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        RecyclerView list = feed.findViewById(R.id.feeds_recycler_view);
        Screens.until(() -> Look.rowWith(list, "Class 5 English: reading competition next Thursday.") >= 0);
        // A post outside the picked group must no longer be listed.
        assertEquals(-1, Look.rowWith(list, "Annual sports week starts on Sunday. All students must wear their sports uniform."));
    }

    /** A post's picture opens full screen. */
    @Test
    public void parentOpensAPostPicture() {
        FeedsActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.feeds_recycler_view);
        View image = null;
        // Scans the rows for the first visible picture; if no row shows one, image stays null and
        // the click below throws.
        for (int i = 0; image == null && i < list.getAdapter().getItemCount(); i++) {
            View row = Look.row(list, i);
            View v = row == null ? null : row.findViewById(R.id.feeds_image);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                image = v;
            }
        }
        image.performClick();
        Intent open = Screens.nextStarted();
        // The full-screen viewer is given the picture's address, which must end in
        // files/sports.png.
        assertTrue(open.getStringExtra("image").endsWith("files/sports.png"));
        Activity full = Screens.open(open);
        assertFalse(full.isFinishing());
    }

    /**
     * Depth-first search of a view tree for the first AbsListView, the root included; null when
     * there is none, so a caller's item click then throws.
     */
    private static AbsListView findList(View v) {
        if (v instanceof AbsListView) {
            return (AbsListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                AbsListView l = findList(g.getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
