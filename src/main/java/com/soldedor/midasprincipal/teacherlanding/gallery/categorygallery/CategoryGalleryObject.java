/*
 * Holds one gallery album as read from JSON by Gson: its title, its gallerymasterid, its posted
 * date and the list of its subcategory items, each field tied by @SerializedName to the JSON key
 * of the same name.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.categorygallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.teacherlanding.gallery.subcategorygallery.SubcategoryGalleryObject;

import java.util.List;

public class CategoryGalleryObject {

    @SerializedName("title")
    @Expose
    String title;
    @SerializedName("gallerymasterid")
    @Expose
    String gallerymasterid;
    @SerializedName("gmposteddate")
    @Expose
    String gmposteddate;
    @SerializedName("subcategory")
    @Expose
    private List<SubcategoryGalleryObject> subcategory = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGallerymasterid() {
        return gallerymasterid;
    }

    public void setGallerymasterid(String gallerymasterid) {
        this.gallerymasterid = gallerymasterid;
    }

    public String getGmposteddate() {
        return gmposteddate;
    }

    public void setGmposteddate(String gmposteddate) {
        this.gmposteddate = gmposteddate;
    }

    public List<SubcategoryGalleryObject> getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(List<SubcategoryGalleryObject> subcategory) {
        this.subcategory = subcategory;
    }
}
