/*
 * Gson model for one reference item in the list response. SerializedName maps each JSON key to a
 * field, and Expose marks the field for Gson configurations that skip unannotated fields.
 * GrideAdapter reads title and thumb for display. It treats a null link as "no file" and derives
 * the local file name from the link's last path segment.
 */
package com.soldedor.midasprincipal.syllabusclasslist.gridelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrideObject {


    @SerializedName("referenceid")
    @Expose
    private String referenceid;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Typed Object, so Gson accepts any JSON shape here, such as a string, number, object or null.
     */
    @SerializedName("description")
    @Expose
    private Object description;
    /**
     * The adapter shows no download button when this is null.
     */
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("typetitle")
    @Expose
    private String typetitle;
    /**
     * An empty string or a single space is treated as no thumbnail by GrideView.setImage.
     */
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("dataposteddatetime")
    @Expose
    private String dataposteddatetime;

    public String getReferenceid() {
        return referenceid;
    }

    public void setReferenceid(String referenceid) {
        this.referenceid = referenceid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTypetitle() {
        return typetitle;
    }

    public void setTypetitle(String typetitle) {
        this.typetitle = typetitle;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

}
