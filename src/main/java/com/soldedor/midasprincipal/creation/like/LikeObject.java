package com.soldedor.midasprincipal.creation.like;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one person who liked a post (getLikedBy reply). A row whose uid is "load" is
 * the loading footer.
 */
public class LikeObject {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("userimage")
    @Expose
    private String userimage;
    @SerializedName("usertype")
    @Expose
    private String usertype;
    @SerializedName("school")
    @Expose
    private String school;
    @SerializedName("likeddatetime")
    @Expose
    private String likeddatetime;

    private String uid;

    public LikeObject() {
    }

    public String getUsername() {
        return username;
    }

    public String getUserimage() {
        return userimage;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getSchool() {
        return school;
    }

    public String getLikeddatetime() {
        return likeddatetime;
    }

    public String getUid() {
        return uid;
    }

}
