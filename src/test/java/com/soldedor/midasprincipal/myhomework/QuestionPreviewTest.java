package com.soldedor.midasprincipal.myhomework;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.myhomework.teacher.MHWSubjectActivity;
import com.soldedor.midasprincipal.myhomework.teacher.questionview.QuestionViewActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * J58: the teacher building a homework previews one of the chapter's questions. The subject list
 * (nothing in the app opens it) is started as its host would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionPreviewTest {

    @Test
    public void teacherPreviewsATrueFalseQuestion() {
        Screens.listen();
        Screens.home(Screens.TEACHER);
        Activity subjects = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MHWSubjectActivity.class)
                .putExtra("classid", "5"));
        RecyclerView rows = Monitor.list(subjects, R.id.mlistView);
        Screens.until(() -> Look.rowWith(rows, "Mathematics") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Mathematics")).performClick();
        Activity chapters = Look.next();
        RecyclerView chapterRows = Monitor.list(chapters, R.id.mlistView);
        Screens.until(() -> Look.rowWith(chapterRows, "2. Chapter 2: Fractions") >= 0);
        Look.row(chapterRows, Look.rowWith(chapterRows, "2. Chapter 2: Fractions")).performClick();
        Activity questions = Look.next();
        RecyclerView questionRows = Monitor.list(questions, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(questionRows, "TF") >= 0);
        Look.row(questionRows, Look.rowWith(questionRows, "TF")).findViewById(R.id.viewq).performClick();
        Activity preview = Look.next();
        assertTrue(preview instanceof QuestionViewActivity);
        String sent = Screens.received("elearning/quiz/studentApi/getQuestionAnswer");
        assertTrue(sent, sent.contains("Questionid=22") && sent.contains("Quiztype=TF") && sent.contains("Chapterid=302"));
        WebView question = preview.findViewById(R.id.questio_text);
        Screens.until(() -> shadowOf(question).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(question).getLastLoadDataWithBaseURL().data.contains("Half of 10 is 5."));
    }
}
