package com.soldedor.midasprincipal.teacherlanding.tlanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.Spinner;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.classroutine.ClassRoutineFragment;
import com.soldedor.midasprincipal.teacherlanding.classroutine.classrecycler.ClassRoutineAdapter;
import com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updatesubjectlist.UpdateSubjectListAdapter;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingAdapter;
import com.soldedor.midasprincipal.teacherlanding.troutine.RoutineAdapter;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingFragment;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.AttendanceTlandingFragment;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.EventsFragment;
import com.soldedor.midasprincipal.teacherlanding.marksheetlanding.MarksheetsFragment;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingFragment;
import com.soldedor.midasprincipal.teacherlanding.troutine.RoutineTFragment;
import com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes.ClassNotesAdapter;
import com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes.Classnotes;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The school console (TLandingActivity), opened from the school tiles of the teacher app's home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolConsoleTest {

    private static TabLayout tabs(Activity console) {
        return console.findViewById(R.id.teacher_tabs);
    }

    /** The page the console shows (the tile's tab is highlighted by hand, the fragment swapped in). */
    private static Class<?> shown(Activity console) {
        return ((android.support.v7.app.AppCompatActivity) console).getSupportFragmentManager().findFragmentById(R.id.fragment_box).getClass();
    }

    /** The class routine tile opens the console on that tab; a class and weekday show its periods. */
    @Test
    public void classRoutineTileShowsTheWeekdayPeriodsOfAClass() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Class routine");
        assertEquals(TLandingActivity.class, console.getClass());
        assertEquals(ClassRoutineFragment.class, shown(console));
        assertEquals(7, tabs(console).getTabCount());   // with Revenue, as the principal is management
        Land.waitFor(console, "कक्षा १");
        Spinner classes = console.findViewById(R.id.tv_class_filter);
        classes.setSelection(1);   // Class 5 A
        List<String> shown = Land.waitFor(console, "अङ्ग्रेजी");
        assertTrue(shown.toString(), shown.contains("गणित"));
    }

    /** The attendance tile opens the console on the attendance overview of every class. */
    @Test
    public void attendanceTileShowsEveryClass() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Student attendance");
        assertEquals(AttendanceTlandingFragment.class, shown(console));
        List<String> shown = Land.waitFor(console, "कक्षा ५");
        assertTrue(shown.toString(), shown.contains("कक्षा १"));
    }

    /** A Nepali day picked for the attendance overview steps back one Nepali day: Shrawan 1 to Ashadh 32 of 2081. */
    @Test
    public void attendanceNepaliDayStepsBackOneNepaliDay() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Student attendance");
        Land.waitFor(console, "कक्षा ५");
        console.findViewById(R.id.period_selector).performClick();
        Land.sheet("Day bs");
        android.app.Dialog bs = ((android.support.v4.app.DialogFragment) ((android.support.v7.app.AppCompatActivity) console).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_box).getChildFragmentManager().findFragmentByTag("DatePicker")).getDialog();
        android.view.ViewGroup wheels = (android.view.ViewGroup) ((android.view.ViewGroup) bs.findViewById(android.R.id.custom)).getChildAt(0);
        ((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(2081);
        ((android.widget.NumberPicker) wheels.getChildAt(1)).setValue(3);   // Shrawan, counted from 0
        ((android.widget.NumberPicker) wheels.getChildAt(2)).setValue(1);
        Land.ok(bs);
        Land.waitFor(console, "2081-04-01 / 2024-07-16");
        console.findViewById(R.id.date_decrease).performClick();
        Land.waitFor(console, "2081-03-32 / 2024-07-15");
    }

    /** A class notes card shows its subject's notes count and chapter ratio, each in its own view. */
    @Test
    public void classNotesCardShowsNotesAndChapters() {
        TLandingActivity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Homework");
        console.replaceFragment(new Classnotes());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View maths = Land.rowWith(Land.list(console, ClassNotesAdapter.class), "Maths");
        assertEquals("4", ((android.widget.TextView) maths.findViewById(R.id.notes_count)).getText().toString());
        assertEquals("4/10", ((android.widget.TextView) maths.findViewById(R.id.chapters_count)).getText().toString());
    }

    /** The homework tile lists each class with its subjects from the day's report. */
    @Test
    public void homeworkTileListsTheSubjectsOfEachClass() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Homework");
        assertEquals(HomeworkLandingFragment.class, shown(console));
        List<String> shown = Land.waitFor(console, "गणित");
        assertTrue(shown.toString(), shown.contains("कक्षा १") && shown.contains("अङ्ग्रेजी"));
        // the subjects were saved while the app was in Nepali; read back in English, they keep their English names
        com.soldedor.midasprincipal.SplashActivity.sl = "en";
        try {
            assertEquals("English", new com.soldedor.midasprincipal.offlinemode.SyncDb().getSubjects(console, "1", "3").get(0).getSubjectname());
        } finally {
            com.soldedor.midasprincipal.SplashActivity.sl = "np";
        }
    }

    /** The marks tile shows, for the first exam term, pass counts of each subject. */
    @Test
    public void marksTileShowsPassedPerSubject() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Marks");
        assertEquals(MarksheetsFragment.class, shown(console));
        List<String> shown = Land.waitFor(console, "विज्ञान");
    }

    /** The exam routine tile shows the first term's routine of each class. */
    @Test
    public void examRoutineTileShowsTheTermRoutine() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Exam routine");
        assertEquals(RoutineTFragment.class, shown(console));
        List<String> shown = Land.waitFor(console, "अङ्ग्रेजी");   // the term's rows come after its title
        assertTrue(shown.toString(), shown.contains("प्रथम त्रैमासिक") && shown.contains("गणित"));
    }

    /** Management's revenue tab shows paid and unpaid amounts per class for the month. */
    @Test
    public void revenueTabShowsBillsPerClass() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "School calendar");
        assertEquals(EventsFragment.class, shown(console));
        tabs(console).getTabAt(6).select();
        Screens.until(() -> shown(console) == TBillingFragment.class);
        List<String> shown = Land.waitFor(console, "NPR 5000 / NPR 7500");
        assertTrue(shown.toString(), shown.contains("कक्षा ५"));
        // the next month has no bills yet: its page says so rather than taking this month's
        console.findViewById(R.id.right_arrow).performClick();
        Land.waitFor(console, "No data found");
    }

    /** The revenue tab is for management only: a class teacher's console has none. */
    @Test
    public void teacherConsoleHasNoRevenueTab() {
        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Exam routine");
        assertEquals(RoutineTFragment.class, shown(console));
        for (int i = 0; i < tabs(console).getTabCount(); i++) {
            assertFalse("Revenue".equals(tabs(console).getTabAt(i).getText().toString()));
        }
        assertEquals(6, tabs(console).getTabCount());
    }

    /** The principal's class routine of Class 5 A, once it shows the given text. */
    private static Activity classFiveRoutine(String text) {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Class routine");
        Land.waitFor(console, "कक्षा १");
        ((Spinner) console.findViewById(R.id.tv_class_filter)).setSelection(1);   // Class 5 A
        Land.waitFor(console, text);
        return console;
    }

    /** A period is turned into a break with a title; the next load of the routine shows it. */
    @Test
    public void periodIsMadeABreak() {
        Activity console = classFiveRoutine("अङ्ग्रेजी");
        Land.row(Land.list(console, ClassRoutineAdapter.class), 0).findViewById(R.id.ll_subject).performClick();
        Activity edit = Screens.open(Screens.nextStarted());
        edit.findViewById(R.id.check_box).performClick();
        Screens.until(() -> true);
        ((EditText) edit.findViewById(R.id.et_title)).setText("Assembly");
        edit.findViewById(R.id.btn_update).performClick();
        Screens.until(edit::isFinishing);

        classFiveRoutine("Assembly");
    }

    /** A period is given another subject, picked from the class's subjects; the next load of the routine shows it. */
    @Test
    public void periodGetsAnotherSubject() {
        Activity console = classFiveRoutine("गणित");
        Land.rowWith(Land.list(console, ClassRoutineAdapter.class), "गणित").findViewById(R.id.ll_subject).performClick();
        Activity edit = Screens.open(Screens.nextStarted());
        edit.findViewById(R.id.viewsubject).performClick();
        android.content.Intent pick = Screens.nextStarted();
        Activity subjects = Screens.open(pick);
        Land.waitFor(subjects, "नेपाली");
        // only class 5's four subjects are offered, not every class's
        assertEquals(4, Land.list(subjects, UpdateSubjectListAdapter.class).getAdapter().getItemCount());
        Land.click(subjects.getWindow().getDecorView(), "नेपाली");
        shadowOf(edit).receiveResult(pick, shadowOf(subjects).getResultCode(), shadowOf(subjects).getResultIntent());
        edit.findViewById(R.id.btn_update).performClick();
        Screens.until(edit::isFinishing);

        List<String> shown = Land.waitFor(classFiveRoutine("नेपाली"), "नेपाली");
        assertFalse(shown.toString(), shown.contains("गणित"));
    }

    /** A period is given another teacher, picked from the school's teachers; the next load of the routine names her. */
    @Test
    public void periodGetsAnotherTeacher() {
        Activity console = classFiveRoutine("अङ्ग्रेजी");
        assertFalse(Land.texts(Land.rowWith(Land.list(console, ClassRoutineAdapter.class), "अङ्ग्रेजी")).contains("Sunil Bhattarai"));
        Land.rowWith(Land.list(console, ClassRoutineAdapter.class), "अङ्ग्रेजी").findViewById(R.id.ll_subject).performClick();
        Activity edit = Screens.open(Screens.nextStarted());
        pickAndUpdate(edit, R.id.viewteacher, "Sunil Bhattarai");

        Activity again = classFiveRoutine("अङ्ग्रेजी");
        Screens.until(() -> Land.texts(Land.rowWith(Land.list(again, ClassRoutineAdapter.class), "अङ्ग्रेजी")).contains("Sunil Bhattarai"));
    }

    /** On an edit screen, the list the view opens picks the named item, handed back as its result; then Update. */
    private static void pickAndUpdate(Activity edit, int view, String name) {
        edit.findViewById(view).performClick();
        android.content.Intent pick = Screens.nextStarted();
        Activity list = Screens.open(pick);
        Land.waitFor(list, name);
        Land.click(list.getWindow().getDecorView(), name);
        shadowOf(edit).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        edit.findViewById(R.id.btn_update).performClick();
        Screens.until(edit::isFinishing);
    }

    /** A class card of the revenue tab opens the bills of its students. */
    @Test
    public void classCardShowsItsStudentBills() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Marks");
        tabs(console).getTabAt(6).select();
        Land.waitFor(console, "NPR 5000 / NPR 7500");
        Land.rowWith(Land.list(console, TBillingAdapter.class), "कक्षा ५").performClick();
        Activity bills = Screens.open(Screens.nextStarted());
        List<String> shown = Land.waitFor(bills, "Sita Sharma");
        assertTrue(shown.toString(), shown.contains("Hari Karki") && shown.toString().contains("Paid ("));
        // class 1 has no student bills this month: none of class 5's are shown for it
        Land.rowWith(Land.list(console, TBillingAdapter.class), "कक्षा १").performClick();
        Activity none = Screens.open(Screens.nextStarted());
        assertFalse(Land.waitFor(none, "No data found").contains("Sita Sharma"));
    }

    /** An exam routine entry given another subject, picked from its class's subjects, shows that subject on the next load. */
    @Test
    public void examRoutineEntryGetsAnotherSubject() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Exam routine");
        assertFalse(Land.waitFor(console, "अङ्ग्रेजी").contains("नेपाली"));
        android.content.Intent opened = Land.firstOpening(Land.list(console, RoutineAdapter.class));
        Activity edit = Screens.open(opened);
        pickAndUpdate(edit, R.id.viewsubject, "नेपाली");
        shadowOf(console).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertFalse(Land.waitFor(console, "नेपाली").contains("अङ्ग्रेजी"));
    }

    /** An exam routine entry opens for editing with its subject, date and time; a new time and BS day, once updated, show on the next load, the day on the parent's routine too. */
    @Test
    public void examRoutineEntryIsUpdated() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Exam routine");
        Land.waitFor(console, "अङ्ग्रेजी");
        android.content.Intent opened = Land.firstOpening(Land.list(console, RoutineAdapter.class));
        Activity edit = Screens.open(opened);
        assertTrue(Land.texts(edit.getWindow().getDecorView()).contains("10:00 AM - 01:00 PM"));
        edit.findViewById(R.id.time).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TimePicker clock = picker.findViewById(R.id.time_picker);
        clock.setHour(11);
        clock.setMinute(30);
        picker.findViewById(R.id.set_time).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();   // ButterKnife takes one click per pass
        assertTrue(Land.texts(edit.getWindow().getDecorView()).contains("11:30 AM"));
        // the BS picker: the last day of Ashadh 2081, a month of 32 days
        edit.findViewById(R.id.date).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog bs = ((android.support.v4.app.DialogFragment) ((android.support.v4.app.FragmentActivity) edit)
                .getSupportFragmentManager().findFragmentByTag("DatePicker")).getDialog();
        android.view.ViewGroup wheels = (android.view.ViewGroup) ((android.view.ViewGroup) bs.findViewById(android.R.id.custom)).getChildAt(0);
        ((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(2081);
        ((android.widget.NumberPicker) wheels.getChildAt(1)).setValue(2);
        shadowOf((android.widget.NumberPicker) wheels.getChildAt(1)).getOnValueChangeListener().onValueChange(null, 0, 2);
        ((android.widget.NumberPicker) wheels.getChildAt(2)).setValue(32);
        Land.ok(bs);
        edit.findViewById(R.id.btn_update).performClick();
        Screens.until(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // back on the console, the result makes the routine load again
        shadowOf(console).receiveResult(opened, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        List<String> shown = Land.waitFor(console, "11:30 AM");
        assertTrue(shown.toString(), shown.contains("गणित") && shown.contains("10:00 AM - 01:00 PM"));
        Screens.home(Screens.PARENT);
        Activity parents = Screens.open(com.soldedor.midasprincipal.feeds.Look.push("exam-routine", "Exam routine published", 2));
        Land.waitFor(parents, "2024-07-15 \n (असार ३२, २०८१)");
    }
}
