/*
 * Runs the network requests for the comments screen and reports the results to its
 * CommentsContractor.View. requestComments fetches a forum's comments and hands on either the
 * parsed list or the error details; newComment posts text and, on success, hands on the single
 * created comment, which the activity shows first. Replies are parsed from JSON with the app's
 * Gson into the nested OZResponse and OZobjResponse types.
 */
package com.soldedor.midasprincipal.feeds.comments;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class CommentsPresenter implements CommentsContractor.Presenter {
    Activity activity;
    CommentsContractor.View view;

    List<CommentsObject> commentsList = new ArrayList<>();

    public CommentsPresenter(CommentsContractor.View view,
                             Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Receives the forum id that the activity read from its intent; errors are forwarded
     * unchanged, so the view decides how to show them.
     */
    @Override
    public void requestComments(String myUrl) {
        new SetRequest().get(activity)
                .set(AppController.getService1(activity).getComments(myUrl))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        OZResponse response = AppController.get(activity)
                                .getGson().fromJson(result.toString(), OZResponse.class);
                        view.onCommentsResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String errorMessage, String type, int err_code) {
                        view.onCommentsError(errorMessage, type, err_code);
                    }
                });
    }

    @Override
    public void newComment(String forumId, String comment, String commentid) {
        // Posting errors only show a toast and never reach the view, so the screen keeps its
        // current state and the typed text.
        new SetRequest().get(activity)
                .pdialog(false)
                .set(AppController.getService1(activity)
                        .comments(forumId, comment, "text", commentid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        Toast.makeText(activity, "Your comment has been posted.", Toast.LENGTH_SHORT).show();
                        OZobjResponse response = AppController.get(activity)
                                .getGson().fromJson(result.toString(), OZobjResponse.class);
                        view.onCommentsPosted(response.getResponse());
                    }

                    @Override
                    public void OnError(String errorMessage, String type, int err_code) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Wraps the list reply; getResponse gives the comments that are handed to the view.
     */
    public class OZResponse extends ResponseArray<CommentsObject> {
    }
    /**
     * Wraps a reply carrying one comment, the one just posted.
     */
    public class OZobjResponse extends ResponseObject<CommentsObject> {
    }
}
