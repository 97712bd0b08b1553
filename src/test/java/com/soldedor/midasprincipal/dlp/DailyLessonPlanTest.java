package com.soldedor.midasprincipal.dlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The daily lesson plan, whose home tile is never added: its class list (declared in the
 * manifest) is started for the principal, and a class opens its lesson-plan subjects.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyLessonPlanTest {

    @Test
    public void classOpensItsLessonPlanSubjects() {
        Screens.home(Screens.PRINCIPAL);
        Screens.listen();
        Activity classes = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DLPClasslistActivity.class)
                .putExtra("source", "dlp").putExtra("title", "Daily lesson plan"));
        assertTrue(Screens.received("school/tms/teacher_api/getClass").contains("Source=dlp"));
        Activity subjects = Learn.tapOpen(classes, "Class 5");
        assertEquals(DLPSubjectListActivity.class, subjects.getClass());
        String sent = Screens.received("school/tms/teacher_api/getLessonPlanSubjects");
        assertTrue(sent, sent.contains("classid=5"));
        Learn.waitFor(subjects, "Mathematics");
    }
}
