package com.soldedor.midasprincipal.subjectpackage;

import static org.junit.Assert.assertEquals;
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
        assertEquals("Please select exactly 2 subject", ShadowToast.getTextOfLatestToast());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Learn.tap(pick, "Science");
        pick.findViewById(R.id.next_btn).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(UnlockEclassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(",12,13", next.getStringExtra("subjects"));
    }
}
