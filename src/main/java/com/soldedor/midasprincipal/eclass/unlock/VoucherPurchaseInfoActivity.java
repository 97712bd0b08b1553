/*
 * Shows one of two web pages chosen by the title extra, with a spinner while the first page loads
 * and an error view on failure. showloading, hideloading and showerror each set all three views,
 * so only one of spinner, page container or error is visible at a time.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class VoucherPurchaseInfoActivity extends BaseActivity {

	@Override
	public Activity getActivityContext() {
		return this;
	}

	@Override
	public int myLayout() {
		return R.layout.activity_voucher_purchase_info;
	}

	@BindView(R.id.error_msg) ErrorView error_msg;
	@BindView(R.id.loading_spinner) ProgressBar loading_spinner;
	@BindView(R.id.scontainer) ScrollView scontainer;
	@BindView(R.id.voucher_purchase_view) WebView voucher_purchase_view;

	String urlLink;
	@Override
	public void activityCreated() {
		pageTitle(getIntent().getStringExtra("title"), null, true);

		// The title extra must be present, since equals is called on it directly; exactly
		// "Purchase Voucher" picks the purchase page, and any other title picks the shop page.
		if (getIntent().getStringExtra("title").equals("Purchase Voucher")) {
			urlLink = URLs.purchaseVouchervweview;
		} else {
			urlLink = URLs.voucherShopwebview;
		}
		initialize(urlLink);
	}

	private void initialize(String url) {
		showloading();
		voucher_purchase_view.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// After showerror the spinner is already gone, so a later page finish does not
				// replace the error view with the page.
				if (isloading()) {
					hideloading();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				showerror();
			}
		});

		try {
			voucher_purchase_view.loadUrl(url);
		} catch (IllegalStateException e) {
			showerror();
		}
	}

	/**
	 * Loading state is read from the spinner's visibility rather than from a separate flag.
	 */
	public Boolean isloading() {
		if (loading_spinner.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;
	}
	private void showloading() {
		loading_spinner.setVisibility(View.VISIBLE);
		scontainer.setVisibility(View.GONE);
		error_msg.setVisibility(View.GONE);
	}

	private void hideloading() {
		loading_spinner.setVisibility(View.GONE);
		scontainer.setVisibility(View.VISIBLE);
		error_msg.setVisibility(View.GONE);
	}

	private void showerror() {
		error_msg.setType("N");
		error_msg.setError(getResources().getString(R.string.no_connection));
		error_msg.setVisibility(View.VISIBLE);
		loading_spinner.setVisibility(View.GONE);
		scontainer.setVisibility(View.GONE);
	}

}
