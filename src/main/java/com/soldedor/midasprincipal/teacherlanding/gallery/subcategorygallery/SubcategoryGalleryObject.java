/*
 * A Gson-mapped model of one gallery image, made Serializable so a list of them can travel as an
 * Intent extra. Each annotated field is tied to a JSON key by @SerializedName. All values are kept
 * as strings: ids and the posted date are not parsed, and image is the URL that the view holder
 * loads and the adapter collects.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubcategoryGalleryObject implements Serializable {
    private String delete_status;

    @Expose
    @SerializedName("gallerymasterid")
    private String gallerymasterid;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("gmposteddate")
    private String gmposteddate;
    /**
     * An image URL. The view holder also takes the file name it saves under from this URL.
     */
    @Expose
    @SerializedName("image")
    private String image;


    @Expose
    @SerializedName("gallerydetailid")
    private String gallerydetailid;

    public String getDelete_status() {
        return delete_status;
    }

    public void setDelete_status(String delete_status) {
        this.delete_status = delete_status;
    }

    public String getGallerymasterid() {
        return gallerymasterid;
    }

    public void setGallerymasterid(String gallerymasterid) {
        this.gallerymasterid = gallerymasterid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGmposteddate() {
        return gmposteddate;
    }

    public void setGmposteddate(String gmposteddate) {
        this.gmposteddate = gmposteddate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGallerydetailid() {
        return gallerydetailid;
    }

    public void setGallerydetailid(String gallerydetailid) {
        this.gallerydetailid = gallerydetailid;
    }

}
