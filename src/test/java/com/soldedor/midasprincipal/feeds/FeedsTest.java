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
        com.soldedor.midasprincipal.schooldashboard.Monitor.list(feed, R.id.feeds_recycler_view);
        return feed;
    }

    /** J17 + J21: the feed lists the posts; a comment written under a post shows on the next read. */
    @Test
    public void parentReadsTheFeedAndCommentsOnAPost() {
        FeedsActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.feeds_recycler_view);
        Look.row(list, 0).findViewById(R.id.feeds_comments).performClick();
        Intent open = Screens.nextStarted();
        assertTrue(open.getStringExtra("froumid") != null);
        CommentsActivity comments = Screens.open(open);
        Screens.until(() -> comments.findViewById(R.id.progress).getVisibility() != View.VISIBLE);

        Look.tap(comments, R.id.btn_post);
        assertEquals("Invalid Comment.", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.add_comment)).setText("See you at the ground");
        Look.tap(comments, R.id.btn_post);
        Screens.until(() -> "Your comment has been posted.".equals(ShadowToast.getTextOfLatestToast()));

        CommentsActivity again = Screens.open(open);
        Look.waitFor(again, "See you at the ground");
    }

    /** J19 + J18: a new post needs a group and text; once posted, the feed shows it. */
    @Test
    public void parentWritesAPostInAGroup() {
        FeedsActivity feed = openFeed();
        Look.tap(feed, R.id.btn_post);
        Intent started = Screens.nextStarted();
        NewPostActivity post = Screens.open(started);

        Look.tap(post, R.id.btn_post);
        assertEquals("Please select a group", ShadowToast.getTextOfLatestToast());

        Look.tap(post, R.id.post_dropdown);
        Intent pick = Screens.nextStarted();
        ForumFilterActivity filter = Screens.open(pick);
        RecyclerView groups = filter.findViewById(R.id.mlistView);
        Screens.until(() -> Look.row(groups, 1) != null);
        Look.row(groups, 1).performClick();
        assertTrue(filter.isFinishing());
        shadowOf(post).receiveResult(pick, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertTrue(Look.text(post).contains("Class activities"));

        Look.tap(post, R.id.btn_post);
        assertEquals("The post is empty", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.post_et)).setText("Science fair photos are on the notice board");
        Look.tap(post, R.id.btn_post);
        Screens.until(post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        shadowOf(feed).receiveResult(started, Activity.RESULT_OK, null);
        Look.waitFor(feed, "Science fair photos are on the notice board");
    }

    /** J20: the author deletes an own post from its menu; it is gone from the feed read afterwards. */
    @Test
    public void authorDeletesOwnPost() {
        FeedsActivity feed = openFeed();
        Look.tap(feed, R.id.btn_post);
        Intent started = Screens.nextStarted();
        NewPostActivity post = Screens.open(started);
        Look.tap(post, R.id.post_dropdown);
        Intent pick = Screens.nextStarted();
        ForumFilterActivity filter = Screens.open(pick);
        RecyclerView groups = filter.findViewById(R.id.mlistView);
        Screens.until(() -> Look.row(groups, 0) != null);
        Look.row(groups, 0).performClick();
        shadowOf(post).receiveResult(pick, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        ((EditText) post.findViewById(R.id.post_et)).setText("Wrong photo, please ignore");
        Look.tap(post, R.id.btn_post);
        Screens.until(post::isFinishing);
        shadowOf(feed).receiveResult(started, Activity.RESULT_OK, null);
        Look.waitFor(feed, "Wrong photo, please ignore");

        RecyclerView list = feed.findViewById(R.id.feeds_recycler_view);
        View own = Look.row(list, 0);
        assertEquals(View.VISIBLE, own.findViewById(R.id.img_down).getVisibility());
        own.findViewById(R.id.img_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AbsListView items = findList(sheet.getWindow().getDecorView());
        items.performItemClick(null, 1, items.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> !Look.text(feed).contains("Wrong photo, please ignore"));

        FeedsActivity again = Screens.open(new Intent(feed, FeedsActivity.class));
        com.soldedor.midasprincipal.schooldashboard.Monitor.list(again, R.id.feeds_recycler_view);
        assertFalse(Look.text(again).contains("Wrong photo, please ignore"));
    }

    /** J44: a post's picture opens full screen. */
    @Test
    public void parentOpensAPostPicture() {
        FeedsActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.feeds_recycler_view);
        View image = null;
        for (int i = 0; image == null && i < list.getAdapter().getItemCount(); i++) {
            View row = Look.row(list, i);
            View v = row == null ? null : row.findViewById(R.id.feeds_image);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                image = v;
            }
        }
        image.performClick();
        Intent open = Screens.nextStarted();
        assertTrue(open.getStringExtra("image").endsWith("files/sports.png"));
        Activity full = Screens.open(open);
        assertFalse(full.isFinishing());
    }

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
