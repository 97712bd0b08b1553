package com.soldedor.midasprincipal.teacherapp.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.homework.addhomework.AddHomeworkActivity;
import com.soldedor.midasprincipal.teacherapp.homework.edithwfragment.EditHwActivity;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.HomeworkStudentViewHolder;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.SingleHomeworkActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworklandingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the day's homework grid the teacher creates a homework, and checks who did one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkConsoleTest {

    /** The parent of Anil Magar, the student of Class 1 A. */
    private static final Object[] ANILS_PARENT = {1, "9800000022", "parent123"};

    /** Taps Class 1 A's English row of the grid and waits for the dialog with this title. */
    private static Dialog english(Activity console, int title) {
        Land.click(Land.rowWith(Land.list(console, HomeworklandingAdapter.class), "अङ्ग्रेजी"), "अङ्ग्रेजी");
        return Land.alert(Land.text(title));
    }

    /** The grid's English homework, assigned to Class 1 A, then opened for checking (its Save shown). */
    private static SingleHomeworkActivity checkEnglish(Activity console) {
        Land.click(english(console, R.string.homework_has_not_assigned).getWindow().getDecorView(), Land.text(R.string.assign_homework));
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        Land.click(english(console, R.string.homework_has_already_assigned).getWindow().getDecorView(), Land.text(R.string.check_homework));
        SingleHomeworkActivity check = Screens.open(Screens.nextStarted());
        Screens.until(() -> check.findViewById(R.id.save_btn).getVisibility() == View.VISIBLE);
        return check;
    }

    @Test
    public void teacherChecksWhoDidTheHomework() {
        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Homework");
        Land.waitFor(console, "अङ्ग्रेजी");
        SingleHomeworkActivity check = checkEnglish(console);
        View save = check.findViewById(R.id.save_btn);
        RecyclerView rows = check.findViewById(R.id.attListView);
        Screens.show(check);
        ((HomeworkStudentViewHolder) rows.findViewHolderForAdapterPosition(0)).att_btn.gbtn.performClick();
        save.performClick();
        Screens.until(() -> "Homework status saved".equals(ShadowToast.getTextOfLatestToast()));
        // read back: the check screen opened again shows Class 1 A's Anil Magar's homework as good
        SingleHomeworkActivity again = Screens.open(new android.content.Intent(check.getIntent()));
        RecyclerView rows2 = again.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(rows2, "Anil Magar") >= 0);
        View anil = Look.row(rows2, Look.rowWith(rows2, "Anil Magar"));
        assertEquals(again.getResources().getColor(android.R.color.white), ((android.widget.Button) anil.findViewById(R.id.gbtn)).getCurrentTextColor());
        // the principal's Homework card counts the check: Class 1 A's English, 1 of its 1 student submitted
        Activity card = com.soldedor.midasprincipal.schooldashboard.Monitor.card(com.soldedor.midasprincipal.schooldashboard.Monitor.dashboard(Screens.PRINCIPAL), 2);
        Screens.until(() -> Screens.show(card).contains("1/1"));
        java.util.List<String> shown = Screens.show(card);
        assertEquals("1/1", shown.get(shown.indexOf("अङ्ग्रेजी") - 1));
    }
    /** The mark a teacher gives from the grid of a past day is what the student's profile shows on that day's Homework tab, and his parent's Homework page. */
    @Test
    public void theMarkGivenShowsOnTheStudentsProfile() {
        mark(checkEnglish(pastDay()), R.id.ebtn);
        // the principal opens Anil Magar's profile (Class 1 A) on its Homework tab, on that day
        com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherActivity students =
                Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        Screens.until(() -> Screens.show(students).contains("Sita Sharma"));
        while (!Screens.show(students).contains("Anil Magar")) {
            students.findViewById(R.id.left_arrow).performClick();
            Screens.until(() -> !Screens.show(students).contains("Sita Sharma"));
        }
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Anil Magar"));
        android.support.v4.app.FragmentActivity profile = Screens.open(Screens.nextStarted());
        ((android.support.v4.view.ViewPager) profile.findViewById(R.id.profile_viewpager)).setCurrentItem(2);
        final View[] day = new View[1];
        Screens.until(() -> {
            for (android.support.v4.app.Fragment tab : profile.getSupportFragmentManager().getFragments()) {
                for (android.support.v4.app.Fragment f : tab.getChildFragmentManager().getFragments()) {   // the day pages sit in the tab
                    if (f.getArguments() != null && "2024-05-02".equals(f.getArguments().getString("datead")) && f.getView() != null) day[0] = f.getView();
                }
            }
            return day[0] != null;
        });
        RecyclerView hw = day[0].findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(hw, "English") >= 0);
        assertEquals(Look.rowWith(hw, "English"), Look.rowWith(hw, Land.text(R.string.excellent)));
        // his parent's Homework page of that day gives that homework the same mark
        Screens.home(ANILS_PARENT);
        assertEquals("Sumbitted (Excellent)", status(HomeworkTest.dayRows(HomeworkTest.childsHomework("Anil Magar")), "English (Class 1)"));
    }

    /** Marked again, the homework shows the new mark on the parent's page read again; another Class 1 child's page shows that homework unmarked. */
    @Test
    public void theParentsPageShowsTheLastMarkOfHisChildAlone() {
        mark(checkEnglish(pastDay()), R.id.gbtn);
        Screens.home(ANILS_PARENT);
        assertEquals("Sumbitted (Good)", status(HomeworkTest.dayRows(HomeworkTest.childsHomework("Anil Magar")), "English (Class 1)"));
        Land.click(english(pastDay(), R.string.homework_has_already_assigned).getWindow().getDecorView(), Land.text(R.string.check_homework));
        mark(Screens.open(Screens.nextStarted()), R.id.abtn);
        Screens.home(ANILS_PARENT);
        assertEquals("Sumbitted (Average)", status(HomeworkTest.dayRows(HomeworkTest.childsHomework("Anil Magar")), "English (Class 1)"));
        // a Class 1 child a parent names at sign-up has the same homework, not checked for him
        com.soldedor.midasprincipal.auth.Steps.signUp("9813333334", "Gita", "1");
        assertEquals("Not Sumbitted", status(HomeworkTest.dayRows(HomeworkTest.childsHomework("Gita Sharma")), "English (Class 1)"));
    }

    /** The teacher's homework grid moved from today to 2 May 2024. */
    private static Activity pastDay() {
        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Homework");
        Land.waitFor(console, "अङ्ग्रेजी");
        Land.click(console.getWindow().getDecorView(), com.soldedor.midasprincipal.util.datepicker.CustomDatePicker.getTodayDate() + " / "
                + com.soldedor.midasprincipal.util.datepicker.CustomDatePicker.getTodayNepaliDate());
        com.soldedor.midasprincipal.schooldashboard.Monitor.day("2024-05-02");
        Land.waitFor(console, "2024-05-02 / 2081-01-20");
        // the grid is drawn from the phone's copy first (0/0 for a day never loaded), then from the answer: Class 1 A's one student
        Screens.until(() -> Land.texts(Land.list(console, HomeworklandingAdapter.class)).stream().anyMatch(t -> t.endsWith("/1")));
        return console;
    }

    /** Gives Anil Magar (Class 1 A) the mark of that button on the check screen and saves it. */
    private static void mark(SingleHomeworkActivity check, int button) {
        View save = check.findViewById(R.id.save_btn);
        Screens.until(() -> save.getVisibility() == View.VISIBLE);
        RecyclerView rows = check.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(rows, "Anil Magar") >= 0);
        ((android.widget.Button) Look.row(rows, Look.rowWith(rows, "Anil Magar")).findViewById(button)).performClick();
        save.performClick();
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());   // "Saving..." until the server answers
        assertEquals("Homework status saved", ShadowToast.getTextOfLatestToast());
    }

    /** The status the parent's homework row naming this subject shows. */
    private static String status(RecyclerView rows, String subject) {
        Screens.until(() -> Look.rowWith(rows, subject) >= 0);
        return ((android.widget.TextView) Look.row(rows, Look.rowWith(rows, subject)).findViewById(R.id.status)).getText().toString();
    }

    /** From the same grid the teacher creates the day's homework on the full form, with a file of her own. */
    @Test
    public void teacherCreatesHomeworkFromTheGrid() throws Exception {
        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Homework");
        Land.waitFor(console, "अङ्ग्रेजी");
        Land.click(english(console, R.string.homework_has_not_assigned).getWindow().getDecorView(), Land.text(R.string.create_homework));
        EditHwActivity form = Screens.open(Screens.nextStarted());
        Screens.until(() -> form.findViewById(R.id.loading_spinner).getVisibility() != View.VISIBLE);
        EditText question = form.findViewById(R.id.question);
        // too short a question, then no submit date: refused
        question.setText("Hi");
        form.findViewById(R.id.save_btn).performClick();
        Screens.show(form);
        assertEquals(Land.text(R.string.invalid_question), String.valueOf(question.getError()));
        question.setText("Learn the spelling list.");
        form.findViewById(R.id.save_btn).performClick();
        Screens.show(form);
        assertEquals(Land.text(R.string.invalid_date), String.valueOf(((EditText) form.findViewById(R.id.et_sd)).getError()));
        form.findViewById(R.id.sd_picker).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Land.ok(ShadowDialog.getLatestDialog());
        // the file picked on the phone is uploaded under its own name
        java.io.File file = new java.io.File(java.nio.file.Files.createTempDirectory("hw").toFile(), "spelling-list.pdf");
        java.nio.file.Files.write(file.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.upload_btn).performClick();
        org.robolectric.Shadows.shadowOf(form).receiveResult(Screens.nextStarted(), Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra("SELECTED_DOCS", new java.util.ArrayList<>(java.util.Arrays.asList(file.getPath()))));
        Land.waitFor(form, "File name: spelling-list.pdf");
        form.findViewById(R.id.save_btn).performClick();
        Screens.until(form::isFinishing);
        // read back: the grid opened again opens the kept homework, with its file and the picked due date
        EditHwActivity kept = reopen(console);
        Land.waitFor(kept, "File name: spelling-list.pdf");
        assertEquals("Learn the spelling list.", ((EditText) kept.findViewById(R.id.question)).getText().toString());
        // the BS picker accepted as it opens gives today as the due date
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, ((EditText) kept.findViewById(R.id.et_sd)).getText().toString());
        // saved again as it opens, without a new pick, the due date shown is sent
        Screens.listen();
        kept.findViewById(R.id.save_btn).performClick();
        String saved = Screens.received("school/homework/teacher_api/saveHomework");
        assertTrue(saved, saved.contains("Homeworksubmitdate=" + today));
        assertTrue(Teach.post("school/homework/teacher_api/record", "Homeworkdate", form.getIntent().getStringExtra("date"),
                "Subjectid", "11", "Classid", "1", "Sectionid", "3").contains("/files/spelling-list.pdf"));
    }

    /** A homework saved from the grid with no file opens again with its text and check button, is checked and deleted. */
    @Test
    public void homeworkWithNoFileOpensAgainToBeChecked() {
        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Homework");
        Land.waitFor(console, "अङ्ग्रेजी");
        Land.click(english(console, R.string.homework_has_not_assigned).getWindow().getDecorView(), Land.text(R.string.create_homework));
        EditHwActivity form = Screens.open(Screens.nextStarted());
        Screens.until(() -> form.findViewById(R.id.loading_spinner).getVisibility() != View.VISIBLE);
        ((EditText) form.findViewById(R.id.question)).setText("Copy the new words twice.");
        form.findViewById(R.id.sd_picker).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Land.ok(ShadowDialog.getLatestDialog());
        form.findViewById(R.id.save_btn).performClick();
        Screens.until(form::isFinishing);
        EditHwActivity kept = reopen(console);
        Screens.until(() -> kept.findViewById(R.id.monitor_btn).getVisibility() == View.VISIBLE);
        assertEquals("Copy the new words twice.", ((EditText) kept.findViewById(R.id.question)).getText().toString());
        assertEquals(View.GONE, kept.findViewById(R.id.cancle_btn).getVisibility());   // no file attached
        kept.findViewById(R.id.monitor_btn).performClick();
        SingleHomeworkActivity check = Screens.open(Screens.nextStarted());
        View save = check.findViewById(R.id.save_btn);
        Screens.until(() -> save.getVisibility() == View.VISIBLE);
        RecyclerView rows = check.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(rows, "Anil Magar") >= 0);
        ((android.widget.Button) Look.row(rows, Look.rowWith(rows, "Anil Magar")).findViewById(R.id.gbtn)).performClick();
        save.performClick();
        Screens.until(() -> "Homework status saved".equals(ShadowToast.getTextOfLatestToast()));
        // deleted from its form, the grid opened again offers English's homework as not yet set
        EditHwActivity last = reopen(console);
        Screens.until(() -> last.findViewById(R.id.monitor_btn).getVisibility() == View.VISIBLE);
        last.findViewById(R.id.delete_hw).performClick();
        Land.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        Screens.until(last::isFinishing);
        Activity after = Screens.open(new android.content.Intent(console.getIntent()));
        Land.waitFor(after, "अङ्ग्रेजी");
        english(after, R.string.homework_has_not_assigned);
    }

    /** On the add-homework form a due date picked in October keeps a two-digit month. */
    @Test
    public void aDueDateInOctoberHasATwoDigitMonth() {
        Screens.home(Screens.TEACHER);
        AddHomeworkActivity form = Screens.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddHomeworkActivity.class));
        form.findViewById(R.id.sd_picker).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        picker.updateDate(year, java.util.Calendar.OCTOBER, 15);
        Land.ok(picker);
        assertEquals(year + "-10-15", ((EditText) form.findViewById(R.id.et_sd)).getText().toString());
    }

    /** The add-homework form's upload opens a picker that a PDF document matches. */
    @Test
    public void theHomeworkFilePickerOffersAPdf() {
        Screens.home(Screens.TEACHER);
        AddHomeworkActivity form = Screens.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddHomeworkActivity.class));
        form.findViewById(R.id.upload_btn).performClick();
        assertTrue(android.content.ClipDescription.compareMimeTypes("application/pdf", Screens.nextStarted().getType()));
    }

    /** A document the picker answers with as a content uri is uploaded, and the form names it. */
    @Test
    public void aPickedDocumentIsUploaded() {
        Screens.home(Screens.TEACHER);
        AddHomeworkActivity form = Screens.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddHomeworkActivity.class));
        android.net.Uri doc = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/spelling-list.pdf");
        org.robolectric.Shadows.shadowOf(form.getContentResolver()).registerInputStream(doc, new java.io.ByteArrayInputStream("%PDF-1.4".getBytes()));
        form.findViewById(R.id.upload_btn).performClick();
        org.robolectric.Shadows.shadowOf(form).receiveResult(Screens.nextStarted(), Activity.RESULT_OK, new android.content.Intent().setData(doc));
        android.widget.TextView name = form.findViewById(R.id.file_name);
        Screens.until(() -> name.getText().toString().endsWith("spelling-list.pdf"));
    }

    /** The grid opened again, as read from the school: taps Class 1 A's English and opens the homework form it starts. */
    private static EditHwActivity reopen(Activity console) {
        Activity again = Screens.open(new android.content.Intent(console.getIntent()));
        android.support.v4.widget.SwipeRefreshLayout loading = again.findViewById(R.id.swipe_refresh_layout);
        Screens.until(() -> !loading.isRefreshing());
        Land.click(Land.rowWith(Land.list(again, HomeworklandingAdapter.class), "अङ्ग्रेजी"), "अङ्ग्रेजी");
        return Screens.open(Screens.nextStarted());
    }
}
