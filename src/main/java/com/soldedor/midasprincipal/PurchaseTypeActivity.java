/*
 * Screen where the user enters a voucher code for server validation. A tap on send requires the
 * code to be longer than two characters, then sends validateVoucher through SetRequest with its
 * progress dialog. On success it parses the reply, opens VoucherSuccess with the message plus the
 * Subjectid and title this activity was launched with, and finishes. On failure it shows the
 * server's message in txt_error.
 */
package com.soldedor.midasprincipal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.eclass.subject.SubjectActivateObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.voucher.VoucherSuccess;

import retrofit2.Call;

public class PurchaseTypeActivity extends BaseActivity {
    @BindView(R.id.txt_error)
    TextView txt_error;

    @BindView(R.id.voucher)
    EditText voucher;
    @BindView(R.id.btn_send)
    Button btn_send;
    ProgressDialog pDialog;
    Call<JsonObject> call;


    @Override
    public void activityCreated() {
        pageTitle("Enter Voucher", null, true);

        pDialog = new ProgressDialog(this);


    }

    @Override
    public int myLayout() {
        return R.layout.activity_purchase_type;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


    @OnClick(R.id.btn_send)
    public void shop_voucher() {

        // Codes of two characters or fewer, such as "AB", are rejected locally without sending a
        // request.
        if (getText(voucher).length() > 2) {
            new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).validateVoucher(null, getText(voucher)))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject response) {
                            if (getActivityContext() != null) {
                                // The JSON reply is re-parsed with the app's shared Gson into
                                // ValidateVoucher to read its message.
                                ResponseClass.ValidateVoucher responses = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.ValidateVoucher.class);
                                Intent intent = new Intent(getActivityContext(), VoucherSuccess.class);
                                intent.putExtra("message", responses.getMessage());
                                // type "progress" and an empty chapterid are fixed values.
                                // Subjectid and title are forwarded from the launching intent and
                                // are null if it lacked them.
                                intent.putExtra("type", "progress");
                                intent.putExtra("chapterid", "");
                                intent.putExtra("Subjectid", getIntent().getStringExtra("Subjectid"));
                                intent.putExtra("title", getIntent().getStringExtra("title"));
                                startActivity(intent);
                                // Finishing means Back from VoucherSuccess does not return to the
                                // voucher form.
                                finish();
                            }
                        }

                        @Override
                        public void OnError(String message, String rcode, int code) {
                            if (getActivityContext() != null) {
                                // Only the message is shown; rcode and code are ignored here.
                                txt_error.setText(message);
                            }
                        }
                    });

        } else {

            txt_error.setText("Invalid Voucher Number");

        }


    }


    public class Responses extends ResponseObject<SubjectActivateObject> {
    }


}
