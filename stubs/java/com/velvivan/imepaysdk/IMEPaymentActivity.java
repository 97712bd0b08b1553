// Stand-in for the IME Pay SDK (com.velvivan.imepaysdk), not served by the registry: the payment
// screen. It shows the project's TryAgainFragment with the reason the payment failed; "try
// again" fails the same way, "cancel" closes it, and closing reports the payment as not made.
package com.velvivan.imepaysdk;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.velvivan.imepaysdk.presentation.view.fragment.TryAgainFragment;

public class IMEPaymentActivity extends FragmentActivity
        implements TryAgainFragment.TryAgainFragmentListener {

    private static final int PAYMENT_STEP = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) showFailure();
    }

    private void showFailure() {
        Bundle args = new Bundle();
        args.putInt("callerId", PAYMENT_STEP);
        args.putString("tryAgainMessage", "IME Pay (" + getIntent().getStringExtra("environment")
                + ") could not be reached. Nothing has been paid for "
                + getIntent().getStringExtra("amount") + ".");
        TryAgainFragment fragment = new TryAgainFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onTryAgain(int fragmentId) {
        showFailure();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) IMEPayment.reportUnpaid();
    }
}
