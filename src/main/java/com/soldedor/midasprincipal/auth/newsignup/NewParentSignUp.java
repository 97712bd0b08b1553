/*
 * Parent registration form. On creation it fetches the class list and fills the class spinner; on
 * Continue it validates the fields with Saripaar and posts a Parent registration. Class records
 * sit in mlist and their names in list at matching indices, so the spinner position selects the
 * class id. A successful registration saves the user, writes the login file and moves
 * SignUpActivity to WebSuccessFragment, while a failed class-list load finishes SignUpActivity.
 * While the request runs, the Continue button is swapped for a progress spinner.
 */
package com.soldedor.midasprincipal.auth.newsignup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.SignUpActivity;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.classlist.ClassListActivity;
import com.soldedor.midasprincipal.auth.classlist.ClassObject;
import com.soldedor.midasprincipal.auth.terms.PrivacyPolicyActivity;
import com.soldedor.midasprincipal.auth.terms.TermsOfUseActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.LoginFileHandle;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewParentSignUp extends BaseFragment implements Validator.ValidationListener{
    /**
     * Created in activityCreated and dismissed once filldata has handled the class list.
     */
    ProgressDialog pDialog;
    Validator validator;
    /**
     * Full class records from the server; entry i matches spinner row i in list.
     */
    ArrayList<ClassObject> mlist;
    /**
     * Class names shown by the spinner, rebuilt from mlist on every successful load.
     */
    ArrayList<String> list;
    ArrayAdapter<String> adapter;
    @BindView(R.id.classlist)
    Spinner classlist;
    //Student Details
    @NotEmpty(message = "Invalid Student First Name")
    @BindView(R.id.student_name)
    EditText student_name;
    @NotEmpty(message = "Invalid Student Last Name")
    @BindView(R.id.student_lname)
    EditText student_lname;
    @NotEmpty(message = "Invalid Parent First Name")
    @BindView(R.id.parentname)
    EditText parentname;
    @NotEmpty(message = "Invalid Parent Last Name")
    @BindView(R.id.parent_lname)
    EditText parent_lname;
    @Password(message = "Invalid Mobile Number",min = 10)
    @BindView(R.id.parentmobile)
    EditText parentmobile;
    @Password(min=6,message = "Password must be at least 6 characters")
    @BindView(R.id.pasword)
    EditText pasword;
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.terms_condition)
    TextView terms_condition;
    @BindView(R.id.privacypolicy)
    TextView privacypolicy;
    Call<JsonObject> call;
    Call<ResponseObject<StudentDeatilObject>> continuecall;

    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;

    /**
     * True while the password is shown as plain text; each tap on the eye icon flips it.
     */
    Boolean password_default = false;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_newparentsignup;
    }

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        // The Validator reads this fragment's Saripaar annotations, so the annotated EditTexts
        // must already be bound when validate runs.
        validator = new Validator(this);
        validator.setValidationListener(this);
        mlist = new ArrayList<>();
        list = new ArrayList<>();
        // Until this load succeeds, the spinner has no adapter and mlist is empty.
        loadData();
        passwordEyeToggler();
    }

    @OnClick(R.id.terms_condition)
    public void terms(){
        startActivity(new Intent(getActivityContext(),TermsOfUseActivity.class));
    }
    @OnClick(R.id.privacypolicy)
    public void privacypolicy(){
        startActivity(new Intent(getActivityContext(),PrivacyPolicyActivity.class));
    }
    /*CLASS*/
    public class ClassCodeResponse extends ResponseObject<String>{
    }
    /* FILL ClassList Array*/
    void loadData() {
        
        // Sends the class-list request with a single-space argument and passes the JSON reply to
        // filldata as a string.
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).getClassList(" "))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Skips UI work if the fragment lost its activity while the request was
                        // pending.
                        if (getActivityContext()!=null)
                            filldata(object.toString());
                    }

                    @Override
                    public void OnError(String title, String message, int code) {
                        // Without a class list the form cannot be completed, so the whole sign-up
                        // activity is closed.
                        if (getActivityContext()!=null)
                            SignUpActivity.getInstace().finish();
                    }
                });
    }

    void filldata(String respose){
        // Parses the raw JSON into ClassListActivity.ClassResponse using the app's shared Gson.
        ClassListActivity.ClassResponse jsonResponse = AppController.get(getActivityContext()).getGson().fromJson(respose, ClassListActivity.ClassResponse.class);
        // The type is lower-cased before comparing, so "Success" and "SUCCESS" both count as
        // success.
        if (jsonResponse.getType().toLowerCase().equals("success")){
            // Calling removeAll on itself empties the list, so a repeated load replaces the old
            // classes rather than appending to them.
            mlist.removeAll(mlist);
            mlist.addAll(jsonResponse.getResponse());
            list.removeAll(list);
            for(ClassObject obj: mlist){
                list.add(obj.getClassname());
            }
            // Each row uses the row_class_dropdown layout, with the class name placed in its
            // searchName view.
            adapter=new ArrayAdapter<String>(getActivityContext(),R.layout.row_class_dropdown,R.id.searchName, list);
            classlist.setAdapter(adapter);
            pDialog.dismiss();
        }else{
            pDialog.dismiss();
            SignUpActivity.getInstace().finish();
        }
    }
    /*CONTINUE*/
    @OnClick(R.id.continue_register)
    public void continueReg(){
        if(NetworkChecker.isAvailable(getActivityContext())){
            // Validation starts only when a network is available; the outcome arrives in
            // onValidationSucceeded or onValidationFailed.
            validator.validate();
        }else
            CustomSnackBar.ishowSnackBar(txt_error, R.string.no_connection);
    }
    
    @Override
    public void onValidationSucceeded() {
        // Guards the mlist lookup below. With no classes the spinner reports position -1, and a
        // position at or past mlist.size() would also fail, so both are rejected.
        if (classlist.getSelectedItemPosition() < 0 || classlist.getSelectedItemPosition() >= mlist.size()) {
            CustomSnackBar.showSnackBar(txt_error, "Please select a class");
            return;
        }
        // Hides Continue so a second registration cannot be started while this one is running.
        showLoading();
        // First and last names are joined with one space, e.g. "Sam" and "Lee" become "Sam Lee".
        // The class id is read from mlist at the spinner's position.
        continuecall = AppController.get(getActivityContext()).getService().newRegister("Parent", " ", getText(parentname) + " " + getText(parent_lname),
                getText(parentmobile), getText(student_name)+" "+getText(student_lname), mlist.get(classlist.getSelectedItemPosition()).getClassid(),getText(pasword));
        continuecall.enqueue(new Callback<ResponseObject<StudentDeatilObject>>() {
            @Override
            public void onResponse(Call<ResponseObject<StudentDeatilObject>> call, Response<ResponseObject<StudentDeatilObject>> response) {
                hideLoading();
                // Retrofit gives a null body for a non-2xx reply, which is shown as a try-again
                // message.
                if(response.body()==null){
                    CustomSnackBar.ishowSnackBar(txt_error,R.string.try_again);
                    return;
                }
                // On success the user and login file are stored before the cast to SignUpActivity
                // opens the success fragment, so the host activity must be SignUpActivity.
                if(response.body().getType().toLowerCase().equals("success")){
                    UserDetail.saveUser(getActivityContext(), response.body().getResponse());
                    LoginFileHandle.writeLoginFile(getActivity(), response);
                    ((SignUpActivity)getActivityContext()).openFragment(new WebSuccessFragment(), R.anim.enter_from_right, R.anim.exit_to_left);
                }else{
                    // Any other type shows the server's own message.
                    CustomSnackBar.showSnackBar(txt_error,response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<ResponseObject<StudentDeatilObject>> call, Throwable t) {
                // Network or parsing failures bring the button back and ask the user to try again.
                hideLoading();
                CustomSnackBar.ishowSnackBar(txt_error,R.string.try_again);
            }

        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
        }
        // Only the first error's message is shown, so one problem is reported per attempt.
        CustomSnackBar.showSnackBar(txt_error,errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }

    /*show loading*/
    public void showLoading(){
        CustomSnackBar.dismisSnackBar();
        // Swapping the spinner in for the button is what blocks repeat submissions until
        // hideLoading runs.
        loading_spinner.setVisibility(View.VISIBLE);
        continue_register.setVisibility(View.GONE);
    }
    public void hideLoading(){
        loading_spinner.setVisibility(View.GONE);
        continue_register.setVisibility(View.VISIBLE);
    }

    public void passwordEyeToggler(){
        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between plain and masked text, and the icon shows which state is
                // current.
                if(!password_default){
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Places the cursor at the end of the text after the transformation changes.
                    pasword.setSelection(pasword.getText().length());
                }else{
                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pasword.setSelection(pasword.getText().length());
                }
            }
        });
    }
}
