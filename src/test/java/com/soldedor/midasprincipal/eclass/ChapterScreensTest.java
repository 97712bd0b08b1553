/*
 * Robolectric tests of chapter screens that are started directly with the extras they read. One
 * checks that a chapter's topic progress comes from a request naming both the subject and the
 * chapter. Two check where tapping a tutorial video leads when the eCLASS app is not installed: to
 * its store page, or, with no store app either, to the store's web page. Each test calls
 * Screens.host and Screens.listen before opening its screen.
 */
package com.soldedor.midasprincipal.eclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.topic.EclassTopicActivity;
import com.soldedor.midasprincipal.eclass.video.videolist.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Chapter screens that nothing in the code opens (declared in the manifest), started
 * with the extras they read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterScreensTest {

    @Test
    public void topicProgressOfAChapter() {
        Screens.host();
        Screens.listen();
        Activity topics = Screens.open(new Intent(RuntimeEnvironment.getApplication(), EclassTopicActivity.class)
                .putExtra("Subjectid", "12").putExtra("Chapterid", "301").putExtra("title", "Chapter 1: Numbers"));
        // The progress request must carry both ids from the intent extras.
        String sent = Screens.received("school/student/student_api/getChapterProgress");
        assertTrue(sent, sent.contains("Subjectid=12") && sent.contains("Chapterid=301"));
        Learn.waitFor(topics, "Counting");
        // the mean of the topics' progress
        Learn.waitFor(topics, "40.0%");
        // another chapter: its own topics, none kept
        Activity fractions = Screens.open(new Intent(RuntimeEnvironment.getApplication(), EclassTopicActivity.class)
                .putExtra("Subjectid", "12").putExtra("Chapterid", "302").putExtra("title", "Chapter 2: Fractions"));
        Learn.waitFor(fractions, "No data found");
        // "Counting" from chapter 301 must not be carried over to chapter 302.
        assertNull(Learn.find(fractions.getWindow().getDecorView(), "Counting"));
    }

    @Test
    public void tutorialVideoOpensTheEclassAppOrItsStorePage() {
        Screens.host();
        Screens.listen();
        Activity videos = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("chapterid", "301"));
        // The tutorial list is requested for the chapter id from the extra.
        assertTrue(Screens.received("elearning/tutorialvideo/studentApi/getVideoTutorial").contains("Chapterid=301"));
        Learn.tap(videos, "Sample title");
        // the eCLASS app is not installed: its store page
        Intent store = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("id=air.MiDaseCLASS"));
    }

    /** Without the eCLASS app and without a store app, the tap opens the store's web page. */
    @Test
    public void tutorialVideoWithoutAStoreAppOpensTheStoreWebPage() {
        Screens.host();
        Screens.listen();
        Activity videos = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("chapterid", "301"));
        // the device has a browser and no store app; starting what nothing handles fails, as on a device
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=air.MiDaseCLASS")), browser);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, as it would on a device; the finally block turns the checks
        // off again even if the tap fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            Learn.tap(videos, "Sample title");
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        // The started intent must then be the web address that did resolve.
        Intent store = Screens.nextStarted();
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/"));
    }
}
