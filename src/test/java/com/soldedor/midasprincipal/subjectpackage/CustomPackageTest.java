/*
 * Drives the subject picker of a custom package in two ways. One test reaches the picker through
 * the rate flow, checks the count rule, and checks the subject ids handed on to the unlock screen.
 * The other opens the picker for two signed-in parents in turn and checks that the subjects
 * requested and listed follow each child's class.
 */
package com.soldedor.midasprincipal.subjectpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.unlock.UnlockEclassActivity;
import com.soldedor.midasprincipal.subjectpackage.subjectselect.SelectSubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A custom package: the user picks exactly as many subjects as the package holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomPackageTest {

    @Test
    public void customPackageTakesExactlyItsNumberOfSubjects() {
        Activity pick = Learn.afterRate("Choose your subjects");
        assertEquals(SelectSubjectActivity.class, pick.getClass());
        Screens.received("elearning/packages/getPackageSubjects");

        Learn.tap(pick, "Mathematics");
        pick.findViewById(R.id.next_btn).performClick();
        // One pick against a package that holds two is refused with a toast, and the picker stays
        // in use for the next pick.
        assertEquals("Please select exactly 2 subject", ShadowToast.getTextOfLatestToast());
        // Idling the main looper lets the toast and any posted work run out before the second
        // subject is tapped.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Learn.tap(pick, "Science");
        pick.findViewById(R.id.next_btn).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(UnlockEclassActivity.class.getName(), next.getComponent().getClassName());
        // The picked ids are joined one after another, each with a leading comma, so two picks
        // give a comma before each of the two ids.
        assertEquals(",12,13", next.getStringExtra("subjects"));
    }

    /** Each child is offered the subjects of the own class: Sita's (Class 5) Mathematics, Anil Magar's (Class 1) none. */
    @Test
    public void eachChildIsOfferedTheOwnClasssSubjects() {
        Screens.home(Screens.PARENT);
        // The first parent's picker is only waited on until it lists the subject. The second
        // sign-in below uses a phone and password in place of a named test user.
        Learn.waitFor(Screens.open(new Intent(RuntimeEnvironment.getApplication(), SelectSubjectActivity.class).putExtra("nos", "2")), "Mathematics");
        Screens.listen();
        Screens.home(new Object[]{1, "9800000022", "parent123"});
        Activity pick = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SelectSubjectActivity.class).putExtra("nos", "2"));
        // The second child's class id travels in the subjects request. The empty answer shows the
        // empty-list text and no subject at all.
        assertTrue(Screens.received("elearning/packages/getPackageSubjects").contains("Classid=1"));
        Learn.waitFor(pick, "No Subjects available");
        assertNull(Learn.find(pick.getWindow().getDecorView(), "Mathematics"));
    }
}
