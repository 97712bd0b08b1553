/*
 * Exercises the address screen for a parent's child. The district comes from the child's record,
 * and the municipality is picked on a second screen whose result is handed back by hand. The ward
 * is typed, and confirm posts all of them and marks the location as kept. A second test confirms
 * with nothing filled and expects errors on both fields, no post, and a screen that stays open.
 */
package com.soldedor.midasprincipal.subjectpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A parent sets the child's address (nothing in the code opens the screen; started on its own). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentAddressTest {

    @Test
    public void parentPicksTheMunicipalityAndWard() {
        Screens.home(Screens.PARENT);
        Screens.listen();
        Application app = RuntimeEnvironment.getApplication();
        Activity address = Screens.open(new Intent(app, VDCActivity.class));
        // the child's district on record is the one offered
        assertEquals("Kathmandu", ((TextView) address.findViewById(R.id.district)).getText().toString());
        address.findViewById(R.id.nagarpalika).performClick();
        Intent pick = Screens.nextStarted();
        // The picker is told which district to list by the id the address screen holds for the
        // district it shows.
        assertEquals("27", pick.getStringExtra("districtid"));
        Activity municipalities = Screens.open(pick);
        ListView rows = municipalities.findViewById(R.id.searchList);
        View row = Learn.waitFor(municipalities, "Kathmandu Metropolitan City");
        // The matched view is a text somewhere inside a list row. Climbing until the parent is the
        // ListView itself gives the row view whose position performItemClick needs.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        // Robolectric does not route a finished activity's result back by itself, so the picker's
        // result code and intent are passed to the address screen here.
        shadowOf(address).receiveResult(pick, shadowOf(municipalities).getResultCode(), shadowOf(municipalities).getResultIntent());
        ((EditText) address.findViewById(R.id.ward_no)).setText("4");
        // Idling the main looper lets the typed ward and the returned municipality settle before
        // confirm reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
        address.findViewById(R.id.confirm_vdc).performClick();
        String sent = Screens.received("elearning/packages/setStudentVdc");
        // The post must carry the district id, the child's user id, the ward typed above, and both
        // the id and the name of the picked municipality.
        assertTrue(sent, sent.contains("districtid=27") && sent.contains("studentuserid=601") && sent.contains("wardno=4")
                && sent.contains("vdcid=2701") && sent.contains("devcommittee=Kathmandu Metropolitan City"));
        // Finishing the screen only after a successful post is what the stored flags below are
        // checked against.
        Screens.until(address::isFinishing);
        // the child's location is on record now, with the district the back-end answers
        assertEquals("Y", SharedPreferencesHelper.getSharedPreferences(app, "haslocationdetails", ""));
        assertEquals("Kathmandu", SharedPreferencesHelper.getSharedPreferences(app, "districtName", ""));
    }

    @Test
    public void municipalityAndWardAreRequired() {
        Screens.home(Screens.PARENT);
        Screens.listen();
        Activity address = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VDCActivity.class));
        address.findViewById(R.id.confirm_vdc).performClick();
        Screens.until(() -> true);
        // Each empty required field gets its own error set on the field, not a single message for
        // the form.
        assertTrue(((EditText) address.findViewById(R.id.nagarpalika)).getError() != null);
        assertTrue(((EditText) address.findViewById(R.id.ward_no)).getError() != null);
        // An empty last request means confirm sent nothing to the address endpoint.
        assertEquals("", Screens.last("elearning/packages/setStudentVdc"));
        assertTrue(!address.isFinishing());
    }
}
