// Stand-in for the eSewa SDK (com.esewa.android.sdk.payment), not served by the registry. The
// wallet cannot be reached, so no payment is ever made: the screen says so, and closing it
// (button or back) returns RESULT_CANCELED with no payment confirmation.
package com.esewa.android.sdk.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ESewaPaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        ESewaPayment payment = getIntent().getParcelableExtra("com.esewa.android.sdk.payment");
        ESewaConfiguration config = getIntent().getParcelableExtra("com.esewa.android.sdk.config");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("eSewa payment"
                + (payment != null ? " of " + payment.getAmount() + " for " + payment.getProductName() : "")
                + (config != null ? " (" + config.getEnvironment() + ")" : "")
                + "\n\nThe eSewa service is not available. Nothing has been paid.");
        layout.addView(message);
        Button close = new Button(this);
        close.setText("Cancel");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(close);
        setContentView(layout);
    }
}
