/*
 * Shows a user's children as a two-column grid, fed through one path, filldata. activityCreated
 * first draws any JSON cached in preferences, then loadData fetches from the server through
 * SetRequest. Both results go through filldata, which caches the raw text, parses it and refills
 * the list in place. A floating button opens a menu for adding a child, whose result is appended
 * in onActivityResult, or for entering a delete mode held in the static delete flag. The cancel
 * button and onDetach turn that flag off, and pull-to-refresh and onResume both reload.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.profile.addchild.AddChildActivity;
import com.soldedor.midasprincipal.util.GridSpacingItemDecoration;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class Childlist extends BaseFragment {

    /**
     * Static and public, so the mode is shared by every instance and readable from other classes.
     * It is reset in setCancel_btn and in onDetach.
     */
    public static boolean delete = false;
    ChildAdapter mAdapter;

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    @BindView(R.id.more_fab)
    FloatingActionButton more_fab;

    @BindView(R.id.add_new_child)
    FloatingActionButton add_new_child;

    @BindView(R.id.delete_child)
    FloatingActionButton delete_child;

    @BindView(R.id.more_section)
    RelativeLayout more_section;

    @BindView(R.id.bg_overlay)
    View bg_overlay;
    @BindView(R.id.add_msg)
    TextView add_msg;
    @BindView(R.id.delete_msg)
    TextView delete_msg;
    @BindView(R.id.cancel_btn)
    ImageView cancel_btn;



    /**
     * This same list instance is handed to ChildAdapter, so it is always changed in place (cleared
     * and refilled) and never reassigned after activityCreated.
     */
    ArrayList<ChildObject> mlist = null;

    Call<JsonObject> call;

    Animation fab_open, fab_close, fab_rotate,fab_rerotate;
    public boolean fabopen = false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new GridLayoutManager(getActivityContext(),2));
        mlistView.addItemDecoration(new GridSpacingItemDecoration(2,32,true));
        mAdapter = new ChildAdapter(mlist, getActivity());
        mlistView.setAdapter(mAdapter);
        fab_rotate = AnimationUtils.loadAnimation(getActivityContext(), R.anim.fab_rotate);
        fab_rerotate = AnimationUtils.loadAnimation(getActivityContext(), R.anim.fab_rerotate);
        fab_open = AnimationUtils.loadAnimation(getActivityContext(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(getActivityContext(), R.anim.fab_close);
        add_new_child.hide();
        delete_child.hide();

        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Show the cached list first, then refresh from the server
        String old = getPref(getOfflineTag());


        // An empty string means there is no cache entry. Any failure while filling from the cache
        // is swallowed, so the server load below still runs.
        if(!old.equals("")){

            try {
            filldata(old);
            }catch (Exception e){

            }

        }
        // Posted rather than called directly, so loadData and its setRefreshing(true) run after
        // this setup has returned and the layout is in place.
        reload.post( new Runnable( ) {
            @Override
            public void run() {
                loadData();
            }
        });


    }

    private void loadData() {
        reload.setRefreshing(true);
        // Both callbacks check getActivityContext() because the fragment may be detached when the
        // response arrives. getActivity() is null then, and the views must not be touched.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).getchild()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject res) {
                if(getActivityContext()!=null) {
                    filldata(res.toString());
                }
            }

            @Override
            public void OnError(String msg, String type, int code) {
                if(getActivityContext()!=null) {
                    reload.setRefreshing(false);
                    error_msg.setType(type);
                    showerror(msg);
                }
            }
        });
    }

    private void filldata(String res) {
        try {

            // The text is cached before it is parsed. Whatever arrives, including a response with
            // a non-success type, becomes what the next activityCreated shows first.
            setPref(getOfflineTag(),res);
            OZResponse response = AppController.get(getActivityContext()).getGson().fromJson(res, OZResponse.class);

            reload.setRefreshing(false);
            // The type check ignores case, so "Success" and "SUCCESS" both pass. A null type
            // throws inside the try, which only stops the spinner and leaves the list as it was.
            if (response.getType().toLowerCase().equals("success")) {
                error_msg.setVisibility(View.GONE);
                // removeAll called with the list itself empties it.
                mlist.removeAll(mlist);
                mlist.addAll(response.getResponse());
                mAdapter.notifyDataSetChanged();

            } else {
                // The list is cleared first so that showerror, which acts only on an empty list,
                // always shows the server message here.
                mlist.removeAll(mlist);
                mAdapter.notifyDataSetChanged();
                error_msg.setType("S");
                showerror(response.getMessage());
            }

        } catch (Exception ex) {
            reload.setRefreshing(false);
        }
    }

    /**
     * The concrete subclass fixes ResponseArray's element type to ChildObject, so Gson can read
     * the type argument from the superclass and build ChildObject items.
     */
    public class OZResponse extends ResponseArray<ChildObject> {
    }

    /**
     * For example, userId "42" gives "childlist-42", so each user has a separate cache entry.
     */
    public String getOfflineTag() {
        return ("childlist"+"-"+getPref("userId"));
    }


    /**
     * The error shows only when the list is empty. A failed refresh therefore leaves children
     * already on screen, such as cached ones, in place instead of replacing them with the error.
     */
    private void showerror(String error) {
        if (mlist.isEmpty()) {
            error_msg.setError(error);
            error_msg.setVisibility(View.VISIBLE);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    Activity a = getActivityContext();

        // Any request that ends with RESULT_OK is read as carrying a "child" JSON extra, so data
        // must not be null then. Android calls this before onResume, whose reload later replaces
        // the list with server data.
        if (resultCode == Activity.RESULT_OK) {
            ChildObject obj = AppController.get(a).getGson().fromJson(data.getStringExtra("child"), ChildObject.class);
            mlist.add(obj);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment returns to the foreground, including the first show after
        // activityCreated's posted load.
        loadData();
    }

    @OnClick(R.id.more_fab)
    public void AddChild() {
        // fabopen only picks which rotation plays next. Whether the menu is open is read from
        // more_section's visibility in changeVisibility.
        if (fabopen) {
            more_fab.setAnimation(fab_rerotate);
            fabopen = false;
        } else {
            more_fab.setAnimation(fab_rotate);
            fabopen = true;
        }
        changeVisibility();
    }

    @OnClick(R.id.delete_child)
    public void delete_child(){

        delete = true;
        // Every visible row is rebound after the flag flips.
        mAdapter.notifyDataSetChanged();
        more_fab.setAnimation(fab_rerotate);
        more_fab.setVisibility(View.GONE);
        bg_overlay.setVisibility(View.GONE);
        // The menu is set INVISIBLE here, not GONE, so changeVisibility leaves it untouched until
        // setCancel_btn sets GONE again. more_fab is hidden in the meantime, so it cannot be
        // tapped.
        more_section.setVisibility(View.INVISIBLE);
        cancel_btn.setVisibility(View.VISIBLE);



    }

    @OnClick(R.id.add_new_child)
    public void add_new_child() {
        bg_overlay.setVisibility(View.GONE);
        more_section.setVisibility(View.GONE);
        more_fab.setAnimation(fab_rerotate);
        startActivityForResult(new Intent(getActivity(), AddChildActivity.class), 1);

    }

    public void changeVisibility() {

        // Only VISIBLE and GONE are toggled. INVISIBLE, as delete mode leaves it, matches neither
        // branch, so nothing changes.
        if (more_section.getVisibility() == View.VISIBLE) {
            more_section.setVisibility(View.GONE);
            bg_overlay.setVisibility(View.GONE);
            add_new_child.hide();
            delete_child.hide();
        } else if (more_section.getVisibility() == View.GONE ) {
            more_section.setVisibility(View.VISIBLE);
            bg_overlay.setVisibility(View.VISIBLE);
            add_new_child.show();
            delete_child.show();
        }

    }

    @OnClick(R.id.cancel_btn)
    public void setCancel_btn(){

        // Restores normal mode. It leaves delete mode, brings back more_fab and closes the menu to
        // GONE, so the next tap on more_fab opens it again.
        delete = false;
        fabopen = false;
        cancel_btn.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
        bg_overlay.setVisibility(View.GONE);
        more_fab.setAnimation(fab_rerotate);
        more_fab.setVisibility(View.VISIBLE);
        more_section.setVisibility(View.GONE);

    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Reset here because the static flag would otherwise carry delete mode into the next
        // Childlist instance.
        delete=false;
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_childlist;
    }
}
