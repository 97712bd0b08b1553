/*
 * Robolectric tests of the items in a Mathematics chapter's menu: fill in the blanks, questions
 * and answers, references, Homework help and topics. Every screen test first reaches the menu
 * through chapterMenu, then taps one item and checks the requests it sends and what it shows. One
 * test edits a seeded question in the back-end collection before the quiz loads it. Another drives
 * TextViewAdapter directly with no activity.
 */
package com.soldedor.midasprincipal.eclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.download.topic.DownloadTopicActivity;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankActivity;
import com.soldedor.midasprincipal.eclass.fillintheblank.FillBlankFragment;
import com.soldedor.midasprincipal.eclass.fillintheblank.TextViewAdapter;
import com.soldedor.midasprincipal.eclass.questionandanswer.QuestionAnswerActivity;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.eclass.reference.WebReferenceActivity;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.eclass.reference.list.ReferenceListActivity;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.forum.ForumActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.util.slider.QuizSlider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The other items of the chapter menu: fill-in, questions and answers, references, topics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterItemsTest {

    /** The chapter menu of Mathematics chapter 1 (locked notice skipped). */
    static Activity chapterMenu() {
        // Mathematics is locked, so the skip button is pressed and the started chapter list is
        // opened before chapter "Numbers" is tapped.
        Activity terms = Learn.tapOpen(Learn.subjects(), "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity menu = Learn.tapOpen(Screens.open(Screens.nextStarted()), "Numbers");
        assertEquals(QuizesActivity.class, menu.getClass());
        return menu;
    }

    @Test
    public void fillInTheBlanksLoadsItsQuestions() {
        // Both the question key and the answers are requested with Quiztype=FITB, and the counter
        // shows 1 of 2 questions.
        Activity quiz = Learn.tapOpen(chapterMenu(), "Fill in the blanks");
        assertEquals(FillBlankActivity.class, quiz.getClass());
        assertTrue(Screens.received("elearning/quiz/studentApi/getQuestionKey").contains("Quiztype=FITB"));
        assertTrue(Screens.received("elearning/quiz/studentApi/getQuestionAnswer").contains("Quiztype=FITB"));
        Learn.waitFor(quiz, "1/2");
        // the chapter's first fill-in question, its blank between the words
        Learn.waitFor(quiz, "Seven");
        Learn.waitFor(quiz, "makes");
    }

    /** A question of two blanks whose second blank is filled first: that blank is checked at once. */
    @Test
    public void fillInTheBlanksChecksTheSecondBlankFilledFirst() {
        // The menu is opened before the edit is made, and the quiz after it, so that the quiz's
        // requests are served the edited question.
        Activity menu = chapterMenu();
        for (JsonElement e : Screens.backend().routes().collection("eclassQuestions")) {
            JsonObject q = e.getAsJsonObject();
            // Question 5 gets two blanks: the first answer is given the hints "three,four", and a
            // copy with option "ten" and hints "ten,nine" is added for the second blank.
            if (q.get("questionid").getAsString().equals("5")) {
                q.addProperty("question", "Seven plus ::BLANK:: makes ::BLANK::");
                JsonArray answers = q.getAsJsonArray("answer");
                answers.get(0).getAsJsonObject().addProperty("hint", "three,four");
                // deepCopy keeps the added answer from sharing its object with the first one, so
                // setting its option and hint leaves the first answer unchanged.
                JsonObject ten = answers.get(0).getAsJsonObject().deepCopy();
                ten.addProperty("option", "ten");
                ten.addProperty("hint", "ten,nine");
                answers.add(ten);
            }
        }
        Activity quiz = Learn.tapOpen(menu, "Fill in the blanks");
        // "four" comes from the first blank's hints, so seeing it shows that the edited question
        // has loaded.
        Learn.waitFor(quiz, "four");
        QuizSlider slider = quiz.findViewById(R.id.slider);
        // The page is the view of the fragment at the slider's current position, where the blanks
        // and the options list are drawn.
        View page = ((FillBlankFragment) slider.getSelectedFragment(slider.getSlidePostion())).getView();
        // the second blank (its view id is its index), then the option "ten"
        TextView second = page.findViewById(1);
        second.performClick();
        ((AdapterView<?>) page.findViewById(R.id.optionslist)).performItemClick(null, 0, 0);
        // The chosen option is written into the blank padded with a space on each side.
        assertEquals(" ten ", second.getText().toString());
        // Dark green shows that the second blank was checked as soon as it was filled, even though
        // the first blank is still empty.
        assertEquals(quiz.getResources().getColor(android.R.color.holo_green_dark), second.getCurrentTextColor());
    }

    /** The option marked right is the one coloured, not the row drawn last, and stays coloured when drawn again. */
    @Test
    public void fillInTheBlanksColoursTheOptionMarkedRight() {
        // All three rows are drawn first, so row 2 is the last one drawn before row 1 is marked
        // right; colouring the last drawn row would therefore hit the wrong option.
        TextViewAdapter options = new TextViewAdapter(RuntimeEnvironment.getApplication(), java.util.Arrays.asList("three", "four", "ten"));
        android.widget.GridView grid = new android.widget.GridView(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            options.getView(i, null, grid);
        }
        options.setCorrect(1, android.graphics.Color.GREEN);
        // Row 1 is drawn again with no convertView and must still carry the green background,
        // while row 2 must have none.
        View right = options.getView(1, null, grid).findViewById(R.id.ans_btn);
        assertEquals(android.graphics.Color.GREEN, ((android.graphics.drawable.ColorDrawable) right.getBackground()).getColor());
        assertEquals(null, options.getView(2, null, grid).findViewById(R.id.ans_btn).getBackground());
    }

    @Test
    public void questionsAndAnswersLoadTheQuestion() {
        Activity qa = Learn.tapOpen(chapterMenu(), "Questions and answers");
        assertEquals(QuestionAnswerActivity.class, qa.getClass());
        // Chapterid=301 is the id of "Numbers", which the menu passes on.
        assertTrue(Screens.received("elearning/questionanswer/studentApi/getQuestionKey").contains("Chapterid=301"));
        Screens.received("elearning/questionanswer/studentApi/getQuestionAnswer");
        Learn.waitFor(qa, "1/2");
        // waitForPage returns the text of the pages, which serves as the failure message and must
        // not contain "5 + 7 = ?".
        String pages = Learn.waitForPage(qa, "Write 45 in words.");
        assertFalse(pages, pages.contains("5 + 7 = ?"));
    }

    @Test
    public void referencesOpenAsWebPageOrVideo() {
        // An article opens WebReferenceActivity, while a video only starts an intent, whose target
        // class is checked by name.
        Activity list = Learn.tapOpen(chapterMenu(), "References");
        assertEquals(ReferenceListActivity.class, list.getClass());
        assertTrue(Screens.received("elearning/references/studentApi/getReference").contains("Chapterid=301"));
        Activity page = Learn.tapOpen(list, "Number line article");
        assertEquals(WebReferenceActivity.class, page.getClass());
        Learn.tap(list, "Number line video");
        assertEquals(YoutubeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /** The Homework help tile lists the chapter's questions, each once as the list pages on, without another chapter's. */
    @Test
    public void homeworkHelpListsTheChaptersQuestions() {
        Activity help = Learn.tapOpen(chapterMenu(), "Homework help");
        assertEquals(ForumActivity.class, help.getClass());
        RecyclerView questions = Monitor.list(help, R.id.mlistView);
        // All three conditions are polled together: one row in total, the question in row 0, and a
        // last request carrying lastdate. So the list has asked for a further page and still shows
        // the question only once.
        Screens.until(() -> Look.rowWith(questions, "Sample questiontext") == 0 && questions.getAdapter().getItemCount() == 1
                && Screens.last("elearning/forum/studentApi/getQuestion").contains("lastdate=2024-05-01 10:00:00"));
    }

    @Test
    public void topicsOfTheChapter() {
        // The Topics item opens the same topic screen as the download section, for chapter 301.
        Activity topics = Learn.tapOpen(chapterMenu(), "Topics");
        assertEquals(DownloadTopicActivity.class, topics.getClass());
        assertTrue(Screens.received("school/studentApp/getTopics").contains("Chapterid=301"));
        Learn.waitFor(topics, "Sample chaptertopic");
        // the row's download button: the topic's video list, a confirmation, then the files saved
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((View) Learn.waitFor(topics, "1. Sample chaptertopic").getParent()).findViewById(R.id.download_btn).performClick();
        // The row's button first fetches the videos of topic 311, and the confirmation counts two
        // of them.
        assertTrue(Screens.received("elearning/flash/studentApi/getVideoLessons").contains("topicid=311"));
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "download this topic (2 videos)?") != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        Learn.find(ask.getWindow().getDecorView(), "OK").performClick();
        Screens.until(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        // After OK, the file must exist with data under the subject folder in external storage,
        // and a trackFlash request must follow.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MiDas eCLASS/Data MAT5/1/sample.bpl").length() > 0);
        Screens.received("elearning/flash/studentApi/trackFlash");
    }
}
