package com.soldedor.midasprincipal.util.customView;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * A toast kept on screen for a chosen time (a plain toast lasts at most about 3.5 s): the same
 * toast is shown again until the time is up.
 */
public class Toaster {

    public static void makeLongToast(Context context, String msg, long millis) {
        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }
}
