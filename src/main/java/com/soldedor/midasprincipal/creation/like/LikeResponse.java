package com.soldedor.midasprincipal.creation.like;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "response" object of the getLikedBy reply: the people who liked the post.
 */
public class LikeResponse {

    @SerializedName("likes")
    @Expose
    private List<LikeObject> likes = new ArrayList<>();

    public List<LikeObject> getLikes() {
        return likes;
    }
}
