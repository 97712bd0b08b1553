package com.soldedor.midasprincipal.eclass.reference.list;

/**
 * One reference of a chapter as read by Gson. typetitle names the kind ("youtube" opens the
 * player, anything else the web page at link). A uid of "load" marks the loading row.
 */
public class ReferenceObject {
    private String uid = "";
    private String title;
    private String description;
    private String dataposteddatetime;
    private String thumb;
    private String typetitle;
    private String link;

    public ReferenceObject() {
    }

    public String getUid() {
        return uid;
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
