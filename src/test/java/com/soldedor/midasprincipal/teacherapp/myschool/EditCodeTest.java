package com.soldedor.midasprincipal.teacherapp.myschool;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.myschool.addsubject.EditCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A teacher changes the school code (nothing in the code opens the school's subject list that leads here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditCodeTest {

    @Test
    public void teacherChangesTheSchoolCode() {
        Screens.home(Screens.TEACHER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditCodeActivity.class);
        EditCodeActivity edit = Screens.open(open);
        edit.findViewById(R.id.change_schoolCode_btn).performClick();
        Screens.show(edit);
        EditText code = edit.findViewById(R.id.schoolcode);
        // a code no school has: refused
        code.setText("ZZ999");
        edit.findViewById(R.id.submit_btn).performClick();
        Screens.until(() -> Screens.show(edit).contains("No school has this code"));
        code.setText("HSB102");
        edit.findViewById(R.id.submit_btn).performClick();
        Screens.until(edit::isFinishing);
        // opened again, the screen shows the new code
        assertEquals("HSB102", ((EditText) Screens.open(open).findViewById(R.id.schoolcode)).getText().toString());
    }
}
