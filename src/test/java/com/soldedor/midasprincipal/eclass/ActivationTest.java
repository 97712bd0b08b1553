/*
 * Robolectric test that walks through subscribing to a class's subjects. It switches the subjects
 * screen to Class 4, opens the subject chooser, and refuses to go on while nothing is ticked. Once
 * Science is ticked, it goes on through the package list and the code entry screen to the success
 * screen. Each step checks the request sent or the intent started.
 */
package com.soldedor.midasprincipal.eclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.activation.CostListActivity;
import com.soldedor.midasprincipal.eclass.activation.code.CodeSuccessActivity;
import com.soldedor.midasprincipal.eclass.activation.code.EnterCodeActivity;
import com.soldedor.midasprincipal.eclass.selectsubject.SelectSubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A class whose subjects are to be chosen (subjectstatus 2): subjects, months, then "activate". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivationTest {

    /**
     * The flow is strictly ordered: each screen is opened from the intent that the previous one
     * started.
     */
    @Test
    public void chosenSubjectsAndMonthsLeadToActivation() {
        Activity subjects = Learn.subjects();
        // the class picker of the app bar: Class 4, where the back-end asks to choose subjects
        subjects.findViewById(R.id.app_bar_menu).performClick();
        // The class picker is started as an intent, opened by hand, and its result code and intent
        // are then handed back to the subjects screen with receiveResult, which runs that screen's
        // result handling.
        Intent pick = Screens.nextStarted();
        Activity classes = Screens.open(pick);
        Learn.tap(classes, "Class 4");
        shadowOf(subjects).receiveResult(pick, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        // The test polls until the subjects screen has reloaded for class 4 with Type=Active.
        Screens.until(() -> Screens.last("school/studentApp/getSubject").contains("Type=Active, Classid=4"));
        Activity select = Learn.tapOpen(subjects, "Choose your subjects");
        assertEquals(SelectSubjectActivity.class, select.getClass());
        // The chooser loads every subject, with Type=ALL, rather than only the active ones.
        Screens.until(() -> Screens.last("school/studentApp/getSubject").contains("Type=ALL"));

        // nothing ticked: refused; then Science ticked
        Learn.waitFor(select, "Science");
        // Pressing next with no box ticked must raise the "Please select subject" toast and start
        // nothing.
        select.findViewById(R.id.next_btn).performClick();
        assertEquals("Please select subject", ShadowToast.getTextOfLatestToast());
        View row = Learn.waitFor(select, "Science");
        // The test climbs from the Science text up to the direct child of mlistView, so that the
        // checkbox found belongs to that row.
        while (((View) row.getParent()).getId() != R.id.mlistView) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.check_chapter).performClick();
        select.findViewById(R.id.next_btn).performClick();
        Intent months = Screens.nextStarted();
        // The ids extra is built with a leading comma, so one ticked subject, 13, gives ",13".
        assertEquals(",13", months.getStringExtra("ids"));
        Activity costs = Screens.open(months);
        assertEquals(CostListActivity.class, costs.getClass());
        // Screens.received is called here to wait for the package request before the list text is
        // checked.
        Screens.received("elearning/eclassorder/studentApi/getEclassPackages");
        Learn.waitFor(costs, "Sample package");

        // Next on the package list leads to code entry, and next there leads to the success
        // screen.
        costs.findViewById(R.id.next_btn).performClick();
        Activity code = Screens.open(Screens.nextStarted());
        assertEquals(EnterCodeActivity.class, code.getClass());
        code.findViewById(R.id.next_btn).performClick();
        Activity done = Screens.open(Screens.nextStarted());
        assertEquals(CodeSuccessActivity.class, done.getClass());
        assertTrue(Screens.show(done).contains("Activation Complete"));
    }
}
