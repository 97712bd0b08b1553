/*
 * Opens `TeacherClassSelectDialog` in teacher mode and taps a class. It asserts that
 * `ActiveSubjceActivity` is started and that the picker finishes. It then opens the subject list
 * and checks two things: the class id sent in the subject request, and whether subjects show.
 * Class 10 runs as a second pick after class 5, so its request is read with `last` rather than
 * `received`.
 */
package com.soldedor.midasprincipal.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.subject.activesubject.ActiveSubjceActivity;
import com.soldedor.midasprincipal.landing.classdialog.TeacherClassSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The teacher picks a class before an e-learning section (its openers are never reached). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherClassPickTest {

    /** Class 5 opens its subjects; Class 10, which has none stored, opens none of them. */
    @Test
    public void pickedClassOpensItsSubjects() {
        Screens.home(Screens.TEACHER);
        // Called before any pick, ahead of the `received` and `last` checks on request bodies.
        Screens.listen();
        Activity subjects = pick("Class 5");
        String sent = Screens.received("school/studentApp/getSubject");
        // Passing the body as the message shows what was sent if the check fails.
        assertTrue(sent, sent.contains("Classid=5"));
        Learn.waitFor(subjects, "Mathematics");
        Activity none = pick("Class 10");
        // `until` is used because the class 10 request can arrive after the screen opens.
        Screens.until(() -> Screens.last("school/studentApp/getSubject").contains("Classid=10"));
        Learn.waitFor(none, "No data found");
        // `find` returning null means no "Mathematics" view exists in the window.
        assertNull(Learn.find(none.getWindow().getDecorView(), "Mathematics"));
    }

    /** Picks the class on the class picker: its subject list. */
    private static Activity pick(String name) {
        // The "type" extra "T" opens the picker in its teacher mode.
        Activity pick = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TeacherClassSelectDialog.class)
                .putExtra("type", "T"));
        // Reads the class-list request so the tap follows it.
        Screens.received("school/rukumdashboard/teacher_api/classlist");
        Learn.tap(pick, name);
        Intent next = Screens.nextStarted();
        assertEquals(ActiveSubjceActivity.class.getName(), next.getComponent().getClassName());
        // The picker finishes itself once a class is chosen.
        assertTrue(pick.isFinishing());
        return Screens.open(next);
    }
}
