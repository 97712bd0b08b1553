/*
 * Holds a Gson-mapped response with a list of feed items, a count, a child position record and a
 * uid. Each field is reached through plain getters and setters with no checks.
 */
package com.soldedor.midasprincipal.creation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.sugarrecord.FeedObject;

import java.util.List;

public class CreationObject {

    @SerializedName("creations")
    @Expose
    private List<FeedObject> creations = null;
    @SerializedName("count")
    @Expose
    private Integer count;

    String uid;
    @SerializedName("childposition")
    @Expose
    private StudentRatingObject childposition;

    public List<FeedObject> getCreations() {
        return creations;
    }

    public void setCreations(List<FeedObject> creations) {
        this.creations = creations;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public StudentRatingObject getChildposition() {
        return childposition;
    }

    public void setChildposition(StudentRatingObject childposition) {
        this.childposition = childposition;
    }
}
