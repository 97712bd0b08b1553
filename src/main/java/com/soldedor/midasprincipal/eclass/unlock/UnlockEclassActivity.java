/*
 * Shows the payment options and starts the chosen payment flow. Four handlers build a new intent
 * in the shared intent field, tag it with a from extra naming the target screen, copy the purchase
 * details from this activity's own intent through passData, and start it. The voucher purchase
 * button instead logs a tracking event and opens PurchaseTypeActivity with no extras.
 */
package com.soldedor.midasprincipal.eclass.unlock;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.PurchaseTypeActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.subject.SubjectActivateObject;
import com.soldedor.midasprincipal.eclass.unlock.bankingpartner.BankingPartner;
import com.soldedor.midasprincipal.subjectpackage.payment.PayConfirmActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.TrackEvent;

public class UnlockEclassActivity extends BaseActivity {
    public static int REQUEST_CODE_PAYMENT = 999;
    ProgressDialog pDialog;

    @Override
    public void activityCreated() {
        pageTitle("Payment Options", null, true);
        pDialog = new ProgressDialog(this);
    }

    @Override
    public void endActivity() {
        finish();
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_unlock_eclass;
    }


    /**
     * Response type that fixes the ResponseObject payload to SubjectActivateObject.
     */
    public class Responses extends ResponseObject<SubjectActivateObject> {
    }

    @BindView(R.id.purchase_voucher)
    RelativeLayout purchase_voucher;
    @BindView(R.id.shop_voucher)
    LinearLayout shop_voucher;
    @BindView(R.id.wallet)
    LinearLayout wallet;
    @BindView(R.id.sellerbtn)
    LinearLayout sellerbtn;
    @BindView(R.id.banking)
    LinearLayout banking;

    @OnClick(R.id.shop_voucher)
    void shop_voucher() {

        // Opens the shop list, tagged "ShopListActivity", carrying the same purchase extras as the
        // other payment routes.
        intent = new Intent(UnlockEclassActivity.this, ShopListActivity.class);
        intent.putExtra("from", "ShopListActivity");
        passData();
        startActivity(intent);
    }

    /**
     * Shared by all handlers; passData writes into it, so it must be assigned before passData is
     * called.
     */
    Intent intent;

    @OnClick(R.id.purchase_voucher)
    void purchase_voucher() {
        // The only handler that records a tracking event, and the only one that passes no purchase
        // extras.
        TrackEvent.Tracker(getActivityContext(), "unlockeclass",
                "voucher");
        intent = new Intent(UnlockEclassActivity.this, PurchaseTypeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.wallet)
    void ime_icon() {
        // The wallet button opens PayConfirmActivity.
        intent = new Intent(UnlockEclassActivity.this, PayConfirmActivity.class);
        intent.putExtra("from", "PayConfirmActivity");

        passData();

        startActivity(intent);
    }

    @OnClick(R.id.banking)
    void banking() {
        intent = new Intent(UnlockEclassActivity.this, BankingPartner.class);
        intent.putExtra("from", "BankingPartner");
        passData();
        startActivity(intent);
    }

    @OnClick(R.id.sellerbtn)
    void sellerbtn() {
        // The seller button opens CashOnDelivery.
        intent = new Intent(UnlockEclassActivity.this, CashOnDelivery.class);
        intent.putExtra("from", "CashOnDelivery");
        passData();
        startActivity(intent);
    }

    /**
     * Copies thirteen string extras unchanged from the incoming intent; a key missing there is
     * copied as null, so the target sees the same missing value.
     */
    public void passData() {
        intent.putExtra("subjects", getIntent().getStringExtra("subjects"));
        intent.putExtra("class_id", getIntent().getStringExtra("class_id"));
        intent.putExtra("class_name", getIntent().getStringExtra("class_name"));
        intent.putExtra("mobile_no", getIntent().getStringExtra("mobile_no"));
        intent.putExtra("rate", getIntent().getStringExtra("rate"));
        intent.putExtra("prate", getIntent().getStringExtra("prate"));
        intent.putExtra("packagename", getIntent().getStringExtra("packagename"));
        intent.putExtra("package_id", getIntent().getStringExtra("package_id"));
        intent.putExtra("student_user_id",
                       getIntent().getStringExtra("student_user_id"));
        intent.putExtra("no_of_days", getIntent().getStringExtra("no_of_days"));
        intent.putExtra("pkg_code", getIntent().getStringExtra("pkg_code"));
        intent.putExtra("iscustom", getIntent().getStringExtra("iscustom"));
        intent.putExtra("nos", getIntent().getStringExtra("nos"));
    }

}
