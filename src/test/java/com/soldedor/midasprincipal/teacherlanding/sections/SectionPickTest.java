/*
 * Checks that a subject in a class with two sections asks which section to use before opening
 * marks. The test walks the marks list, tapping the English subject of each row that has one. It
 * keeps the first intent that starts the section screen. In that screen it checks that both A and
 * B are listed, then picks B. Picking B must start the single-subject marks screen with the class
 * and section ids, and close the section screen.
 */
package com.soldedor.midasprincipal.teacherlanding.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.marks.singles.SingleMarksActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.marksheetlanding.MarksheetAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A subject of a class with two sections asks for the section, then opens that section's marks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionPickTest {

    @Test
    public void sectionIsPickedForTheSubjectMarks() {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Marks");
        Land.waitFor(console, "विज्ञान");
        Land.started();
        RecyclerView marks = Land.list(console, MarksheetAdapter.class);
        Intent pick = null;
        // The loop stops at the first row whose tap starts the section screen. A one-section class
        // starts something else, so its intent is passed over, and rows without the subject are
        // skipped.
        for (int i = 0; i < marks.getAdapter().getItemCount() && pick == null; i++) {   // Class 1 has one section, Class 5 two
            View row = Land.row(marks, i);
            if (!Land.texts(row).contains("अङ्ग्रेजी")) continue;
            Land.click(row, "अङ्ग्रेजी");
            Intent next = Land.started();
            // Tapping may start nothing, so the intent is checked for null before its component is
            // read.
            if (next != null && next.getComponent().getClassName().equals(SectionActivity.class.getName())) pick = next;
        }
        // If no row led to the section screen, the test fails here with this message instead of
        // failing on a null intent.
        assertNotNull("no subject asks for its section", pick);
        Activity sections = Screens.open(pick);
        // waitFor returns the texts on screen once B shows; A must be among them.
        List<String> shown = Land.waitFor(sections, "B");
        assertTrue(shown.toString(), shown.contains("A"));
        Land.click(sections.getWindow().getDecorView(), "B");
        Intent next = Screens.nextStarted();
        assertEquals(SingleMarksActivity.class.getName(), next.getComponent().getClassName());
        // Picking B must send section id "2" and class id "5" as strings.
        assertEquals("2", next.getStringExtra("section_id"));
        assertEquals("5", next.getStringExtra("classid"));
        // The section screen finishes itself after the pick.
        assertTrue(sections.isFinishing());
    }
}
