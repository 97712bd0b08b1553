/*
 * Shows the comment thread of one creation, lets the user post a new comment and opens the like
 * list, inside a screen that closes by swiping. onCreate binds views, reads the asParent flag and
 * the "likedtitle" extra, and builds an empty list that is handed to CommentAdapter. It then calls
 * getcomments, whose success path goes through filldata to append the parsed comments.
 * postcomments sends the trimmed text and appends the comments the server returns to the same
 * list, and each path that adds to mlist then notifies the adapter. A scroll listener switches the
 * swipe-back edge between top and bottom depending on whether the list is at its start or its end.
 */
package com.soldedor.midasprincipal.creation.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.soldedor.midasprincipal.creation.CreationActivity;
import com.soldedor.midasprincipal.creation.like.LikeActivity;
import com.soldedor.midasprincipal.util.HidingScrollListener;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

public class CommentActivity extends SwipeBackActivity {

    @BindView(R.id.mlistView)
    RecyclerView mlistView;

    @BindView(R.id.swipeBackLayout)
    SwipeBackLayout swipeBackLayout;

    CommentAdapter mAdapter;

    /**
     * Static, so it holds the value from the latest onCreate for the whole class rather than per
     * instance; it is read from the "asParent" extra and defaults to false.
     */
    public static Boolean asparent;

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
    EditText etcomment;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    /**
     * Created in onCreate before the adapter is built with it; after every addition
     * notifyDataSetChanged is called.
     */
    ArrayList<CommentObject> mlist = null;

    Call<ResponseObject<String>> commentpost;

    Call<JsonObject> commentcall;

    /**
     * True while the swipe-back edge is TOP and false while it is BOTTOM, so the scroll listener
     * calls setDragEdge only when the edge actually changes.
     */
    Boolean scroll = true;

