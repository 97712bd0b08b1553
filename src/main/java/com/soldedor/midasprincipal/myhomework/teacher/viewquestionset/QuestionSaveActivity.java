/*
 * Shows a homework question set as HTML in a WebView and lets the user assign it or, in the "T"
 * app type, pass it to the practice exam sheet downloader. On creation the title and extras are
 * read, and loadData fetches the set by its "id". filldata parses the reply with Gson, and setData
 * wraps the returned HTML in a page that links local math stylesheets. The preview menu item
 * starts hidden and is shown only after the page finishes loading. openDialog then collects a
 * school name and address and forwards them with the page held in hstring, so it depends on
 * setData having run.
 */
package com.soldedor.midasprincipal.myhomework.teacher.viewquestionset;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.myhomework.teacher.assign.AssignStudentActivity;
import com.soldedor.midasprincipal.practiceexam.PracticeExamSheetDownloaderActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class QuestionSaveActivity extends BaseActivity {

  @BindView(R.id.question_view)WebView question_view;
  @BindView(R.id.error_msg)ErrorView error_msg;
  @BindView(R.id.loading_spinner)ProgressBar loading_spinner;
  @BindView(R.id.assign_btn)Button assign_btn;
  /**
   * Passes the same "id" extra used to load the set on to the assign screen.
   */
  @OnClick(R.id.assign_btn)public void assign_btn() {
    startActivity(new Intent(getActivityContext(), AssignStudentActivity.class).putExtra("id",getIntent().getStringExtra("id")));
  }

    String masterid,classname,subjectname;
  @Override
  public void activityCreated() {
      // If reading or setting the title throws, the generic "Questions" title is used instead.
      try {
          pageTitle(getIntent().getStringExtra("title"), null, true);
      } catch (Exception e) {
          pageTitle("Questions", null, true);
      }
      // classname and subjectname are kept only to be forwarded to the downloader from openDialog.
      masterid=getIntent().getStringExtra("id");
      classname=getIntent().getStringExtra("classname");
      subjectname=getIntent().getStringExtra("subjectname");
    loadData();
  }
  @Override
  public void endActivity() {
    setResult(RESULT_OK);
    finish();
  }
  /**
   * Also bound to taps on the error view, so tapping an error retries the request. showloading
   * hides the WebView and the error until a reply arrives.
   */
  @OnClick(R.id.error_msg)public void loadData() {
    showloading();
    new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getHomeworkView(getIntent().getStringExtra("id"))).start(new OnResponse() {
      @Override
      public void OnSuccess(JsonObject response) {
        if (getActivityContext() != null) {
          filldata(response.toString());
        }
      }

      @Override
      public void OnError(String message, String type, int error_code) {
        if (getActivityContext() != null) {
          hideloading();
          // error_code 1 shows the server's own message with its type; any other code shows the
          // tap-to-reload text with type "T".
          if (error_code == 1) {
            error_msg.setType(type);
            showerror(message);
          } else {
            error_msg.setType("T");
            showerror(getString(R.string.tap_to_reload));
          }
        }
      }
    });
  }

  /**
   * Gson target for the reply; its response payload is the question HTML as a String.
   */
  public class MHVResponse extends ResponseObject<String>{}
  private void filldata(String data) {
    hideloading();
    MHVResponse response = AppController.get(getActivityContext()).getGson().fromJson(data, MHVResponse.class);
    // The type is lower-cased first, so "Success" or "SUCCESS" also count as success; anything
    // else shows the message with error type "S".
    if (response.getType().toLowerCase().equals("success")) {
      error_msg.setVisibility(View.GONE);
      setData(response.getResponse());
    }else{
      error_msg.setType("S");
      showerror(response.getMessage());
    }
  }

  /**
   * The three helpers below each leave exactly one of spinner, WebView and error view visible.
   */
  private void showloading() {
    loading_spinner.setVisibility(View.VISIBLE);
    question_view.setVisibility(View.GONE);
    error_msg.setVisibility(View.GONE);
  }

  private void hideloading() {
    loading_spinner.setVisibility(View.GONE);
    question_view.setVisibility(View.VISIBLE);
    error_msg.setVisibility(View.GONE);
  }
  private void showerror(String  error) {
    error_msg.setError(error);
    error_msg.setVisibility(View.VISIBLE);
    loading_spinner.setVisibility(View.GONE);
    question_view.setVisibility(View.GONE);
  }
    /**
     * Kept as a field because openDialog sends this same built page to the downloader; it is null
     * until setData runs.
     */
    StringBuilder hstring;
  private void setData(String output){
      hstring=new StringBuilder();
      hstring.append("<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n"+
              "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" /></HEAD>"+"<body>");
    hstring.append(output.trim());
    hstring.append("</body></HTML>");
    question_view.getSettings().setJavaScriptEnabled(true);
      // The preview item is made visible only after the page finishes loading, and only for app
      // type "T", where onCreateOptionsMenu inflated it hidden.
      question_view.setWebViewClient(new WebViewClient(){
          @Override
          public void onPageFinished(WebView view, String url) {
              if(AppType.getType().equals("T"))
                  toolbar.getMenu().findItem(R.id.action_preview).setVisible(true);
          }
      });
      // Loading with a base URL rather than plain loadData is what lets the relative stylesheet
      // links resolve.
      question_view.loadDataWithBaseURL("file:///android_asset/", hstring.toString(), "text/html", "UTF-8", "");
  }
  @Override
  public Activity getActivityContext() {
    return this;
  }

  @Override
  public int myLayout() {
    return R.layout.activity_que_select;
  }
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
      // For any other app type no menu is inflated, so the preview item never exists and
      // openDialog cannot be reached from the menu.
      if(AppType.getType().equals("T")) {
          getMenuInflater().inflate(R.menu.preview_menu,menu);
          menu.findItem(R.id.action_preview).setVisible(false);
      }
      return true;
  }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id=item.getItemId();
        switch (id){
            case android.R.id.home:
                endActivity();
                break;
            case R.id.action_preview:
                openDialog();
                break;
        }
        // Returns true for every item, including ones the switch does not handle.
        return true;
    }
    /**
     * Reuses the dialog_seller_code layout: the first field is relabelled for the school name, and
     * the hidden container holding the address field is revealed.
     */
    public void openDialog() {
        Dialog dialog=new Dialog(this,R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_seller_code);
        TextView msggg =(TextView) dialog.findViewById(R.id.msg);
        EditText et_sellercode=(EditText) dialog.findViewById(R.id.et_sellercode);
        EditText et_address=(EditText) dialog.findViewById(R.id.et_address);
        LinearLayout ll_container=(LinearLayout) dialog.findViewById(R.id.t_container);
        Button btn_sellercode=(Button) dialog.findViewById(R.id.btn_sellercode);
        et_sellercode.setInputType(InputType.TYPE_CLASS_TEXT);
        ll_container.setVisibility(View.VISIBLE);
        msggg.setText("Enter your school name");
        et_sellercode.setHint("Enter name here");
        btn_sellercode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops only when both fields are empty. With just one filled, for example name
                // "X" and address "", the downloader still opens and the other value is sent as an
                // empty string.
                if(et_sellercode.getText().toString().length() ==0 &&
                        et_address.getText().toString().length() ==0){
                    Toast.makeText(QuestionSaveActivity.this, "Please fill the form.", Toast.LENGTH_SHORT).show();
                }else{
                    Intent i=new Intent(getActivityContext(), PracticeExamSheetDownloaderActivity.class);
                    i.putExtra("schoolname",et_sellercode.getText().toString());
                    i.putExtra("address",et_address.getText().toString());
                    i.putExtra("data",hstring.toString());
                    i.putExtra("subjectname",subjectname);
                    i.putExtra("classname",classname);
                    startActivity(i);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
