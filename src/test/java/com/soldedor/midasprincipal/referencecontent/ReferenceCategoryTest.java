/*
 * Drives the reference category list for a teacher: each test signs in and starts
 * ReferenceCategoryListActivity directly with a "source" and a "title" extra. It then taps "Class
 * activities" and checks the intent that tap starts. "refbooks" leads to a GrideList of books, and
 * "refvideos" leads to the YouTube list, which is then opened and waited on for a video title.
 */
package com.soldedor.midasprincipal.referencecontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.referencecontent.referencebook.ReferenceCategoryListActivity;
import com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.ReferenceYoutubeListActivity;
import com.soldedor.midasprincipal.syllabusclasslist.gridelist.GrideList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Reference categories (nothing opens the screen: declared and started with its "source"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReferenceCategoryTest {

    /**
     * Books: the category row must start GrideList with the type and the category id of the tapped
     * category.
     */
    @Test
    public void bookCategoryOpensItsBooks() {
        Screens.home(Screens.TEACHER);
        // Called before the screen opens, ahead of the request checked on the next assertion.
        Screens.listen();
        Activity categories = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ReferenceCategoryListActivity.class)
                .putExtra("source", "refbooks").putExtra("title", "Reference books"));
        // The category list is asked for with a request body that mentions "reference".
        assertTrue(Screens.received("school/tmsforum/teacher_api/getForumGroup").contains("reference"));
        Learn.tap(categories, "Class activities");
        Intent books = Screens.nextStarted();
        assertEquals(GrideList.class.getName(), books.getComponent().getClassName());
        assertEquals("book", books.getStringExtra("type"));
        // The id travels as a string extra, so it is compared as "2", not as an int.
        assertEquals("2", books.getStringExtra("categoryid"));
    }

    /** A video category with a channel lists the channel's videos. */
    @Test
    public void videoCategoryListsItsChannelVideos() {
        Screens.home(Screens.TEACHER);
        Activity categories = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ReferenceCategoryListActivity.class)
                .putExtra("source", "refvideos").putExtra("title", "Reference videos"));
        Learn.tap(categories, "Class activities");
        Intent videos = Screens.nextStarted();
        assertEquals(ReferenceYoutubeListActivity.class.getName(), videos.getComponent().getClassName());
        // The started intent is opened as well, so the video list's own load is checked too.
        Learn.waitFor(Screens.open(videos), "Counting numbers");
    }
}
