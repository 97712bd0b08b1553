package com.soldedor.midasprincipal.myhomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.myhomework.play.PlayHomework;
import com.soldedor.midasprincipal.myhomework.teacher.assign.AssignStudentActivity;
import com.soldedor.midasprincipal.myhomework.teacher.homeworklanding.TeacherMyHwActivity;
import com.soldedor.midasprincipal.myhomework.teacher.homeworkreport.MyHWReportActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Online homework: nothing in the app opens its list screens, so the tests start them as their host
 * would (they are declared in the manifest), signed in with a seed account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyHomeworkTest {

    private static RecyclerView list(Activity screen, int id) {
        return Monitor.list(screen, id);
    }

    /** The student's homework; a submitted one opens its answer sheet, an open one the player. */
    @Test
    public void studentListsHomeworkAndOpensTheAnswerSheet() {
        Screens.home(Screens.PARENT);
        Application app = RuntimeEnvironment.getApplication();
        Activity mine = Screens.open(new Intent(app, HomeworkListActivity.class));
        RecyclerView rows = list(mine, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Addition drill") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Addition drill")).findViewById(R.id.objbtn).performClick();
        Intent sheet = Screens.nextStarted();
        assertEquals("2", sheet.getStringExtra("homeworkmasterid"));
        Activity answers = Screens.open(sheet);
        WebView page = answers.findViewById(R.id.summery_txt);
        Screens.until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("5 + 7 = ?<br>Your answer: 12 <b>Right</b>"));   // this homework's answers

        Look.row(rows, Look.rowWith(rows, "Fractions practice")).findViewById(R.id.objbtn).performClick();
        Intent play = Screens.nextStarted();
        assertEquals(PlayHomework.class.getName(), play.getComponent().getClassName());
        assertEquals("1", play.getStringExtra("id"));
    }

    /**
     * The teacher's homework sets; one is assigned to two ticked students for the last week, and the
     * dates dialog, confirmed as it opens, shows the start date it sends (a week back).
     */
    @Test
    public void teacherAssignsAHomeworkToStudents() {
        Screens.listen();
        Screens.home(Screens.TEACHER);
        Activity sets = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TeacherMyHwActivity.class));
        RecyclerView rows = list(sets, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Fractions practice") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Fractions practice")).findViewById(R.id.dayscontent).performClick();
        AssignStudentActivity assign = Look.next();
        RecyclerView students = list(assign, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(students, "Sita Sharma") >= 0 && Look.rowWith(students, "Ram Thapa") >= 0);
        Look.row(students, Look.rowWith(students, "Sita Sharma")).findViewById(R.id.selected).performClick();
        Look.row(students, Look.rowWith(students, "Ram Thapa")).findViewById(R.id.selected).performClick();
        assertEquals("Assign Homework (2)", ((android.widget.TextView) assign.findViewById(R.id.createbtn)).getText().toString());
        Look.tap(assign, R.id.createbtn);
        Dialog dates = ShadowDialog.getLatestDialog();
        String from = ((EditText) dates.findViewById(R.id.from_date)).getText().toString();
        dates.findViewById(R.id.cntn).performClick();
        Screens.until(assign::isFinishing);
        assertEquals("Homework Assigned.", ShadowToast.getTextOfLatestToast());
        String sent = Screens.last("elearning/myhomework/teacherApi/assignHomework");
        assertTrue(sent, sent.contains("601,602") && sent.contains("1"));
        assertTrue(from + " " + sent, sent.contains("startdate=" + from));
    }

    /** The report of a homework, student by student; one student is asked to do it again. */
    @Test
    public void teacherReadsTheReportAndReassigns() {
        Screens.listen();
        Screens.home(Screens.TEACHER);
        Activity sets = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TeacherMyHwActivity.class));
        RecyclerView rows = list(sets, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Addition drill") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Addition drill")).findViewById(R.id.objbtn).performClick();
        MyHWReportActivity report = Look.next();
        RecyclerView students = list(report, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(students, "Ram Thapa") >= 0);
        Look.row(students, Look.rowWith(students, "Ram Thapa")).findViewById(R.id.redo).performClick();
        Screens.until(() -> !Screens.last("elearning/myhomework/teacherApi/reassignHomework").isEmpty());
        String sent = Screens.last("elearning/myhomework/teacherApi/reassignHomework");
        assertTrue(sent, sent.contains("602"));
        // the report read again: Ram's work is to be done again, Sita's stays
        Screens.until(() -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView after = list(Screens.open(report.getIntent()), R.id.recyclerview);
        Screens.until(() -> Look.rowWith(after, "Ram Thapa") >= 0);
        assertTrue(Land.texts(Look.row(after, Look.rowWith(after, "Ram Thapa"))).contains("Not Submited"));
        assertTrue(Land.texts(Look.row(after, Look.rowWith(after, "Sita Sharma"))).contains("Submited date:\n2024-05-01"));
    }

    /** The teacher reads a homework's question sheet and goes on to assign it. */
    @Test
    public void teacherReadsAQuestionSheet() {
        Screens.home(Screens.TEACHER);
        Activity sets = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TeacherMyHwActivity.class));
        RecyclerView rows = list(sets, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Fractions practice") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Fractions practice")).findViewById(R.id.qcontent).performClick();
        Activity sheet = Look.next();
        WebView page = sheet.findViewById(R.id.question_view);
        Screens.until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<li>3/4 + 1/4 = ?</li>"));
        Look.tap(sheet, R.id.assign_btn);
        Intent assign = Screens.nextStarted();
        assertEquals(AssignStudentActivity.class.getName(), assign.getComponent().getClassName());
        assertEquals("1", assign.getStringExtra("id"));
    }

    /**
     * The teacher writes a true/false question (question and reason are required); the
     * chapter's questions then list it, its preview shows it, and a homework made of it shows it on its question sheet.
     */
    @Test
    public void teacherWritesATrueFalseQuestion() {
        Screens.listen();
        Screens.home(Screens.TEACHER);
        Application app = RuntimeEnvironment.getApplication();
        Activity write = trueFalseForm();
        Look.tap(write, R.id.tv_submit);
        assertEquals("Please enter your reason.", ShadowToast.getTextOfLatestToast());
        sendTrueFalse(write, "Twelve is an even number.", "12 / 2 = 6");
        String sent = Screens.last("elearning/myhomework/teacherApi/saveQuiz");
        assertTrue(sent, sent.contains("TF") && sent.contains("Twelve is an even number.") && sent.contains("301"));

        // building a homework of that chapter: its questions are this one only (the seed's are chapter 2's)
        RecyclerView chapters = list(Screens.open(mathematics()), R.id.mlistView);
        Screens.until(() -> Look.rowWith(chapters, "1. Chapter 1: Numbers") >= 0);
        Look.row(chapters, Look.rowWith(chapters, "1. Chapter 1: Numbers")).performClick();
        Activity pick = Look.next();
        RecyclerView questions = list(pick, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(questions, "TF") >= 0);
        List<String> shown = Land.texts(Look.row(questions, 0));
        assertTrue(shown.toString(), shown.toString().contains("1. Twelve is an even number."));
        assertEquals(1, questions.getAdapter().getItemCount());

        // its preview: the teacher's text and reason, and True taken as the right answer (turns green)
        Look.row(questions, 0).findViewById(R.id.viewq).performClick();
        Activity preview = Look.next();
        String pages = Learn.waitForPage(preview, "Twelve is an even number.");
        assertTrue(pages, pages.contains("12 / 2 = 6"));
        Look.tap(preview, R.id.true_btn);
        assertEquals(app.getResources().getColor(android.R.color.holo_green_dark),
                ((ColorDrawable) preview.findViewById(R.id.true_btn).getBackground()).getColor());

        // a homework of it, named: its question sheet shows that name and the teacher's question
        Look.row(questions, 0).findViewById(R.id.btn_add).performClick();
        Look.tap(pick, R.id.createbtn);
        Dialog named = ShadowDialog.getLatestDialog();
        Screens.find(named.getWindow().getDecorView(), EditText.class).setText("Even numbers");
        Land.ok(named);
        Screens.until(pick::isFinishing);
        RecyclerView sets = list(Screens.open(new Intent(app, TeacherMyHwActivity.class)), R.id.recyclerview);
        Screens.until(() -> Look.rowWith(sets, "Even numbers") >= 0);
        Look.drain();
        Look.row(sets, Look.rowWith(sets, "Even numbers")).findViewById(R.id.qcontent).performClick();
        WebView page = Look.next().findViewById(R.id.question_view);
        Screens.until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String sheet = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(sheet, sheet.contains("<h3>Even numbers</h3><ol><li>Twelve is an even number.</li></ol>"));
    }

    /** A true/false question with neither answer chosen is not sent. */
    @Test
    public void trueFalseQuestionNeedsAnAnswer() {
        Screens.listen();
        Screens.home(Screens.TEACHER);
        submitTrueFalse(trueFalseForm(), "Nine is an odd number.", "9 = 2 x 4 + 1");
        assertEquals("Please select true or false.", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.last("elearning/myhomework/teacherApi/saveQuiz"));
    }

    /** The teacher's form for a true/false question of Class 5's Mathematics, chapter 1, as the question kinds' screen opens it. */
    public static Activity trueFalseForm() {
        Activity kinds = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.soldedor.midasprincipal.myhomework.teacher.questioncreation.QuestionTypeSelectionActivity.class)
                .putExtra("classid", "5").putExtra("Subjectid", "12").putExtra("chapterid", "301"));
        Look.drain();
        Look.tap(kinds, R.id.cv_tf);
        return Look.next();
    }

    /** Writes the question and reason on the form, True its answer, and sends it. */
    public static void sendTrueFalse(Activity write, String question, String reason) {
        ((android.widget.RadioGroup) write.findViewById(R.id.rg_answer)).check(R.id.rb_true);
        submitTrueFalse(write, question, reason);
        Screens.until(() -> "successs".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Writes the question and reason on the form and taps submit, with whatever answer is chosen. */
    private static void submitTrueFalse(Activity write, String question, String reason) {
        ((EditText) write.findViewById(R.id.et_ques)).setText(question);
        ((EditText) write.findViewById(R.id.et_reason)).setText(reason);
        Look.tap(write, R.id.tv_submit);
    }

    /** The teacher writes a multiple-choice question of Class 5's Mathematics in the chapter, a wrong option then the right one, and sends it. */
    public static void sendMcq(String chapterid, String question, String wrong, String right, String reason) {
        Activity kinds = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.soldedor.midasprincipal.myhomework.teacher.questioncreation.QuestionTypeSelectionActivity.class)
                .putExtra("classid", "5").putExtra("Subjectid", "12").putExtra("chapterid", chapterid));
        Look.drain();
        Look.tap(kinds, R.id.cv_mcq);
        Activity write = Look.next();
        ((EditText) write.findViewById(R.id.et_ques)).setText(question);
        RecyclerView options = write.findViewById(R.id.rv_ques);
        ((EditText) Look.row(options, 0).findViewById(R.id.et_mcq_option)).setText(wrong);
        Look.tap(write, R.id.btn_add);
        ((EditText) Look.row(options, 1).findViewById(R.id.et_mcq_option)).setText(right);
        ((android.widget.CheckBox) Look.row(options, 1).findViewById(R.id.cb_correct)).setChecked(true);
        ((EditText) write.findViewById(R.id.et_reason)).setText(reason);
        Look.tap(write, R.id.submit);
        Screens.until(() -> "Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Class 5's subjects of a homework to build: taps Mathematics and answers the chapters' screen it starts. */
    static Intent mathematics() {
        Activity subjects = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                com.soldedor.midasprincipal.myhomework.teacher.MHWSubjectActivity.class).putExtra("classid", "5"));
        RecyclerView rows = list(subjects, R.id.mlistView);
        Screens.until(() -> Look.rowWith(rows, "Mathematics") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Mathematics")).performClick();
        return Screens.nextStarted();
    }

    /**
     * A teacher builds a homework (subject, chapter, a question, a title), assigns
     * it to a student from a chosen start to a chosen end date, and finds it in the list with those
     * dates; the student's list then holds it, assigned by that teacher. Signed in as the principal,
     * who teaches too, so the name shown is not the seed's teacher.
     */
    @Test
    public void teacherBuildsAHomeworkAndAssignsIt() {
        Screens.home(Screens.PRINCIPAL);
        Application app = RuntimeEnvironment.getApplication();
        Intent open = mathematics();
        assertEquals("12", open.getStringExtra("Subjectid"));
        Activity chapters = Screens.open(open);
        RecyclerView chapterRows = list(chapters, R.id.mlistView);
        Screens.until(() -> Look.rowWith(chapterRows, "2. Chapter 2: Fractions") >= 0);
        Look.row(chapterRows, Look.rowWith(chapterRows, "2. Chapter 2: Fractions")).performClick();
        Intent questions = Screens.nextStarted();
        assertEquals("302", questions.getStringExtra("chapterid"));
        assertEquals("5", questions.getStringExtra("classid"));
        Activity pick = Screens.open(questions);
        RecyclerView questionRows = list(pick, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(questionRows, "TF") >= 0);
        Look.row(questionRows, Look.rowWith(questionRows, "TF")).findViewById(R.id.btn_add).performClick();
        Look.tap(pick, R.id.createbtn);
        Dialog named = ShadowDialog.getLatestDialog();
        Screens.find(named.getWindow().getDecorView(), EditText.class).setText("Fractions quiz");
        Land.ok(named);
        Screens.until(pick::isFinishing);

        // the new homework, not assigned yet: its card offers to assign it
        RecyclerView sets = list(Screens.open(new Intent(app, TeacherMyHwActivity.class)), R.id.recyclerview);
        Screens.until(() -> Look.rowWith(sets, "Fractions quiz") >= 0);
        Look.drain();
        View card = Look.row(sets, Look.rowWith(sets, "Fractions quiz"));
        assertTrue(Land.texts(card).toString(), Land.texts(card).contains("ASSIGN\nHOMEWORK"));
        card.findViewById(R.id.dayscontent).performClick();
        AssignStudentActivity assign = Look.next();
        RecyclerView students = list(assign, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(students, "Sita Sharma") >= 0);
        assertEquals(-1, Look.rowWith(students, "Binita Tamang"));   // Class 10, not the homework's class
        Look.row(students, Look.rowWith(students, "Sita Sharma")).findViewById(R.id.selected).performClick();
        Look.tap(assign, R.id.createbtn);
        Dialog dates = ShadowDialog.getLatestDialog();
        String start = pickDate(dates, R.id.from_date, 1);
        String end = pickDate(dates, R.id.to_date, 6);
        dates.findViewById(R.id.cntn).performClick();
        Screens.until(assign::isFinishing);

        RecyclerView again = list(Screens.open(new Intent(app, TeacherMyHwActivity.class)), R.id.recyclerview);
        Screens.until(() -> Look.rowWith(again, "Fractions quiz") >= 0 && Look.rowWith(again, "Total Students: 1") >= 0);
        List<String> shown = Land.texts(Look.row(again, Look.rowWith(again, "Fractions quiz")));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Mathematics", "Total Students: 1", start, end, "6")));

        // the student's list (her parent's sign-in): the homework, its teacher and its dates
        Screens.home(Screens.PARENT);
        RecyclerView mine = list(Screens.open(new Intent(app, HomeworkListActivity.class)), R.id.recyclerview);
        Screens.until(() -> Look.rowWith(mine, "Fractions quiz") >= 0);
        List<String> row = Land.texts(Look.row(mine, Look.rowWith(mine, "Fractions quiz")));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Assigned by: Krishna Adhikari",
                "Assigned date: " + start, "Submit date : " + end, "6")));
    }

    /** Picks the day so many days from today in the date field's picker; returns it as the field shows it. */
    private static String pickDate(Dialog dates, int field, int days) {
        dates.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        ((DatePicker) picker.findViewById(R.id.select_date)).updateDate(day.get(Calendar.YEAR),
                day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.tv_set_date).performClick();
        String shown = ((EditText) dates.findViewById(field)).getText().toString();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()), shown);
        return shown;
    }
}
