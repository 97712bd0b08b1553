/*
 * Shows a summary of the package being bought and runs a two-step payment. First, loadData asks
 * the server to open a subscription for the chosen gateway, stores the transaction code it returns
 * and launches that gateway's SDK or screen. Then the gateway's result comes back through
 * onActivityResult or an SDK callback and is passed as a token to confirmPurchase, which shows the
 * server's answer and, on success, goes to the landing screen. The env field and the static txn
 * and Busicode are shared across both steps, so every launcher and confirmPurchase depend on
 * loadData having succeeded first.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.esewa.android.sdk.payment.ESewaPayment;
import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.unlock.UnlockEclassActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.PurchaseEnv;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.velvivan.imepaysdk.ENVIRONMENT;
import com.velvivan.imepaysdk.IMEPayment;
import com.velvivan.imepaysdk.IMEPaymentCallback;

import brivevia.net.sctlib.SCTPaymentActivity;

import java.util.ArrayList;
import java.util.HashMap;

import khalti.checkOut.api.Config;
import khalti.checkOut.api.OnCheckOutListener;
import khalti.checkOut.helper.KhaltiCheckOut;

public class PayConfirmActivity extends BaseActivity {
    /**
     * Set by loadData from PurchaseEnv and, on the IME path, replaced by the env in the server's
     * paycred block. It is sent with confirmPurchase, and the value "dev" selects the IME test
     * environment.
     */
    String env= "";
    @Override
    public Activity getActivityContext() {
        return this;
    }
    /**
     * Static, so these outlive this instance and are shared by every instance. txn holds the code
     * from the last successful loadData and goes to each gateway and to confirmPurchase; Busicode
     * is filled only on the NTC path.
     */
    static String Busicode="", txn = "";
    /**
     * Request codes that let onActivityResult tell the NTC, NPay (SCTPaymentActivity) and HBL
     * results apart. The eSewa result arrives under UnlockEclassActivity.REQUEST_CODE_PAYMENT, so
     * these values must stay distinct from it.
     */
    public int NTC_REQUEST_CODE = 299, SCT_REQUEST_CODE = 199, HBL_REQUEST_CODE = 399;
    @BindView(R.id.package_name)
    TextView mpackage_name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.child)
    TextView child;
    @BindView(R.id.esewapay)
    RelativeLayout esewapay;
    @BindView(R.id.imepay)
    Button imepay;
    @BindView(R.id.imepaybtn)
    RelativeLayout imepaybtn;
    @BindView(R.id.npay)
    RelativeLayout npay;
    @BindView(R.id.hbl)
    RelativeLayout hbl;
    /**
     * The six gateway tiles built in activityCreated; the order they are added is the order
     * PaymentAdapter shows them in the two-column grid.
     */
    ArrayList<PaymentObj> mlist = new ArrayList<>();
    PaymentAdapter mAdapter;
    ProgressDialog pDialog;
    /**
     * One builder shared by every result dialog in confirmPurchase. A builder keeps whatever was
     * set last, so each use resets the title, message and button before calling show.
     */
    AlertDialog.Builder dialog;
    @BindView(R.id.mlistview)
    RecyclerView mlistview;
    /**
     * Created anew on each imecall, so it always belongs to the latest IME attempt.
     */
    IMEPayment imePayment;

    @Override
    public int myLayout() {
        return R.layout.activity_pay_confirm;
    }

    @Override
    public void activityCreated() {
        pageTitle("Pay through", null, true);
        pDialog = new ProgressDialog(this);
        dialog = new AlertDialog.Builder(this);
        mpackage_name.setTypeface(TypefaceHelper.getRegular(this));
        price.setTypeface(TypefaceHelper.getRegular(this));
        mobile.setTypeface(TypefaceHelper.getRegular(this));
        child.setTypeface(TypefaceHelper.getRegular(this));

        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.ntcpay), "NTC", "NTC"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.imered), "IME", "IME"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.eesewa), "Esewa", "esewa"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.khaltilogo), "KHALTI", "KHALTI"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.hbl_btn), "HBL", "HBL"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.sctnpay), "NPay", "NPAY"));
        mlistview.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PaymentAdapter(this, mlist);
        mlistview.setAdapter(mAdapter);

        // The caller must supply these extras: packagename, rate and no_of_days here, and later
        // prate, pkg_code, subjects and package_id. If no_of_days is missing, getStringExtra
        // returns null and the equals call below throws.
        mpackage_name.setText(getIntent().getStringExtra("packagename"));
        price.setText("Price :       Rs." + getIntent().getStringExtra("rate"));
        // Exactly 365 days is shown as the academic year rather than as a count of days.
        if (getIntent().getStringExtra("no_of_days").equals("365")){
            duration.setText("Duration :   This Academic Year");
        } else {
            // Text that is not an integer makes parseInt throw NumberFormatException.
            int p = Integer.parseInt(getIntent().getStringExtra("no_of_days"));
            // multiples of 31 days are shown as months
            if (p%31 != 0) {
            duration.setText("Duration :   " + p + " Days");
            } else {
                // Example: 62 days gives 62 % 31 == 0, so p becomes 2 and the text reads "2
                // Months"; 31 reads "1 Month"; 45 fails the modulo test and reads "45 Days". Zero
                // passes the modulo test but matches neither branch, so the duration text is left
                // unset.
                p = p / 31;
                if (p == 1) {
                    duration.setText("Duration :   " + p + " Month");
                } else if (p > 1){
                    duration.setText("Duration :   " + p + " Months");
                }
            }
        }
        // The parent's mobile number and the child's name come from stored preferences, not from
        // the Intent.
        mobile.setText("Mobile :     " + getPref("parentMobile"));
        child.setText("Name :       " + getPref("childname"));

    }

    /**
     * Public and static, so the latest Khalti configuration can be reached without this instance;
     * every khaltipay call replaces it.
     */
    public static Config config;
    /**
     * Opens Khalti checkout for the package and is reached from the KHALTI case in loadData, after
     * txn is known. On success the data map is turned into JSON and passed to confirmPurchase as
     * the token; an error only shows a toast and logs the action.
     */
    private void khaltipay() {
        // The amount is prate, trimmed and multiplied by 100; for example "150 " becomes 15000. A
        // prate that is not an integer, such as "150.50", makes Long.parseLong throw before
        // checkout opens.
        config = new Config("KHALTI_PUBLIC_KEY_PLACEHOLDER",
                getIntent().getStringExtra("pkg_code") ,
                getIntent().getStringExtra("packagename"),
                " ",
                Long.parseLong(getIntent().getStringExtra("prate").trim()) * 100 /* amount in paisa */,
                new OnCheckOutListener() {
                    @Override
                    public void onSuccess(HashMap<String, Object> data) {
                        L.d("Payment confirmed--->" + data );
                            confirmPurchase(AppController.get(getActivityContext()).getGson().toJson(data));
                    }

                    @Override
                    public void onError(String action, String message) {
                        Toast.makeText(getActivityContext(),"Transaction Canceled", Toast.LENGTH_SHORT).show();
                        L.d(action + "--->" +  message);
                    }
                }
        );
        KhaltiCheckOut khaltiCheckOut = new KhaltiCheckOut(this, config);
        khaltiCheckOut.show();
    }

    /**
     * Each of the four bound tiles only starts loadData with its gateway type, so no gateway opens
     * until the server has answered.
     */
    @OnClick(R.id.esewapay)
    public void esewapay() {
        loadData("esewa");
    }

    @OnClick(R.id.imepaybtn)
    public void ime() {
        loadData("IME");
    }

    @OnClick(R.id.npay)
    public void npay() {
        loadData("NPAY");
    }

    @OnClick(R.id.hbl)
    public void hbl() {
        loadData("hbl");
    }

    /**
     * Calls confirmSubscription on the server with the subjects, env, gateway type, child id,
     * package id and day count. On success it stores the returned code in txn and dispatches on
     * type to the matching launcher. A string switch is case-sensitive, so type must match a label
     * exactly; any other value still sends the request and stores txn but opens nothing.
     */
    public void loadData(String type){
        // env is read again on every call, so an override made on the IME path lasts only until
        // the next loadData.
        env = PurchaseEnv.getEnv();

        new SetRequest().get(getActivityContext()).pdialog("Loading...", false).set(AppController.getService1(getActivityContext()).confirmSubscription(getIntent().getStringExtra("subjects"),env, type, getPref("tempchildid"), getIntent().getStringExtra("package_id"), getIntent().getStringExtra("no_of_days"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    ResponseClass.PackageJson response = AppController.get(getActivityContext()).getGson().fromJson(object.toString(), ResponseClass.PackageJson.class);
                    // Stored before the switch because every launcher and confirmPurchase read
                    // txn.
                    txn = response.getResponse().getTxncode();
                    switch (type) {
                        case "esewa":
                            esewacall();
                            break;
                        case "IME":
                            // IME takes its merchant credentials from this same response and gets
                            // an empty mobile number.
                            payviaime(response, "");
                            break;
                        case "NPAY":
                            npaycall();
                            break;
                        case "HBL":
                            hblcall();
                            break;
                        case "KHALTI":
                            khaltipay();
                            break;
                        case "NTC":
                            // Busicode is read only in this case because only NTCPayActivity needs
                            // it.
                            Busicode = response.getResponse().getBusicode();
                            ntccall();
                            break;
                    }
                }
            }

            @Override
            public void OnError(String Message, String devMessage, int responseType) {
                if (getActivityContext() != null) {
                    Toast.makeText(getActivityContext(), Message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Hands the trimmed prate, the package name, txn and Busicode to NTCPayActivity; its result
     * returns under NTC_REQUEST_CODE.
     */
    private void ntccall() {
        Intent nIntent = new Intent(this, NTCPayActivity.class);
        nIntent.putExtra("Amount", getIntent().getStringExtra("prate").trim());
        nIntent.putExtra("Package", getIntent().getStringExtra("packagename"));
        nIntent.putExtra("Txncode", txn);
        nIntent.putExtra("Busicode", Busicode);
        startActivityForResult(nIntent, NTC_REQUEST_CODE);
    }

    /**
     * Passes txn as merchantTnxId, the same key onActivityResult reads back into the NPay token.
     * The amount is the trimmed prate and the description is the package name.
     */
    public void npaycall() {
        Intent nIntent = new Intent(this, SCTPaymentActivity.class);
        nIntent.putExtra("merchantAmount", getIntent().getStringExtra("prate").trim());
        nIntent.putExtra("desc", getIntent().getStringExtra("packagename"));
        nIntent.putExtra("merchantTnxId", txn);
        startActivityForResult(nIntent, SCT_REQUEST_CODE);
    }

    /**
     * Starts an IME payment with the credentials prepared by payviaime. An env of "dev" selects
     * ENVIRONMENT.TEST; any other value, including empty, selects LIVE. Each credential and txn is
     * trimmed before the call, so a null value among them throws here.
     */
    private void imecall(String MOBILE_NUMBER, String MERCHANTCODE, String MERCHANTNAME, String Module, String imepayAPIUSER, String imePAYPASS) {
        if (env.equals("dev")){
            imePayment = new IMEPayment(this, ENVIRONMENT.TEST);
        }else
        {
            imePayment = new IMEPayment(this, ENVIRONMENT.LIVE);
        }
         // ENVIROMENT <TEST | LIVE>
        imePayment.performPayment(MERCHANTCODE.trim(),
                MERCHANTNAME.trim(),
                URLs.payconfirm,
                getIntent().getStringExtra("prate").trim(),
                txn.trim(),
                Module.trim(),
                imepayAPIUSER.trim(),
                imePAYPASS.trim(),
                new IMEPaymentCallback() {
                    @Override
                    public void onSuccess(int responseCode, String responseDescription, String transactionId, String msisdn, String amount, String refId) {
                        L.d("IME-->" + responseCode);
                        // Only response code 100 counts as success and goes on to confirmPurchase;
                        // 101 and every other code show the same failure toast.
                        if (responseCode == 101) {
                            Toast.makeText(PayConfirmActivity.this, "Transaction Failed", Toast.LENGTH_SHORT).show();
                        } else if (responseCode == 100) {
                            // Wrapped in Imeresponse so that Gson writes the callback values under
                            // that class's field names.
                            Imeresponse imeresponse = new Imeresponse(responseCode, responseDescription, transactionId, msisdn, amount, refId);
                            String jimeresponse = AppController.get(PayConfirmActivity.this).getGson().toJson(imeresponse);
                            confirmPurchase(jimeresponse);
                        } else {
                            Toast.makeText(PayConfirmActivity.this, "Transaction Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Builds the eSewa payment from the trimmed prate, the package name and pkg_code, adds the
     * app's eSewa config from AppController, and starts the SDK screen. onActivityResult reads the
     * confirmation from an extra under the same com.esewa.android.sdk key prefix.
     */
    public void esewacall() {
        L.d("Rate" + getIntent().getStringExtra("prate"));
        L.d("Package" + getIntent().getStringExtra("packagename"));
        ESewaPayment eSewaPayment = new ESewaPayment(getIntent().getStringExtra("prate").trim(),
                getIntent().getStringExtra("packagename"),
                getIntent().getStringExtra("pkg_code"),
                "https://www.northwind.example/purchase/confirm");

            Intent intent = new Intent(this, ESewaPaymentActivity.class);
            intent.putExtra("com.esewa.android.sdk.config", AppController.get(this).getEsewa());
            intent.putExtra("com.esewa.android.sdk.payment", eSewaPayment);
            startActivityForResult(intent, UnlockEclassActivity.REQUEST_CODE_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("ok" + resultCode);
        if (requestCode == UnlockEclassActivity.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {

                String s = data.getStringExtra("com.esewa.android.sdk.paymentConfirmation");
                L.d("ok" + s);
                confirmPurchase(s);

            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Transaction Canceled", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                Toast.makeText(this, "Invalid Transaction", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == SCT_REQUEST_CODE) {
            if (resultCode == -1) {
                String status_code = data.getStringExtra("status_code");
                String message = data.getStringExtra("message");
                String reference_no = data.getStringExtra("referenceNo");
                String merchant_txn_id = data.getStringExtra("merchantTnxId");
                // Repacks the NPay extras under the keys status, message, refcode and txncode;
                // this JSON is the token confirmPurchase sends for this gateway.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", status_code);
                jsonObject.addProperty("message", message);
                jsonObject.addProperty("refcode", reference_no);
                jsonObject.addProperty("txncode", merchant_txn_id);

                // "0" is the only status treated as success; any other status shows the message
                // the gateway returned.
                if (status_code.equals("0")) {
                    confirmPurchase(AppController.get(getActivityContext()).getGson().toJson(jsonObject));
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
                L.d(status_code);
                L.d(message);
                L.d(reference_no);
                L.d(merchant_txn_id);
            }
        } else if (requestCode == NTC_REQUEST_CODE) {
            // NTC returns no payload that is read here, so the token sent is the literal "true".
            if (resultCode == -1) {
                //success
                confirmPurchase("true");
            } else {
                Toast.makeText(this, "Transaction Canceled", Toast.LENGTH_SHORT).show();
            }
        } else if(requestCode == HBL_REQUEST_CODE){
            // HBL confirms whatever the result code, using the same "true" token as NTC.
            confirmPurchase("true");
        }
    }

    /**
     * Sends the subjects, env, txn and gateway token to the server's confirmPurchase. On success
     * the server's message is shown under "Thank you!", and OK leads to finishProcess. On error,
     * responseType 200 shows the server message in a dialog and a toast, 1 shows the no-connection
     * text, and any other value shows a generic failure toast. None of the error cases leaves this
     * screen.
     */
    private void confirmPurchase(String token) {
        new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).confirmPurchase(getIntent().getStringExtra("subjects"), env, txn, token)).start(new OnResponse() {

            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    ResponseClass.ResponseJson response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.ResponseJson.class);
                    dialog.setTitle("Thank you!");
                    dialog.setMessage(response.getMessage());
                    dialog.setPositiveButton("OK  ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finishProcess();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void OnError(String Message, String devMessage, int responseType) {
                if (getActivityContext() != null) {
                    switch (responseType) {
                        case 200:
                            // The title is cleared because the shared builder may still hold
                            // "Thank you!" from an earlier success.
                            dialog.setTitle(null);
                            dialog.setMessage(Message);
                            // Setting the button again replaces any earlier listener that would
                            // call finishProcess.
                            dialog.setPositiveButton("OK  ", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            dialog.show();
                            Toast.makeText(getActivityContext(), Message, Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            Toast.makeText(getActivityContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(getActivityContext(),"Purchase failed,Please contact Northwind support.", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens the landing screen chosen by ReturnActivity.getLanding with NEW_TASK and CLEAR_TASK.
     * Together these clear the whole back stack, so Back cannot return to this payment screen.
     */
    public void finishProcess() {
        Intent intent = new Intent(this, ReturnActivity.getLanding(getActivityContext()));
        intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Asks for a mobile number in a dialog and passes it to payviaime. Only the length is checked:
     * exactly 10 characters is accepted, and any other length shows an error on the field and
     * keeps the dialog open.
     */
    public void imeDialog(ResponseClass.PackageJson response) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_ime);
        final EditText mobiles = (EditText) dialog.findViewById(R.id.mobile);
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobiles.getText().toString().length() == 10) {
                    payviaime(response, mobiles.getText().toString());
                    dialog.dismiss();
                } else {
                    mobiles.setError("Invalid Mobile Number");
                }
            }
        });

        dialog.show();
    }

    /**
     * Takes env and the IME merchant credentials from the paycred block of the loadData response
     * and passes them to imecall. Because env is overwritten here, confirmPurchase later sends
     * this value too.
     */
    public void payviaime(ResponseClass.PackageJson response, String mobile) {

        String MOBILE_NUMBER = "";
        String MERCHANTCODE = "";
        String MERCHANTNAME = "";
        String imepayAPIUSER = "";
        String imePAYPASS = "";
        String Module = "";
        env = response.getResponse().getPaycred().getEnv();
        MOBILE_NUMBER = mobile;
        MERCHANTCODE = response.getResponse().getPaycred().getMerchantcode();
        MERCHANTNAME = response.getResponse().getPaycred().getMerchantname();
        Module = response.getResponse().getPaycred().getModule();
        imepayAPIUSER = response.getResponse().getPaycred().getApiuser();
        imePAYPASS = response.getResponse().getPaycred().getPassword();

        imecall(MOBILE_NUMBER,  MERCHANTCODE,    MERCHANTNAME,  Module,imepayAPIUSER,    imePAYPASS );
    }


    /**
     * Starts HblWebView with txn; onActivityResult confirms its result whatever the result code.
     */
    public void hblcall() {
        Intent nIntent = new Intent(this, HblWebView.class).putExtra("txncode", txn);
        startActivityForResult(nIntent, HBL_REQUEST_CODE);
    }

    /**
     * Holds the IME callback values for JSON conversion. Gson uses field names as keys by default,
     * so renaming a field changes the JSON sent to the server.
     */
    public  class Imeresponse{
        int responseCode;
        String responseDescription;
        String transactionId;
        String msisdn;
        String amount;
        String refId;

        Imeresponse(int responseCode1, String responseDesc, String txnID, String Number1, String amount1, String refid) {
            responseCode = responseCode1;
            responseDescription = responseDesc;
            transactionId = txnID;
            msisdn = Number1;
            amount = amount1;
            refId = refid;

        }

        public int getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(int responseCode) {
            this.responseCode = responseCode;
        }

        public String getResponseDescription() {
            return responseDescription;
        }

        public void setResponseDescription(String responseDescription) {
            this.responseDescription = responseDescription;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRefId() {
            return refId;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }
    }
}
