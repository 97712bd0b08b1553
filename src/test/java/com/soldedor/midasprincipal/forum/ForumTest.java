package com.soldedor.midasprincipal.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.forum.askedby.AskedBy;
import com.soldedor.midasprincipal.forum.detail.DetailNotificationActivity;
import com.soldedor.midasprincipal.forum.detail.ForumDetailActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Homework help screens, most of which nothing in the app opens (the list is a chapter tile): started as their host would (they are
 * declared in the manifest) with the extras their code reads, signed in as the parent's account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForumTest {

    /** A question's answers; the student's own answer shows on the next read, under the child's name (the parent writes it for her). */
    @Test
    public void studentReadsAnswersAndPostsOne() {
        Screens.home(Screens.PARENT);
        Intent open = answer("Then check: 12 / 3 = 4.");

        DetailNotificationActivity again = Screens.open(open);
        RecyclerView later = Monitor.list(again, R.id.attListView);
        Screens.until(() -> Look.rowWith(later, "Then check: 12 / 3 = 4.") >= 0);
        assertEquals("Sita Sharma", shown(later, "Then check: 12 / 3 = 4.", R.id.mname));
    }

    /** A signed-in teacher answers the question; the child's thread read again shows it as the teacher's answer, under her name. */
    @Test
    public void aTeachersAnswerShowsAsTheTeachers() {
        Screens.home(Screens.TEACHER);
        Intent open = answer("Check it: 12 / 3 = 4, so x = 12 is right.");

        Screens.home(Screens.PARENT);
        RecyclerView later = Monitor.list(Screens.open(open), R.id.attListView);
        Screens.until(() -> Look.rowWith(later, "Answered by: Maya Gurung") >= 0);
        WebView text = Look.row(later, Look.rowWith(later, "Answered by: Maya Gurung")).findViewById(R.id.mmsg);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("Check it: 12 / 3 = 4, so x = 12 is right."));
    }

    /** The parent's own answer, in the thread the question's row opens, offers its delete (another's does not); deleted, the thread read again no longer lists it. */
    @Test
    public void ownAnswerCanBeDeleted() {
        Screens.home(Screens.PARENT);
        Intent open = answer("Or divide 12 by 3 to check it.");

        RecyclerView found = search("Sample");
        Screens.until(() -> Look.rowWith(found, "Sample questiontext") >= 0);
        Look.drain();
        Look.row(found, Look.rowWith(found, "Sample questiontext")).performClick();
        // the row's thread screen: from its start it turns a timer on the main loop for as long as it
        // lives, so the loop never empties; it is shown before it starts (showing runs the loop), and
        // the loop then runs a task at a time
        ActivityController<ForumDetailActivity> detail =
                Robolectric.buildActivity(ForumDetailActivity.class, Screens.nextStarted()).create().visible();
        detail.start().postCreate(null).resume();
        RecyclerView answers = detail.get().findViewById(R.id.attListView);
        pump(() -> Look.rowWith(answers, "Or divide 12 by 3 to check it.") >= 0);
        View other = Look.row(answers, Look.rowWith(answers, "Multiply both sides by 3: x = 12."));
        assertEquals(View.GONE, other.findViewById(R.id.hide_btn).getVisibility());
        View own = Look.row(answers, Look.rowWith(answers, "Or divide 12 by 3 to check it."));
        assertEquals(View.VISIBLE, own.findViewById(R.id.hide_btn).getVisibility());
        own.findViewById(R.id.hide_btn).performClick();
        Land.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete").performClick();
        pump(() -> Look.rowWith(answers, "Or divide 12 by 3 to check it.") < 0);

        // the thread read again; its window is added by hand, as showing would run the loop
        ActivityController<DetailNotificationActivity> again =
                Robolectric.buildActivity(DetailNotificationActivity.class, open).create().start().postCreate(null).resume();
        Window window = again.get().getWindow();
        window.getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        again.get().getWindowManager().addView(window.getDecorView(), window.getAttributes());
        RecyclerView later = again.get().findViewById(R.id.attListView);
        pump(() -> Look.rowWith(later, "Multiply both sides by 3: x = 12.") >= 0);
        assertEquals(-1, Look.rowWith(later, "Or divide 12 by 3 to check it."));
    }

    /** As Screens.until, while the thread screen's timer posts itself again at once (the main looper never idles): runs its tasks a bounded number at a time. */
    private static void pump(Callable<Boolean> condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                for (int i = 0; i < 200; i++) {
                    looper.runOneTask();
                }
                // tasks put off for later come up as the clock moves
                ShadowSystemClock.advanceBy(Duration.ofMillis(20));
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Question 1's thread, opened by the signed-in user, with the text posted as an answer: the intent that opens the thread. */
    private static Intent answer(String text) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailNotificationActivity.class).putExtra("qid", "1");
        DetailNotificationActivity thread = Screens.open(open);
        Screens.until(() -> Look.rowWith(Monitor.list(thread, R.id.attListView), "Multiply both sides by 3: x = 12.") >= 0);
        ((EditText) thread.findViewById(R.id.anstext)).setText(text);
        Look.tap(thread, R.id.send_btn);
        Screens.until(() -> "Answer posted successfully".equals(ShadowToast.getTextOfLatestToast()));
        return open;
    }

    /** The text of the view of that id in the row showing the text. */
    private static String shown(RecyclerView list, String text, int id) {
        return ((android.widget.TextView) Look.row(list, Look.rowWith(list, text)).findViewById(id)).getText().toString();
    }

    private static final String NOUN = "What is a noun? Give two examples.";
    private static final Object[] STUDENT = {1, "9800000020", "student123"};

    /** The parent likes the noun question and an answer; the student likes the question, then takes it back: the lists read again show the kept likes. */
    @Test
    public void likesOfAQuestionAndAnAnswerAreKept() {
        Screens.home(Screens.PARENT);
        assertEquals("1", like(search("noun"), NOUN, "0", false));
        assertEquals("1", like(thread("1"), "Multiply both sides by 3: x = 12.", "0", false));
        Screens.home(STUDENT);
        assertEquals("2", like(search("noun"), NOUN, "1", false));
        assertEquals("1", like(search("noun"), NOUN, "2", true));
        shows(search("noun"), NOUN, "1", false);
        shows(thread("1"), "Multiply both sides by 3: x = 12.", "1", false);
    }

    /** The questions a search lists. */
    private static RecyclerView search(String key) {
        Activity found = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ForumSearch.class).putExtra("searchkey", key));
        return Monitor.list(found, R.id.mlistView);
    }

    /** The row showing the text shows that many likes, liked by the reader or not. */
    private static void shows(RecyclerView list, String text, String count, boolean liked) {
        Screens.until(() -> Look.rowWith(list, text) >= 0);
        android.widget.TextView likes = Look.row(list, Look.rowWith(list, text)).findViewById(R.id.like_txt);
        assertEquals(count, likes.getText().toString());
        assertEquals(list.getResources().getColor(liked ? R.color.colorPrimary : android.R.color.darker_gray), likes.getCurrentTextColor());
    }

    /** As shows; then a tap on its like answers the count shown. */
    private static String like(RecyclerView list, String text, String count, boolean liked) {
        shows(list, text, count, liked);
        Look.row(list, Look.rowWith(list, text)).findViewById(R.id.like).performClick();
        String[] shown = new String[1];
        Screens.until(() -> !count.equals(shown[0] = ((android.widget.TextView) Look.row(list, Look.rowWith(list, text)).findViewById(R.id.like_txt)).getText().toString()));
        return shown[0];
    }

    /** The parent rates the answers of the noun question 4 and the student 2: its answers read again show the average and the count kept. */
    @Test
    public void ratingsOfTheAnswersAreKept() {
        Screens.home(Screens.PARENT);
        rate(4, "0", "0");
        Screens.home(STUDENT);
        rate(2, "4", "1");
        android.view.View answer = Look.row(thread("2"), 1);
        assertEquals("3", ((android.widget.TextView) answer.findViewById(R.id.star_text)).getText().toString());
        assertEquals("2", ((android.widget.TextView) answer.findViewById(R.id.people_text)).getText().toString());
    }

    /** The noun question's thread, its teacher's answer showing that average and count; the answers are rated with the stars. */
    private static void rate(int stars, String average, String count) {
        RecyclerView thread = thread("2");
        android.view.View answer = Look.row(thread, 1);
        assertEquals(average, ((android.widget.TextView) answer.findViewById(R.id.star_text)).getText().toString());
        assertEquals(count, ((android.widget.TextView) answer.findViewById(R.id.people_text)).getText().toString());
        Look.row(thread, 0).findViewById(R.id.ratethis).performClick();
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        Screens.find(ask.getWindow().getDecorView(), android.widget.RatingBar.class).setRating(stars);
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> Look.row(thread, 0).findViewById(R.id.ratethis).getVisibility() == android.view.View.GONE);
    }

    /** The thread of a question: its header row, then its answers. */
    private static RecyclerView thread(String qid) {
        Activity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DetailNotificationActivity.class).putExtra("qid", qid));
        RecyclerView list = Monitor.list(screen, R.id.attListView);
        Screens.until(() -> list.getAdapter().getItemCount() > 2);
        return list;
    }

    /** A teacher's plain-text answer shows none of the play, speaker or e-class controls of a media answer. */
    @Test
    public void aTextAnswerShowsNoMediaControls() {
        Screens.home(Screens.PARENT);
        android.view.View answer = Look.row(thread("2"), 1);
        assertEquals(View.GONE, answer.findViewById(R.id.playicon).getVisibility());
        assertEquals(View.GONE, answer.findViewById(R.id.speaker).getVisibility());
        assertEquals(View.GONE, answer.findViewById(R.id.eclasscontent).getVisibility());
    }

    /** A search opened with words, not from a chapter, asks for a keyword. */
    @Test
    public void aKeywordSearchAsksForAKeyword() {
        Screens.home(Screens.PARENT);
        Activity found = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ForumSearch.class).putExtra("searchkey", "noun"));
        assertEquals("Enter keyword", String.valueOf(((android.widget.SearchView) found.findViewById(R.id.search)).getQueryHint()));
    }

    /** Who else asked the same question. */
    @Test
    public void studentSeesWhoAskedTheSameQuestion() {
        Screens.home(Screens.PARENT);
        Activity askedBy = Screens.open(new Intent(RuntimeEnvironment.getApplication(), AskedBy.class).putExtra("id", "1"));
        RecyclerView people = Monitor.list(askedBy, R.id.mlistView);
        Screens.until(() -> Look.rowWith(people, "Sita Sharma") >= 0 && Look.rowWith(people, "Gita Rai") >= 0);
    }

    /** The student merges a question into the noun question, one of the similar ones: the noun question comes back, its "Asked by" lists the student, that of the other question does not. */
    @Test
    public void aQuestionMergedIntoAnotherListsItsAsker() {
        Screens.home(STUDENT);
        Activity ask = Screens.open(new Intent(RuntimeEnvironment.getApplication(), com.soldedor.midasprincipal.forum.addnew.AskForumActivity.class));
        ((EditText) ask.findViewById(R.id.post_text)).setText("What is a noun?");
        Look.drain();
        shadowOf(ask).clickMenuItem(R.id.action_post);
        Activity choose = Screens.open(Screens.nextStarted());
        RecyclerView others = Monitor.list(choose, R.id.rv_similar_ques);
        Screens.until(() -> Look.rowWith(others, "What is a noun? Give two examples.") >= 0);
        Look.row(others, Look.rowWith(others, "What is a noun? Give two examples.")).performClick();
        Look.tap(choose, R.id.postque);
        Screens.until(choose::isFinishing);
        ForumObject merged = shadowOf(choose).getResultIntent().getParcelableExtra("forumobj");
        assertEquals("What is a noun? Give two examples.", merged.getQuestiontext());

        RecyclerView noun = Monitor.list(Screens.open(new Intent(RuntimeEnvironment.getApplication(), AskedBy.class).putExtra("id", "2")), R.id.mlistView);
        Screens.until(() -> Look.rowWith(noun, "Ram Thapa") >= 0);
        assertEquals(-1, Look.rowWith(noun, "Gita Rai"));
        RecyclerView first = Monitor.list(Screens.open(new Intent(RuntimeEnvironment.getApplication(), AskedBy.class).putExtra("id", "1")), R.id.mlistView);
        Screens.until(() -> Look.rowWith(first, "Gita Rai") >= 0);
        assertEquals(-1, Look.rowWith(first, "Ram Thapa"));
    }

    /** The answer page shows the terms page in its web view. */
    @Test
    public void answerPageLoadsItsWebPage() {
        Screens.home(Screens.PARENT);
        Application app = RuntimeEnvironment.getApplication();
        Activity page = Screens.open(new Intent(app, AnswerActivity.class));
        WebView web = page.findViewById(R.id.answer_view);
        assertEquals("http://app.example/terms-of-service.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(!page.isFinishing());
    }

    /** The student types a search on the search landing; the questions holding it are listed. */
    @Test
    public void studentSearchesTheQuestions() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        Activity land = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.soldedor.midasprincipal.forum.searchland.SearchLandActivity.class));
        Look.drain();
        ((android.widget.SearchView) land.findViewById(R.id.search)).setQuery("noun", true);
        Intent search = Screens.nextStarted();
        assertEquals("noun", search.getStringExtra("searchkey"));
        Activity found = Screens.open(search);
        RecyclerView questions = Monitor.list(found, R.id.mlistView);
        Screens.until(() -> Look.rowWith(questions, "What is a noun? Give two examples.") >= 0);
        assertEquals(-1, Look.rowWith(questions, "Sample questiontext"));
        assertTrue(Screens.received("elearning/forum/studentApi/getQuestion").contains("searchquery=noun"));
    }

    /** The student asks a question, sees the similar ones, posts the own; the next search finds it, under the child's name, first in the queue (the seed's questions are answered). */
    @Test
    public void studentAsksAQuestion() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        Application app = RuntimeEnvironment.getApplication();
        Activity ask = Screens.open(new Intent(app, com.soldedor.midasprincipal.forum.addnew.AskForumActivity.class));
        // a parent confirms posting for the child
        shadowOf(ask).clickMenuItem(R.id.action_post);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_child).performClick();
        assertEquals("Empty Post", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.post_text)).setText("How do I add fractions with different denominators?");
        Look.drain();
        shadowOf(ask).clickMenuItem(R.id.action_post);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_child).performClick();
        Intent similar = Screens.nextStarted();
        assertEquals(com.soldedor.midasprincipal.forum.similarques.SimilarQuestionActivity.class.getName(), similar.getComponent().getClassName());
        Activity choose = Screens.open(similar);
        RecyclerView others = Monitor.list(choose, R.id.rv_similar_ques);
        Screens.until(() -> Look.rowWith(others, "What is a noun? Give two examples.") >= 0);
        // the own question is the one ticked; it is posted as it is
        Look.tap(choose, R.id.postque);
        Screens.until(choose::isFinishing);
        // then, for a user who has not paid, a prompt to buy the course
        assertTrue(ShadowToast.showedToast("Question Posted Succesfully."));
        assertTrue(Screens.last("elearning/forum/studentApi/addQuestion").contains("getsimilar=false"));

        Activity found = Screens.open(new Intent(app, ForumSearch.class).putExtra("searchkey", "fractions"));
        RecyclerView questions = Monitor.list(found, R.id.mlistView);
        Screens.until(() -> Look.rowWith(questions, "How do I add fractions with different denominators?") >= 0);
        assertEquals("Sita Sharma", shown(questions, "How do I add fractions with different denominators?", R.id.mname));
        assertEquals("#1", shown(questions, "How do I add fractions with different denominators?", R.id.mq));
    }

    /** The student asks two questions and answers the first (the answer under the own name); it shows answered, the second moves up to #1 and the next question asked takes #2. */
    @Test
    public void anAnsweredQuestionLeavesTheQueue() {
        Screens.home(STUDENT);
        ask("Why is zero an even number?");
        ask("Is 1 a prime number?");
        RecyclerView zero = search("number");
        Screens.until(() -> Look.rowWith(zero, "Why is zero an even number?") >= 0 && Look.rowWith(zero, "Is 1 a prime number?") >= 0);
        assertEquals("Ram Thapa", shown(zero, "Why is zero an even number?", R.id.mname));
        assertEquals("#1", shown(zero, "Why is zero an even number?", R.id.mq));
        assertEquals("#2", shown(zero, "Is 1 a prime number?", R.id.mq));
        assertEquals(android.view.View.GONE, Look.row(zero, Look.rowWith(zero, "Why is zero an even number?")).findViewById(R.id.answered).getVisibility());
        Look.drain();
        Look.row(zero, Look.rowWith(zero, "Why is zero an even number?")).performClick();
        // the thread of the question the row opens, as its notification opens it (the row's own
        // screen turns a timer on the main loop without end)
        ForumObject asked = Screens.nextStarted().getParcelableExtra("forumobj");
        Activity thread = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DetailNotificationActivity.class)
                .putExtra("qid", asked.getQuestionsofstudentsid()));
        ((EditText) thread.findViewById(R.id.anstext)).setText("It is 2 times 0.");
        Look.tap(thread, R.id.send_btn);
        RecyclerView answers = Monitor.list(thread, R.id.attListView);
        Screens.until(() -> Look.rowWith(answers, "It is 2 times 0.") >= 0);
        assertEquals("Ram Thapa", shown(answers, "It is 2 times 0.", R.id.mname));

        ask("Is 2 a prime number?");
        RecyclerView prime = search("prime");
        Screens.until(() -> Look.rowWith(prime, "Is 1 a prime number?") >= 0 && Look.rowWith(prime, "Is 2 a prime number?") >= 0);
        assertEquals("#1", shown(prime, "Is 1 a prime number?", R.id.mq));
        assertEquals("#2", shown(prime, "Is 2 a prime number?", R.id.mq));
        RecyclerView again = search("zero");
        Screens.until(() -> Look.rowWith(again, "Why is zero an even number?") >= 0);
        assertEquals(android.view.View.VISIBLE, Look.row(again, Look.rowWith(again, "Why is zero an even number?")).findViewById(R.id.answered).getVisibility());
    }

    /** A student asks the question on the ask screen and posts it as it is, past the similar ones. */
    private static void ask(String text) {
        Activity ask = Screens.open(new Intent(RuntimeEnvironment.getApplication(), com.soldedor.midasprincipal.forum.addnew.AskForumActivity.class));
        ((EditText) ask.findViewById(R.id.post_text)).setText(text);
        Look.drain();
        shadowOf(ask).clickMenuItem(R.id.action_post);
        Activity choose = Screens.open(Screens.nextStarted());
        Look.tap(choose, R.id.postque);
        Screens.until(choose::isFinishing);
    }

    /** The student picks an open chapter to search its questions; the chapter is kept for the next question asked. Its questions are listed, each once as the list pages on, without another chapter's. */
    @Test
    public void studentPicksAChapterToSearch() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        Application app = RuntimeEnvironment.getApplication();
        com.soldedor.midasprincipal.util.SharedPreferencesHelper.setSharedPreferences(app, "tempSubject", "12");
        Activity chapters = Screens.open(new Intent(app, com.soldedor.midasprincipal.forum.similarques.ForumSearchChapterActivity.class));
        RecyclerView rows = Monitor.list(chapters, R.id.mlistView);
        Screens.until(() -> Look.rowWith(rows, "1. Chapter 1: Numbers") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "1. Chapter 1: Numbers")).performClick();
        Intent search = Screens.nextStarted();
        assertEquals(ForumSearch.class.getName(), search.getComponent().getClassName());
        assertEquals("301", search.getStringExtra("chapterid"));
        assertEquals("301", com.soldedor.midasprincipal.util.SharedPreferencesHelper.getSharedPreferences(app, "tempChapter", ""));
        RecyclerView questions = Monitor.list(Screens.open(search), R.id.mlistView);
        Screens.until(() -> Look.rowWith(questions, "Sample questiontext") == 0 && questions.getAdapter().getItemCount() == 1
                && Screens.last("elearning/forum/studentApi/getQuestion").contains("lastdate=2024-05-01 10:00:00"));
    }
}
