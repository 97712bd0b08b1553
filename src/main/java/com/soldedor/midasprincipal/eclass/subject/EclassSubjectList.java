/*
 * Shows the subject list for the current class and section, filling it first from a cached
 * response and then from a network refresh. activityCreated wires the shared list into
 * EclassSubjectAdapter, loads any cached JSON stored under getofflinetag, and posts loadData.
 * loadData calls the eclassSubject service, and filldata caches the raw body, parses it, drops
 * subjects hidden in the current section, and updates the list and purchase button. showerror only
 * shows a message over an empty list, so cached rows stay visible after a failed refresh. Picking
 * another child through ChildList clears the list and reloads it.
 */
package com.soldedor.midasprincipal.eclass.subject;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.childlist.ChildList;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.TrackEvent;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EclassSubjectList extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.ifcfooter)
    LinearLayout ifcfooter;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;
    /**
     * The same instance is handed to the adapter, so filldata and onActivityResult change rows by
     * editing this list and notifying the adapter.
     */
    ArrayList<EclassSubjectObject> mlist=null;
    EclassSubjectAdapter mAdapter;
    /**
     * Request code for the ChildList screen, checked in onActivityResult.
     */
    public static final int CHILD_LIST = 5;
    Call<JsonObject> call;
    @BindView(R.id.purchase)
    Button purchase;

    @Override
    public int myLayout() {
        return R.layout.activity_eclass_subject_list;
    }

    @Override
    public void activityCreated() {
        // Parent accounts also show the selected child's name as the menu title.
        pageTitle("Subjects",null,true);
        if(getisPref("isparent")){
            menuTitle(getPref("childname"));
        }
        mlist=new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter=new EclassSubjectAdapter(EclassSubjectList.this,mlist);
        mlistView.setAdapter(mAdapter);
        filterfooter();
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Show cached data first, then refresh from the server
        String data=getPref(getofflinetag());
        // A cached body that fails to parse is ignored, and the network load still runs.
        if(!data.equals("")){
            try{
                filldata(data);
            }
            catch (Exception e){
            }
        }
        // Posting defers loadData until the view's queue runs, after activityCreated returns and
        // the layout is attached.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }
    /**
     * Both footers start hidden. Class id "56" can show the ifc footer and "47" the other footer,
     * each only when its AppType check is true.
     */
    private void filterfooter(){
        footer.setVisibility(View.GONE);
        ifcfooter.setVisibility(View.GONE);
        if(getPref("tempclassId").trim().equals("56")){
            if(AppType.ifc()){
                ifcfooter.setVisibility(View.VISIBLE);
            } else {
                ifcfooter.setVisibility(View.GONE);
            }
        }
        else if(getPref("tempclassId").trim().equals("47")){
            if(AppType.agriholand()){
                footer.setVisibility(View.VISIBLE);
            } else {
                footer.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void menuClicked() {
        // Opens the child picker with OPT "back"; the chosen child comes back through
        // onActivityResult.
        startActivityForResult(new Intent(this, ChildList.class).putExtra("OPT","back"),CHILD_LIST);
    }

    @OnClick(R.id.purchase)
    public void purchase() {
        Intent intent = new Intent(getActivityContext(), ReturnActivity.getC());
        TrackEvent.Tracker(getActivityContext(),"eclasssubject","purchasenow");
        startActivity(intent);
        // Finishes this screen after starting the purchase screen.
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing and notifying before the reload stops the old child's subjects from showing
        // while the new ones load.
        if (resultCode == RESULT_OK && requestCode == CHILD_LIST) {
            menuTitle(data.getStringExtra("child"));
            mlist.clear();
            mAdapter.notifyDataSetChanged();
            reload.post(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            });
        }
    }
    /**
     * Cache key per section, user and class. For example, tempSel "T", userId "12" and tempclassId
     * "3" give "Teclasssubject_list-studentid-12-classid3".
     */
    private String getofflinetag(){
        return getPref("tempSel")+"eclasssubject_list-studentid-"+getPref("userId")+"-classid"+getPref("tempclassId");
    }
    /**
     * Turns off the refresh spinner and shows a message on every path except HTTP 200, where
     * filldata turns it off.
     */
    private void loadData() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            reload.setRefreshing(true);
            // The current section code is passed in both of the first two arguments, followed by
            // the class id.
            call = AppController.get(getActivityContext()).getService().eclassSubject(getPref("tempSel"),getPref("tempSel"),getPref("tempclassId"));
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> r) {
                    if (r.code() == 200) {
                        filldata(r.body().toString());
                    } else if (r.code() == 500) {
                        reload.setRefreshing(false);
                        showerror(getString(R.string.try_again));
                    } else {
                        reload.setRefreshing(false);
                        showerror(getString(R.string.server_error));
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    reload.setRefreshing(false);
                    showerror(getString(R.string.try_again));
                }
            });
        } else {
            reload.setRefreshing(false);
            showerror(getString(R.string.no_connection));
        }
    }
    private void filldata(String res) {
        // The raw body is cached before parsing, so an unsuccessful response also replaces the
        // cached copy.
        setPref(getofflinetag(),res);
        // Parsed into the EclassSubjectResponse subclass, so Gson sees the concrete element type
        // of ResponseArray.
        EclassSubjectResponse eclassSubjectResponse = AppController.get(getActivityContext()).getGson().fromJson(res, EclassSubjectResponse.class);
        reload.setRefreshing(false);
        if (eclassSubjectResponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            mlist.removeAll(mlist);
            for(EclassSubjectObject obj:eclassSubjectResponse.getResponse()){
                // A subject is skipped when its hiddenin entries include the current tempSel.
                if(!Arrays.asList(obj.getHiddenin()).contains(getPref("tempSel"))){
                    mlist.add(obj);
                }
            }
            mAdapter.notifyDataSetChanged();
            setPref("activeflag",eclassSubjectResponse.getActiveflag());
            // When allpsubs is "n", the purchase button is shown with the server's message text.
            if(eclassSubjectResponse.getAllpsubs().toLowerCase().equals("n")){
               purchase.setText(eclassSubjectResponse.getPsubsmessage());
               purchase.setVisibility(View.VISIBLE);
           }
            // A successful response with nothing left after filtering shows the server message as
            // the empty-list error.
            if(mlist.isEmpty()){
                showerror(eclassSubjectResponse.getMessage());
            }
        } else {
            mlist.removeAll(mlist);
            mAdapter.notifyDataSetChanged();
            showerror(eclassSubjectResponse.getMessage());
        }
    }

    /**
     * Fixes the generic parameter in a real class, so fromJson can build EclassSubjectObject
     * elements.
     */
    public class EclassSubjectResponse extends ResponseArray<EclassSubjectObject> {
    }

    /**
     * Does nothing while rows are present, so errors from a refresh never cover data already on
     * screen.
     */
    private void showerror(String msg) {
        if (mlist.isEmpty()) {
            error_msg.setText(msg);
            error_msg.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
