package brivevia.net.sctlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.soldedor.midasprincipal.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * An nPay payment, started as the package payment screen starts it, never succeeds. The
 * library's native part (libSCT-lib) is not to be had: with the package instrumented
 * (robolectric.properties), Robolectric makes its System.loadLibrary a no-op and its native methods
 * answer null.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentTest {

    private static SCTPaymentActivity pay(String amount) {
        Screens.host();
        Application app = RuntimeEnvironment.getApplication();
        // a normal permission, which the system grants at install
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        Intent service = new Intent(app, SCTService.class);
        IBinder binder = Robolectric.buildService(SCTService.class, service).create().get().onBind(service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, new ComponentName(app, SCTService.class), binder);
        Intent intent = new Intent(app, SCTPaymentActivity.class)
                .putExtra("merchantAmount", amount).putExtra("desc", "Class 5 package").putExtra("merchantTnxId", "TXN1001");
        return Robolectric.buildActivity(SCTPaymentActivity.class, intent).setup().get();
    }

    @Test
    public void paymentIsNotAccepted() {
        SCTPaymentActivity pay = pay("1500");
        Screens.until(() -> pay.getSupportFragmentManager().findFragmentById(R.id.dummy) instanceof ResultFragment);
        List<String> shown = Screens.show(pay);
        assertTrue(shown.toString(), shown.contains("Payment Failed"));
        assertFalse(shown.contains("Payment Successful"));
    }

    @Test
    public void missingAmountIsRefusedWithoutContactingTheService() {
        SCTPaymentActivity pay = pay("");
        List<String> shown = Screens.show(pay);
        assertTrue(shown.toString(), shown.contains("Amount is Empty.Please provide Amount"));
        assertTrue(shown.contains("Payment Failed"));
    }
}
