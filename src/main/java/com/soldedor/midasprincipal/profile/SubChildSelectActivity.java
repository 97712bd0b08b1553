/*
 * Shows a dialog-style screen that lists the signed-in user's children, loaded from a remote
 * service into a RecyclerView. activityCreated builds the list and adapter before getList starts
 * the request, because filldata refreshes that adapter when the response arrives. filldata caches
 * the raw JSON in preferences under a per-user key and replaces the list contents. When exactly
 * one child comes back, it skips the choice, copies the child class preferences into the course
 * temp keys and moves on to the activity class returned by ReturnActivity.getC(). The parent
 * button, hidden at start, opens CommonFeedActivity in parent mode.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.creation.CommonFeedActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class SubChildSelectActivity extends BaseActivity {
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.button_parent)
    Button button_parent;
    @BindView(R.id.child_list)
    RecyclerView child_list;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    ArrayList<ChildObject> childlist = new ArrayList<>();

    ChildSelectAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.creation_dialog;
    }

    @Override
    public void activityCreated() {
        pageTitle(" ",null, true);
        button_parent.setText(getPref("fullName"));
        button_parent.setVisibility(View.GONE);
        message.setText("Select child: ");

        child_list.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ChildSelectAdapter(getActivityContext(),childlist);
        child_list.setAdapter(adapter);

        getList();
    }

    private void getList(){
        // A success passes the JSON as a string to filldata, which both caches and parses it; an
        // error hides the spinner and shows the service message.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getchild()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if(getActivityContext() != null) {
                    filldata(response.toString());
                }
            }

            @Override
            public void OnError(String msg, String type, int respcode) {
                if(getActivityContext() != null) {
                    loading_spinner.setVisibility(View.GONE);
                    Toast.makeText(getActivityContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.button_parent)
    void button_parent(){
        Intent intent=new Intent(getActivityContext(), CommonFeedActivity.class);
        // The asParent extra tells CommonFeedActivity to open in parent mode; this screen then
        // closes.
        intent.putExtra("asParent",true);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.cancel)
    void cancel(){
        finish();
    }

    private void filldata(String json){
        // The raw response is stored before parsing, so the cached copy is kept whatever its type
        // field says.
        setPref(getOfflineTag(),json);
        Childlist.OZResponse response = AppController.get(getActivityContext()).getGson().fromJson(json, Childlist.OZResponse.class);
        // The type is lowercased before comparing, so "SUCCESS" and "Success" both count as
        // success.
        if(response.getType().toLowerCase().equals("success")){
            // Passing the list to its own removeAll empties it in place, which keeps the adapter's
            // reference valid.
            childlist.removeAll(childlist);
            childlist.addAll(response.getResponse());

            adapter.notifyDataSetChanged();

            // A successful but empty list leaves the spinner as it is and starts nothing.
            if(!childlist.isEmpty()){
                loading_spinner.setVisibility(View.GONE);

                // Only one child: skip the selection and continue directly
                if(childlist.size() == 1) {
                    Intent newClass = new Intent(getActivityContext(), ReturnActivity.getC());
                    TrackEvent.Tracker(getActivityContext(), "profilesubscription", "purchasenow");
                    // The stored child class id and name are copied under the temp course keys
                    // before the next activity starts, so it can read them.
                    setPref("coursetempclassid", getPref("childclassid"));
                    setPref("coursetempclassName", getPref("childtempclassName"));
                    startActivity(newClass);
                    finish();
                }
            }
        }else{
            // On a non-success type the list is emptied and the service message is shown; the
            // spinner's visibility is not changed here.
            childlist.removeAll(childlist);
            adapter.notifyDataSetChanged();
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public String getOfflineTag(){
        // The key includes the user id, so each user gets a separate cache; for example, userId
        // "42" gives "childlist-42".
        return "childlist-"+getPref("userId");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
