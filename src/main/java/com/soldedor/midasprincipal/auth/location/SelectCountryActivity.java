/*
 * Lets the user choose a country during school or child sign-up. loadData fetches the country list
 * into two lists: listDb keeps the full result, and mlist is the list the adapter displays. Each
 * search first copies listDb back into mlist and then filters it. Tapping a row opens
 * AddSchoolActivity with the chosen country and the sign-up extras this screen received. When that
 * flow was started with from=addchild, the result from AddSchoolActivity is passed back to this
 * screen's caller.
 */
package com.soldedor.midasprincipal.auth.location;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.school.addnewschool.AddSchoolActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class SelectCountryActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, AdapterView.OnItemClickListener {


    /**
     * mlist is the list given to the adapter, so changing its contents changes what the list
     * shows. listDb is the unfiltered copy that getall() restores from.
     */
    public ArrayList<CountryObject> mlist;
    public ArrayList<CountryObject> listDb;
    @BindView(R.id.select_country)
    Button select_country;
    String fname, lname, email, cndn, mobile, pwrod, sfname, slname, classid, support;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.searchView)
    public SearchView mSearchView;
    @BindView(R.id.searchList)
    public ListView searchList;
    @BindView(R.id.location_reload)
    SwipeRefreshLayout reload;
    Call<ResponseArray<CountryObject>> call;    //retrofit2
    public CountryAdapter mAdapter;


    @Override
    public void activityCreated() {
        pageTitle("Select Country", null, true);
        // The select_country button shares the layout with the other location screen and is hidden
        // here.
        select_country.setVisibility(View.GONE);
        getIntentData();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        searchbarControl();
        mlist = new ArrayList<>();
        listDb = new ArrayList<>();
        mAdapter = new CountryAdapter(getApplicationContext(), R.layout.row_location_search, mlist);
        searchList.setAdapter(mAdapter);
        searchList.setTextFilterEnabled(true);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // The first load is posted to the refresh layout, so it runs after that view has been laid
        // out. A swipe-to-refresh calls loadData again.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    private void getIntentData() {
        cndn = getIntent().getStringExtra("cndn");
        mobile = getIntent().getStringExtra("mobile");
        support = getIntent().getStringExtra("support");
        pwrod = getIntent().getStringExtra("password");
        sfname = getIntent().getStringExtra("sfname");
        slname = getIntent().getStringExtra("slname");
        classid = getIntent().getStringExtra("sclassid");
        fname = getIntent().getStringExtra("fname");
        lname = getIntent().getStringExtra("lname");
        email = getIntent().getStringExtra("email");
    }

    public void searchbarControl() {
        // The SearchView's inner text field and background plate are looked up by their platform
        // resource names, so their font and background can be changed.
        int id = mSearchView.getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        TextView textView = mSearchView.findViewById(id);
        textView.setTypeface(TypefaceHelper.getLight(this));
        int plateId = mSearchView.getContext()
                .getResources()
                .getIdentifier("android:id/search_plate", null, null);
        mSearchView.findViewById(plateId).setBackgroundResource(android.R.color.white);
        // setIconified(false) shows the search field expanded. clearFocus() together with the
        // always-hidden input mode keeps the keyboard from opening on entry.
        mSearchView.setIconified(false);
        if (getisPref("isparent"))
            mSearchView.setQueryHint("Where is your child's school?");
        else
            mSearchView.setQueryHint("Where is your school?");
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
        mSearchView.clearFocus();
        searchList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent in = new Intent(SelectCountryActivity.this, AddSchoolActivity.class);
        // The row index is applied to mlist, the list the adapter displays.
        in.putExtra("countryid", mlist.get(i).getCountryid());
        in.putExtra("countryname", mlist.get(i).getCountryname());

        Log.d("location", "countryid : " + mlist.get(i).getCountryid() + " country name : " + mlist.get(i).getCountryname());

        in.putExtra("cndn", getIntent().getStringExtra("cndn"));
        in.putExtra("mobile", getIntent().getStringExtra("mobile"));
        in.putExtra("support", getIntent().getStringExtra("support"));
        in.putExtra("password", getIntent().getStringExtra("password"));
        in.putExtra("fname", getIntent().getStringExtra("fname"));
        in.putExtra("lname", getIntent().getStringExtra("lname"));
        in.putExtra("email", getIntent().getStringExtra("email"));
        in.putExtra("sfname", getIntent().getStringExtra("sfname"));
        in.putExtra("slname", getIntent().getStringExtra("slname"));
        in.putExtra("sclassid", getIntent().getStringExtra("sclassid"));
        // When the "from" extra is missing, getStringExtra returns null and equals() throws. The
        // catch then starts AddSchoolActivity normally. Only "addchild" waits for a result with
        // request code 1.
        try {
            if (getIntent().getStringExtra("from").equals("addchild")) {
                in.putExtra("from", "addchild");
                startActivityForResult(in, 1);
            } else {
                startActivity(in);
            }
        } catch (Exception e) {
            startActivity(in);
        }
    }

    @Override
    public boolean onClose() {
        // Filtering with an empty string restores every row still in the adapter. Returning false
        // keeps the SearchView's default close behaviour.
        mAdapter.getFilter().filter("");
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        getall();
        mAdapter.getFilter().filter(s);
        return false;
    }

    private void getall() {
        // Restores the full server list before each filter, so each query is matched against all
        // countries rather than the previous result.
        mlist.clear();
        mlist.addAll(listDb);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        getall();
        // An empty query only refreshes the list, which getall() has just reset to the full data.
        // Any other text goes through the adapter's filter.
        if (s.equals("")) {
            mAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetInvalidated();
        } else {
            mAdapter.getFilter().filter(s);
        }
        return false;
    }

    void loadData() {
        error_msg.setVisibility(View.GONE);
        // The country request is sent through the request helper. Its callbacks check that the
        // activity context is still available before they touch any views.
        new SetRequest().get(this).set(AppController.getService1(getActivityContext()).getCountry()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    ResponseClass.CountryObj res = AppController.get(getActivityContext()).getGson().fromJson(result.toString(), ResponseClass.CountryObj.class);
                    // Both lists are emptied and then refilled from the same response, so listDb
                    // and mlist begin with identical contents.
                    listDb.removeAll(listDb);
                    mlist.removeAll(mlist);
                    listDb.addAll(res.getResponse());
                    mlist.addAll(res.getResponse());
                    mAdapter.notifyDataSetChanged();
                    // An empty successful result shows the server's message with error type "S" in
                    // place of the list.
                    if (mlist.isEmpty()) {
                        error_msg.setType("S");
                        showerror(res.getMessage());
                    } else {
                        error_msg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void OnError(String message, String type, int code) {
                if (getActivityContext() != null) {
                    reload.setRefreshing(false);
                    // A failed request shows the error only when no countries are displayed, so a
                    // failed refresh leaves the rows already loaded in place.
                    if (mlist.isEmpty()) {
                        error_msg.setType(type);
                        showerror(message);
                    }
                }
            }
        });
    }

    public void showerror(String txt) {
        error_msg.setVisibility(View.VISIBLE);
        error_msg.setError(txt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent();
        // Only a successful result for request 1 (the addchild flow) is handled. The chosen
        // country and organisation are copied into this activity's own result, and the activity
        // then finishes.
        if (resultCode == RESULT_OK && requestCode == 1) {
            intent.putExtra("countryid", data.getStringExtra("countryid"));
            intent.putExtra("countryname", data.getStringExtra("countryname"));
            intent.putExtra("orgid", data.getStringExtra("orgid"));
            intent.putExtra("orgname", data.getStringExtra("orgname"));
            intent.putExtra("orgaddress", data.getStringExtra("orgaddress"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_location;
    }
}
