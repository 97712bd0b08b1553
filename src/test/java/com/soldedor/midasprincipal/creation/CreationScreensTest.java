/*
 * Walks the school feed through its screens as a teacher, principal, parent or student would,
 * using Robolectric with the Screens, Look and Land helpers. Each test checks what a screen shows,
 * stores or sends. Most tests start from announcements(), which opens an account's Announcement
 * feed and waits for the sports post. writeFor and postPoem reach the creation page in the same
 * way and are public so other tests can call them. Likes, ratings, comments and deletions are
 * checked by opening the screen again and reading it back; requests are read through Screens.last
 * and Screens.received after Screens.listen().
 */
package com.soldedor.midasprincipal.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.creation.addnew.AddNewCreationActivity;
import com.soldedor.midasprincipal.creation.comment.CommentActivity;
import com.soldedor.midasprincipal.creation.comment.CommentAdapter;
import com.soldedor.midasprincipal.creation.like.LikeAdapter;
import com.soldedor.midasprincipal.creation.menus.discussiontype.DiscussType;
import com.soldedor.midasprincipal.creation.menus.discussiontype.DiscussionSubject;
import com.soldedor.midasprincipal.creation.menus.discussiontype.DiscussionSubjectAdapter;
import com.soldedor.midasprincipal.creation.rukum.classlist.CreationClassActivity;
import com.soldedor.midasprincipal.creation.rukum.studentlist.CreationStudentAdapter;
import com.soldedor.midasprincipal.creation.sharewith.SharewithActivity;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The school feed screens of creation/: discussion groups, comments and likers, profiles, the child chooser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationScreensTest {

    /**
     * The full text of the sports post, by which the feed tests find its row; rowWith gives -1 for
     * a list that does not hold it.
     */
    private static final String SPORTS = "Annual sports week starts on Sunday. All students must wear their sports uniform.";

    /** The teacher's Announcement feed (communication tab), with the sports post listed. */
    private static RecyclerView announcements() {
        // Reads as the teacher account, the reader most tests use.
        return announcements(Screens.TEACHER);
    }

    /** The account's Announcement feed (communication tab), with the sports post listed. */
    private static RecyclerView announcements(Object[] account) {
        // Opens the home screen for the given account on each call, so likes and ratings are read
        // as that user.
        Activity home = Screens.home(account);
        ((ViewGroup) home.findViewById(R.id.bottomify_nav)).getChildAt(1).performClick();
        Screens.show(home);
        Look.drain();
        Activity feed = Land.tile(home, "Announcement");
        RecyclerView list = Land.list(feed, CommonFeedAdapter.class);
        // The posts load after the feed opens; the list is returned only once the sports post is
        // in it.
        Screens.until(() -> Look.rowWith(list, SPORTS) >= 0);
        Look.drain();
        return list;
    }

    /** The teacher picks a discussion group and reads that group's posts only. */
    @Test
    public void teacherOpensADiscussionGroup() {
        // The same route as announcements(), but to the Discussion tile.
        Activity home = Screens.home(Screens.TEACHER);
        ((ViewGroup) home.findViewById(R.id.bottomify_nav)).getChildAt(1).performClick();
        Screens.show(home);
        Look.drain();
        Activity groups = Land.tile(home, "Discussion");
        assertTrue(groups instanceof DiscussionSubject);
        RecyclerView list = Land.list(groups, DiscussionSubjectAdapter.class);
        // The group rows arrive after the screen opens, so the test waits for them before the tap.
        Screens.until(() -> Look.rowWith(list, "Class activities") >= 0);
        Look.drain();
        Look.row(list, Look.rowWith(list, "Class activities")).performClick();
        DiscussType feed = Look.next();
        assertTrue(Look.text(feed).contains("Class activities"));
        RecyclerView posts = Land.list(feed, CommonFeedAdapter.class);
        Screens.until(() -> Look.rowWith(posts, "Class 5 English: reading competition next Thursday.") >= 0);
        // The sports post belongs to the announcement feed and not to this group, so it must be
        // absent here.
        assertEquals(-1, Look.rowWith(posts, SPORTS));
    }

    /** A post's comments; a comment written shows on the next read; then the list of those who liked it. */
    @Test
    public void teacherReadsCommentsAndLikersOfAPost() {
        RecyclerView list = announcements();
        Look.row(list, Look.rowWith(list, SPORTS)).findViewById(R.id.comment).performClick();
        Intent open = Screens.nextStarted();
        // The comment button passes the post's forum id, which is 7001 for the sports post.
        assertEquals("7001", open.getStringExtra("forumid"));
        Activity written = Screens.open(open);
        // The comment box is filled only after the first load of comments has ended and the
        // spinner is gone.
        Screens.until(() -> written.findViewById(R.id.loading_spinner).getVisibility() != android.view.View.VISIBLE);
        ((android.widget.EditText) written.findViewById(R.id.etcomment)).setText("Our class will run the relay");
        Look.tap(written, R.id.comment_btn);
        Screens.until(() -> "Your comment has been posted.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Look.rowWith(Land.list(written, CommentAdapter.class), "Our class will run the relay") >= 0);

        // The same intent opened again reads the comments anew, so the new row proves the comment
        // was kept, with the writer's name and account type.
        Activity comments = Screens.open(open);
        RecyclerView rows = Land.list(comments, CommentAdapter.class);
        Screens.until(() -> Look.rowWith(rows, "Our class will run the relay") >= 0);
        List<String> mine = Land.texts(Look.row(rows, Look.rowWith(rows, "Our class will run the relay")));
        assertTrue(mine.toString(), mine.contains("Maya Gurung (t)"));   // the signed-in teacher's name and type
        assertTrue(Look.rowWith(rows, "Thank you for the information.") >= 0);

        Look.drain();
        // The like count on the comment screen opens the list of those who liked the post.
        Look.tap(comments, R.id.like_txt);
        Activity likers = Look.next();
        RecyclerView people = Land.list(likers, LikeAdapter.class);
        Screens.until(() -> Look.rowWith(people, "Sita Sharma") >= 0);
        assertEquals(-1, Look.rowWith(people, "Hari Karki"));   // who liked another post
    }

    /** The sports post liked by the teacher and the principal, then taken back by the teacher: the feed and its likers read again show what is kept. */
    @Test
    public void likesOfTwoUsersAreKeptAndOneIsTakenBack() {
        // Each like() call checks the count before its tap and returns the count after it: the
        // teacher takes 2 to 3, the principal 3 to 4, and the teacher's second tap, on a post
        // shown as liked, takes 4 back to 3.
        assertEquals("3", like(Screens.TEACHER, "2", false));
        assertEquals("4", like(Screens.PRINCIPAL, "3", false));
        assertEquals("3", like(Screens.TEACHER, "4", true));

        RecyclerView list = announcements(Screens.TEACHER);
        android.widget.TextView likes = Look.row(list, Look.rowWith(list, SPORTS)).findViewById(R.id.like_txt);
        assertEquals("3", likes.getText().toString());
        // Gray marks a post the reader has not liked, so after taking the like back the teacher's
        // row is gray again.
        assertEquals(list.getResources().getColor(android.R.color.darker_gray), likes.getCurrentTextColor());
        Look.row(list, Look.rowWith(list, SPORTS)).findViewById(R.id.comment).performClick();
        Activity comments = Screens.open(Screens.nextStarted());
        Look.drain();
        Look.tap(comments, R.id.like_txt);
        RecyclerView people = Land.list(Look.next(), LikeAdapter.class);
        Screens.until(() -> Look.rowWith(people, "Krishna Adhikari") >= 0);
        // Joins all texts of the likers screen, so the remaining liker is checked for school and
        // role together.
        String shown = String.join(" ", Screens.show((Activity) people.getContext()));
        assertTrue(shown, shown.contains("Sita Sharma") && shown.contains("Shree Sample Secondary School") && shown.contains("teacher"));
        // The teacher's like was taken back, so the teacher is no longer among the likers.
        assertEquals(-1, Look.rowWith(people, "Maya Gurung"));
    }

    /** The account's feed shows the sports post with that many likes, liked by the reader or not; a tap on its like answers the count shown then. */
    private static String like(Object[] account, String count, boolean liked) {
        RecyclerView list = announcements(account);
        android.view.View row = Look.row(list, Look.rowWith(list, SPORTS));
        android.widget.TextView likes = row.findViewById(R.id.like_txt);
        assertEquals(count, likes.getText().toString());
        // colorPrimary marks a post the reader has liked; darker_gray marks one not liked.
        assertEquals(list.getResources().getColor(liked ? R.color.colorPrimary : android.R.color.darker_gray), likes.getCurrentTextColor());
        // Listening just before the tap lets received wait for this tap's likes request, after
        // which the count on screen is the answered one.
        Screens.listen();
        row.findViewById(R.id.like).performClick();
        Screens.received("school/tmsforum/teacher_api/likes");
        return likes.getText().toString();
    }

    /** The teacher rates the sports post 4 and the principal 2: each rating is kept, and the feed read again shows the own rating, the average and the count. */
    @Test
    public void ratingsOfTwoUsersGiveTheAverage() {
        // The teacher's 4 alone gives an average of 4; the principal's 2 then gives (4 + 2) / 2 =
        // 3.
        rate(Screens.TEACHER, 4f, "4");
        rate(Screens.PRINCIPAL, 2f, "3");
        RecyclerView list = announcements(Screens.PRINCIPAL);
        android.view.View row = Look.row(list, Look.rowWith(list, SPORTS));
        assertEquals("3", ((android.widget.TextView) row.findViewById(R.id.star_txt)).getText().toString());
        // The star icon opens the rating view in the feed screen, which shows the reader's own
        // rating (2), the number of ratings and their average.
        row.findViewById(R.id.star_icon).performClick();
        Activity feed = (Activity) list.getContext();
        assertEquals(2f, ((android.widget.RatingBar) feed.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals("2", ((android.widget.TextView) feed.findViewById(R.id.totalrating)).getText().toString());
        assertEquals("3", ((android.widget.TextView) feed.findViewById(R.id.averagerating)).getText().toString());
    }

    /** The account rates the sports post with the stars; the row then shows the average answered. */
    private static void rate(Object[] account, float stars, String average) {
        RecyclerView list = announcements(account);
        android.view.View row = Look.row(list, Look.rowWith(list, SPORTS));
        row.findViewById(R.id.star_icon).performClick();
        Activity feed = (Activity) list.getContext();
        ((android.widget.RatingBar) feed.findViewById(R.id.ratingBar)).setRating(stars);
        feed.findViewById(R.id.rating_yes).performClick();
        // The row is looked up again on each check rather than held, so a row that the list
        // rebinds after the answer is still the one read.
        Screens.until(() -> average.equals(((android.widget.TextView) Look.row(list, Look.rowWith(list, SPORTS)).findViewById(R.id.star_txt)).getText().toString()));
    }

    /** The author's picture of a post opens a profile card with name and school. */
    @Test
    public void teacherOpensTheProfileOfAnAuthor() {
        RecyclerView list = announcements();
        // The author's picture on the sports post opens the profile card.
        Look.row(list, Look.rowWith(list, SPORTS)).findViewById(R.id.mimage).performClick();
        Activity card = Look.next();
        assertTrue(card instanceof ViewProfileImage);
        String shown = Look.text(card);
        assertTrue(shown, shown.contains("Shree Sample Secondary School"));
    }

    /** A parent picks a child; the child's details are kept and the feed opens for that child. */
    @Test
    public void parentChoosesAChildThenTheFeed() {
        Screens.home(Screens.PARENT);
        Look.drain();
        // The child chooser is started directly once the parent's home is open.
        CreationDialog chooser = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CreationDialog.class));
        RecyclerView children = chooser.findViewById(R.id.child_list);
        Screens.until(() -> Look.rowWith(children, "Sita Sharma") >= 0);
        // Each child row has its own button; tapping it stores the child's details, starts the
        // feed and closes the chooser.
        Look.row(children, Look.rowWith(children, "Sita Sharma")).findViewById(R.id.button_child).performClick();
        Intent feed = Screens.nextStarted();
        assertEquals(CommonFeedActivity.class.getName(), feed.getComponent().getClassName());
        assertTrue(chooser.isFinishing());
        // The child's user id and class name are kept in shared preferences for the feed to use.
        assertEquals("501", SharedPreferencesHelper.getSharedPreferences(chooser, "tempuserid", ""));
        assertEquals("Class 5", SharedPreferencesHelper.getSharedPreferences(chooser, "childclassname", ""));
        Activity posts = Screens.open(feed);
        RecyclerView rows = Land.list(posts, CommonFeedAdapter.class);
        Screens.until(() -> Look.rowWith(rows, SPORTS) >= 0);
    }

    /** The audience picker answers the chosen audience; the rating profile shows the child's figures. */
    @Test
    public void smallProfileScreensStartedByTheirHost() {
        Screens.home(Screens.PARENT);
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharewithActivity share = Screens.open(new Intent(app, SharewithActivity.class).putExtra("share", "MYCLASS"));
        // A share extra of MYCLASS preselects the all-class radio button.
        assertEquals(R.id.all_class, ((android.widget.RadioGroup) share.findViewById(R.id.group)).getCheckedRadioButtonId());
        // The me button finishes with RESULT_OK and answers ONLYME as the share extra.
        Look.tap(share, R.id.me_btn);
        assertTrue(share.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        assertEquals("ONLYME", shadowOf(share).getResultIntent().getStringExtra("share"));

        // The rating profile takes its figures as a JSON string in the object extra; the average
        // 4.5 and the allposition 31 must both appear.
        Activity profile = Screens.open(new Intent(app, StudentRatingProfile.class).putExtra("object",
                "{\"averagerating\":\"4.5\",\"totalrating\":\"12\",\"classposition\":\"2\",\"schoolposition\":\"7\",\"allposition\":\"31\"}"));
        String shown = Look.text(profile);
        assertTrue(shown, shown.contains("4.5") && shown.contains("31"));

        // Started here with no extras, this screen still shows its verification heading.
        Activity info = Screens.open(new Intent(app, NoSchoolCodeActivity.class));
        assertTrue(Look.text(info).contains("Verification Info"));
    }

    /** The teacher's page to write a creation as a student of Class 5, opened from the student's row. */
    public static AddNewCreationActivity writeFor(String student) {
        Screens.home(Screens.TEACHER);
        Look.drain();
        // The class list is started directly rather than through a tile.
        Activity classes = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CreationClassActivity.class));
        RecyclerView classList = classes.findViewById(R.id.recyclerview);   // hidden until the classes are in
        // the app's language is Nepali until the user picks another: "Class 5"
        Screens.until(() -> Look.rowWith(classList, "कक्षा ५") >= 0);
        Look.row(classList, Look.rowWith(classList, "कक्षा ५")).performClick();
        Activity students = Look.next();
        RecyclerView studentList = Land.list(students, CreationStudentAdapter.class);
        Screens.until(() -> Look.rowWith(studentList, student) >= 0);
        // The student row's creation button starts the writing page, and opening that intent gives
        // the page for this student.
        Look.row(studentList, Look.rowWith(studentList, student)).findViewById(R.id.creation_btn).performClick();
        return Screens.open(Screens.nextStarted());
    }

    /** The teacher posts a poem as a student of Class 5. */
    public static void postPoem(String student, String text) {
        AddNewCreationActivity post = writeFor(student);
        Look.tap(post, R.id.story_conatiner);
        // The category picker is a dialog whose list is found by searching its view tree; item 1
        // is the category sent as POEM.
        android.widget.AbsListView items = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(null, 1, items.getItemIdAtPosition(1));
        ((android.widget.EditText) post.findViewById(R.id.post_text)).setText(text);
        // Posting is a menu item; the page finishes once the creation is accepted, and the wait
        // uses that as its signal.
        shadowOf(post).clickMenuItem(R.id.action_post);
        Screens.until(post::isFinishing);
    }

    /** The teacher picks a class and a student, and posts a poem as that student; the creation then shows it. */
    @Test
    public void teacherPostsACreationForAStudent() {
        Screens.listen();
        android.app.Application app = RuntimeEnvironment.getApplication();
        AddNewCreationActivity post = writeFor("Ram Thapa");
        assertTrue(Look.text(post).contains("Ram Thapa"));

        // Posting is refused first with no category and then with a category but empty text; only
        // with both filled does the page post and finish.
        shadowOf(post).clickMenuItem(R.id.action_post);
        assertEquals("Please select category.", ShadowToast.getTextOfLatestToast());
        Look.tap(post, R.id.story_conatiner);
        android.widget.AbsListView items = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(null, 1, items.getItemIdAtPosition(1));
        shadowOf(post).clickMenuItem(R.id.action_post);
        assertEquals("Empty Post", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) post.findViewById(R.id.post_text)).setText("The river sings at night");
        shadowOf(post).clickMenuItem(R.id.action_post);
        Screens.until(post::isFinishing);
        assertEquals("Creation Posted Succesfully.", ShadowToast.getTextOfLatestToast());
        // The saved request carries the category, the text and the student's id 602.
        String sent = Screens.last("school/creations/studentApi/saveCreation");
        assertTrue(sent, sent.contains("POEM") && sent.contains("The river sings at night") && sent.contains("602"));

        // the creation, opened by the id its post answered, is the student's poem
        Activity one = Screens.open(new Intent(app, SingleCreationActivity.class).putExtra("id", shadowOf(post).getResultIntent().getStringExtra("updateid")));
        RecyclerView list = Land.list(one, CommonFeedAdapter.class);
        Screens.until(() -> Look.rowWith(list, "The river sings at night") >= 0);
        // The author line names the student, not the teacher who wrote the post.
        assertTrue(Look.rowWith(list, "Ram Thapa (Student)") >= 0);
    }

    /** One creation, opened by its id, with its text (and no other creation); its student deletes it, and it is gone on the next read. */
    @Test
    public void oneCreationOpenedByItsId() {
        // Signs in as a student account and opens creation 2 directly.
        Screens.home(new Object[]{1, "9800000020", "student123"});
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SingleCreationActivity.class).putExtra("id", "2");
        Activity one = Screens.open(open);
        RecyclerView list = Land.list(one, CommonFeedAdapter.class);
        Screens.until(() -> Look.rowWith(list, "My drawing of Phewa lake at sunset") >= 0);
        // Only the asked creation is listed, so another creation's text must be absent.
        assertEquals(-1, Look.rowWith(list, "Sample posttext"));
        // Row 0 is the only row; its hide button opens a sheet whose Delete item asks for
        // confirmation.
        Look.row(list, 0).findViewById(R.id.hide_btn).performClick();
        Land.sheet("Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        // Deleting removes the row from the list, and the screen opened again then finds no
        // creation with this id.
        Screens.until(() -> Look.rowWith(list, "My drawing of Phewa lake at sunset") < 0);
        Land.waitFor(Screens.open(open), "No data found");
    }

    /** A sound creation: tapping it opens the audio player dialog, which offers to play the sound. */
    @Test
    public void soundCreationOpensTheAudioPlayer() {
        Screens.home(Screens.PARENT);
        // The first stored post is turned into an audio creation before the screen loads it.
        Screens.backend().routes().collection("getposts").get(0).getAsJsonObject().addProperty("mediatype", "audio");
        Activity one = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SingleCreationActivity.class).putExtra("id", "1"));
        RecyclerView list = Land.list(one, CommonFeedAdapter.class);
        Screens.until(() -> Look.rowWith(list, "Sample posttext") >= 0);
        // A tap on an audio row opens a dialog that offers to play it.
        Land.row(list, Look.rowWith(list, "Sample posttext")).performClick();
        Land.alert("\u25B6 Play");
    }

    /** Comments on a student creation: none yet, then the parent's comment shows on the next read, under her name. */
    @Test
    public void parentCommentsOnACreation() {
        Screens.home(Screens.PARENT);
        // The extras name creation 1 and mark the reader as a parent.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("creationid", "1").putExtra("asParent", true).putExtra("likedtitle", "2 people ");
        CommentActivity screen = Screens.open(open);
        Screens.until(() -> screen.findViewById(R.id.loading_spinner).getVisibility() != android.view.View.VISIBLE);
        ((android.widget.EditText) screen.findViewById(R.id.etcomment)).setText("Lovely drawing");
        Look.tap(screen, R.id.comment_btn);
        Screens.until(() -> "Your comment has been posted.".equals(ShadowToast.getTextOfLatestToast()));

        // Reopened with the same intent, the list shows the kept comment under the parent's name
        // with empty parentheses, where a teacher's comment carries its type.
        CommentActivity again = Screens.open(open);
        RecyclerView rows = Land.list(again, CommentAdapter.class);
        Screens.until(() -> Look.rowWith(rows, "Lovely drawing") >= 0);
        List<String> shown = Land.texts(Look.row(rows, Look.rowWith(rows, "Lovely drawing")));
        assertTrue(shown.toString(), shown.contains("Mina Sharma ()"));
    }

    /** Offline: a comment or a creation is not sent; the typed text stays for a retry. */
    @Test
    public void writesWithoutNetworkAreNotSent() {
        // Listening from the start means that any comment or creation request in this test would
        // be recorded; both are asserted absent at the end.
        Screens.listen();
        RecyclerView list = announcements();
        Look.row(list, Look.rowWith(list, SPORTS)).findViewById(R.id.comment).performClick();
        Activity comments = Screens.open(Screens.nextStarted());
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) comments.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The network is removed only after the comment screen is open, so the post and its first
        // load happen online.
        shadowOf(cm).setActiveNetworkInfo(null);
        android.widget.EditText field = comments.findViewById(R.id.etcomment);
        field.setText("See you there");
        Look.tap(comments, R.id.comment_btn);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The refused comment stays in the box for another try.
        assertEquals("See you there", field.getText().toString());

        // The writing page is started directly with the student's id, name and class, skipping the
        // class and student lists.
        AddNewCreationActivity post = Screens.open(new Intent(comments, AddNewCreationActivity.class)
                .putExtra("student_id", "602").putExtra("sname", "Ram Thapa").putExtra("sclass", "Class 5"));
        Look.tap(post, R.id.story_conatiner);
        android.widget.AbsListView items = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Item 0 picks the first category; with no network the post is refused and the page stays
        // open.
        items.performItemClick(null, 0, items.getItemIdAtPosition(0));
        ((android.widget.EditText) post.findViewById(R.id.post_text)).setText("A story of the hills");
        shadowOf(post).clickMenuItem(R.id.action_post);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(!post.isFinishing());
        assertEquals("", Screens.last("school/tmsforum/teacher_api/comments"));
        assertEquals("", Screens.last("school/creations/studentApi/saveCreation"));
    }

    /**
     * Searches the view tree depth first and returns the first AbsListView found, or null when
     * there is none; a view that is itself a list is returned before its children are searched.
     */
    private static android.widget.AbsListView findList(android.view.View v) {
        if (v instanceof android.widget.AbsListView) {
            return (android.widget.AbsListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.AbsListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
