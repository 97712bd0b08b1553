package com.soldedor.midasprincipal.schooldashboard.dashcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.creation.CreationScreensTest;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationTest {

    /**
     * The school's classes with the creations posted on the days asked, then a
     * class's students with all they have kept. Today Class 5 counts only Hari Karki's new poem
     * (the seed's two are of 1 and 3 May 2024); 1 to 3 May 2024 counts those two and not it.
     */
    @Test
    public void principalSeesCreationsOfClassesThenStudents() {
        CreationScreensTest.postPoem("Hari Karki", "Rain on the tin roof");
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity classes = Monitor.card(home, 6);
        Monitor.list(classes, R.id.recyclerview);
        List<String> rows = Screens.show(classes);
        assertEquals("Creations: 1", rows.get(rows.indexOf("Class 5") + 1));
        assertEquals("Creations: 0", rows.get(rows.indexOf("Class 10") + 1));
        String sent = Screens.last("school/rukumdashboard/teacher_api/getOrgCreationClasses");
        assertTrue(sent, sent.contains("startdate=" + CustomDatePicker.getTodayNepaliDate()));

        Activity students = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 1);
        Monitor.list(students, R.id.recyclerview);
        List<String> shown = Screens.show(students);
        assertEquals("Creations: 1", shown.get(shown.indexOf("Ram Thapa") + 1));
        assertEquals("Creations: 1", shown.get(shown.indexOf("Hari Karki") + 1));
        assertTrue(shown.contains("Gita Rai"));
        assertFalse(shown.contains("Binita Tamang"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/getOrgCreationStudents").contains("classid=5"));

        Activity tenth = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 2);
        Monitor.list(tenth, R.id.recyclerview);
        assertTrue(Screens.show(tenth).contains("Binita Tamang"));
        assertFalse(Screens.show(tenth).contains("Ram Thapa"));

        Monitor.days(home, "2024-05-01", "2024-05-03");
        Activity may = Monitor.card(home, 6);
        Monitor.list(may, R.id.recyclerview);
        rows = Screens.show(may);
        assertEquals("Creations: 2", rows.get(rows.indexOf("Class 5") + 1));
        assertEquals("Creations: 0", rows.get(rows.indexOf("Class 10") + 1));
    }

    /**
     * The Student creations card counts the school's students with a creation posted on
     * the days asked: none of its 6 today, then Hari Karki once the teacher posts his poem; the
     * committee member's list of schools for the card counts him for his school.
     */
    @Test
    public void aPostedCreationCountsItsStudent() {
        RecyclerView cards = Monitor.list(Monitor.dashboard(Screens.PRINCIPAL), R.id.recyclerView);
        assertTrue(Monitor.texts(Monitor.row(cards, 6)).containsAll(Arrays.asList("Student creations", "0%")));
        CreationScreensTest.postPoem("Hari Karki", "Clouds over the hill");
        cards = Monitor.list(Monitor.dashboard(Screens.PRINCIPAL), R.id.recyclerView);
        List<String> card = Monitor.texts(Monitor.row(cards, 6));
        assertTrue(card.toString(), card.containsAll(Arrays.asList("1", "6", "17%")));

        Screens.listen();
        Activity schools = Monitor.card(Monitor.dashboard(Screens.OTHER), 6);
        List<String> school = Monitor.texts(Monitor.row(Monitor.list(schools, R.id.recyclerview), 0));
        assertTrue(school.toString(), school.containsAll(Arrays.asList("Shree Sample Secondary School", "Posted", "17")));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/dashboardDetail").contains("reportype=SC"));
    }

    /** A committee member's schools: each lists its own classes, not the other's. */
    @Test
    public void eachSchoolListsItsOwnClasses() {
        Activity home = Monitor.dashboard(Screens.OTHER);
        Activity schools = Monitor.card(home, 6);
        Activity first = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 0);
        Monitor.list(first, R.id.recyclerview);
        assertTrue(Screens.show(first).contains("Class 5"));
        assertFalse(Screens.show(first).contains("Class 3"));

        Activity classes = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 1);
        Monitor.list(classes, R.id.recyclerview);
        assertTrue(Screens.show(classes).contains("Class 3"));
        assertFalse(Screens.show(classes).contains("Class 5"));
    }
}
