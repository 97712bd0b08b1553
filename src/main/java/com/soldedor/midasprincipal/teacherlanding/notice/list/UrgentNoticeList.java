/*
 * Screen that lists urgent notices fetched from the server and lets the user add one. On creation
 * it wires a vertical RecyclerView to an adapter that shares the mlist field, then posts the first
 * load onto the SwipeRefreshLayout. Pull-to-refresh and an OK return from the add screen both
 * reload. Each successful load replaces the whole contents of mlist and notifies the adapter. A
 * failed load shows the ErrorView only when nothing is listed yet, so rows from an earlier load
 * stay visible after a failed refresh.
 */
package com.soldedor.midasprincipal.teacherlanding.notice.list;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.notice.UrgetNoticeActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class UrgentNoticeList extends BaseActivity {
    UrgentNoticeAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It must stay the same instance the adapter was given,
     * because loadData edits it in place and then only calls notifyDataSetChanged.
     */
    ArrayList<UrgentNoticeObject> mlist = null;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    Call<JsonObject> call;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.urgentnotice), null, true);
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new UrgentNoticeAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user-started refresh passes true, so a success toast appears once the new list
                // arrives.
                loadData(true);
            }
        });

        // The posted Runnable runs on the UI thread after activityCreated returns and does the
        // first load without the success toast.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData(false);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_add:
                // Opens the add-notice screen with request code 10, which onActivityResult matches
                // to reload the list.
                startActivityForResult(new Intent(UrgentNoticeList.this, UrgetNoticeActivity.class), 10);
                break;
            case R.id.home:
                finish();
                break;
            // Any item other than add closes the screen.
            default:
                finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 10 triggers a reload, so a cancelled add leaves the
        // list as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            reload.post(new Runnable() {
                @Override
                public void run() {
                    loadData(false);
                }
            });
        }
    }

    public class OZResponse extends ResponseArray<UrgentNoticeObject> {
    }

    /**
     * Fetches the notice list through the shared service and updates the screen from the callback.
     * The refresh flag decides only whether a success toast is shown.
     */
    private void loadData(final Boolean refresh) {
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1().getNotice())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Parses the raw JSON into the urgent notice response type, using the
                        // app's shared Gson instance.
                        ResponseClass.UrgentNoticeResponse response = AppController.get(getActivityContext()).getGson().fromJson(object, ResponseClass.UrgentNoticeResponse.class);
                        reload.setRefreshing(false);
                        mlistView.setVisibility(View.VISIBLE);
                        error_msg.setVisibility(View.GONE);
                        reload.setRefreshing(false);
                        // Clearing before addAll replaces the list instead of appending to it, so
                        // repeated reloads do not duplicate notices.
                        mlist.clear();
                        mlist.addAll(response.getResponse());
                        mAdapter.notifyDataSetChanged();
                        if (refresh) {
                            new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);
                        }
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        reload.setRefreshing(false);
                        // If notices are already shown, a failure only stops the spinner and keeps
                        // the old rows. If the list is empty, the RecyclerView is hidden and the
                        // ErrorView shows the message and its type.
                        if (mlist.isEmpty()) {
                            mlistView.setVisibility(View.GONE);
                            error_msg.setVisibility(View.VISIBLE);
                            error_msg.setError(message);
                            error_msg.setType(type);
                        }
                    }
                });
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return UrgentNoticeList.this;
    }

    @Override
    public int myLayout() {
        // This layout must contain views with the ids mlistView, error_msg and reload, because the
        // generated binding requires all three.
        return R.layout.activity_evaluation;
    }
}
