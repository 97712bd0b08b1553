package com.soldedor.midasprincipal.schooldashboard.eclassuses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EclassUsesTest {

    /** No chapter of the school's 2 (both Mathematics) is taught with eCLASS today. */
    @Test
    public void principalSeesEclassUsage() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        assertTrue(Monitor.texts(Monitor.row(Monitor.list(home, R.id.recyclerView), 5)).contains("0%"));
        Activity uses = Monitor.card(home, 5);
        Monitor.list(uses, R.id.recyclerview);
        assertTrue(Screens.show(uses).contains("Mathematics"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/getOrgEclassUses").contains("orgid=101"));
        assertEquals(Arrays.asList("Mathematics", "0", "2"), mathematics(uses));
    }

    /** A class session with eCLASS on Chapter 2 (8:05 to 8:50): the chapter's sessions read again list it. */
    @Test
    public void principalRecordsAnEclassSession() {
        RecyclerView subjectList = classFiveSubjects();
        Activity chapters = Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
        RecyclerView chapterList = Monitor.list(chapters, R.id.recyclerview);
        Dialog session = chapterTwoSession(chapterList);
        time(session, R.id.from_time, 8, 5);
        time(session, R.id.to_time, 8, 50);
        session.findViewById(R.id.btn_save).performClick();
        Screens.show(chapters);
        Activity detail = Monitor.tap(chapterList, Look.rowWith(chapterList, "Chapter 2: Fractions"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        Look.waitFor(detail, today + " (08:05 AM - 08:50 AM )");   // as the school keeps it (the phone keeps the BS day)
        // the eCLASS card and its screen count the chapter used today: 1 of the school's 2
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        assertTrue(Monitor.texts(Monitor.row(Monitor.list(home, R.id.recyclerView), 5)).contains("50%"));
        assertEquals(Arrays.asList("Mathematics", "1", "2"), mathematics(Monitor.card(home, 5)));
    }

    /** A session the school records after the chapters were first opened shows when they are opened again. */
    @Test
    public void principalSeesALaterSessionOnReopening() {
        RecyclerView subjectList = classFiveSubjects();
        for (String date : new String[]{"2024-05-02", "2024-05-09"}) {
            for (com.google.gson.JsonElement e : Screens.backend().routes().collection("getEclassChapterSummary")) {
                if (e.getAsJsonObject().get("chapterid").getAsInt() == 2) {
                    e.getAsJsonObject().addProperty("useddate", date);
                }
            }
            Activity chapters = Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
            RecyclerView chapterList = Monitor.list(chapters, R.id.recyclerview);
            Screens.until(() -> Look.rowWith(chapterList, date + " (11:00 AM - 11:40 AM)") >= 0);
            chapters.finish();
        }
    }

    /** A session starting at 11:10 PM offers an end time in the same hour, not past midnight nor at noon. */
    @Test
    public void principalStartsASessionAtElevenPm() {
        RecyclerView subjectList = classFiveSubjects();
        Activity chapters = Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
        RecyclerView chapterList = Monitor.list(chapters, R.id.recyclerview);
        Dialog session = chapterTwoSession(chapterList);
        time(session, R.id.from_time, 23, 10);
        session.findViewById(R.id.to_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_time).performClick();
        assertEquals("11:10 PM", ((android.widget.TextView) session.findViewById(R.id.to_time)).getText().toString());
    }

    /** The session dialog that Chapter 2's "started" opens, once the chapter is listed. */
    private static Dialog chapterTwoSession(RecyclerView chapterList) {
        Screens.until(() -> Look.rowWith(chapterList, "Chapter 2: Fractions") >= 0);
        Monitor.row(chapterList, Look.rowWith(chapterList, "Chapter 2: Fractions")).findViewById(R.id.txt_started).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The subjects of Class 5, opened from the principal's eCLASS "Uses" tile, once Mathematics is listed. */
    private static RecyclerView classFiveSubjects() {
        Activity uses = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Uses");
        RecyclerView classes = Monitor.list(uses, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(classes, "कक्षा ५") >= 0);
        Activity subjects = Monitor.tap(classes, Look.rowWith(classes, "कक्षा ५"));
        RecyclerView subjectList = Monitor.list(subjects, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(subjectList, "Mathematics") >= 0);
        return subjectList;
    }

    /** The texts of the Mathematics row of the eCLASS use screen (subject, used, total). */
    private static List<String> mathematics(Activity uses) {
        RecyclerView rows = Monitor.list(uses, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Mathematics") >= 0);
        return Monitor.texts(Monitor.row(rows, Look.rowWith(rows, "Mathematics")));
    }

    private static void time(Dialog session, int field, int hour, int minute) {
        session.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        android.widget.TimePicker t = picker.findViewById(R.id.time_picker);
        t.setHour(hour);
        t.setMinute(minute);
        picker.findViewById(R.id.set_time).performClick();
    }
}
