/*
 * Shows the teachers of the child whose ids are stored in preferences. A request built from four
 * stored values returns JSON, and filldata turns it into TeacherObject rows that replace the
 * contents of mlist, which the adapter displays. The raw JSON of a first-page answer is also
 * cached under "option_teacher_list", and that cached copy is shown when a first-page request
 * fails with code 1. The page field acts as a flag: "0" means a fresh load, and "" means no more
 * loading. Any successful parse sets it to "", so scrolling to the bottom does nothing until a
 * swipe refresh resets it.
 */
package com.soldedor.midasprincipal.messenger.options;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OptionTeacher extends BaseFragment {

    Call<JsonObject> call;

    /**
     * The adapter is given this same list, so every change to it must be followed by a notify call
     * for the rows to update.
     */
    ArrayList<TeacherObject> mlist = null;
    UserAdapter mAdapter;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    /**
     * This value is never sent with the request. It only decides whether results are cached and
     * whether scrolling triggers another load.
     */
    String page = "0";
    Typeface light, bold, regular;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();

        light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Light.ttf");
        bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mListView.setLayoutManager(mLayoutManager);
        mAdapter = new UserAdapter(getActivity(), mlist);
        mListView.setAdapter(mAdapter);

        // The first load passes refresh false, so no "refreshed" toast appears on open.
        loadData(false);
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to "0" makes filldata cache the new answer again and turns scroll
                // loading back on.
                page = "0";
                loadData(true);
            }
        });
        mListView.setOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load more only when scrolled away from the top and the end is reached
                if (!recyclerView.canScrollVertically(-1)) {

                } else if (!recyclerView.canScrollVertically(1)) {
                    // A list too short to scroll in either direction matches the first test, so it
                    // never loads more from here.
                    onScrolledToBottom();
                }
            }
        });
    }

    private void onScrolledToBottom() {
        // After any successful parse page is "", so reaching the bottom again sends no repeat
        // request.
        if (!page.equals("")) {
            loadData(false);
        }
    }

    private void loadData(Boolean refresh) {
        // The list and the error view stay hidden, with the refresh spinner showing, until one of
        // the request callbacks runs.
        swiper.setRefreshing(true);
        mListView.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);

        requestRetroFit(refresh);

    }

    private void showerror(String message) {
        // An error is shown only over an empty list, so a failed reload keeps the existing rows on
        // screen.
        if (mlist.isEmpty()) {
            error_msg.setError(message);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    public void hideloading() {
        // The loading row is a sentinel TeacherObject whose uid is "load", and it is removed only
        // when it is the last item. For example, with four items and the sentinel at index 3, the
        // removal leaves a size of 3, which is the index passed to notifyItemRemoved.
        if (mlist.size() > 0 && mlist.get(mlist.size() - 1).getUid().equals("load")) {
            mlist.remove(mlist.size() - 1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    /**
     * At most one sentinel is appended, whether or not the list is empty.
     */
    public void showloading() {
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getUid().equals("load")) {
                mlist.add(new TeacherObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new TeacherObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void requestRetroFit(Boolean refresh) {
        L.d(":::" +">>" + refresh);
        SetRequest sr = new SetRequest();
        // The four arguments are read from preferences on every call, so a changed child or class
        // is picked up on the next load.
        sr.get(getActivityContext()).set(AppController
                .getService1(getActivityContext())
                .chatchildTeacherList(
                        getPref("tempchildid"),
                        getPref("temporgid"),
                        getPref("schoolclassid"),
                        getPref("temsectionid")
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // getActivity is null once the fragment is detached, and in that case the answer
                // is dropped without touching the views.
                if (getActivityContext() != null) {
                    swiper.setRefreshing(false);
                    mListView.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    filldata(object.toString());
                    if (refresh) {
                        new CustomToast(getActivityContext(), getActivityContext().getResources().getString(R.string.refreshed_success), true);
                    }
                }
            }

            @Override
            public void OnError(String message, String type, int code) {
                swiper.setRefreshing(false);
                progress.setVisibility(View.GONE);
                if (getActivityContext() != null) {
                    mListView.setVisibility(View.VISIBLE);
                    // With code 1, a first-page load falls back to the cached JSON when there is
                    // one. With any other code, the loading row is removed and an error is shown
                    // only if no rows remain.
                    if (code == 1) {
                        String options = getPref("option_teacher_list");
                        if (page.equals("0") && !options.equals("")) {
                            filldata(options);
                        } else {
                            error_msg.setType(type);
                            showerror(message);
                        }
                    } else {
                        hideloading();
                        error_msg.setVisibility(View.GONE);
                        if (mlist.isEmpty()) {
                            error_msg.setType(type);
                            showerror(message);
                        } else {
                            error_msg.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void filldata(String msg) {
        progress.setVisibility(View.GONE);
        // Only first-page answers are cached. When filldata runs on the cached JSON itself, the
        // same text is simply written back.
        if (page.equals("0")) {
            setPref("option_teacher_list", msg);
        }
        error_msg.setVisibility(View.GONE);
        hideloading();
        try {
            ArrayList<TeacherObject> temp_list = new ArrayList<>();
            JSONObject jo = new JSONObject(msg);
            // The "type" field is compared without regard to case. Any value other than "success"
            // shows the server's "message" field instead.
            if (jo.getString("type").toLowerCase().equals("success")) {
                JSONArray ja = jo.getJSONArray("response");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject uobj = ja.getJSONObject(i);
                    // Each entry must have all six fields. A missing field makes getString throw,
                    // which drops the whole batch and shows try_again, and mlist is left as it was
                    // because it is cleared only after the loop.
                    TeacherObject o = new TeacherObject(
                            uobj.getString("teachername"),
                            uobj.getString("image"),
                            Checker.NullChecker(uobj.getString("subjectclass"))
                    );
                    // Every row gets the type "Student", whatever the server sent.
                    o.setType("Student");
                    o.setId(uobj.getString("userid"));
                    o.setAppuser(uobj.getString("appuser"));
                    o.setMobile(uobj.getString("mobileno"));
                    temp_list.add(o);
                }

                // Each success replaces the whole list rather than appending to it: the answer has
                // no next page.
                mlist.clear();
                mlist.addAll(temp_list);
                // Setting page to "" turns off scroll loading until the next swipe refresh.
                page = "";
                mAdapter.notifyDataSetChanged();
                // A success with an empty array still shows the server message over the empty
                // list.
                if (mlist.isEmpty()) {
                    error_msg.setType("S");
                    showerror(jo.getString("message"));
                }
            } else {
                error_msg.setType("S");
                showerror(jo.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error_msg.setType("S");
            showerror(getString(R.string.try_again));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The request is cancelled only if call holds a value when the fragment stops.
        if (call != null) {
            call.cancel();
        }

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_user;
    }
}