    @OnClick({R.id.like_ic, R.id.next_ic, R.id.like_txt})
    public void openLike() {
        // getStringExtra returns null when "likedtitle" is absent, so trim throws and the catch
        // turns the click into a no-op; a blank title also opens nothing.
        try {
            if (!getIntent().getStringExtra("likedtitle").trim().isEmpty()) {
                Intent myint = new Intent(CommentActivity.this, LikeActivity.class);
                myint.putExtra("likedtitle", getIntent().getStringExtra("likedtitle"));
                // The creation id is passed to LikeActivity under the key "id", not "creationid".
                myint.putExtra("id", getIntent().getStringExtra("creationid"));
                startActivity(myint);
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish so that closing uses the stay and exit animations instead of the
        // default transition.
        overridePendingTransition(R.anim.stay, R.anim.exit);
    }

    @OnClick(R.id.comment_btn)
    public void postcomments() {
        // The text is trimmed, so input made only of spaces counts as empty and nothing is sent.
        final String comment = etcomment.getText().toString().trim();
        if (etcomment.getText().toString().trim().length() < 1) {

            return;
        }
        if (NetworkChecker.isAvailable(this)) {
            // The box is cleared before the request goes out, and OnError puts the captured text
            // back, so a failed post loses nothing.
            etcomment.setText(null);
            // The parent flag sent with the post comes from CreationActivity.asparent, not from
            // this class's own asparent.
            new SetRequest().get(CommentActivity.this)
                    .set(AppController.getService1(CommentActivity.this).postComment(CreationActivity.asparent, getIntent().getStringExtra("creationid"), comment))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject data) {
                            error_msg.setVisibility(View.GONE);
                            CommentsResponse commentResponse = AppController.get(CommentActivity.this).getGson().fromJson(data, CommentsResponse.class);
                            // The returned comments are appended in the order received, without
                            // the reversal that filldata applies.
                            mlist.addAll(commentResponse.getResponse().getComments());
                            mAdapter.notifyDataSetChanged();
                            Toast.makeText(CommentActivity.this, "Your comment has been posted.", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void OnError(String error, String type, int errorCode) {
                            etcomment.setText(comment);
                            Toast.makeText(CommentActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            // Without a connection the spinner is hidden and nothing is sent; the text stays in
            // the box because it has not been cleared yet.
            loading_spinner.setVisibility(View.GONE);
            Toast.makeText(CommentActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a comment for immediate display from stored profile values instead of a server
     * response.
     */
    private void addNewComment(String comment) {
        error_msg.setVisibility(View.GONE);
        CommentObject obj = new CommentObject("");
        // Child profile values are used only when the stored "isparent" flag is true and this
        // screen's asparent is false; otherwise the user's own name and image are used, with an
        // empty type and school.
        if (getisPref("isparent") && !asparent) {
            obj.setUsername(SharedPreferencesHelper.getSharedPreferences(CommentActivity.this, "childname", ""));
            obj.setUserimage(SharedPreferencesHelper.getSharedPreferences(CommentActivity.this, "childimage", ""));
            obj.setUsertype(SharedPreferencesHelper.getSharedPreferences(CommentActivity.this, "childclassname", ""));
            obj.setSchool(SharedPreferencesHelper.getSharedPreferences(CommentActivity.this, "childorg", ""));
        } else {
            obj.setUsername(SharedPreferencesHelper.getSharedPreferences(CommentActivity.this, "fullName", ""));
            obj.setUserimage(SharedPreferencesHelper.getSharedPreferences(CommentActivity.this, "userImage", ""));
            obj.setUsertype("");
            obj.setSchool("");

            L.d("addNewComment: " + SharedPreferencesHelper.getSharedPreferences(CommentActivity.this, "fullName", ""));
        }
        // Commenter id: with isparent false it is userId; with isparent true and
        // CreationActivity.asparent true it is userId; with isparent true and asparent false it is
        // tempchildid.
        obj.setCommentedbyuserid(getisPref("isparent") ? CreationActivity.asparent ? getPref("userId") : getPref("tempchildid") : getPref("userId"));
        obj.setMediatype("text");
        obj.setComment(comment);
        obj.setCommenteddatetime("Just Now");
        mlist.add(obj);
        // Scrolls to the new last item; with 4 comments already listed, the new one sits at index
        // 4 and size minus one gives 4.
        mlistView.scrollToPosition(mlist.size() - 1);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.error_msg)
    public void getcomments() {
        // The error view is hidden first because this method is also the retry handler that runs
        // when the error view is clicked.
        error_msg.setVisibility(View.GONE);
        // Each call, including a retry, sends the same creation id with "0" as the second
        // argument.
        new SetRequest().get(CommentActivity.this)
                .set(AppController.getService1(CommentActivity.this).getCommentList(getIntent().getStringExtra("creationid"), "0"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject data) {
                        loading_spinner.setVisibility(View.GONE);
                        filldata(data.toString());
                    }

                    @Override
                    public void OnError(String error, String type, int errorCode) {
                        loading_spinner.setVisibility(View.GONE);
                        // Type, visibility and text are all set here, and the now-visible error
                        // view can be tapped to call getcomments again.
                        error_msg.setType(type);
                        error_msg.setVisibility(View.VISIBLE);
                        error_msg.setError(error);
                    }
                });
    }

    private void filldata(String data) {
        CommentsResponse commentResponse = AppController.get(this).getGson().fromJson(data, CommentsResponse.class);
        // The type check is case-insensitive through toLowerCase, so "Success" and "SUCCESS" both
        // take this branch.
        if (commentResponse.getType().toLowerCase().equals("success")) {
            // The received list is reversed in place before appending, so the first comment in the
            // response ends up last, which is where scrollToPosition then moves the view.
            Collections.reverse(commentResponse.getResponse().getComments());
            mlist.addAll(commentResponse.getResponse().getComments());
            mAdapter.notifyDataSetChanged();
            mlistView.scrollToPosition(mlist.size() - 1);
            // This check runs after appending, so it is true only when the server sent no comments
            // and the list was already empty; the server's message is then shown with type "S".
            if (mlist.isEmpty()) {
                error_msg.setType("S");
                error_msg.setVisibility(View.VISIBLE);
                error_msg.setError(commentResponse.getMessage());
            }
        } else {
            error_msg.setType("S");
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setError(commentResponse.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        like_txt.setTypeface(TypefaceHelper.getRegular(this));
        etcomment.setTypeface(TypefaceHelper.getRegular(this));
        try {
            // getBooleanExtra gives false when the extra is missing, and the catch also sets false
            // if the lookup throws a NullPointerException.
            asparent = getIntent().getBooleanExtra("asParent", false);
        } catch (NullPointerException e) {
            asparent = false;
        }
        like_txt.setText(getIntent().getStringExtra("likedtitle"));
        setDragEdge(SwipeBackLayout.DragEdge.TOP);
        swipeBackLayout.setScrollChild(mlistView);
        // The list must exist before the adapter is built with it and before getcomments can
        // append to it.
        mlist = new ArrayList<>();
        mlistView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentAdapter(CommentActivity.this, mlist);
        mlistView.setAdapter(mAdapter);
        // Always true here because the list was just created, so the spinner shows during the
        // first load; both getcomments callbacks hide it.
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

                // Swipe-back from the top when the list is at its top, from the bottom when it is at its end
                if (!recyclerView.canScrollVertically(-1)) {
                    // Example: scrolling to the end while scroll is true switches the edge to
                    // BOTTOM and scroll to false; returning to the top switches both back, and
                    // repeated scroll events at the same end change nothing.
                    if (!scroll) {
                        setDragEdge(SwipeBackLayout.DragEdge.TOP);
                        scroll = true;
                    }
                } else if (!recyclerView.canScrollVertically(1)) {
                    if (scroll) {
                        setDragEdge(SwipeBackLayout.DragEdge.BOTTOM);
                        scroll = false;
                    }
                }
            }
        });
    }

    public String getPref(String key) {
        // A missing key comes back as an empty string.
        return SharedPreferencesHelper.getSharedPreferences(CommentActivity.this, key, "");
    }

    public Boolean getisPref(String key) {
        // A missing flag reads as false.
        return SharedPreferencesHelper.getisSharedPreferences(CommentActivity.this, key, false);
    }

    /**
     * Gives Gson a concrete class whose superclass carries the CommentResponse type argument, so
     * fromJson(data, CommentsResponse.class) can resolve the type behind getResponse().
     */
    public class CommentsResponse extends ResponseObject<CommentResponse> {

    }
}
