package com.soldedor.midasprincipal.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.download.chapter.DownloadChapterActivity;
import com.soldedor.midasprincipal.eclass.Learn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Tutorial videos of a subscribed subject, chapter by chapter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadTest {

    @Test
    public void subscribedSubjectListsItsVideoChapters() {
        Learn.subscribe("13", "T");
        Activity chapters = Learn.tapOpen(Learn.subjects(), "Science");
        assertEquals(DownloadChapterActivity.class, chapters.getClass());
        Learn.waitFor(chapters, "Chapter 1: Numbers");
        assertTrue(Screens.received("school/studentApp/getChapter").contains("Source=T, Subjectid=13"));
    }
}
