/*
 * Drives one payment: it checks the amount and merchant transaction id from the launching intent,
 * then binds and starts SCTService. Once the binding arrives it sends a ValidateMerchant SOAP
 * request through the service. Results come back through the OnTaskCompletedListener callbacks,
 * which swap loading or result fragments by method name and status code. The caller gets its
 * outcome through setSCTResult, from intents built here on back press or denied permission, or
 * from an intent handed to the receiver field. The native read and crypt methods come from the
 * SCT-lib library, loaded when the class initialises.
 */
package brivevia.net.sctlib;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.w3c.dom.Element;

/**
 * Payment screen: binds to SCTService, sends ValidateMerchant once bound, and shows loading and
 * result fragments in R.id.dummy. The outcome goes back to the caller through setResult as an
 * "brivevia.net.sctlib.COMPLETED" intent carrying status_code, message, referenceNo and
 * merchantTnxId.
 */
public class SCTPaymentActivity extends AppCompatActivity implements OnTaskCompletedListener {

    public static final int ENCRYPT = 0;
    private static final int PERMISSIONS_REQUEST_INTERNET = 9;
    private static final String TAG = "SCTPaymentActivity";
    LoadingFragment loadingFragment;
    ResultFragment resultFragment;
    WebViewFragment web;
    /**
     * Index into positions of the first missing parameter, or -1 when all are present; the order
     * of checkValidParams' argument must match positions.
     */
    int errorPos = -1;
    /**
     * Only the first two labels are used, by onResume, which checks the amount and then the
     * transaction id.
     */
    String[] positions = new String[]{"Amount", "Merchant Transaction ID", "Merchant Signature passcode", "Merchant Username", "Merchant ID"};
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns the received intent to the caller unchanged and closes the screen.
            SCTPaymentActivity.this.setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };
    private Boolean connected = false;
    private SCTService sctService;
    private String message;
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sctService = ((SCTService.SCTBinder) service).getSCTService();
            sctService.setOnTaskCompletedListener(SCTPaymentActivity.this);
            // Marks the binding usable before validateMerchant, which returns early without it.
            connected = true;
            // The merchant request is sent only once the service object exists, so it always
            // follows the listener registration above.
            validateMerchant();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            sctService = null;
            connected = false;
        }
    };
    private Intent serviceIntent;
    private String mTnxID = "";
    private String amt = "";
    private String des = "";
    private Boolean isReceiverRegistered = false;
    /**
     * Set once any bindService call succeeds and kept true across later calls, so onDestroy knows
     * to unbind.
     */
    private boolean bound = false;

    static {
        System.loadLibrary("SCT-lib");
    }

    private void validateMerchant() {
        // Called only from onServiceConnected, so sctService is set whenever this check passes.
        if (!connected) return;

        MerchantCredentials merchantCredentials = new MerchantCredentials(this);
        String merchantId = merchantCredentials.getMerchantId();
        String merchantUsername = merchantCredentials.getMerchantUsername();
        String merchantPassword = merchantCredentials.getMerchantPassword();
        String merchantSignaturePwd = merchantCredentials.getMerchantSignaturePasscode();

        showLoading(getString(R.string.vm));

        Boolean sandbox = merchantCredentials.isSandbox();
        // Helper.getURL picks the endpoint from the sandbox flag stored with the credentials.
        String url = Helper.getURL(sandbox);

        // Free-text values are escaped with xmlText before insertion; the two Utils.sha256 results
        // are inserted as returned. The password field carries the hash of the username followed
        // by the password. The signature carries the hash of the signature passcode, username and
        // transaction id, in that order.
        String xmlCode = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:npay=\"nPAY\">\n" +
                "   <soap:Header/>\n" +
                "   <soap:Body>\n" +
                "      <npay:ValidateMerchant>\n" +
                "         <npay:MerchantId>" + xmlText(merchantId) + "</npay:MerchantId>\n" +
                "         <npay:MerchantTxnId>" + xmlText(mTnxID) + "</npay:MerchantTxnId>\n" +
                "         <npay:MerchantUserName>" + xmlText(merchantUsername) + "</npay:MerchantUserName>\n" +
                "         <npay:MerchantPassword>" + Utils.sha256(merchantUsername + merchantPassword) + "</npay:MerchantPassword>\n" +
                "         <npay:Signature>" + Utils.sha256(merchantSignaturePwd + merchantUsername + mTnxID) + "</npay:Signature>\n" +
                "         <npay:AMOUNT>" + xmlText(amt) + "</npay:AMOUNT>\n" +
                "         <npay:purchaseDescription>" + xmlText(des) + "</npay:purchaseDescription>\n" +
                "      </npay:ValidateMerchant>\n" +
                "   </soap:Body>\n" +
                "</soap:Envelope>";
        Log.i(TAG, "validateMerchant: ");

        // The part of the SOAP action after the slash, ValidateMerchant, is the method name that
        // SCTExecutor reports back to onTaskCompleted.
        APIHelper helper = new APIHelper(url, "nPAY/ValidateMerchant", xmlCode);

        // Setting the helper on the service also starts the request thread.
        sctService.setAPIHelper(helper);
    }

    private static String xmlText(String value) {
        // TextUtils.htmlEncode escapes <, >, &, double quotes and apostrophes, so values keep the
        // envelope's markup intact; null stays null and concatenates as the text "null".
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Returns the index of the first null or empty entry, or -1 when every entry has text; for
     * {"", "T1"} it returns 0.
     */
    private int checkValidParams(String[] params) {
        int counter = 0;
        // check for null
        for (String param : params) {
            if (param == null) return counter;
            // check for empty
            if (TextUtils.isEmpty(param)) return counter;

            counter++;
        }

        return -1;
    }


    public void showLoading(String message) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit);
        // Replacing rather than adding keeps a single fragment in R.id.dummy, and the stored
        // reference is what onTaskCompleted and onBackPressed consult.
        loadingFragment = LoadingFragment.getInstance(message, "");
        transaction.replace(R.id.dummy, loadingFragment, "loadingFragment");
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_sctpayment);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#141668"));
        }

        Intent intent = getIntent();

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Uses the layout toolbar only when the theme supplies no action bar; otherwise that
        // toolbar is hidden so two bars do not show.
        if (getSupportActionBar() == null)
            setSupportActionBar(toolbar);
        else {
            toolbar.setVisibility(View.GONE);
        }

        getSupportActionBar().setTitle(getString(R.string.sctName));

        // These extras may be absent; onResume checks amount and transaction id before any request
        // is built, while a missing desc is sent as it is.
        amt = intent.getStringExtra("merchantAmount");
        des = intent.getStringExtra("desc");

        mTnxID = intent.getStringExtra("merchantTnxId");
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the screen re-checks the extras and calls
        // bindService again.
        errorPos = checkValidParams(new String[]{amt, mTnxID});

        if (errorPos == -1) {
            checkedStartService();
        } else {
            String code = "3011";
            // For errorPos 0 the message reads "Amount is Empty.Please provide Amount".
            String message = positions[errorPos].concat(" is Empty.Please provide " + positions[errorPos]);

            ResultFragment fragment = ResultFragment.newInstance(code, message, "", "", "");
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter, R.anim.exit)
                    .replace(R.id.dummy, fragment)
                    .commit();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only connected survives recreation; sctService and bound start from their defaults.
        if (savedInstanceState != null) connected = savedInstanceState.getBoolean("connected");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("connected", connected);
        super.onSaveInstanceState(outState);
    }

    private void checkedStartService() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.INTERNET},
                    PERMISSIONS_REQUEST_INTERNET);
        } else {
            startSCTService();
        }
    }

    private void startSCTService() {
        serviceIntent = new Intent(this, SCTService.class);

        // OR-ing keeps bound true if an earlier call in this activity already bound.
        bound = bindService(serviceIntent, connection, BIND_AUTO_CREATE) || bound;

        // Starting as well as binding keeps the service running apart from this binding until
        // stopService in onDestroy.
        startService(serviceIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_INTERNET:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    serviceIntent = new Intent(this, SCTService.class);
                    // On this path the service is started but not bound.
                    startService(serviceIntent);
                } else {
                    // On refusal the user must dismiss the dialog, which returns status 010 with
                    // an empty reference number and transaction id.
                    showAlert("Further action can not be carried out due to lack of internet permission.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("brivevia.net.sctlib.COMPLETED");
                            intent.putExtra("status_code", "010");
                            intent.putExtra("message", "Permission not granted");
                            intent.putExtra("referenceNo", "");
                            intent.putExtra("merchantTnxId", "");
                            setSCTResult(intent);
                        }
                    });
                }

            default:
                break;
        }
    }

    public native static byte[] read(String name, long time);

    public native static byte[] crypt(byte[] data, byte[] key, long time, int mode);

    public byte[] encrypt(byte[] digest, byte[] key) {
        long time = System.currentTimeMillis();
        // Passes the current time in milliseconds and mode ENCRYPT to the native crypt.
        return crypt(digest, key, time, ENCRYPT);
    }

    public void setSCTResult(final Intent intent) {
        // Posting to the UI thread lets callers on any thread end the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An activity embedded in a parent reports through the parent, otherwise through
                // its own result.
                if (getParent() == null) setResult(Activity.RESULT_OK, intent);
                else getParent().setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onTaskCompleted(final String method, Element result) {

        // getValue turns a missing tag or a null result into "-", so an unparsed response lands in
        // the failure branch with status "-".
        final String status_code = getValue(result, "STATUS_CODE");

        message = getValue(result, "MESSAGE");

        final String ref_no = getValue(result, "GTWREFNO");
        final String merchant_tnx_id = getValue(result, "MERCHANTTXNID");
        final String payment_status = getValue(result, "PAYMENT_STATUS");

        // Status 0 is success: ValidateMerchant hands the root element to the loading fragment,
        // DoTransaction shows the completion result, and other method names do nothing.
        if (status_code.equalsIgnoreCase("0")) {
            if (method.equals("ValidateMerchant")) {
                loadingFragment.merchantValided(method, result);
            } else if (method.equals("DoTransaction")) {
                resultFragment = ResultFragment.newInstance(status_code,
                        "Process Completed. Check the transaction status in your own system.", ref_no,
                        merchant_tnx_id, payment_status);
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter, R.anim.exit)
                        .replace(R.id.dummy, resultFragment).commit();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // An empty or absent server message is replaced by a generic one.
                    message = (message != null && !message.isEmpty()) ? message : "Transaction failed\n Try again later";

                    resultFragment = ResultFragment.newInstance(status_code, message, ref_no, merchant_tnx_id, payment_status);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.dummy, resultFragment)
                            .commit();
                }
            });

        }
    }

    private String getValue(Element result, String key) {

        String returnValue;
        try {
            // Takes the text of the first matching descendant at any depth; item(0) is null when
            // the tag is absent, and the resulting exception is what yields "-".
            returnValue = result.getElementsByTagName(key).item(0).getTextContent();
        } catch (Exception e) {
            e.printStackTrace();
            returnValue = "-";
        }

        Log.i(TAG, "getValue: returnValue: " + returnValue);

        return returnValue;
    }

    @Override
    public void onError(String method, String result) {
        // Every executor failure is shown as status 3011, with the failure text appended to the
        // generic message.
        String code = "3011";
        String message = "Transaction failed!!" +
                "Please check your internet connection or contact administrator.\n" +
                "Details:" + result;

        ResultFragment fragment = ResultFragment.newInstance(code, message, "", "", "");
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit)
                .replace(R.id.dummy, fragment)
                .commit();
    }

    private AlertDialog showAlert(String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("Dismiss", listener)
                .setTitle("SCT nPay");

        // The dialog cannot be cancelled, so the only way out is the positive button and its
        // listener.
        return builder.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds and stops only when a binding was made; connected is cleared here because
        // onServiceDisconnected is not called for an explicit unbind.
        if (bound && serviceIntent != null) {
            unbindService(connection);
            stopService(serviceIntent);
            bound = false;
            connected = false;
        }
    }

    @Override
    public void onBackPressed() {
        // While the loading fragment's getCard returns true, the user is asked to confirm;
        // discarding returns status 3011 with "Transaction Cancelled".
        if (loadingFragment != null && loadingFragment.getCard()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("Alert")
                    .setIcon(R.drawable.caution)
                    .setMessage("Do you want to discard the initiated transaction")
                    .setPositiveButton("Discard", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("brivevia.net.sctlib.COMPLETED");
                            intent.putExtra("status_code", "3011");
                            intent.putExtra("message", "Transaction Cancelled");
                            intent.putExtra("referenceNo", "");
                            intent.putExtra("merchantTnxId", "");
                            setSCTResult(intent);
                        }
                    })
                    .setNegativeButton("Cancel", null);

            try {
                builder.create().show();
            } catch (Exception e) {
            }
        } else {
            Intent intent = new Intent("brivevia.net.sctlib.COMPLETED");
            // Leaving at any other point returns status 3012 at once.
            intent.putExtra("status_code", "3012");
            intent.putExtra("message", "E-Banking window closed");
            intent.putExtra("referenceNo", "");
            intent.putExtra("merchantTnxId", "");
            setSCTResult(intent);
        }
    }

    public SCTService getSctService() {
        return sctService;
    }
}
