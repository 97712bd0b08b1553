/*
 * Card payment form that gathers a card number, expiry and 4-digit PIN, enables Pay only when all
 * three are complete, then sends an encrypted SOAP DoTransaction request. onViewCreated reads
 * "remark" and "merchantAmount" from the arguments. It registers each input both with the
 * validation listener, which moves focus forward, and with the text watcher, which gates Pay.
 * onClick joins the card fields, encrypts them through the host SCTPaymentActivity with the padded
 * merchant passcode as key, and passes the finished envelope to the activity's SCTService inside
 * an APIHelper. The host must be an SCTPaymentActivity, because onClick casts to it.
 */
package brivevia.net.sctlib;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

public class PaymentFragment extends Fragment implements SCTCardValidateListener, View.OnClickListener, TextWatcher {

    private TextView amt, verify;
    private SCTCard card;
    private SCTExp exp;
    private Button pay;
    private SCTPin pin;

    private static final String TAG = "PaymentFragment";

    private LinearLayout expLayout;
    /**
     * Plain card string assembled in onClick just before encryption.
     */
    private String details = "";
    private SCTService sctService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        card = view.findViewById(R.id.sctCard);
        exp = view.findViewById(R.id.exp);
        expLayout = view.findViewById(R.id.expLayout);
        pin = view.findViewById(R.id.pin);
        pay = view.findViewById(R.id.pay);
        amt = view.findViewById(R.id.amt);
        verify = view.findViewById(R.id.verify);

        // The remark is appended under the fixed notice; a missing remark appends the text "null"
        // through string concatenation.
        String s = getArguments().getString("remark");


        String text = "This Card Payment module is developed by nPay\n" +
                "Your card information will not be stored in this application.\n\n";
        text = text + s;
        verify.setText(text);
        // The host must be an AppCompatActivity with a support action bar; the up button it
        // enables is handled in onOptionsItemSelected.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        verify.setText(text);

        Pattern p = Patterns.WEB_URL;
        String http = "";
        if (s != null)
            if (s.equals("http://"))
                http = "http://";
        if (s != null)
            if (s.equals("https://"))
                http = "https://";
        Linkify.addLinks(verify, p, http);
        verify.setLinkTextColor(getResources().getColor(R.color.primaryColor));
        card.setSCTCardValidateListener(this);
        exp.setSCTCardValidateListener(this);
        pin.setSCTCardValidateListener(this);
        pay.setOnClickListener(this);
        // Pay starts disabled; onTextChanged re-evaluates it on every edit.
        pay.setEnabled(false);
        amt.setText(getArguments().getString("merchantAmount") + " NPR");

        card.addTextChangedListener(this);
        exp.addTextChangedListener(this);
        pin.addTextChangedListener(this);

    }


    @Override
    public void onSuccess(SCTMasterEditText viewTag) {
        if (viewTag instanceof SCTCard) {

            exp.requestFocus();

        } else if (viewTag instanceof SCTExp) {
            pin.requestFocus();


        } else if (viewTag instanceof SCTPin) {
            pay.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewTag.getWindowToken(), 0);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            getActivity().onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // The service is fetched from the host on every click rather than cached at setup.
        sctService = ((SCTPaymentActivity) getActivity()).getSctService();

        Bundle b = getArguments();

        // serverSignature holds the unmasked card number.
        String serverSignature = card.getUnMaskedCardNo();
        // Splits the expiry on "/": part 0 is the month and part 1 the year, so "07/25" gives
        // month "07" and year "25".
        String year = exp.getDateYear().split("/")[1];
        String month = exp.getDateYear().split("/")[0];
        String pin_ = pin.getPinNo();
        MerchantCredentials merchantCredentials = new MerchantCredentials(getActivity());
        String merchantID = merchantCredentials.getMerchantId();
        String merchantUsername = merchantCredentials.getMerchantUsername();
        merchantCredentials.getMerchantPassword();
        String passcode = merchantCredentials.getMerchantSignaturePasscode();

        // Layout is year, card number, PIN, month. For year "25", PIN "1234" and month "07", this
        // gives "25" + 16 card digits + "1234" + "07".
        details = year + serverSignature + pin_ + month;

        String ransom;
        try {
            byte[] messageInBytes = details.getBytes("UTF-8");
            byte[] keyInBytes = passcode.getBytes("UTF-8");
            // pad the passcode with spaces so the key is at least 32 bytes
            if (keyInBytes.length < 32) {
                // Appends one space per missing byte, counted from the encoded length. A 10-byte
                // passcode gains 22 spaces to reach 32 bytes; a passcode of 32 bytes or more is
                // left as it is.
                for (int i = keyInBytes.length; i < 32; i++) {
                    passcode = passcode + " ";
                }
            }
            keyInBytes = passcode.getBytes("UTF-8");

            // The encrypted bytes are sent as hex text, so CardDetails needs no XML escaping.
            ransom = Utils.bytes2HexStr(((SCTPaymentActivity) getActivity()).encrypt(messageInBytes, keyInBytes));

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        ((SCTPaymentActivity) getActivity()).showLoading("Please wait...");

        Log.i(TAG, "onClick: process: " + b.getString("processID"));
        Log.i(TAG, "onClick: merchantID: " + merchantID);
        Log.i(TAG, "onClick: merchantTnxID: " + b.getString("merchantTnxId"));
        Log.i(TAG, "onClick: merchantUsername: " + merchantUsername);
        Log.i(TAG, "onClick: is: " + merchantCredentials.isSandbox());


        // The endpoint URL depends on the sandbox flag, matching the URL choice in
        // LoadingFragment.
        String message2 = Helper.getURL(merchantCredentials.isSandbox());


        // Every argument-supplied and credential value passes through xmlText, so characters such
        // as < or & cannot break the envelope.
        String test2 = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:npay=\"nPAY\">\n" +
                "   <soap:Header/>\n" +
                "   <soap:Body>\n" +
                "      <npay:DoTransaction>\n" +
                "         <npay:ProcessId>" + xmlText(b.getString("processID")) + "</npay:ProcessId>\n" +
                "         <npay:MerchantId>" + xmlText(merchantID) + "</npay:MerchantId>\n" +
                "         <npay:MerchantTxnId>" + xmlText(b.getString("merchantTnxId")) + "</npay:MerchantTxnId>\n" +
                "         <npay:MerchantUserName>" + xmlText(merchantUsername) + "</npay:MerchantUserName>\n" +
                "         <npay:PayAmt>" + xmlText(b.getString("merchantAmount")) + "</npay:PayAmt>\n" +
                "         <npay:DescriptionMsg>" + xmlText(b.getString("desc")) + "</npay:DescriptionMsg>\n" +
                "         <npay:CardDetails>" + ransom + "</npay:CardDetails>\n" +
                "      </npay:DoTransaction>\n" +
                "   </soap:Body>\n" +
                "</soap:Envelope>";

        // Hands the URL, SOAP action string and envelope to the service, which carries out the
        // request.
        sctService.setAPIHelper(new APIHelper(message2, "nPAY/DoTransaction", test2));
    }

    private static String xmlText(String value) {
        // String.valueOf turns a null argument into the text "null" before escaping, so a missing
        // bundle value still yields an element.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Pay is enabled only for a 16-digit card number, a valid expiry and a PIN of exactly 4
        // digits. An edit in any of the three fields re-runs this check.
        pay.setEnabled(card.getUnMaskedCardNo().length() == 16 && exp.getValid() && pin.getPinNo().length() == 4);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
