/*
 * Shows the user's children in a two-column grid loaded through ChildListPresenter, and reloads on
 * every resume and on each swipe-down. The OPT extra from the launching intent is copied into the
 * static nxtintent, which ChildListAdapter reads on a tap to choose the next screen. Successful
 * loads refill child_list in place, and the adapter holds that same list. Errors show ErrorView
 * only while no children are on screen. A RESULT_OK for request 100 from the class chooser closes
 * this screen with the chooser's result.
 */
package com.soldedor.midasprincipal.childlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.profile.ChildObject;
import com.soldedor.midasprincipal.util.GridSpacingItemDecoration;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ChildList extends BaseActivity implements ChildListInterface.View {
    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.reload)
    SwipeRefreshLayout reload;

    Call<JsonObject> call;
    /**
     * Created in initializeView and passed to the adapter, so this exact list object must be kept
     * and only changed in place.
     */
    ArrayList<ChildObject> child_list = null;

    ChildListPresenter presenter;

    @Override
    public void activityCreated() {
        pageTitle("Select Child",null,true);
        presenter = new ChildListPresenter(this);
        // Static so the adapter can read it when a row is tapped; it holds whatever the most
        // recently created ChildList received, and is null when OPT is absent.
        nxtintent=getIntent().getStringExtra("OPT");
        initializeView();
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    public static String nxtintent;
    ChildListAdapter mAdapter;

    /**
     * Must run before any load, because OnSuccess writes into child_list and calls mAdapter.
     */
    private void initializeView() {
        child_list = new ArrayList<>();
        mlistView.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        // The column count of 2 matches the GridLayoutManager span count set above.
        mlistView.addItemDecoration(new GridSpacingItemDecoration(2, 32, true));
        mAdapter = new ChildListAdapter(this, child_list);
        mlistView.setAdapter(mAdapter);
    }

    private void loadData() {
        // The spinner stays on until the presenter calls back through OnSuccess or OnError, and
        // each of those turns it off.
        reload.setRefreshing(true);
        presenter.getChildList(this);
    }

    private void showerror(String error){
        // If children are already shown, a failed refresh keeps the old list and shows no error.
        if(child_list.isEmpty()){
            error_msg.setError(error);
            error_msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the layout's queue so the load starts after the resume pass rather than inside
        // it.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
    }

    @Override
    public void OnError(String type,String error) {
        reload.setRefreshing(false);
        // The type is applied even when showerror then hides nothing and shows nothing.
        error_msg.setType(type);
        showerror(error);
    }

    @Override
    public void OnSuccess(List<ChildObject> response, String message) {
        reload.setRefreshing(false);
        error_msg.setVisibility(View.GONE);
        // Clearing and refilling the same list keeps the adapter's reference valid, so
        // notifyDataSetChanged is enough to redraw.
        child_list.clear();
        child_list.addAll(response);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return ChildList.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_childlist;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Request 100 comes from the adapter when a child has more than one active class; the
            // chooser's own data intent becomes this activity's result, while the putExtra calls
            // copy values from getIntent() back onto that same intent.
            if (requestCode == 100) {
                Intent intent = getIntent();
                intent.putExtra("classid", getIntent().getStringExtra("classid"));
                intent.putExtra("classname", getIntent().getStringExtra("classname"));
                intent.putExtra("classimage", getIntent().getStringExtra("classimage"));
                intent.putExtra("child", getIntent().getStringExtra("child"));
                intent.putExtra("childid", getIntent().getStringExtra("childid"));
                intent.putExtra("class", getIntent().getStringExtra("class"));
                intent.putExtra("image", getIntent().getStringExtra("image"));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }
}
