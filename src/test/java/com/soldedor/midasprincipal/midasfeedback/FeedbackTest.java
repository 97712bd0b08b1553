/*
 * Drives the feedback screen through its two outcomes on a Robolectric test device: a sent report
 * and a refused one. Each test signs in, opens the screen from the drawer, then fills the
 * problem-type spinner and the description in the order the form checks them. The tests read the
 * storeFeedback request that the form posts, or confirm that none was posted.
 */
package com.soldedor.midasprincipal.midasfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A signed-in user reports a problem from the drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {

    @Test
    public void parentSendsFeedbackAndIsThanked() {
        // The request to storeFeedback is read back afterwards, so recording starts before the
        // screen exists.
        Screens.listen();
        Activity home = Screens.home(Screens.PARENT);
        FeedbackActivity feedback = Steps.drawer(home, R.id.nav_feedback);
        ((Spinner) feedback.findViewById(R.id.spinner_title)).setSelection(2);
        // The condition holds at once, so the pass through Screens.until only lets the spinner's
        // selection take effect before the description is typed.
        Screens.until(() -> true);
        ((EditText) feedback.findViewById(R.id.et_feedback_description)).setText("Marks page is slow");
        feedback.findViewById(R.id.next_menu).performClick();
        // This is the request body the form posted; it is also the assertion message, so a failure
        // prints what was actually sent.
        String sent = Screens.received("school/commonApp/storeFeedback");
        assertTrue(sent, sent.contains("Marks page is slow"));
        // The thank-you dialog comes only after the post completes, so the test waits for it
        // instead of checking at once.
        Screens.until(() -> Steps.dialogShows(feedback.getString(R.string.thank_u_for_feedback), false));
        // With true, the call acts on the OK button; only after that does the activity have to be
        // finishing.
        Steps.dialogShows(feedback.getString(R.string.ok), true);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void missingTypeOrDescriptionIsNotSent() {
        Screens.listen();
        Activity home = Screens.home(Screens.TEACHER);
        FeedbackActivity feedback = Steps.drawer(home, R.id.nav_feedback);
        // Nothing has been chosen, and the spinner is still at position 0, so the type check fails
        // first.
        feedback.findViewById(R.id.next_menu).performClick();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.error_msger).getVisibility());
        assertEquals(feedback.getString(R.string.please_select_problem_type), Steps.text(feedback, R.id.error_msger));
        ((Spinner) feedback.findViewById(R.id.spinner_title)).setSelection(1);
        Screens.until(() -> true);
        feedback.findViewById(R.id.next_menu).performClick();
        assertEquals(feedback.getString(R.string.please_describe_your_problem), Steps.text(feedback, R.id.error_msger));
        // The recorded body must be empty: neither refused tap reached the endpoint.
        assertEquals("", Screens.last("school/commonApp/storeFeedback"));
    }
}
