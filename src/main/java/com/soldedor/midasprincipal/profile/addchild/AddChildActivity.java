/*
 * Collects a child's names and two picker results, checks them, and sends them with addChild. The
 * class picker and the school picker are started for a result with request codes 2 and 1.
 * onActivityResult copies their extras into the string fields that addChild reads. The fields
 * start as "", so validation treats a picker that was never used as a missing choice.
 */
package com.soldedor.midasprincipal.profile.addchild;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.classlist.ClassListActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

/**
 * Lets a parent add a child: the child's first and last name, the class (picked in
 * ClassListActivity) and the school (picked by district or country in AddLocationActivity). The
 * child returned by addChild goes back to Childlist as JSON in the "child" extra.
 */
public class AddChildActivity extends BaseActivity {

    /**
     * Name inputs, the two picker labels that also open the pickers, and the submit button, all
     * bound in activityCreated.
     */
    EditText et_firstname, et_lastname;
    TextView classname, schoolname;
    Button next_btn;

    /**
     * Empty until a picker answers; a picker may also return null extras, which the null checks in
     * addChild catch.
     */
    String classid = "";
    String districtid = "";
    String countryid = "";
    String orgid = "";
    String orgname = "";
    String orgaddress = "";

    @Override
    public void activityCreated() {
        pageTitle("Add Child", null, true);
        et_firstname = (EditText) findViewById(R.id.et_firstname);
        et_lastname = (EditText) findViewById(R.id.et_lastname);
        classname = (TextView) findViewById(R.id.classname);
        schoolname = (TextView) findViewById(R.id.schoolname);
        next_btn = (Button) findViewById(R.id.next_btn);

        classname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 routes the result to the class branch of onActivityResult.
                startActivityForResult(new Intent(getActivityContext(), ClassListActivity.class), 2);
            }
        });
        schoolname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 routes the result to the school branch, which reads district,
                // country and organisation extras.
                startActivityForResult(new Intent(getActivityContext(), AddLocationActivity.class).putExtra("from", "addchild"), 1);
            }
        });
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChild();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a picker returns without RESULT_OK, so earlier choices are kept.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case 1:
                // The unused one of district and country comes back as " ".
                districtid = data.getStringExtra("districtid");
                // The empty side of district and country is sent on to addChild as it came back.
                countryid = data.getStringExtra("countryid");
                orgid = data.getStringExtra("orgid");
                orgname = data.getStringExtra("orgname");
                orgaddress = data.getStringExtra("orgaddress");
                schoolname.setText(orgname);
                break;
            case 2:
                classid = data.getStringExtra("classid");
                classname.setText(data.getStringExtra("classname"));
                break;
        }
    }

    private void addChild() {
        String fname = getText(et_firstname).trim();
        String lname = getText(et_lastname).trim();
        // The names are trimmed first, so a name of only spaces counts as empty.
        if (fname.isEmpty() || lname.isEmpty()) {
            Toast.makeText(this, "Please enter the child's first and last name.", Toast.LENGTH_SHORT).show();
            return;
        }
        // trim means an id of " " also counts as not picked.
        if (classid == null || classid.trim().isEmpty()) {
            Toast.makeText(this, "Please select a class.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (orgid == null || orgid.trim().isEmpty()) {
            Toast.makeText(this, "Please select a school.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Arguments are positional and must follow addChild's parameter order; the first one is
        // sent as "".
        new SetRequest().get(getActivityContext())
                .pdialog("Adding child...", false)
                .set(AppController.getService1(getActivityContext())
                        .addChild("", fname, lname, classid, orgid, orgaddress, districtid, orgname, countryid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if (getActivityContext() == null) return;
                        Toast.makeText(getActivityContext(), "Child added.", Toast.LENGTH_SHORT).show();
                        // When present, the reply's "response" object is passed back as JSON text
                        // in the result.
                        JsonElement child = object.get("response");
                        // Without a child in the reply, Childlist picks the new child up when it
                        // reloads on resume.
                        if (child != null && child.isJsonObject()) {
                            setResult(RESULT_OK, new Intent().putExtra("child", child.toString()));
                        }
                        finish();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        // On error the screen stays open with its entries intact, so the user can
                        // try again.
                        if (getActivityContext() != null)
                            Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void endActivity() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_add_child;
    }
}
