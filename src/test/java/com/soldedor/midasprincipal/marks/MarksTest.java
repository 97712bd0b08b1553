package com.soldedor.midasprincipal.marks;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J9: a marks push opens the child's marks, one page per exam term. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarksTest {

    @Test
    public void parentOpensTheMarksOfATerm() {
        Screens.home(Screens.PARENT);
        Intent open = Look.push("marks", "Results published", 5);
        assertEquals(MarksActivity.class.getName(), open.getComponent().getClassName());
        MarksActivity marks = Screens.open(open);
        Look.waitFor(marks, "First Terminal");
        Look.waitFor(marks, "Mathematics");
        Look.waitFor(marks, "English");
    }
}
