package com.soldedor.midasprincipal.teacheronline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the teacher video search: the videos found and the total number of matches.
 */
public class TeacherOnlineObject {
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("videos")
    @Expose
    private List<Video> videos;

    public int getCount() {
        return count;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
