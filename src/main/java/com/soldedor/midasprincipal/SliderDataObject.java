package com.soldedor.midasprincipal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One onboarding slide: the feature type key (HH, T, QE, ...) and the HTML header and footer
 * text shown around the feature's icon. Cached as JSON under the pref key " ".
 */
public class SliderDataObject {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("footer")
    @Expose
    private String footer;

    public SliderDataObject(String type, String header, String footer) {
        this.type = type;
        this.header = header;
        this.footer = footer;
    }

    public String getType() {
        return type;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }
}
