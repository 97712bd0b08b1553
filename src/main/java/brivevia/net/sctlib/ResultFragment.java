/*
 * Shows the outcome of a payment from values packed by newInstance, and on Dismiss returns them to
 * SCTPaymentActivity in a COMPLETED intent. Success depends only on the payment status equal to
 * "0". The title, icon, colour and description all follow from that one flag, while the reference
 * line appears only when both reference values are meaningful.
 */
package brivevia.net.sctlib;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class ResultFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ResultFragment";

    static String KEY_STATUS = "status";
    static String KEY_MESSAGE = "msg";
    static String KEY_GTWREFNO = "gtno";
    /**
     * Holds the merchant transaction id, although it is read into the field named merchantID.
     */
    static String KEY_MERCHANTTXNID = "mID";
    static String KEY_PAYMENT_STATUS = "pID";


    String status, message, GTWREFNO, paymentStatus, merchantID;
    Button dismiss;

    TextView title, amt, desc;

    public static ResultFragment newInstance(String stat, String msg, String refno, String mTxnID, String paymentStatus) {
        Log.i(TAG, "newInstance: status: " + stat);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STATUS, stat);
        bundle.putString(KEY_MESSAGE, msg);
        bundle.putString(KEY_GTWREFNO, refno);
        bundle.putString(KEY_MERCHANTTXNID, mTxnID);
        bundle.putString(KEY_PAYMENT_STATUS, paymentStatus);

        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setArguments(bundle);
        return resultFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = view.findViewById(R.id.title);
        dismiss = view.findViewById(R.id.dismiss);
        amt = view.findViewById(R.id.amt);
        desc = view.findViewById(R.id.desc);
        dismiss.setOnClickListener(this);

        Bundle bundle = getArguments();
        status = bundle.getString(KEY_STATUS);
        message = bundle.getString(KEY_MESSAGE);
        GTWREFNO = bundle.getString(KEY_GTWREFNO);
        merchantID = bundle.getString(KEY_MERCHANTTXNID);
        paymentStatus = bundle.getString(KEY_PAYMENT_STATUS);

        // A null payment status counts as failure.
        Boolean success = false;
        if (paymentStatus != null)
            success = paymentStatus.equalsIgnoreCase("0");


        Log.i(TAG, "onViewCreated: paymentStatus: " + paymentStatus);
        Log.i(TAG, "onViewCreated: success: " + success);

        title.setText(success ? "Payment Successful" : "Payment Failed");

        int left = success ? R.drawable.success : R.drawable.failed;

        // From API 17 the icon is set as a relative start drawable so it follows right-to-left
        // layouts; older versions place it on the left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(left, 0, 0, 0);
        else
            title.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0);

        title.setTextColor(Color.parseColor(success ? "#43A047" : "#E53935"));
        // Shows the reference block only when both the gateway reference and the transaction id
        // pass check.
        if (check(GTWREFNO) && check(merchantID)) amt.setText(
                "Reference No: " + GTWREFNO + "\n" +
                        "MerchantID: " + merchantID);
        else amt.setText("");
        // Shows the message on success or when the status carries no value. On failure with a real
        // code, the raw status is shown: status "5" displays "5", while status "-" displays the
        // message.
        desc.setText(success || !check(paymentStatus) ? message : paymentStatus);

    }

    private Boolean check(String x) {
        // Treats null, empty and "-" as no value.
        return x != null && !x.isEmpty() && !x.equalsIgnoreCase("-");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            getActivity().onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The result intent uses the same action string that SCTBroadcastManager filters on, with
        // the extras status_code, message, referenceNo and merchantTnxId.
        Intent intent = new Intent("brivevia.net.sctlib.COMPLETED");
        intent.putExtra("status_code", status);
        intent.putExtra("message", message);
        intent.putExtra("referenceNo", GTWREFNO);
        intent.putExtra("merchantTnxId", merchantID);
        ((SCTPaymentActivity) getActivity()).setSCTResult(intent);
    }

}
