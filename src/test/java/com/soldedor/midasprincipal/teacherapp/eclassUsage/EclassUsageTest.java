package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J35: the principal's eCLASS use per class, then per student of a class (each class its own). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EclassUsageTest {

    @Test
    public void principalSeesUsePerClassThenPerStudent() {
        EclassUsageActivity classes = Teach.drawer(Screens.PRINCIPAL, R.id.nav_eclass_usage);
        Screens.until(() -> Screens.show(classes).contains("Class 10"));
        RecyclerView rows = classes.findViewById(R.id.recyclerview);
        rows.getChildAt(0).performClick();
        EcUsageStudentActivity students = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(students).contains("Sita Sharma"));
        assertFalse(Screens.show(students).contains("Binita Tamang"));
        rows.getChildAt(1).performClick();
        EcUsageStudentActivity other = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(other).contains("Binita Tamang"));
        assertFalse(Screens.show(other).contains("Sita Sharma"));
    }
}
