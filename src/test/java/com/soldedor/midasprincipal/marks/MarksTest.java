/*
 * Builds a marks push intent and checks that it targets `MarksActivity`, then opens it and waits
 * for the term and subject names. The second test first removes one theory mark from the backend's
 * stored marks, so the screen must still list both subjects with a field missing.
 */
package com.soldedor.midasprincipal.marks;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A marks push opens the child's marks, one page per exam term. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarksTest {

    @Test
    public void parentOpensTheMarksOfATerm() {
        Screens.home(Screens.PARENT);
        // `push` returns the intent the notification would start; 5 is passed as given.
        Intent open = Look.push("marks", "Results published", 5);
        assertEquals(MarksActivity.class.getName(), open.getComponent().getClassName());
        MarksActivity marks = Screens.open(open);
        Look.waitFor(marks, "First Terminal");
        Look.waitFor(marks, "Mathematics");
        Look.waitFor(marks, "English");
    }

    /** A subject the school sends without its theory mark is listed with the others. */
    @Test
    public void parentSeesATermWithAMissingMark() {
        // Edits the stored `student_marks` objects in place, before sign-in, so the app reads the
        // changed data.
        for (com.google.gson.JsonElement m : Screens.backend().routes().collection("student_marks")) {
            com.google.gson.JsonObject mark = m.getAsJsonObject();
            // Only the mark for student "501" and subject "12" loses its theorymark field.
            if (mark.get("studentid").getAsString().equals("501") && mark.get("subjectid").getAsString().equals("12")) {
                mark.remove("theorymark");
            }
        }
        Screens.home(Screens.PARENT);
        MarksActivity marks = Screens.open(Look.push("marks", "Results published", 5));
        Look.waitFor(marks, "First Terminal");
        Look.waitFor(marks, "Mathematics");
        // Both subjects still show, so the missing field does not drop the term or any row.
        Look.waitFor(marks, "English");
    }
}
