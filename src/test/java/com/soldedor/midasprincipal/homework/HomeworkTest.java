package com.soldedor.midasprincipal.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J4: the daily homework a parent opens from a homework push, one page per date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkTest {

    @Test
    public void parentReadsTheHomeworkOfADate() {
        Screens.home(Screens.PARENT);
        Intent open = Look.push("homework", "New homework: Mathematics", 4);
        assertEquals(HomeworkActivity.class.getName(), open.getComponent().getClassName());
        HomeworkActivity hw = Screens.open(open);
        // opens on the first date the school lists, which has no homework
        Look.waitFor(hw, "2024-05-01  [2081-01-19] Wednesday");
        Look.tap(hw, R.id.left_arrow);
        Look.waitFor(hw, "Exercise 2.1, questions 1 to 10.");
        assertTrue(Look.text(hw).contains("Mathematics"));
    }
}
