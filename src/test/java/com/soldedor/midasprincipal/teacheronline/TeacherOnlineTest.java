package com.soldedor.midasprincipal.teacheronline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J36: the "Teacher online videos" item of a chapter menu lists the chapter's teacher videos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherOnlineTest {

    @Test
    public void chapterTeacherVideosOpenInThePlayer() {
        Activity terms = Learn.tapOpen(Learn.subjects(), "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity menu = Learn.tapOpen(Screens.open(Screens.nextStarted()), "Numbers");
        Activity videos = Learn.tapOpen(menu, "Teacher online videos");
        assertEquals(TeacheOnlineSearchActivity.class, videos.getClass());
        String sent = Screens.received("elearning/teacheronline/studentApi/getTeacherOnline");
        assertTrue(sent, sent.contains("Type=TTO") && sent.contains("chapterid=301"));
        Learn.tap(videos, "Counting in hundreds");
        Intent played = Screens.nextStarted();
        assertEquals(YoutubeActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("abc123", played.getStringExtra("url"));
        Learn.waitFor(Screens.open(played), "YouTube video abc123");
    }
}
