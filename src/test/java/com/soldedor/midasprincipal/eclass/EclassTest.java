/*
 * Drives eClass from the teacher's resources tab: the subject list, the locked-subject notice, the
 * chapter list, and each chapter's menu of quizzes, key points and summary. The mathsChapters and
 * chapterMenu helpers build the shared path, and each step opens the activity that the previous
 * tap started. Tests check both what the screen shows and what was sent, through Screens.received
 * and Screens.last. Some tests edit the chapter collection before the screen that reads it is
 * opened. One resets a static flag of QuizesActivity so that it does not carry into later tests.
 */
package com.soldedor.midasprincipal.eclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterActivity;
import com.soldedor.midasprincipal.eclass.eclassterms.EclassTermsActivity;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.subjectpackage.ActivitySubjectPackage;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** eClass from the teacher's home: subjects, the locked-subject notice, chapters, the chapter menu and its screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EclassTest {

    /** The chapter list of Mathematics, reached through its locked-subject notice and "Skip". */
    private static Activity mathsChapters() {
        // Tapping Mathematics opens the terms screen, not the chapters. The test must wait for its
        // notice before the skip button is there to use.
        Activity terms = Learn.tapOpen(Learn.subjects(), "Mathematics");
        assertEquals(EclassTermsActivity.class, terms.getClass());
        Learn.waitFor(terms, "Unlock it or skip");
        // Skip is clicked by its id rather than found by text, and the intent it starts is opened
        // on the next line.
        terms.findViewById(R.id.skip_btn).performClick();
        Activity chapters = Screens.open(Screens.nextStarted());
        assertEquals(EclassChapterActivity.class, chapters.getClass());
        return chapters;
    }

    /** The chapter menu of chapter 1. */
    private static Activity chapterMenu() {
        // "Numbers" is chapter 1, whose id 301 appears in the requests checked by the tests. Its
        // row opens QuizesActivity, which holds the menu.
        Activity menu = Learn.tapOpen(mathsChapters(), "Numbers");
        assertEquals(QuizesActivity.class, menu.getClass());
        return menu;
    }

    @Test
    public void subjectsThenSkipTheLockedNoticeToTheChapterMenu() {
        Activity menu = chapterMenu();
        // The subject request carries Source=T, Type=Active, and the last chapter request must be
        // for subject 12, the one reached through Mathematics.
        assertTrue(Screens.received("school/studentApp/getSubject").contains("Source=T, Type=Active"));
        assertTrue(Screens.last("school/studentApp/getChapter").contains("Subjectid=12"));
        Learn.waitFor(menu, "Multiple choice");
        Learn.waitFor(menu, "True or false");
        assertTrue(Screens.received("elearning/commonApp/getProgress").contains("Chapterid=301"));
    }

    @Test
    public void lockedChapterOnlyOffersThePurchase() {
        Activity chapters = mathsChapters();
        // Fractions (chapter 302) is not unlocked in this test, so tapping it shows a notice on
        // the same screen instead of starting an activity.
        Learn.tap(chapters, "Fractions");
        Learn.waitFor(chapters, "Buy the package to open this chapter.");
        // the chapter itself does not open
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The notice's purchase button leads to the subject's packages, which must list "All
        // subjects".
        Activity packages = Learn.tapOpen(chapters, "PURCHASE NOW");
        assertEquals(ActivitySubjectPackage.class, packages.getClass());
        Learn.waitFor(packages, "All subjects");
    }

    /** Chapter 1's menu lists its items; chapter 2 (bought) has none stored, so its menu shows none of chapter 1's. */
    @Test
    public void eachChapterMenuShowsItsOwnItems() {
        // This must run before mathsChapters, because it changes the chapter collection that the
        // chapter list reads once it is requested.
        Learn.unlock("302");
        Activity chapters = mathsChapters();
        Activity menu = Learn.tapOpen(chapters, "Numbers");
        Learn.waitFor(menu, "Multiple choice");
        // The chapter list stays open under the first menu, so it can be tapped again. Learn.tap
        // drops intents left over from earlier steps, so this opens the second chapter's menu.
        Activity second = Learn.tapOpen(chapters, "Fractions");
        assertTrue(Screens.received("elearning/commonApp/getProgress").contains("Chapterid=302"));
        Learn.waitFor(second, "No data found");
        // Learn.find returns null when no shown view contains the text, so this fails if any of
        // chapter 1's items show in chapter 2's menu.
        assertNull(Learn.find(second.getWindow().getDecorView(), "Multiple choice"));
    }

    /** The multiple choice quiz shows the chapter's multiple choice questions, each read by its own id. */
    @Test
    public void multipleChoiceQuizAsksForEachQuestionWithTheTrack() {
        Activity quiz = Learn.tapOpen(chapterMenu(), "Multiple choice");
        assertTrue(Screens.received("elearning/quiz/studentApi/getQuestionKey").contains("Quiztype=MCQ"));
        String question = Screens.received("elearning/quiz/studentApi/getQuestionAnswer");
        // The question request sends an empty track together with the quiz type and both ids. The
        // request text is printed on failure.
        assertTrue(question, question.contains("Track=[], Quiztype=MCQ, Chapterid=301, Subjectid=12"));
        Learn.waitFor(quiz, "1/2");
        String pages = Learn.waitForPage(quiz, "5 + 7 = ?");
        // Learn.waitForPage joins the texts of all loaded web views, so a true-or-false question
        // on any page fails this check.
        assertFalse(pages, pages.contains("Zero is an even number."));
    }

    /** A chapter named in Nepali, its name ending in a space and a digit, numbers its questions in Nepali digits. */
    @Test
    public void nepaliChapterNumbersItsQuestionsInNepali() {
        Activity subjects = Learn.subjects();
        // The chapter is renamed after the subject list loads but before the chapter list is asked
        // for. That is why the mathsChapters path is written out again below. The new name still
        // contains "Numbers", so the same tap finds the row.
        for (JsonElement e : Screens.backend().routes().collection("eclassChapter")) {
            if ("301".equals(e.getAsJsonObject().get("chapterid").getAsString())) {
                e.getAsJsonObject().addProperty("chaptername", "\u0938\u0902\u0916\u094d\u092f\u093e Numbers 1");
            }
        }
        Activity terms = Learn.tapOpen(subjects, "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity menu = Learn.tapOpen(Screens.open(Screens.nextStarted()), "Numbers");
        try {
            Activity quiz = Learn.tapOpen(menu, "Multiple choice");
            // The question counter must read URLs.nepnum[1] and URLs.nepnum[2] joined by "/",
            // where the other quizzes show "1/2".
            Learn.waitFor(quiz, URLs.nepnum[1] + "/" + URLs.nepnum[2]);
        } finally {
            // isnepali is static and outlives the activity. Resetting it in finally keeps a failed
            // wait from leaving later tests with it set.
            QuizesActivity.isnepali = false;
        }
    }

    /** The true or false quiz shows the chapter's true or false questions, not its multiple choice ones. */
    @Test
    public void trueFalseQuizLoadsItsQuestions() {
        Activity quiz = Learn.tapOpen(chapterMenu(), "True or false");
        // Both the key and the question requests must carry Quiztype=TF, where the multiple choice
        // quiz sends MCQ.
        assertTrue(Screens.received("elearning/quiz/studentApi/getQuestionKey").contains("Quiztype=TF"));
        assertTrue(Screens.received("elearning/quiz/studentApi/getQuestionAnswer").contains("Quiztype=TF"));
        Learn.waitFor(quiz, "1/2");
        String pages = Learn.waitForPage(quiz, "Zero is an even number.");
        assertFalse(pages, pages.contains("5 + 7 = ?"));
    }

    /** Each key point of the chapter shows its own text. */
    @Test
    public void keyPointsOfTheChapter() {
        Activity points = Learn.tapOpen(chapterMenu(), "Key points");
        // The key point ids are asked for by chapter, and each key point's text is asked for with
        // subject 12. Both pages are then waited for in turn.
        assertTrue(Screens.received("elearning/keypoint/studentApi/getKeyPointKey").contains("Chapterid=301"));
        assertTrue(Screens.received("elearning/keypoint/studentApi/getKeyPoint").contains("Subjectid=12"));
        Learn.waitFor(points, "1/2");
        Learn.waitForPage(points, "A number line shows numbers in order.");
        Learn.waitForPage(points, "Even numbers end in 0, 2, 4, 6 or 8.");
    }

    /** Key points keep their own pages after the chapter's fill-in quiz opens its slider. */
    @Test
    public void keyPointsKeepTheirPagesAfterAnotherQuizOpens() {
        Activity menu = chapterMenu();
        Activity points = Learn.tapOpen(menu, "Key points");
        Learn.waitFor(points, "1/2");
        // Opening the fill-in quiz from the same menu must not disturb the key point screen, which
        // stays open underneath.
        Learn.waitFor(Learn.tapOpen(menu, "Fill in the blanks"), "1/2");
        points.findViewById(R.id.right_arrow).performClick();
        points.findViewById(R.id.right_arrow).performClick();
        // After two forward taps from the first of two pages, the key point screen must show
        // "All". This shows its arrows still act on its own pages.
        Learn.waitFor(points, "All");
    }

    @Test
    public void summaryOfTheChapter() {
        Activity summary = Learn.tapOpen(chapterMenu(), "Summary");
        assertTrue(Screens.received("elearning/summary/studentApi/getSummary").contains("Chapterid=301"));
        // The summary is asked for by chapter 301, and its heading reads "Chapter 1: Numbers".
        assertNotNull(Learn.waitFor(summary, "Chapter 1: Numbers"));
    }
}
