package com.soldedor.midasprincipal.marks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.marksheetlanding.MarksheetAdapter;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionActivity;
import com.soldedor.midasprincipal.teacherapp.marks.singles.SingleMarksActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A teacher sets the full and pass marks of a subject, then enters a student's mark and
 * saves the class's marks; the marks are opened from the principal's Marks tile, and the parent sees them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherMarksEntryTest {

    /** Class 5 A English's marks: the Marks tile, the English row that asks for a section, section A. */
    private static SingleMarksActivity english() {
        return classFiveA("अङ्ग्रेजी");
    }

    /** The same for the subject of that name. */
    private static SingleMarksActivity classFiveA(String subject) {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Marks");
        Land.waitFor(console, subject);
        Land.started();
        RecyclerView rows = Land.list(console, MarksheetAdapter.class);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (!Land.texts(Land.row(rows, i)).contains(subject)) continue;
            Land.click(Land.row(rows, i), subject);
            Intent next = Land.started();
            if (next != null && next.getComponent().getClassName().equals(SectionActivity.class.getName())) {
                Activity sections = Screens.open(next);
                Land.waitFor(sections, "A");
                Land.click(sections.getWindow().getDecorView(), "A");
                return Screens.open(Screens.nextStarted());
            }
        }
        throw new AssertionError("no " + subject + " row asks for its section");
    }

    /** The marks screen's student list, once it shows Sita Sharma. */
    private static RecyclerView students(SingleMarksActivity marks) {
        Screens.until(() -> marks.findViewById(R.id.attListView) != null);
        RecyclerView students = Monitor.list(marks, R.id.attListView);
        Screens.until(() -> Look.rowWith(students, "Sita Sharma") >= 0);
        return students;
    }

    @Test
    public void teacherSetsLimitsAndSavesMarks() {
        Screens.listen();
        SingleMarksActivity marks = english();
        RecyclerView students = students(marks);
        // the exam terms are asked for the teacher's school (not for the text "temporgid")
        assertTrue(Screens.last("school/commonApp/getExamType").contains("Orgid=101"));

        Look.tap(marks, R.id.marks_field);
        Dialog limits = ShadowDialog.getLatestDialog();
        ((EditText) limits.findViewById(R.id.et_tfm)).setText("80");
        ((EditText) limits.findViewById(R.id.et_tpm)).setText("32");
        limits.findViewById(R.id.dialogButtonOK).performClick();
        Screens.until(() -> "Full and pass marks saved".equals(ShadowToast.getTextOfLatestToast()));

        View row = Look.row(students, Look.rowWith(students, "Sita Sharma"));
        ((EditText) row.findViewById(R.id.theory)).setText("71");
        shadowOf(marks).clickMenuItem(R.id.action_save);
        Look.waitFor(marks, "Marks has been successfully saved!");
        String sent = Screens.last("school/exam_result/teacher_api/saveMassStudentMarks");
        assertTrue(sent, sent.contains("\"thmark\":[\"71\"") && sent.contains("\"studentid\":[\"501\""));
        // read back: the marks screen opened again shows the new full and pass marks and Sita Sharma's new theory mark
        SingleMarksActivity again = Screens.open(new Intent(marks.getIntent()));
        RecyclerView reread = students(again);
        assertEquals("71", ((EditText) Look.row(reread, Look.rowWith(reread, "Sita Sharma")).findViewById(R.id.theory)).getText().toString());
        List<String> shown = Screens.show(again);
        assertTrue(shown.toString(), shown.contains("Theory FM.: 80") && shown.contains("Theory PM.: 32"));
        // and Sita's parent's marksheet of that term shows the new mark out of the new full marks (the seed had 68 / 75)
        Screens.home(Screens.PARENT);
        MarksActivity parent = Screens.open(Look.push("marks", "Results published", 5));
        Look.waitFor(parent, "First Terminal");
        Look.waitFor(parent, "71 / 80");
    }

    /** The marks of a subject list each student of the class, also those with no mark yet, whose mark once saved shows again. */
    @Test
    public void studentsWithNoMarkYetAreListed() {
        SingleMarksActivity marks = classFiveA("गणित");
        RecyclerView students = students(marks);
        Screens.until(() -> Look.rowWith(students, "Hari Karki") >= 0);
        assertTrue(Look.rowWith(students, "Ram Thapa") >= 0);
        ((EditText) Look.row(students, Look.rowWith(students, "Ram Thapa")).findViewById(R.id.theory)).setText("64");
        shadowOf(marks).clickMenuItem(R.id.action_save);
        Look.waitFor(marks, "Marks has been successfully saved!");
        SingleMarksActivity again = Screens.open(new Intent(marks.getIntent()));
        RecyclerView reread = students(again);
        Screens.until(() -> Look.rowWith(reread, "Ram Thapa") >= 0);
        assertEquals("64", ((EditText) Look.row(reread, Look.rowWith(reread, "Ram Thapa")).findViewById(R.id.theory)).getText().toString());
        assertEquals("80", ((EditText) Look.row(reread, Look.rowWith(reread, "Sita Sharma")).findViewById(R.id.theory)).getText().toString());
    }

    /** The marks sheet is exported to a CSV file, whose place the app then shows. */
    @Test
    public void teacherExportsTheMarksSheet() throws Exception {
        // the user let the app write to storage before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SingleMarksActivity marks = english();
        students(marks);
        shadowOf(marks).clickMenuItem(R.id.action_export);
        Dialog ask = ShadowDialog.getLatestDialog();
        View ok = find(ask.getWindow().getDecorView(), marks.getString(android.R.string.ok));
        ok.performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.tv_location) != null);
        String file = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_location)).getText().toString();
        assertTrue(file, file.contains("/Download/Midas/marksheet/") && file.endsWith(".csv"));
        String csv = new String(java.nio.file.Files.readAllBytes(new java.io.File(file).toPath()), "UTF-8");
        assertTrue(csv, csv.contains("Sita Sharma"));
        // "Open" shows the folder in the file browser, with the exported sheet in it
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open).performClick();
        Activity folder = Screens.open(Screens.nextStarted());
        assertTrue(Screens.show(folder).contains(new java.io.File(file).getName()));
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
