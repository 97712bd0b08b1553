/*
 * Gson data holder for three thumbnail entries under the JSON keys default, medium and high; only
 * @Expose fields take part when Gson is set to require that annotation.
 */
package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YTThumbnailsObject {

    @SerializedName("default")
    @Expose
    private YTDefaultObject _default;
    @SerializedName("medium")
    @Expose
    private YTMediumObject medium;
    @SerializedName("high")
    @Expose
    private YTHighObject high;

    public YTDefaultObject getDefault() {
        return _default;
    }

    public void setDefault(YTDefaultObject _default) {
        this._default = _default;
    }

    public YTMediumObject getMedium() {
        return medium;
    }

    public void setMedium(YTMediumObject medium) {
        this.medium = medium;
    }

    public YTHighObject getHigh() {
        return high;
    }

    public void setHigh(YTHighObject high) {
        this.high = high;
    }

}
