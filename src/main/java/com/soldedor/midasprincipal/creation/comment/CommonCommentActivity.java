/*
 * Shows the comments of one forum item in a list that can be dismissed by swiping, and lets the
 * user post a new comment to it. onCreate binds the views and calls getcomments. On success,
 * getcomments passes the JSON to filldata, which reverses the results, appends them to mlist and
 * refreshes CommentAdapter. postcomments sends the typed text for the "forumid" extra and appends
 * the comment list the server returns to the same mlist. A scroll listener moves the swipe-back
 * drag edge between top and bottom as the list reaches either end, and tapping the like views
 * opens CommonLikeActivity.
 */
package com.soldedor.midasprincipal.creation.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.liuguangqiang.swipeback.SwipeBackActivity;
import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.creation.like.CommonLikeActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.TextField;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

public class CommonCommentActivity extends SwipeBackActivity {

    Call<ResponseObject<String>> commentpost;
    Call<JsonObject> commentcall;

    /**
     * The one list shared with CommentAdapter; each method that changes it calls
     * notifyDataSetChanged afterwards so the RecyclerView redraws.
     */
    ArrayList<CommentObject> mlist = null;
    @BindView(R.id.mlistView)
    RecyclerView mlistView;
    CommentAdapter mAdapter;
    /**
     * True while the drag edge is TOP and false once it is BOTTOM, so the listener calls
     * setDragEdge only when the edge changes, not on every scroll event.
     */
    Boolean scroll = true;

    @BindView(R.id.swipeBackLayout)
    SwipeBackLayout swipeBackLayout;

