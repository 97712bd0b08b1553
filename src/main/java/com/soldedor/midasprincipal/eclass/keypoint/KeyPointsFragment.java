/*
 * Shows the key points for one slide as a list of HTML rows. loadData requests them with the id
 * from the fragment's arguments plus the chapter and subject stored in preferences. On success the
 * returned strings are copied into the list the adapter reads. The in-flight request is tracked so
 * onStop can cancel it and onStart can restart it. onDestroy destroys the WebViews of the rows
 * still attached.
 */
package com.soldedor.midasprincipal.eclass.keypoint;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class KeyPointsFragment extends BaseFragment {

    @BindView(R.id.error_msg)
    TextView error_msg;

    /**
     * Refers to the latest request; each callback clears it only if it still refers to that
     * callback's own request, so a late reply to an older load cannot wipe out a newer one.
     */
    Call<JsonObject> call;

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    /**
     * The same list object is handed to the adapter, so filldata changes it in place with clear
     * and addAll rather than replacing it.
     */
    ArrayList<String> mlist = null;
    KeypointAdapter mAdapter;
    KeyPointsResponse mresponse;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_keypoints;
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new KeypointAdapter(mlist, this);
        mlistView.setAdapter(mAdapter);
        loadData();
    }

    @OnClick(R.id.error_msg)
    public void loadData() {
        showloading();
        // Arguments must carry an id string before loadData runs, since getArguments returns null
        // when none were set.
        String id = getArguments().getString("id");
        final Call<JsonObject> request = AppController.getService1(getActivityContext())
                .getKeyPoint(id, getPref("tempChapter"), getPref("tempSubject"));
        call = request;
        new SetRequest().get(getActivityContext())
                .set(request)
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // A cancelled request leaves call untouched, so onStart can see that the
                        // load was interrupted and run it again.
                        if (request.isCanceled()) {
                            return;
                        }
                        if (call == request) {
                            call = null;
                        }
                        // getActivity returns null once the fragment is detached, so the reply is
                        // dropped then instead of touching views.
                        if (getActivityContext() != null) {
                            filldata(response.toString());
                        }
                    }

                    @Override
                    public void OnError(String error, String code, int status) {
                        if (request.isCanceled()) {
                            return;
                        }
                        if (call == request) {
                            call = null;
                        }
                        if (getActivityContext() != null) {
                            hideloading();
                            showerror(error);
                        }
                    }
                });
    }

    private void filldata(String s) {
        hideloading();
        mresponse = AppController.get(getActivityContext()).getGson().fromJson(s, KeyPointsResponse.class);
        // Only a type equal to success, ignoring case, fills the list; any other type shows the
        // response's message instead.
        if (mresponse.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            mlist.clear();
            mlist.addAll(mresponse.getResponse());
            mAdapter.notifyDataSetChanged();
        } else {
            showerror(mresponse.getMessage());
        }
    }

    private void showloading() {
        loading_spinner.setVisibility(View.VISIBLE);
        mlistView.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
    }

    private void hideloading() {
        loading_spinner.setVisibility(View.GONE);
        mlistView.setVisibility(View.VISIBLE);
        error_msg.setVisibility(View.GONE);
    }

    private void showerror(String s) {
        error_msg.setText(s);
        error_msg.setVisibility(View.VISIBLE);
        loading_spinner.setVisibility(View.GONE);
        mlistView.setVisibility(View.GONE);
    }

    public class KeyPointsResponse extends ResponseArray<String> {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (call != null && call.isCanceled()) {
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only rows currently attached to the RecyclerView are reached here, and releaseview
        // destroys each one's WebView.
        int children = mlistView.getChildCount();
        for (int j = 0; j < children; j++) {
            View view = mlistView.getChildAt(j);
            RecyclerView.ViewHolder holder = mlistView.getChildViewHolder(view);
            if (holder instanceof KeypointView) {
                ((KeypointView) holder).releaseview();
            }
        }
    }
}
