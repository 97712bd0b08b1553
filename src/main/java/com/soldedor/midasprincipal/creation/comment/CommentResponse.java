package com.soldedor.midasprincipal.creation.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "response" object of the creation comment replies (getComments and comments): the
 * comments of the creation.
 */
public class CommentResponse {

    @SerializedName("comments")
    @Expose
    private List<CommentObject> comments = new ArrayList<>();

    public List<CommentObject> getComments() {
        return comments;
    }
}
