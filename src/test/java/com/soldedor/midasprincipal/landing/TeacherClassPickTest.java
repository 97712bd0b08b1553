package com.soldedor.midasprincipal.landing;

import static org.junit.Assert.assertEquals;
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

/** L7: the teacher picks a class before an e-learning section (its openers are never reached). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherClassPickTest {

    @Test
    public void pickedClassOpensItsSubjects() {
        Screens.home(Screens.TEACHER);
        Screens.listen();
        Activity pick = Screens.open(new Intent(RuntimeEnvironment.getApplication(), TeacherClassSelectDialog.class)
                .putExtra("type", "T"));
        Screens.received("school/rukumdashboard/teacher_api/classlist");
        Learn.tap(pick, "Class 5");
        Intent next = Screens.nextStarted();
        assertEquals(ActiveSubjceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(pick.isFinishing());
        Screens.open(next);
        String sent = Screens.received("school/studentApp/getSubject");
        assertTrue(sent, sent.contains("Classid=5"));
    }
}
