package com.soldedor.midasprincipal.eclass.video.videolist;

/**
 * One video of a chapter as read by Gson. source names the player ("youtube", "vimeo" or another,
 * played in the app with vsourcetype); duration is "hh:mm:ss". A uid of "load" marks the loading
 * row.
 */
public class VideoListObject {
    private String uid = "";
    private String slidescontentid;
    private String title;
    private String description;
    private String dataposteddatetime;
    private String thumb;
    private String link;
    private String source;
    private String vsourcetype;
    private String duration;
    private int views;
    private String isviewed;

    public VideoListObject() {
    }

    public String getUid() {
        return uid;
    }

    public String getSlidescontentid() {
        return slidescontentid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    public String getVsourcetype() {
        return vsourcetype;
    }

    public String getDuration() {
        return duration;
    }

    public int getViews() {
        return views;
    }

    public String getIsviewed() {
        return isviewed;
    }
}
