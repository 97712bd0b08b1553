/*
 * Shows the comments of one forum post and lets the user add a new one. On creation the screen
 * builds a CommentsPresenter and a CommentsAdapter that share commentsList, then loads comments
 * through requestData, once after layout and again on each swipe-to-refresh. The presenter answers
 * through the three CommentsContractor.View callbacks: a full list replaces commentsList, an error
 * hides the list and fills the ErrorView, and a posted comment is put at the front. The forum id
 * is read from the "froumid" intent extra on every request, so the launching intent must carry it.
 */
package com.soldedor.midasprincipal.feeds.comments;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class CommentsActivity extends BaseActivity implements
        CommentsContractor.View {
    @BindView(R.id.error_view)
    ErrorView error_view;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    CommentsPresenter presenter;
    /**
     * Handed to CommentsAdapter by reference, so it is changed in place with clear and addAll and
     * never reassigned; a new list here would leave the adapter showing the old one.
     */
    private List<CommentsObject> commentsList = new ArrayList<>();
    /**
     * Scratch copy used only by onCommentsPosted to rebuild commentsList with the new comment
     * first.
     */
    private List<CommentsObject> tempList = new ArrayList<>();
    private CommentsAdapter cAdapter;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.comments_recycler_view)
    RecyclerView comments_recycler_view;

    @BindView(R.id.add_comment)
    EditText add_comment;

    @BindView(R.id.btn_post)
    TextView btn_post;

    @Override
    public void activityCreated() {
        pageTitle("Comments", null, true);
        // setupViews must run before the first requestData, because requestData calls the
        // presenter created there.
        setupViews();
        // Posting to the SwipeRefreshLayout defers the first load until the view is attached; the
        // refresh listener reuses the same method, so a pull reloads the whole list.
        swiper.post(this::requestData);
        swiper.setOnRefreshListener(this::requestData);
    }

    private void setupViews(){
        presenter = new CommentsPresenter(this, getActivityContext());
        comments_recycler_view.setLayoutManager(new LinearLayoutManager(
                getActivityContext()));
        cAdapter = new CommentsAdapter(getActivityContext(), commentsList);
        comments_recycler_view.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        comments_recycler_view.setAdapter(cAdapter);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_comments;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the centre
        // ProgressBar and the hidden list are used only when no refresh is running, as on the
        // first load.
        if(!swiper.isRefreshing()){
            progressBar.setVisibility(View.VISIBLE);
            comments_recycler_view.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        presenter.requestComments(getIntent().getStringExtra("froumid"));
    }

    @Override
    public void onCommentsResponse(List<CommentsObject> comments) {
        progressBar.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        comments_recycler_view.setVisibility(View.VISIBLE);
        // Replaces rather than appends: a refresh returning 3 comments after a list of 5 leaves
        // exactly 3.
        commentsList.clear();
        commentsList.addAll(comments);
        cAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentsError(String message, String type, int code) {
        swiper.setRefreshing(false);
        comments_recycler_view.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(message);
        error_view.setType(type);
    }

    @OnClick(R.id.btn_post)
    public void Comment() {
        // Only an empty field is rejected; text of only spaces has a length above zero and is
        // sent. The adapter passes an existing comment id in the third place when editing, while
        // null is passed here.
        if (add_comment.getText().length() > 0)
            presenter.newComment(getIntent().getStringExtra("froumid"),
                    add_comment.getText().toString(),
                    null);
        else
            Toast.makeText(this, "Invalid Comment.",
                    Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCommentsPosted(CommentsObject object) {
        // The input is cleared only on success; the presenter's error path just shows a toast, so
        // failed posts keep the typed text.
        add_comment.setText(null);
        progressBar.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        comments_recycler_view.setVisibility(View.VISIBLE);
        // the new comment goes to the top of the list
        tempList = new ArrayList<>(commentsList);
        // With list [A, B] and new comment C, the copy holds [A, B], commentsList becomes [C, A,
        // B], and the copy is emptied.
        commentsList.clear();
        commentsList.add(object);
        commentsList.addAll(tempList);
        tempList.clear();
        cAdapter.notifyDataSetChanged();
    }

}
