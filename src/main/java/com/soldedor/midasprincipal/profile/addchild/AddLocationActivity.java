/*
 * Lets the user pick a district from a list fetched from the server, narrow it with a search box,
 * then pick a school or choose a country instead, and hands the chosen location back to the screen
 * that started this one. loadData requests the districts and filldata parses them into two lists:
 * listDb keeps the full result, while mlist backs the adapter and is refilled from listDb before
 * each search. Tapping a district opens AddSchoolListActivity with request code 1. The country
 * button opens SelectCountryActivity with request code 2. onActivityResult repackages either reply
 * into one result intent and finishes.
 */
package com.soldedor.midasprincipal.profile.addchild;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import com.soldedor.midasprincipal.auth.location.LocationAdapter;
import com.soldedor.midasprincipal.auth.location.LocationObject;
import com.soldedor.midasprincipal.auth.location.SelectCountryActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class AddLocationActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, AdapterView.OnItemClickListener {

    /**
     * List handed to the adapter; searches refill it from listDb before filtering, so it holds the
     * rows the search works on.
     */
    ArrayList<LocationObject> mlist;
    LocationAdapter mAdapter;

    @BindView(R.id.select_country)
    Button select_country;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.searchList)
    ListView searchList;

    @BindView(R.id.location_reload)
    SwipeRefreshLayout reload;
    Call<JsonObject> call;
    /**
     * Full copy of the last successful district list, used by getall to restore mlist.
     */
    ArrayList<LocationObject> listDb;

    @Override
    public int myLayout() {
        return R.layout.activity_location;
    }

    @Override
    public Activity getActivityContext() {
        return AddLocationActivity.this;
    }


    /**
     * Concrete subclass so Gson can read the generic element type LocationObject when filldata
     * parses the response.
     */
    public class LocationResponse extends ResponseArray<LocationObject> {
    }

    @Override
    public void activityCreated() {
        pageTitle("District", null, true);
        // Keeps the keyboard hidden on entry even though searchbarControl expands the search field
        // with setIconified(false).
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        searchbarControl();
        mlist = new ArrayList<>();
        listDb = new ArrayList<>();
        mAdapter = new LocationAdapter(getApplicationContext(), R.layout.row_location_search, mlist);
        searchList.setAdapter(mAdapter);
        searchList.setTextFilterEnabled(true);


        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Posting to the refresh layout runs the first load after the view is attached, so the
        // spinner that loadData turns on is actually shown.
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
        finish();
    }

    /**
     * Hides any earlier error, shows the spinner and requests the district list; both callbacks
     * stop the spinner, success goes to filldata and failure shows the server message with its
     * error type.
     */
    void loadData() {
        error_msg.setVisibility(View.GONE);
        reload.setRefreshing(true);
        new SetRequest().get(this)
                .set(AppController.getService1(getActivityContext())
                        .getDistrict())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            // The JsonObject is turned back into text so that filldata can parse
                            // it into LocationResponse.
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

    private void searchbarControl() {
        // SearchView does not expose its inner text field or plate, so they are looked up by their
        // framework resource names to restyle the font and background.
        int searchSrcTextViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchtxt = (TextView) mSearchView.findViewById(searchSrcTextViewId);
        searchtxt.setTypeface(TypefaceHelper.getLight(this));
        View searchplate = (View) mSearchView.findViewById(mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null));
        searchplate.setBackgroundResource(android.R.color.white);
        mSearchView.setIconified(false);
        // The hint wording depends on the stored "isparent" preference.
        if (getisPref("isparent"))
            mSearchView.setQueryHint("Where is your child's school?");
        else
            mSearchView.setQueryHint("Where is your school?");

        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
        mSearchView.clearFocus();

        searchList.setOnItemClickListener(this);

    }

    /**
     * A response whose type is "success", in any letter case, replaces the contents of both lists;
     * an empty success shows the server message with error type "S". On any other type, the
     * message is shown only when nothing is listed, so a failed refresh keeps the districts
     * already on screen.
     */
    void filldata(String object) {
        error_msg.setVisibility(View.GONE);
        final LocationResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, LocationResponse.class);
        reload.setRefreshing(false);
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            listDb.removeAll(listDb);
            mlist.removeAll(mlist);

            listDb.addAll(response.getResponse());
            mlist.addAll(response.getResponse());
            mAdapter.notifyDataSetChanged();
            if (mlist.isEmpty()) {
                error_msg.setType("S");
                showerror(response.getMessage());
            } else {
                error_msg.setVisibility(View.GONE);
            }
        } else if (mlist.isEmpty()) {
            error_msg.setType("S");
            showerror(response.getMessage());
        }
    }

    public void showerror(String messege) {
        error_msg.setVisibility(View.VISIBLE);
        error_msg.setError(messege);
    }

    @Override
    public boolean onClose() {
        // Clearing the filter shows the whole list again; returning false lets SearchView carry
        // out its default close.
        mAdapter.getFilter().filter("");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Restores mlist to the full listDb before filtering, so each query starts from every
        // district and not from the previous result.
        getall();
        // Empty text only refreshes the adapter over the restored full list; it does not run the
        // filter.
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

    /**
     * Cancels a request stored in call, if there is one, when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (call != null)
            call.cancel();
    }

    /**
     * Reads the district id and name at the tapped position of mlist and asks
     * AddSchoolListActivity for a school under request code 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, AddSchoolListActivity.class);
        intent.putExtra("districtid", mlist.get(position).getIds());
        intent.putExtra("districtname", mlist.get(position).getName());
        startActivityForResult(intent, 1);

    }

    /**
     * Only RESULT_OK is handled, so a cancelled child leaves this screen open. Both branches
     * forward the org id, name and address. The side that was not chosen, district or country, is
     * filled with a single space.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent1 = new Intent();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    intent1.putExtra("districtid", data.getStringExtra("districtid"));
                    intent1.putExtra("districtname", data.getStringExtra("districtname"));
                    intent1.putExtra("countryid", " ");
                    intent1.putExtra("countryname", " ");
                    intent1.putExtra("orgid", data.getStringExtra("orgid"));
                    intent1.putExtra("orgname", data.getStringExtra("orgname"));
                    intent1.putExtra("orgaddress", data.getStringExtra("orgaddress"));
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;

                case 2:
                    intent1.putExtra("districtid", " ");
                    intent1.putExtra("districtname", " ");
                    intent1.putExtra("countryid", data.getStringExtra("countryid"));
                    intent1.putExtra("countryname", data.getStringExtra("countryname"));
                    intent1.putExtra("orgid", data.getStringExtra("orgid"));
                    intent1.putExtra("orgname", data.getStringExtra("orgname"));
                    intent1.putExtra("orgaddress", data.getStringExtra("orgaddress"));
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;

            }
        }

    }

    /**
     * The "from" extra is forwarded as "addchild" only when this screen received that value. If
     * the extra is missing, getStringExtra gives null, equals throws, and the catch passes " ".
     * Any other value passes nothing.
     */
    @OnClick(R.id.select_country)
    public void setSelect_country() {
        Intent intent = new Intent(this, SelectCountryActivity.class);
        try {
            if (getIntent().getStringExtra("from").equals("addchild"))
                intent.putExtra("from", "addchild");
        } catch (Exception e) {
            intent.putExtra("from", " ");
        }
        startActivityForResult(intent, 2);
    }

}
