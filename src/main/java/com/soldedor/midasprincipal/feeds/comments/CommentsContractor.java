/*
 * Defines the two sides of the comments screen: the presenter loads and posts comments, and the
 * view receives the loaded list, an error, or a newly posted comment.
 */
package com.soldedor.midasprincipal.feeds.comments;

import java.util.List;

public interface CommentsContractor {

    interface Presenter {

        void requestComments(String mfroumid);
        void newComment(String froumid,String comment, String mfroumCommentId);

    }

    interface View {

        void onCommentsResponse(List<CommentsObject> comments);
        void onCommentsError(String message, String type, int code);
        void onCommentsPosted(CommentsObject comments);
    }
}
