/*
 * Robolectric tests of the tutorial download screens of a subscribed subject. Subjects open
 * chapter lists, and chapters open topic lists; each request must name the subject, source or
 * chapter that was tapped. The tests also cover the confirmations that download buttons raise and
 * the toast at the end of a download. Two helpers are shared: downloadAllOfScience prepares
 * storage permission and presses download all, and asked waits for the right dialog and answers
 * it.
 */
package com.soldedor.midasprincipal.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.download.chapter.DownloadChapterActivity;
import com.soldedor.midasprincipal.download.topic.DownloadTopicActivity;
import com.soldedor.midasprincipal.eclass.Learn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tutorial videos of a subscribed subject, chapter by chapter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadTest {

    /** Science lists its own chapters, Mathematics its own; a Science chapter opens its own topics (none stored). */
    @Test
    public void eachSubjectListsItsOwnChapters() {
        // Subject 13 with source T is what the chapter request must carry.
        Learn.subscribe("13", "T");
        Activity subjects = Learn.subjects();
        Activity chapters = Learn.tapOpen(subjects, "Science");
        assertEquals(DownloadChapterActivity.class, chapters.getClass());
        Learn.waitFor(chapters, "Chapter 1: Living things");
        Learn.waitFor(chapters, "Chapter 2: Matter");
        assertTrue(Screens.received("school/studentApp/getChapter").contains("Source=T, Subjectid=13"));
        // Learn.find gives null when no view shows the text, so a Mathematics chapter must be
        // absent here.
        assertNull(Learn.find(chapters.getWindow().getDecorView(), "Numbers"));
        Activity topics = Learn.tapOpen(chapters, "Living things");
        assertEquals(DownloadTopicActivity.class, topics.getClass());
        assertTrue(Screens.received("school/studentApp/getTopics").contains("Chapterid=401"));
        Learn.waitFor(topics, "No data found");
        assertNull(Learn.find(topics.getWindow().getDecorView(), "Sample chaptertopic"));

        // The same subjects screen is reused; Mathematics shows a locked notice whose skip button
        // starts the chapters screen as an intent, which the test opens itself.
        Activity terms = Learn.tapOpen(subjects, "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity maths = Screens.open(Screens.nextStarted());
        Learn.waitFor(maths, "Chapter 1: Numbers");
        assertNull(Learn.find(maths.getWindow().getDecorView(), "Living things"));
    }

    /** Science's download fetches its own video (one), and each chapter only its own. */
    @Test
    public void downloadsFetchTheVideosOfTheSubjectOrChapterAsked() {
        Activity chapters = downloadAllOfScience();
        assertTrue(Screens.received("elearning/flash/studentApi/getChapterVideoLesson").contains("Subjectid=13"));
        // The all-chapters confirmation is cancelled so that the per-row buttons can be tried next
        // on the same screen.
        asked("download all chapters (1 video)?");
        ((View) Learn.waitFor(chapters, "1. Chapter 1: Living things").getParent()).findViewById(R.id.download_btn).performClick();
        asked("download this chapter (1 video)?");
        ((View) Learn.waitFor(chapters, "2. Chapter 2: Matter").getParent()).findViewById(R.id.download_btn).performClick();
        // The second chapter's download ends in this toast; the last video request must then name
        // chapter 402, not the whole subject.
        Screens.until(() -> "Could not start download.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.last("elearning/flash/studentApi/getChapterVideoLesson").contains("Chapterid=402"));
    }

    /** Downloading all of Science's chapters (one video) ends by saying it is complete. */
    @Test
    public void downloadAllSaysWhenItIsComplete() {
        downloadAllOfScience();
        // Here the confirmation is accepted with OK, so the download runs to its end.
        asked("download all chapters (1 video)?", "OK");
        Screens.until(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** With storage allowed, opens Science's chapters and taps download all; answers the chapters' screen. */
    private static Activity downloadAllOfScience() {
        Learn.subscribe("13", "T");
        // Storage write permission is granted first so that the download path is not stopped by a
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity chapters = Learn.tapOpen(Learn.subjects(), "Science");
        // Waiting for the last chapter makes sure the list has loaded before download all is
        // pressed.
        Learn.waitFor(chapters, "Chapter 2: Matter");
        chapters.findViewById(R.id.download_all).performClick();
        return chapters;
    }

    /** Waits for the confirmation asking the question, and cancels it. */
    private static void asked(String question) {
        // The one-argument form always answers CANCEL.
        asked(question, "CANCEL");
    }

    /** Waits for the confirmation asking the question, and taps the answer. */
    private static void asked(String question, String answer) {
        // The latest dialog may still be an earlier one, so the test polls until the showing
        // dialog also contains the expected question text.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), question) != null);
        // The answer button is found by its text in the dialog's own view tree.
        Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer).performClick();
    }
}
