/*
 * Shows the help FAQ list. On creation it sets up an adapter over an in-memory list and fills it
 * at once from the JSON cached in preferences under "app_help_teacher". It then starts a network
 * fetch, which pull-to-refresh repeats. Each successful response goes to filldata, which caches
 * it, parses it, replaces the list contents in place and notifies the adapter. Errors stop the
 * refresh spinner and show the error card only when the list is empty.
 */
package com.soldedor.midasprincipal.help;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class FaqFragment extends BaseFragment {

    @BindView(R.id.oquestion)
    TextView oquestion;
    @BindView(R.id.aquestion)
    TextView aquestion;

    FaqAdapter mAdapter;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;


    @BindView(R.id.error_card)
    LinearLayout error_card;

    @BindView(R.id.attListView)
    RecyclerView attListView;

    Call<JsonObject> call;
    /**
     * Created in activityCreated and shared by reference with the adapter, so filldata must change
     * this object in place rather than replace it.
     */
    ArrayList<FaqObject> mlist = null;

    View rootView;


    public FaqFragment() {
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_faq;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        mlist = new ArrayList<>();

        // The card starts visible while the list is empty; loadData hides it when a fetch begins.
        error_card.setVisibility(View.VISIBLE);

        attListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FaqAdapter(mlist);
        attListView.setAdapter(mAdapter);

        oquestion.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        aquestion.setTypeface(TypefaceHelper.getLight(getActivityContext()));

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });


        // The cached response is shown first, so the list has content while the fresh request
        // runs.
        String localJson = getPref("app_help_teacher");
        if (!localJson.equals("")) {
            filldata(localJson);
        }
        // Posting defers the first load until the refresh layout runs the queued task, after this
        // setup has finished.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });

    }


    private void loadData() {
        error_card.setVisibility(View.GONE);
        reload.setRefreshing(true);
        requestRetroFit();
    }

    private void requestRetroFit() {

        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getHelpList()).start(new OnResponse() {

            @Override
            public void OnSuccess(JsonObject response) {
                // The activity check drops responses that arrive after the fragment has lost its
                // activity.
                if (getActivityContext() != null) filldata(response.toString());
            }

            @Override
            public void OnError(String errors, String title, int error) {

                if (getActivityContext() != null) {
                    errorCall();
                    // Only error code 1 shows its message as a toast; other codes just stop the
                    // spinner and maybe show the card.
                    if (error == 1) {
                        Toast.makeText(getActivityContext(), errors, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    private void errorCall() {
        reload.setRefreshing(false);

        if (mlist.isEmpty()) {
            error_card.setVisibility(View.VISIBLE);
        }
    }


    private void filldata(String jsonData) {

        // The raw response is cached before parsing, so the stored copy is whatever arrived, even
        // if parsing then fails.
        setPref("app_help_teacher", jsonData);

        reload.setRefreshing(false);
        error_card.setVisibility(View.GONE);


        try {


            ArrayList<FaqObject> new_list = new ArrayList<FaqObject>();
            JSONObject jsonObject = new JSONObject(jsonData);
            // A "type" other than "success", compared ignoring case, leaves the current list
            // untouched.
            if (jsonObject.getString("type").toLowerCase().equals("success")) {
                JSONArray array = jsonObject.getJSONArray("response");

                for (int i = 0; i < array.length(); i++) {

                    JSONObject o = array.getJSONObject(i);

                    new_list.add(new FaqObject(
                            o.getString("title"),
                            o.getString("content")
                    ));

                }


                // Clearing and refilling the same list keeps the adapter's reference valid. The
                // new list is built in full first, so a parse error in any item leaves the old
                // contents in place.
                mlist.removeAll(mlist);
                mlist.addAll(new_list);
                mAdapter.notifyDataSetChanged();

                if (mlist.isEmpty()) {
                    error_card.setVisibility(View.VISIBLE);
                }

            } else {
                if (mlist.isEmpty()) {
                    error_card.setVisibility(View.VISIBLE);
                }
            }


        } catch (JSONException e) {
            // Malformed JSON or a missing key leaves the list as it was.
            e.printStackTrace();
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null) call.cancel();
    }





}