    @BindView(R.id.like_ic)
    ImageView like_ic;
    @BindView(R.id.next_ic)
    ImageView next_ic;
    @BindView(R.id.comment_btn)
    ImageView comment_btn;
    @BindView(R.id.like_txt)
    TextView like_txt;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.etcomment)
    TextField etcomment;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        ButterKnife.bind(this);

        like_txt.setTypeface(TypefaceHelper.getRegular(this));
        like_txt.setText(getIntent().getStringExtra("likedtitle"));

        // Starts on the TOP edge, which matches scroll starting as true.
        setDragEdge(SwipeBackLayout.DragEdge.TOP);
        swipeBackLayout.setScrollChild(mlistView);
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentAdapter(this,mlist);
        mlistView.setAdapter(mAdapter);
        // The spinner stays visible until one of the getcomments callbacks hides it.
        if (mlist.isEmpty()) {
            loading_spinner.setVisibility(View.VISIBLE);
        }


        getcomments();

        mlistView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(-1) is false at the top of the list and
                // canScrollVertically(1) is false at the bottom, so each end picks the matching
                // drag edge.
                if (!recyclerView.canScrollVertically(-1)) {
                    if (!scroll) {
                        setDragEdge(SwipeBackLayout.DragEdge.TOP);
                        scroll = true;
                    }
                } else if (!recyclerView.canScrollVertically(1)) {
                    //This should check to see if you are at the bottom of the list and only put your DragEdge to Bottom in this case.
                    if (scroll) {
                        setDragEdge(SwipeBackLayout.DragEdge.BOTTOM);
                        scroll = false;
                    }
                }
            }


        });
    }

    @OnClick({R.id.like_ic,R.id.next_ic,R.id.like_txt})
    public void openLike(){

        try {
            // If the "likedtitle" extra is missing, getStringExtra returns null and trim throws;
            // the catch below swallows that, so no screen opens. A blank title also opens nothing.
            if (!getIntent().getStringExtra("likedtitle").trim().isEmpty()) {
                Intent intent = new Intent(this, CommonLikeActivity.class);
                intent.putExtra("likedtitle", getIntent().getStringExtra("likedtitle"));
                // The forum id is passed on under the key "id", not "forumid".
                intent.putExtra("id", getIntent().getStringExtra("forumid"));
                startActivity(intent);
            }
        }catch (NullPointerException ne){

        }
    }

    @Override
    public void onBackPressed()
    {
        // overridePendingTransition is called right after finish so this close uses the given
        // animations in place of the default transition.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.exit);
    }

    @OnClick(R.id.comment_btn)
    public void postcomments () {
        // The trimmed text is kept in a final local so OnError can restore it after the field has
        // been cleared.
        final String comment = etcomment.getText().toString().trim();

        // Whitespace-only input trims to length 0, so "   " sends nothing.
        if (etcomment.getText().toString().trim().length() < 1) {
            return;
        }

        if (!NetworkChecker.isAvailable(this)) {
            loading_spinner.setVisibility(View.GONE);
            Toast.makeText(this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        } else {
            // The field is cleared before the request starts and refilled if the post fails.
            etcomment.setText(null);

            // Posts the comment with media type "text" and null as the last argument, for the item
            // named by the "forumid" extra.
            new SetRequest()
                    .get(this)
                    .set(AppController.getService1(this).comments(getIntent().getStringExtra("forumid"), comment, "text", null))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject jsonResponse) {
                            error_msg.setVisibility(View.GONE);
                            CommentsResponse createResponse = AppController.get(CommonCommentActivity.this).getGson().fromJson(jsonResponse, CommentsResponse.class);
                            // The returned list is appended as it arrives, without the reversal
                            // that filldata applies and without scrolling.
                            mlist.addAll(createResponse.getResponse());
                            mAdapter.notifyDataSetChanged();
                            Toast.makeText(CommonCommentActivity.this, "Your comment has been posted.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void OnError(String error, String type, int statusCode) {
                            // Puts back the text that was cleared before sending, so the user can
                            // retry.
                            etcomment.setText(comment);
                            Toast.makeText(CommonCommentActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Builds a comment locally from the stored profile preferences, dates it "Just Now", appends
     * it and scrolls to it, with no server call.
     */
    private void addNewComment(String com) {
        error_msg.setVisibility(View.GONE);
        CommentObject com_obj = new CommentObject("");
        com_obj.setUsername(SharedPreferencesHelper.getSharedPreferences(this,"fullName",""));
        com_obj.setUserimage(SharedPreferencesHelper.getSharedPreferences(this,"userImage",""));
        com_obj.setUsertype("");
        com_obj.setSchool("");
        L.d("addNewComment: "+SharedPreferencesHelper.getSharedPreferences(this,"fullName",""));
        com_obj.setCommentedbyuserid(getPref("userId"));
        com_obj.setMediatype("text");
        com_obj.setComment(com);
        com_obj.setCommenteddatetime("Just Now");

        mlist.add(com_obj);
        mlistView.scrollToPosition(mlist.size()-1);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.error_msg)
    public void getcomments()
    {
        // Hides any earlier error before loading; results are appended to mlist, which is not
        // cleared first.
        error_msg.setVisibility(View.GONE);

        new SetRequest()
                .get(this)
                .set(AppController.getService1(this).getComments(getIntent().getStringExtra("forumid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonResponse) {
                        loading_spinner.setVisibility(View.GONE);
                        filldata(jsonResponse.toString());
                    }

                    @Override
                    public void OnError(String error, String type, int statusCode) {
                        loading_spinner.setVisibility(View.GONE);
                        // The error view receives the type reported by OnResponse, whereas
                        // filldata always passes "S".
                        error_msg.setType(type);
                        error_msg.setVisibility(View.VISIBLE);
                        error_msg.setError(error);
                    }
                });

    }

    private void filldata(String response) {
        CommentsResponse commentsResponse = AppController.get(this).getGson().fromJson(response, CommentsResponse.class);
        // toLowerCase lets any casing of "success" pass.
        if (commentsResponse.getType().toLowerCase().equals("success"))
        {
            // Reverses the received list in place before appending; for example, [A, B, C] is
            // added as C, B, A, and the view then scrolls to the last row.
            Collections.reverse(commentsResponse.getResponse());
            mlist.addAll(commentsResponse.getResponse());
            mAdapter.notifyDataSetChanged();

            mlistView.scrollToPosition(mlist.size()-1);

            // This check runs after appending, so the message appears only when no comments exist
            // at all, counting any that were loaded earlier.
            if (mlist.isEmpty())
            {
                error_msg.setType("S");
                error_msg.setVisibility(View.VISIBLE);
                error_msg.setError(commentsResponse.getMessage());
            }
        }
        else
        {
            // Any other type shows the server message in the error view; tapping that view calls
            // getcomments again.
            error_msg.setType("S");
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setError(commentsResponse.getMessage());
        }
    }

    /**
     * Reads the stored string for the key, with an empty string as the default.
     */
    public String getPref(String str){
        return SharedPreferencesHelper.getSharedPreferences(this,str,"");
    }

    /**
     * Boolean counterpart of getPref, defaulting to false.
     */
    public Boolean getisPref(String str){
        return SharedPreferencesHelper.getisSharedPreferences(this,str,false);
    }

    /**
     * A concrete subclass lets Gson see CommentObject as the ResponseArray element type, which a
     * generic type argument alone would lose to erasure.
     */
    public class CommentsResponse extends ResponseArray<CommentObject> {
    }

}
