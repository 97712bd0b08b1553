/*
 * Shows the e-banking page in a WebView that fills the fragment. onViewCreated builds the page
 * address from the arguments "processID", "merchantTnxId" and "merchantAmount" plus the stored
 * merchant id and sandbox flag, then loads it. If the page itself fails to load, the failure
 * becomes a result intent with status "3011", which is passed to the hosting SCTPaymentActivity.
 */
package brivevia.net.sctlib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * E-banking step: the payment process continues on the nPay e-banking page (process id, merchant,
 * transaction id and amount from the arguments). When the page cannot be reached the payment ends
 * as failed; closing the window with Back is reported by the activity as "E-Banking window
 * closed".
 */
public class WebViewFragment extends Fragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The WebView is the entire view; no layout resource is inflated.
        webView = new WebView(getActivity());
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set before the fragment is shown, because the getString calls below
        // are made on this bundle without a null check.
        Bundle b = getArguments();
        MerchantCredentials credentials = new MerchantCredentials(getActivity());
        // appendQueryParameter URL-encodes each value, so characters such as spaces or '&' in a
        // transaction id cannot break the query string.
        String url = Uri.parse(Helper.eBankingURL(credentials.isSandbox())).buildUpon()
                .appendQueryParameter("processid", b.getString("processID"))
                .appendQueryParameter("merchantid", credentials.getMerchantId())
                .appendQueryParameter("merchanttxnid", b.getString("merchantTnxId"))
                .appendQueryParameter("amount", b.getString("merchantAmount"))
                .build().toString();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for images, scripts and other sub-resources are ignored; only a failure
                // of the page itself ends the payment.
                if (request.isForMainFrame()) {
                    failed(String.valueOf(error.getDescription()));
                }
            }
        });
        webView.loadUrl(url);
    }

    private void failed(String details) {
        // If the fragment is hosted by any other activity, the failure is dropped without a
        // result.
        if (!(getActivity() instanceof SCTPaymentActivity)) return;
        Intent intent = new Intent("brivevia.net.sctlib.COMPLETED");
        intent.putExtra("status_code", "3011");
        intent.putExtra("message", "E-Banking failed: " + details);
        // No reference exists for a payment whose page never loaded, so an empty reference is
        // sent.
        intent.putExtra("referenceNo", "");
        intent.putExtra("merchantTnxId", getArguments().getString("merchantTnxId"));
        ((SCTPaymentActivity) getActivity()).setSCTResult(intent);
    }
}
