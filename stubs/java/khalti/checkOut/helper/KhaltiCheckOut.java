// Stand-in for Khalti checkout (khalti.checkOut.helper), not served by the registry. The wallet
// cannot be reached, so no payment is ever made: show() opens a dialog saying so, and closing
// it reports onError to the config's listener.
package khalti.checkOut.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import khalti.checkOut.api.Config;

public class KhaltiCheckOut {
    private final Context context;
    private final Config config;

    public KhaltiCheckOut(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public void show() {
        Long amount = config.getAmount();
        String price = amount == null ? "" : String.format(java.util.Locale.US, " of Rs. %d.%02d",
                amount / 100, amount % 100);
        new AlertDialog.Builder(context)
                .setTitle("Khalti")
                .setMessage("Payment" + price + " for " + config.getProductName()
                        + "\n\nThe Khalti service is not available. Nothing has been paid.")
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (config.getOnCheckOutListener() != null) {
                            config.getOnCheckOutListener().onError("checkout",
                                    "Khalti service not available; payment not made");
                        }
                    }
                })
                .show();
    }
}
