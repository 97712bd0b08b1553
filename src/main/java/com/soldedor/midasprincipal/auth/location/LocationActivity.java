/*
 * Lists districts fetched from the server so the user can pick one, then moves on to school
 * selection. activityCreated sets up the search bar, the adapter and pull-to-refresh, then queues
 * the first loadData. The response goes through filldata into two lists: listDb, the full copy,
 * and mlist, the list the adapter draws. Each change to the query first restores mlist from
 * listDb. A tap reads the chosen district from mlist and forwards it, together with the extras
 * this screen received, to SchoolListActivity; a separate button sends those extras to
 * SelectCountryActivity instead.
 */
package com.soldedor.midasprincipal.auth.location;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.school.SchoolListActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class LocationActivity extends BaseActivity implements SearchView.OnQueryTextListener,
        SearchView.OnCloseListener, AdapterView.OnItemClickListener {

    @BindView(R.id.searchList)
    public ListView searchList;
    public Call<JsonObject> call;
    @BindView(R.id.error_msg)
    public ErrorView error_msg;
    @BindView(R.id.location_reload)
    public SwipeRefreshLayout reload;
    public LocationAdapter mAdapter;
    @BindView(R.id.searchView)
    public SearchView mSearchView;
    /**
     * The rows the adapter shows. It is filled and emptied in place, because the adapter holds
     * this same list object.
     */
    public ArrayList<LocationObject> mlist;
    /**
     * Every district from the last successful load. getall copies it back into mlist before each
     * search.
     */
    public ArrayList<LocationObject> listDb;

    @BindView(R.id.select_country)
    public Button select_country;

    @Override
    public void activityCreated() {
// When the back extra is missing, getStringExtra returns null and equals throws. The catch then
// makes the same call as for any value other than enable.
try {
    if (getIntent().getStringExtra("back").equals("enable")) {
        pageTitle("   District", null, false);

    } else {
        pageTitle("District", null, true);
    }
}catch(Exception e){
    pageTitle("District", null, true);
}
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        searchbarControl();

        mlist = new ArrayList<>();
        listDb = new ArrayList<>();

        // The adapter is built over mlist itself, so filldata and getall change what it shows
        // without handing it a new list.
        mAdapter = new LocationAdapter(getApplicationContext(), R.layout.row_location_search, mlist);
        searchList.setAdapter(mAdapter);
        searchList.setTextFilterEnabled(true);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // post queues the first load on the view's message queue, so it runs after activityCreated
        // has returned.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void endActivity() {
     // Only a back value of enable asks the user to confirm. A missing extra throws inside the try
     // and ends in a direct finish, the same as any other value.
     try{   if (getIntent().getStringExtra("back").equals("enable")) {
        confirmDialog();

        }else{
        finish();
        }
    }catch(Exception e){
        finish();
    }
    }


    public class LocationResponse extends ResponseArray<LocationObject> {
    }

    /**
     * OK dismisses the dialog and then finishes the activity. Cancel only dismisses it, leaving
     * the screen as it was.
     */
    public void confirmDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(Titles.getExitMessage(getActivityContext()));
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        // if button is clicked, close the custom dialog
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        // if button is clicked, close the custom dialog
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogButtonOK.setText(getResources().getString(R.string.yes1));
        dialogButtonCancle.setText(getResources().getString(R.string.no1));

        dialog.show();
    }

    public void loadData() {
        error_msg.setVisibility(View.GONE);
        // Both callbacks turn the spinner off. Turning it on here also covers the first automatic
        // load, which does not come from a swipe.
        reload.setRefreshing(true);
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getDistrict())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            // The JsonObject is turned back into a string so that filldata can
                            // parse it with Gson into a LocationResponse.
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String error, String type, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            error_msg.setType(type);
                            showerror(error);
                        }
                    }
                });

    }

    @Override
    public int myLayout() {
        return R.layout.activity_location;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public void searchbarControl() {
        // The SearchView's inner text field and background plate are looked up by resource name at
        // run time, then restyled with the light typeface and a white background.
        int id1 = mSearchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(id1);
        textView.setTypeface(TypefaceHelper.getLight(this));

        int id = mSearchView.getContext().getResources()
                .getIdentifier("android:id/search_plate", null, null);
        View searchPlate = (View) mSearchView.findViewById(id);
        searchPlate
                .setBackgroundResource(android.R.color.white);
        // setIconified(false) expands the search field. The clearFocus that follows keeps it from
        // taking focus, matching the hidden soft input mode set in activityCreated.
        mSearchView.setIconified(false);
        if (getisPref("isparent")) {
            mSearchView.setQueryHint("Where is your child's school?");
        } else {
            mSearchView.setQueryHint("Where is your school?");
        }
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
        mSearchView.clearFocus();
        searchList.setOnItemClickListener(this);
    }


    public void filldata(String data) {
        error_msg.setVisibility(View.GONE);
        LocationResponse locationResponse = AppController.get(getActivityContext()).getGson().fromJson(data, LocationResponse.class);
        reload.setRefreshing(false);
        // A success response replaces both lists wholesale. Any other type leaves them untouched
        // and shows the server message only when nothing is listed yet, so a failed refresh keeps
        // the earlier rows on screen.
        if (locationResponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            listDb.removeAll(listDb);
            mlist.removeAll(mlist);
            listDb.addAll(locationResponse.getResponse());
            mlist.addAll(locationResponse.getResponse());
            mAdapter.notifyDataSetChanged();
            // A successful but empty result is still shown as an error, using the server message
            // and type S.
            if (mlist.isEmpty()) {
                error_msg.setType("S");
                showerror(locationResponse.getMessage());
            } else {
                error_msg.setVisibility(View.GONE);
            }
        } else {
            if (mlist.isEmpty()) {
                error_msg.setType("S");
                showerror(locationResponse.getMessage());
            }
        }
    }

    public void showerror(String message) {
        error_msg.setVisibility(View.VISIBLE);
        error_msg.setError(message);
    }

    @Override
    public boolean onClose() {
        mAdapter.getFilter().filter("");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // mlist is refilled with every loaded district before each query, so whatever an earlier
        // query left in it is replaced by the full set.
        getall();

        // Empty text skips the filter and simply redraws the refilled full list.
        if (newText.equals("")) {
            mAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetInvalidated();
        } else {
            mAdapter.getFilter().filter(newText);
        }

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        getall();

        mAdapter.getFilter().filter(query);
        return false;
    }

    private void getall() {
        mlist.clear();
        mlist.addAll(listDb);
    }

    @Override
    public void onStop() {
        super.onStop();
        // When the screen stops, a request held in call is cancelled, if there is one.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent it = new Intent(this, SchoolListActivity.class);
        // position indexes the rows drawn from mlist, so the district id and name are read from
        // the same list the adapter shows.
        it.putExtra("districtid", mlist.get(position).getIds());
        it.putExtra("districtname", mlist.get(position).getName());
        // The remaining extras are copied unchanged from this screen's own intent. An extra that
        // was absent here is passed on as null.
        it.putExtra("cndn", getIntent().getStringExtra("cndn"));
        it.putExtra("mobile", getIntent().getStringExtra("mobile"));
        it.putExtra("support", getIntent().getStringExtra("support"));
        it.putExtra("password", getIntent().getStringExtra("password"));
        it.putExtra("fname", getIntent().getStringExtra("fname"));
        it.putExtra("lname", getIntent().getStringExtra("lname"));
        it.putExtra("email", getIntent().getStringExtra("email"));
        it.putExtra("message", getIntent().getStringExtra("message"));
        it.putExtra("sfname", getIntent().getStringExtra("sfname"));
        it.putExtra("slname", getIntent().getStringExtra("slname"));
        it.putExtra("sclassid", getIntent().getStringExtra("sclassid"));
        startActivity(it);

    }

    @OnClick(R.id.select_country)
    public void select_country() {

        // Forwards the same extras as a row tap, except message, and sends no district.
        Intent i = new Intent(LocationActivity.this, SelectCountryActivity.class);
        i.putExtra("cndn", getIntent().getStringExtra("cndn"));
        i.putExtra("mobile", getIntent().getStringExtra("mobile"));
        i.putExtra("support", getIntent().getStringExtra("support"));
        i.putExtra("password", getIntent().getStringExtra("password"));
        i.putExtra("fname", getIntent().getStringExtra("fname"));
        i.putExtra("lname", getIntent().getStringExtra("lname"));
        i.putExtra("email", getIntent().getStringExtra("email"));
        i.putExtra("sfname", getIntent().getStringExtra("sfname"));
        i.putExtra("slname", getIntent().getStringExtra("slname"));
        i.putExtra("sclassid", getIntent().getStringExtra("sclassid"));
        startActivity(i);

    }
}
