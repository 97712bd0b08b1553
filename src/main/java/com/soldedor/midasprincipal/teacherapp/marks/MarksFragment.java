/*
 * Loads one student's theory and practical marks for the section, class, subject and exam passed
 * in the arguments, shows them in editable fields and saves them. activityCreated reads the ids
 * and starts the getStudentMark request, and filldata puts the result into the views and keeps its
 * mark id. The save button sends setStudentMark with the current fields and mark_id, and saveddata
 * replaces mark_id with the id the server returns, so later saves carry it. Callbacks touch views
 * only while an activity is attached, and onStop cancels any request in flight.
 */
package com.soldedor.midasprincipal.teacherapp.marks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.RoundedTransformation;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MarksFragment extends BaseFragment {

    @BindView(R.id.student_name)
    TextView student_name;
    @BindView(R.id.roll_no)
    TextView roll_no;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.theory)
    EditText theory;
    @BindView(R.id.practical)
    EditText practical;
    @BindView(R.id.marks_container)
    LinearLayout marks_container;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.save_btn)
    Button save_btn;

    String student_id;
    String Sectionid;
    String Classid;
    String Subjectid;
    String Examtypeid;
    /**
     * Starts as "" and is later set from the load or save response; it is sent with every save.
     */
    String mark_id="";

    Call<JsonObject> call;
    Call<JsonObject> save_call;
    SetRequest callreq,savecallreq;

    @Override
    public void activityCreated() {
     Bundle data=getArguments();
        // These keys have the same names as the extras MarksAdapter puts in its intent.
        student_id=data.getString("student_id");
        Sectionid =data.getString("sectionid");
        Classid=data.getString("classid");
        Subjectid=data.getString("subjectid");
        Examtypeid=data.getString("examid");
       loadData();
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @OnClick(R.id.save_btn)
    public void save_btn() {
        // A save is sent only if at least one of the two fields has text; with both empty the
        // click does nothing and shows no message.
        if(theory.getText().toString().length()>0 || practical.getText().toString().length()>0)
        {
            callreq = new SetRequest().get(getActivityContext()).pdialog("Saving...",false).
                    set(AppController.getService1(getActivityContext()).setStudentMark
                    (Sectionid,Classid,Subjectid,Examtypeid,student_id,theory.getText().toString(),
                            practical.getText().toString(),mark_id)).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject response) {
                    // Skips UI work when the fragment is no longer attached to an activity.
                    if(getActivityContext()!=null)
                        saveddata(response.toString());
                }

                @Override
                public void OnError(String error, String loc, int error_code) {
                    if(getActivityContext()!=null) {

                        // Error code 1 shows the server message in a snackbar, 500 shows a fixed
                        // toast, and any other code shows the error text in a toast.
                        if(error_code==1)
                        {
                            SnackBar.View(getActivity(),rootView.findViewById(R.id.mark_parent),error);
                        }
                        else if(error_code==500)
                        {Toast.makeText(getActivity(), "Marks not saved.", Toast.LENGTH_SHORT).show();
                        }
                        else
                            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_marks;
    }

    void showloading()
    {
        // The three view-state methods each leave exactly one of the form, the error text or the
        // spinner visible.
        marks_container.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.VISIBLE);
    }
    void hideloading()
    {
        marks_container.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
        loading_spinner.setVisibility(View.GONE);
    }
    void showerror(String error)
    {
        marks_container.setVisibility(View.GONE);
        error_msg.setText(error);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
    }

    private void loadData() {
        showloading();
        requestRetroFit();
    }

    private void requestRetroFit() {
        // The load request is kept in savecallreq so that onStop can cancel it.
        savecallreq = new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getStudentMark
                (Sectionid,Classid,Subjectid,Examtypeid,student_id)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if(getActivityContext()!=null)
                    filldata(response.toString());
            }

            @Override
            public void OnError(String error, String loc, int error_code) {
                if(getActivityContext()!=null) {
                    // On a load error the form is shown with whatever the fields already hold, and
                    // no message is given.
                    hideloading();
                }
            }
        });

    }

    private void saveMArks() {
    }

    private void saveddata(String response) {
        try{
        JSONObject jsonObject = new JSONObject(response);
        // The type is compared without regard to case, so "Success" also counts; on success the
        // response field holds the mark id for later saves.
        if (jsonObject.getString("type").toLowerCase().equals("success")) {
            mark_id=jsonObject.getString("response");
                SnackBar.ViewSuccess(getActivity(),rootView.findViewById(R.id.mark_parent),jsonObject.getString("message"));
        } else {
            SnackBar.View(getActivity(),rootView.findViewById(R.id.mark_parent),jsonObject.getString("message"));
        }
    } catch(JSONException e){
        // A response that cannot be parsed is only logged, and the view is left as it was.
        e.printStackTrace();

    }
}

        private void filldata(String response) {
        try{
            new ArrayList<>();
            JSONObject typejson= new JSONObject(response);

            if(typejson.getString("type").toLowerCase().equals("success"))
            {
                JSONObject data= typejson.getJSONObject("response");
                mark_id=data.getString("markid");
                // A markid of the text "null" is turned back into "", the same value the field
                // starts with.
                if(mark_id.equals("null") || mark_id=="null")
                    mark_id="";

                student_name.setText(data.getString("studentname"));
                roll_no.setText("Roll No.: "+data.getString("rollno"));
                practical.setText(Checker.NullChecker(data.getString("practicalmark")));
                theory.setText(Checker.NullChecker(data.getString("theorymark")));

                // The photo loads asynchronously, resized to 100 by 100 and centre-cropped, with
                // the default user image shown until it arrives.
                Picasso.with(getActivity())
                        .load(data.getString("image"))
                        .transform(new RoundedTransformation(50, 4))
                        .resize(100, 100)
                        .centerCrop()
                        .placeholder(R.drawable.default_user)
                        .into(user_image);
                // Hiding the spinner only here means that a parse failure above leaves it showing.
                hideloading();
            }
            else
                showerror(typejson.getString("message"));

        } catch(JSONException e){
            e.printStackTrace();
        }

        }

    @Override
    public void onStop() {
        super.onStop();
        // Each request may never have been started, hence the null checks before cancelling.
        if(callreq!=null)
        {callreq.cancel();}
        if(savecallreq!=null)
        {
            savecallreq.cancel();
        }
    }
}
