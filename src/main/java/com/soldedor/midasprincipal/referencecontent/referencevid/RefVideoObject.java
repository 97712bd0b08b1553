package com.soldedor.midasprincipal.referencecontent.referencevid;

/**
 * One reference video of a category as read by Gson. typetitle names the source ("youtube" or
 * another player); referenceid identifies the video for watch tracking.
 */
public class RefVideoObject {
    private String referenceid;
    private String title;
    private String description;
    private String dataposteddatetime;
    private String thumb;
    private String typetitle;
    private String link;

    public String getReferenceid() {
        return referenceid;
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

    public String getTypetitle() {
        return typetitle;
    }

    public String getLink() {
        return link;
    }
}
