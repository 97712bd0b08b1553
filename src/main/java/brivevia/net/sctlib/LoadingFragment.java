/*
 * Shows a loading message while a merchant is checked, then swaps to a result panel with two
 * payment options once merchantValided receives the merchant's XML element. getInstance puts the
 * loading message and merchant id in the arguments, and onViewCreated binds the views and hides
 * the result panel. merchantValided must run after the view exists and before card or eBanking is
 * tapped, because those click paths read PROCESSID and REMARKS from the stored element. Either
 * option replaces the R.id.dummy container with a payment form or a web view, and records the
 * choice for getCard and getWebViewFragment.
 */
package brivevia.net.sctlib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.w3c.dom.Element;

public class LoadingFragment extends Fragment implements View.OnClickListener {
    String MERCHANT_NAME = "";
    private TextView result_tv;
    private ImageView successIcon;
    private LinearLayout topView, resultView;
    private TextView verify;
    private RoundedImageView card, eBanking;
    /**
     * Starts true, so getCard reports the card path until eBanking is tapped.
     */
    private Boolean isCard = true;
    /**
     * Merchant element stored by merchantValided; the card and eBanking click paths read it, so it
     * must be set before either is tapped.
     */
    private Element e;
    /**
     * Bundle key under which getInstance stores the merchant id; onClick reads it back to build
     * the manual verification URL.
     */
    private static String merchantID = "merchant_ID";
    WebViewFragment webViewFragment;

    public static LoadingFragment getInstance(String msg, String merchantId) {
        LoadingFragment loadingFragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("loadingmsg", msg);
        bundle.putString(merchantID, merchantId);
        loadingFragment.setArguments(bundle);

        return loadingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.loading_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView msg = view.findViewById(R.id.msg);
        result_tv = view.findViewById(R.id.msg_result);
        successIcon = view.findViewById(R.id.successIcon);
        topView = view.findViewById(R.id.topView);
        resultView = view.findViewById(R.id.result_view);
        verify = view.findViewById(R.id.verify);
        card = view.findViewById(R.id.card);
        eBanking = view.findViewById(R.id.eBanking);

        card.setBackgroundColor(getResources().getColor(R.color.primaryColor));
        eBanking.setBackgroundColor(getResources().getColor(R.color.primaryColorDark));

        // The result panel starts hidden; merchantValided shows it and hides topView.
        resultView.setVisibility(View.GONE);
        // Html.fromHtml renders the bold heading, line breaks and small text as styled text.
        verify.setText(Html.fromHtml("<b>For Security Reason:</b><br>Please tap here to validate merchant manually.<br><small>(This will open your internet browser)</small>"));
        verify.setOnClickListener(this);
        card.setOnClickListener(this);
        eBanking.setOnClickListener(this);
        msg.setText(getArguments().getString("loadingmsg"));
    }

    public void merchantValided(String merchantId, Element e) {
        this.e = e;
        // Takes the text of the first MERCHANT_NAME tag, so the element must contain at least one.
        MERCHANT_NAME = e.getElementsByTagName("MERCHANT_NAME").item(0).getTextContent();
        resultView.setVisibility(View.VISIBLE);
        topView.setVisibility(View.GONE);
        // The animation and result text are applied 100 ms later through the icon's handler, so
        // getActivity() must still return the host activity when this runs.
        successIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation coinAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.coin_animation);
                successIcon.startAnimation(coinAnimation);
                result_tv.setText(Html.fromHtml("<font color=\"#0000CC\">" + MERCHANT_NAME + "</font><br> validated as nPay merchant. <br><small><u>(Mobile app Validated)</u></small>"));
            }
        }, 100);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(verify)) {
            // The base URL depends on the sandbox flag, and the stored merchant id is appended as
            // a query. For merchant id "abc" this gives base +
            // "?call_from=mv1&&merchant_username=abc", which ACTION_VIEW hands to a browser.
            String s = Helper.validateMerchantURL(new MerchantCredentials(getActivity()).isSandbox())
                    .concat("?call_from=mv1&&merchant_username=" + getArguments().getString(merchantID));

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(s));
            startActivity(i);

        } else if (view.equals(card)) {
            isCard = true;
            String process_ID = e.getElementsByTagName("PROCESSID").item(0).getTextContent();
            String remark = e.getElementsByTagName("REMARKS").item(0).getTextContent();
            // Starts from the host activity's intent extras, so PaymentFragment also receives
            // merchantAmount, merchantTnxId and desc alongside processID and remark.
            Bundle bundle = getActivity().getIntent().getExtras();
            bundle.putString("processID", process_ID);
            bundle.putString("remark", remark);
            Fragment f = new PaymentFragment();
            f.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            // Replaces whatever occupies R.id.dummy with the card form, reusing the tag
            // "loadingFragment".
            transaction.replace(R.id.dummy, f, "loadingFragment");
            transaction.commit();

        } else if (view.equals(eBanking)) {
            isCard = false;
            String process_ID = e.getElementsByTagName("PROCESSID").item(0).getTextContent();
            String remark = e.getElementsByTagName("REMARKS").item(0).getTextContent();
            Bundle bundle = getActivity().getIntent().getExtras();
            // Kept in a field so getWebViewFragment can hand it to the host later.
            webViewFragment = new WebViewFragment();
            bundle = getActivity().getIntent().getExtras();
            bundle.putString("processID", process_ID);
            bundle.putString("remark", remark);
            // putAll runs after processID and remark are set, so extras carrying the same keys
            // would overwrite them.
            bundle.putAll(getActivity().getIntent().getExtras());
            webViewFragment.setArguments(bundle);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            transaction.replace(R.id.dummy, webViewFragment, "webViewFragment");
            transaction.commit();
        }
    }

    /**
     * Reports which option was tapped last: true for card, false for eBanking.
     */
    Boolean getCard() {
        return isCard;
    }

    /**
     * Stays null until eBanking has been tapped.
     */
    WebViewFragment getWebViewFragment() {
        return webViewFragment;
    }
}
