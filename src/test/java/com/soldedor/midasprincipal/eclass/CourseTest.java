/*
 * Follows the subject list's Next to the course list, then a course to its subjects, checking
 * which screen each step opens and which request it sends. Each step opens the activity that the
 * previous tap started, so the steps only work in this order.
 */
package com.soldedor.midasprincipal.eclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.classlist.ClassListActivity;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** From the subject screen's "Next": the courses, then the subjects of the chosen course. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseTest {

    @Test
    public void nextOpensTheCoursesAndACourseItsSubjects() {
        Activity subjects = Learn.subjects();
        subjects.findViewById(R.id.nxtbtn).performClick();
        Activity courses = Screens.open(Screens.nextStarted());
        assertEquals(ClassListActivity.class, courses.getClass());
        // The course list must ask for the eClass courses before a course row can be tapped.
        Screens.received("elearning/studentApp/getEClass");
        Activity list = Learn.tapOpen(courses, "Class 5");
        assertEquals(EclassSubjectList.class, list.getClass());
        Learn.waitFor(list, "Science");
        String sent = Screens.received("school/studentApp/getSubject");
        // The tapped course is "Class 5", so the subject request must carry its id, 5. The request
        // text is printed if the check fails.
        assertTrue(sent, sent.contains("Classid=5"));
    }
}
