/*
 * Lets the user pick a notice type, enter a title and message, and send an urgent notice,
 * optionally also as SMS to every organisation number. On creation it asks the presenter for the
 * types, fills the spinner and tracks the selected text in type. The send button validates the
 * input and then either sends the notice directly or first fetches the numbers. In the SMS case it
 * shows a confirmation dialog with message and SMS counts, and on confirm sends the notice and
 * starts SmsService. A successful send sets RESULT_OK and closes the screen.
 */
package com.soldedor.midasprincipal.teacherlanding.notice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatDelegate;
import android.telephony.SmsManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.SmsService;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.TextField;

import java.util.ArrayList;
import java.util.List;

public class UrgetNoticeActivity extends BaseActivity implements UrgentNoticeContractor.View {

    @BindView(R.id.et_description)
    TextField et_description;

    @BindView(R.id.et_title)
    TextField et_title;

    @BindView(R.id.btn_send)
    Button btn_send;

    @BindView(R.id.spinner)
    Spinner spinner;

    String final_numbers = "";
    String status;
    String samsung_numbers = "";
    /**
     * Copy of the recipient list from the last number fetch; its size is the recipient count shown
     * in the dialog.
     */
    List<String> org_numbers = new ArrayList<>();
    UrgentNoticePresenter urgentNoticePresenter;
    /**
     * Text of the spinner's current item, compared against string resources to choose the
     * validation outcome and the send path.
     */
    String type = "";
    /**
     * Backing list for the spinner adapter; the selection listener indexes it by position, so it
     * must stay in the adapter's order.
     */
    ArrayList<String> notice_types= new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_urgent_notice;
    }

    @Override
    public Activity getActivityContext() {
        return UrgetNoticeActivity.this;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.urgentnotice), null,true);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        et_title.setHint(getString(R.string.message_title));
        et_description.setHint(getString(R.string.message));

        urgentNoticePresenter = new UrgentNoticePresenter(this,UrgetNoticeActivity.this);
        // Runs before the listener is set, and the presenter calls receiveNoticeTypes directly, so
        // notice_types is filled before any position is looked up.
        urgentNoticePresenter.createNoticeTypes();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = notice_types.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.btn_send) public void sendProcess() {

        // dont proceed if no notice type is selected.
        if( type.equals( getResources().getString(R.string.select_notice_type) ) ){
            ( (TextView) spinner.getSelectedView() ).setError( getResources().getString(R.string.select_notice_type_err) );
            return ;
        }

        // if title is blank then show error.
        if( et_title.getText().toString().equals("") ){
            et_title.setError( getResources().getString(R.string.please_enter_title) );
            et_title.requestFocus();
            return ;
        }

        // if description is blank then show error.
        if( et_description.getText().toString().equals("") ){
            et_description.setError( getResources().getString(R.string.please_enter_desc) );
            et_description.requestFocus();
            return ;
        }

        // The SMS path waits for the number list and then opens the confirmation dialog.
        // sendNotices is called from that dialog, and the message also goes out through SmsService.
        if( type.equals( getResources().getString(R.string.noti_plus_sms) ) ) {
            urgentNoticePresenter.getAllMobileNumbers();
        }
        else{
            // Plain notice path: success arrives in onNoticeSent, failure in onNoticeError.
            urgentNoticePresenter.sendNotices( et_title.getText().toString(),et_description.getText().toString() );
        }
    }

    /**
     * count is the number of recipients and raw_numbers is the semicolon-separated string as
     * received; they feed the dialog text and the SmsService intent.
     */
    private void showSmsDialog(int count,String raw_numbers){

        final Dialog dialog = new Dialog(UrgetNoticeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        TextView title = (TextView)dialog.findViewById(R.id.text);
        title.setTypeface(TypefaceHelper.getRegular( UrgetNoticeActivity.this.getActivityContext() ));

        TextView desc = (TextView)dialog.findViewById(R.id.textq);
        desc.setTypeface(TypefaceHelper.getRegular(UrgetNoticeActivity.this.getActivityContext()));

        TextView warning = (TextView)dialog.findViewById(R.id.warning_txt);

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        Button dialogCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        warning.setTypeface(TypefaceHelper.getLight(getActivityContext()));

        TextView desc_txt = (TextView) dialog.findViewById(R.id.msgdetail);
        desc_txt.setTypeface(TypefaceHelper.getRegular(getActivityContext()));

        /**
         * get message length, message count, sms count and show it in dialog box.
         */
        TextView mesg_length = (TextView) dialog.findViewById(R.id.msglength);
        mesg_length.setText( "Total length of message: " + et_description.getText().toString().length() );
        mesg_length.setTypeface(TypefaceHelper.getLight(getActivityContext()));

        SmsManager smsManager = SmsManager.getDefault();
        // divideMessage splits the text into SMS-sized parts, so its size is how many messages
        // each recipient gets.
        ArrayList<String> divided_msg = smsManager.divideMessage(et_description.getText().toString());

        TextView mesg_count_single = (TextView) dialog.findViewById(R.id.msglength_single);
        if( divided_msg.size() == 1 ){
            mesg_count_single.setText("This message is count as: " + divided_msg.size() + " message");
        }
        else{
            mesg_count_single.setText("This message is count as: " + divided_msg.size() + " messages");
        }
        mesg_count_single.setTypeface(TypefaceHelper.getLight(getActivityContext()));

        TextView mesg_count = (TextView) dialog.findViewById(R.id.msgcount);
        mesg_count.setText( "Total recipients: " + count);
        mesg_count.setTypeface(TypefaceHelper.getLight(getActivityContext()));

        TextView mesg_count_slot = (TextView) dialog.findViewById(R.id.msgcount_single);
        // Total SMS is parts times recipients: a message split into 2 parts and sent to 3 numbers
        // shows 6.
        mesg_count_slot.setText( "Total number of SMS: " + ( divided_msg.size() * count ) );
        mesg_count_slot.setTypeface(TypefaceHelper.getLight(getActivityContext()));

        // Same numbers with commas instead of semicolons: "a;b" becomes "a,b".
        samsung_numbers = raw_numbers.replace(";",",");

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming does both sends: the notice goes through the presenter, and the SMS
                // goes through SmsService, which gets the semicolon-separated numbers under
                // "mobile" and the message text under "msg".
                urgentNoticePresenter.sendNotices( et_title.getText().toString(),et_description.getText().toString() );
                startService( new Intent(UrgetNoticeActivity.this, SmsService.class).
                        putExtra("mobile",raw_numbers).putExtra("msg",et_description.getText().toString()) );

                // The toast shows right after the service is started, not after any delivery
                // result.
                Toast.makeText(UrgetNoticeActivity.this, "Sms Has been sent!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        dialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void receiveNoticeTypes(ArrayList<String> notice_types) {
        // Copies the presenter's list into the field list that the adapter is built on, so a
        // spinner position indexes both in the same way.
        this.notice_types.clear();
        this.notice_types.addAll(notice_types);

        ArrayAdapter<String> adapter =  new ArrayAdapter<String>(
                getActivityContext(), android.R.layout.simple_spinner_dropdown_item, this.notice_types);

        spinner.setAdapter(adapter);
    }

    @Override
    public void onNoticeSent() {
        // show the success toast after sending the notice.
        Toast.makeText(this, "Notice has been sent!", Toast.LENGTH_SHORT).show();

        new Intent();
        // RESULT_OK tells the calling screen that the notice went out before finish closes this
        // one.
        getActivityContext().setResult(RESULT_OK);

        // go back to previous screen on successful sent notice.
        finish();
    }

    @Override
    public void onNoticeError(String title, String error_msg) {
        // Only the error title is shown; the message text is not displayed.
        Toast.makeText(this,title,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMobileResponse(List<String> mobile, String raw_numbers) {
        // status records the outcome of the last number fetch: "success" here, or the string
        // passed to onMobileError.
        status = "success";
        this.org_numbers.clear();
        // The presenter's list is a fixed-size Arrays.asList view, and copying it keeps
        // org_numbers a normal list. An empty number string still splits into one empty entry, so
        // the count shown is 1.
        this.org_numbers.addAll(mobile);

        showSmsDialog( this.org_numbers.size(), raw_numbers );
    }

    @Override
    public void onMobileError(String stat) {
        // A failed fetch only records status; no dialog opens and nothing is sent.
        this.status = stat;
    }
}
