/*
 * Shows the classes fetched from the server in a searchable list and returns the one the user taps
 * to the screen that started it. activityCreated wires the search bar and adapter and schedules
 * the first loadData. A successful response goes through filldata into two lists: listDb holds
 * every class, and mlist holds what the adapter displays. Search callbacks first refill mlist from
 * listDb and then let the adapter's filter narrow it in place. onStop cancels any request not yet
 * cleared and onStart restarts it, and a tap puts the chosen class name and id into the launching
 * intent as the result.
 */
package com.soldedor.midasprincipal.auth.classlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class ClassListActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, AdapterView.OnItemClickListener {
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.searchList)
    ListView searchList;
    @BindView(R.id.location_reload)
    SwipeRefreshLayout reload;
    /**
     * The adapter is built on this list, and ArrayAdapter edits the list it was given, so
     * filtering rewrites mlist itself; onItemClick reads positions from it for that reason.
     */
    ArrayList<ClassObject> mlist;
    /**
     * Full set from the last successful load; it is never filtered, and it is copied back into
     * mlist before each search.
     */
    ArrayList<ClassObject> listDb;
    ClassListAdapter mAdapter;

    /**
     * Request in flight. OnSuccess clears it, so onStart only reloads when onStop cancelled a
     * request that had not succeeded.
     */
    Call<JsonObject> call;

    @Override
    public void activityCreated() {
        pageTitle("Class", null, true);
        // Keeps the keyboard closed on entry even though the search view is expanded in
        // searchbarControl.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        searchbarControl();

        mlist = new ArrayList<>();
        listDb = new ArrayList<>();
        mAdapter = new ClassListAdapter(getApplicationContext(), R.layout.row_class_search,
                mlist);
        searchList.setAdapter(mAdapter);
        searchList.setTextFilterEnabled(true);

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });


        // post queues loadData on the view's message queue, so the first load starts after
        // activityCreated returns and shows the refresh spinner without a pull gesture.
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

    void loadData() {
        // The spinner is switched off in filldata on success and in OnError on failure.
        reload.setRefreshing(true);
        call = AppController.getService1(getActivityContext()).getDummyClassList();
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(call)
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        call = null;
                        // The callback can arrive after the screen is gone; the null check skips
                        // UI work then.
                        if (getActivityContext() != null) {
                            filldata(result.toString());
                        }
                    }

                    @Override
                    public void OnError(String message, String status, int code) {
                        if (getActivityContext() != null) {
                            reload.setRefreshing(false);
                            CustomSnackBar.showSnackBar(reload, message);
                        }
                    }
                });
    }

    private void searchbarControl() {
        // Looks up the platform's internal text field of the search view by resource name to give
        // it the light typeface; search_plate below is found the same way to paint its background
        // white.
        int id2 = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(id2);
        textView.setTypeface(TypefaceHelper.getLight(this));
        int id = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        mSearchView.findViewById(id).setBackgroundResource(android.R.color.white);
        // Expanded but unfocused, so the field is visible without opening the keyboard.
        mSearchView.setIconified(false);
        mSearchView.setQueryHint(getString(R.string.search_bar_text));

        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
        mSearchView.clearFocus();

        searchList.setOnItemClickListener(this);
    }

    void filldata(String result) {
        ClassResponse responses = AppController.get(getActivityContext())
                .getGson()
                .fromJson(result, ClassResponse.class);

        reload.setRefreshing(false);

        // The type field is compared case-insensitively, so "Success" or "SUCCESS" take this
        // branch too.
        if (responses.getType().toLowerCase().equals("success")) {

            // Both lists are emptied and refilled from the same response, so any active search
            // narrowing is dropped and all loaded classes show again.
            listDb.removeAll(listDb);
            mlist.removeAll(mlist);

            listDb.addAll(responses.getResponse());
            mlist.addAll(responses.getResponse());

            mAdapter.notifyDataSetChanged();
            // A successful but empty response shows the server's message instead of a blank list.
            if (mlist.isEmpty())
                CustomSnackBar.showSnackBar(mSearchView, responses.getMessage());
        } else {
            // On a non-success reply the message only appears when nothing is on screen; rows from
            // an earlier load stay up without a notice.
            if (mlist.isEmpty())
                CustomSnackBar.showSnackBar(mSearchView, responses.getMessage());
        }

    }

    @Override
    public boolean onClose() {
        // Filtering with an empty constraint republishes a copy of whatever the adapter holds at
        // this moment.
        mAdapter.getFilter().filter("");
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Restoring the full list first means each keystroke filters all loaded classes, not the
        // rows left by the previous query; an empty query just shows that full list.
        getall();
        if (query.equals("")) {
            mAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetInvalidated();
        } else
            mAdapter.getFilter().filter(query.toString());
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        getall();
        mAdapter.getFilter().filter(query.toString());
        return false;
    }

    /**
     * clear and addAll keep the same list object the adapter is bound to, rather than replacing
     * it.
     */
    private void getall() {
        mlist.clear();
        mlist.addAll(listDb);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a call cancelled by onStop is restarted; one that succeeded was nulled in
        // OnSuccess.
        if (call != null && call.isCanceled()) {
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            // Stops the request when the screen leaves view, which marks call as cancelled for
            // onStart.
            call.cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reuses the launching intent as the result, so its original extras go back along with
        // classname and classid.
        Intent returnIntent = getIntent();
        // position indexes mlist, which after filtering holds the same rows in the same order as
        // the list view.
        returnIntent.putExtra("classname", mlist.get(position).getClassname());
        returnIntent.putExtra("classid", mlist.get(position).getClassid());
        setResult(RESULT_OK, returnIntent);
        finish();

    }

    /**
     * Binds Gson's element type to ClassObject so getResponse yields ClassObject items.
     */
    public class ClassResponse extends ResponseArray<ClassObject> {

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_class_list;
    }
}
