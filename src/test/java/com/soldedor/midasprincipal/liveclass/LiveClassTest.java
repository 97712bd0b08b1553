/*
 * Starts the live-class screens directly, with the extras their openers would pass. It then checks
 * that each extra id reaches the request body: Subjectid from the subject screen, Chapterid from
 * the recorded-class screen. It also checks what the screen lists. The second recorded-class
 * screen, for chapter 302, must still show the questions but not chapter 301's video title.
 */
package com.soldedor.midasprincipal.liveclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The live class (section "LC"), which no home tile opens: the screens are started with
 * the extras the subject list and the chapter list give them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveClassTest {

    @Test
    public void liveSubjectOpensItsRecordedClassChapters() {
        // Calls `host` instead of `home`, so no role's home screen is opened first.
        Screens.host();
        Screens.listen();
        // The extras are Subjectid "12", a title, and "minchap" as the int 2.
        Activity live = Screens.open(new Intent(RuntimeEnvironment.getApplication(), LiveSubjectActivity.class)
                .putExtra("Subjectid", "12").putExtra("title", "Mathematics").putExtra("minchap", 2));
        // Taps the text and returns the activity that the tap started.
        Activity chapters = Learn.tapOpen(live, "Watch Previous Video Class");
        assertEquals(EclassChapterActivity.class, chapters.getClass());
        // The Subjectid extra "12" is sent as `Subjectid=12`.
        assertTrue(Screens.received("school/studentApp/getChapter").contains("Subjectid=12"));
        Learn.waitFor(chapters, "Chapter 1: Numbers");
    }

    @Test
    public void recordedClassesOfAChapterWithTheQuestions() {
        Screens.host();
        Screens.listen();
        Activity recorded = Screens.open(new Intent(RuntimeEnvironment.getApplication(), RecordedVideoActivity.class)
                .putExtra("chapterid", "301").putExtra("title", "Chapter 1: Numbers"));
        // The chapterid extra "301" is sent as `Chapterid=301` in the video request.
        assertTrue(Screens.received("elearning/tutorialvideo/studentApi/getVideoTutorial").contains("Chapterid=301"));
        // Opening the screen also requests the questions.
        Screens.received("elearning/forum/studentApi/getQuestion");
        Learn.waitFor(recorded, "Sample questiontext");
        Learn.waitFor(recorded, "Sample title");
        // another chapter's recorded classes: not this chapter's videos
        Activity other = Screens.open(new Intent(RuntimeEnvironment.getApplication(), RecordedVideoActivity.class)
                .putExtra("chapterid", "302").putExtra("title", "Chapter 2: Fractions"));
        // Uses `last` because the 301 request came earlier in the same test.
        Screens.until(() -> Screens.last("elearning/tutorialvideo/studentApi/getVideoTutorial").contains("Chapterid=302"));
        Learn.waitFor(other, "Sample questiontext");
        // The questions still show, but chapter 301's video title must not.
        assertNull(Learn.find(other.getWindow().getDecorView(), "Sample title"));
    }
}
