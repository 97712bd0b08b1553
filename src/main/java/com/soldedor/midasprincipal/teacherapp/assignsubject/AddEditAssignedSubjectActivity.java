/*
 * A form for assigning a class, section and subject to the teacher named by the "teacherid" extra.
 * Each dropdown opens a picker for a result with request codes 10, 11 and 12. onActivityResult
 * stores the chosen id and name and shows the name. The section and subject pickers need a class
 * first, and changing the class clears both. When an "assignedSubject" extra is present the form
 * is prefilled and relabelled Edit. onAssign sends the assign request only when no such object was
 * passed, and on success returns RESULT_OK.
 */
package com.soldedor.midasprincipal.teacherapp.assignsubject;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.addteacher.selectclass.SelectIndividualClassActivity;
import com.soldedor.midasprincipal.teacherapp.addteacher.selectsection.SelectIndividualSectionActivity;
import com.soldedor.midasprincipal.teacherapp.addteacher.selectsubject.SelectIndividualSubjectActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class AddEditAssignedSubjectActivity extends BaseActivity {

    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_section)
    TextView tv_section;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.btnAssign)
    Button btnAssign;

    /**
     * The current selection; each stays null until it is picked or prefilled from
     * assignedSubjectObject.
     */
    String classid,sectiontid;
    String sectionname,classname;
    String subjectid,subjectname;

    /**
     * Non-null only in edit mode; it decides the button label, the title and whether onAssign
     * sends a request.
     */
    AssignedSubjectObject assignedSubjectObject;
    ArrayList<String>subjectIds=new ArrayList<>();

    @Override
    public void activityCreated() {
        pageTitle(getString(R.string.assign_subject), null,true);
        // getParcelableExtra returns null when the extra is absent, which selects add mode.
        assignedSubjectObject= getIntent().getParcelableExtra("assignedSubject");
        if(assignedSubjectObject!=null){

            classid=assignedSubjectObject.getClassid();
            classname=assignedSubjectObject.getClassname();
            tv_class.setText(classname);
            sectiontid=assignedSubjectObject.getSectionid();
            sectionname=assignedSubjectObject.getSectionname();
            tv_section.setText(sectionname);
            subjectid=assignedSubjectObject.getSubjectid();
            subjectname=assignedSubjectObject.getSubjectname();
            tv_subject.setText(subjectname);

            btnAssign.setText("Edit");
            setTitle("Edit Assigned Subject");
        }
    }

    @OnClick(R.id.class_dropdown)
    public void onClass() {
        // Request code 10 routes the picked class to the matching case in onActivityResult.
        startActivityForResult(new Intent(getActivityContext(), SelectIndividualClassActivity.class), 10);
    }

    @OnClick(R.id.section_dropdown)
    public void onSection() {
        // Sections depend on the class, so without a class only a toast is shown and no picker
        // opens.
        if (classid != null) {
            Intent intent = new Intent(getActivityContext(), SelectIndividualSectionActivity.class);
            intent.putExtra("classid", classid);
            startActivityForResult(intent, 11);
        } else
            Toast.makeText(getActivityContext(), getString(R.string.select_class_msg), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.subject_dropdown)
    public void onSubject() {
        // The subject picker is also filtered by class, so the same class-first rule applies.
        if(classid!=null){
            Intent intent = new Intent(getActivityContext(), SelectIndividualSubjectActivity.class);
            intent.putExtra("classid",classid);
            startActivityForResult(intent, 12);
        }else
            Toast.makeText(getActivityContext(), getString(R.string.select_class_msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves the form unchanged.
        if(resultCode==RESULT_OK)
        switch (requestCode) {
            case 10:
                String pickedClassid = data.getStringExtra("classid");
                // TextUtils.equals treats two nulls as equal and checks null safely. Picking the
                // same class again keeps section and subject. Picking a different one, for example
                // class "5" after "4", clears both, since they were chosen for class "4".
                if (!TextUtils.equals(pickedClassid, classid)) {
                    // Section and subject belong to the previous class, so they are cleared.
                    sectiontid = null;
                    sectionname = null;
                    tv_section.setText("");
                    subjectid = null;
                    subjectname = null;
                    tv_subject.setText("");
                }
                classid = pickedClassid;
                classname = data.getStringExtra("classname");
                tv_class.setText(classname);
                break;
            case 11:
                // Extras are read without a null check on data, relying on the pickers always
                // sending an Intent with RESULT_OK.
                sectiontid = data.getStringExtra("sectionid");
                sectionname = data.getStringExtra("sectionname");
                tv_section.setText(sectionname);
                break;
            case 12:
                subjectid = data.getStringExtra("subjectid");
                subjectname = data.getStringExtra("subjectname");
                tv_subject.setText(subjectname);

                break;
        }
    }

    @OnClick(R.id.btnAssign)
    public void onAssign() {
        if(assignedSubjectObject==null) {
            // The service takes a list of subject ids; this form supplies exactly one, the picked
            // subjectid.
            ArrayList<String> subjectIds = new ArrayList<>();
            subjectIds.add(subjectid);

            // A progress dialog covers the request. getPref("orgId") must be set, because trim is
            // called on it directly.
            new SetRequest().get(getActivityContext())
                    .pdialog("Assigning Subject(s)...", false)
                    .set(
                            AppController.getService1(getActivityContext())
                                    .assignSubjectToTeacher(
                                            getIntent().getStringExtra("teacherid"),
                                            getPref("userId"),
                                            classid,
                                            sectiontid,
                                            subjectIds,
                                            getPref("orgId").trim())
                    ).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {
                    // RESULT_OK is what makes AssignSubjectActivity reload its list.
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void OnError(String message, String type, int code) {
                    // On failure the screen stays open with its selections kept, so the user can
                    // press the button again.
                    Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_add_edit_assigned_subject;
    }
}
