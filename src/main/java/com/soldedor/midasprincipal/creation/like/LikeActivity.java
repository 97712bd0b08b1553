/*
 * Lists the people who liked an item. The title comes from the "likedtitle" extra and the request
 * key from the "id" extra. activityCreated builds the adapter over mlist and starts getlikedUser.
 * Its success callback hands the raw reply to filldata, which appends the likes to mlist and
 * refreshes the adapter. The error callback shows the message as a toast.
 */
package com.soldedor.midasprincipal.creation.like;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

import retrofit2.Call;

public class LikeActivity extends BaseActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    @BindView(R.id.error_msg)
    TextView error_msg;
    @BindView(R.id.like_txt)
    TextView like_txt;
    Call<JsonObject> likecall;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    LikeAdapter mAdapter;
    ArrayList<LikeObject> mlist = null;

    @Override
    public void activityCreated() {
        pageTitle("People who liked", null, true);
        like_txt.setText(getIntent().getStringExtra("likedtitle"));
        // mlist is passed straight to LikeAdapter, so the two share one list, and filldata's
        // addAll is what fills the rows.
        mlist = new ArrayList<LikeObject>();
        mlistView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new LikeAdapter(mlist);
        mlistView.setAdapter(mAdapter);
        // The list was created empty just above, so the spinner shows until a reply arrives.
        if (mlist.isEmpty()) {
            loading_spinner.setVisibility(View.VISIBLE);
        }
        getlikedUser();
    }

    @Override
    public void endActivity() {
        finish();
    }

    private void getlikedUser() {
        // Calls likedList with the item id from the intent and "0". Each callback first hides the
        // spinner, then fills the list or shows errorMessage.
        new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).likedList(getIntent().getStringExtra("id"), "0")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    loading_spinner.setVisibility(View.GONE);
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String errorMessage, String errorDetail, int errorCode) {
                if (getActivityContext() != null) {
                    loading_spinner.setVisibility(View.GONE);
                    Toast.makeText(LikeActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void filldata(String object) {
        // The reply is re-read as a string into LikesResponse. Only a type equal to "success",
        // ignoring case, adds the likes, and anything else keeps the list as it is.
        LikesResponse mResponse = AppController.get(this).getGson().fromJson(object, LikesResponse.class);
        if (mResponse.getType().toLowerCase().equals("success")) {
            mlist.addAll(mResponse.getResponse().getLikes());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Activity getActivityContext() {
        return LikeActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_like;
    }

    /**
     * Binds the generic ResponseObject to LikeResponse so parsing yields a typed getResponse().
     */
    public class LikesResponse extends ResponseObject<LikeResponse> {
    }

}
