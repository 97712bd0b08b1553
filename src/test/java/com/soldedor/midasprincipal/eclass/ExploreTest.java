package com.soldedor.midasprincipal.eclass;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest {
    @Test
    public void explore() {
        Activity subjects = Learn.subjects();
        Activity dl = Learn.tapOpen(subjects, "Science");
        Screens.until(() -> false == false);
        Screens.show(dl);
        Activity np = Learn.tapOpen(subjects, "Nepali");
        Activity terms = Learn.tapOpen(subjects, "Mathematics");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity chapters = Screens.open(Screens.nextStarted());
        Activity quizzes = Learn.tapOpen(chapters, "Numbers");
        Activity kp = Learn.tapOpen(quizzes, "Key points");
        Screens.until(() -> false == false);
        Screens.show(kp);
        Activity su = Learn.tapOpen(quizzes, "Summary");
        Screens.until(() -> false == false);
        Screens.show(su);
        Activity tf = Learn.tapOpen(quizzes, "True or false");
        Screens.until(() -> false == false);
        Screens.show(tf);
    }
}
