package com.soldedor.midasprincipal.teacherapp.messenger;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J27: the teacher's message channels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessengerTest {

    @Test
    public void teacherSeesChannels() {
        MessagnerActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.queries);
        Screens.until(() -> Screens.show(screen).toString().contains("Maya Gurung (Class teacher)"));
    }
}
