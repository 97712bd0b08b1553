package com.soldedor.midasprincipal.util.Retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SliderDataObject;

import java.util.List;

/**
 * Shared envelope for single-object responses: {"type": ..., "message": ..., "response": {...}}.
 * Gson fills only the fields present, so a missing key leaves its field null.
 */
public class ResponseObject<T> {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("response")
    @Expose
    private T response;

    @SerializedName("errorcode")
    @Expose
    private String errorcode;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("support")
    @Expose
    private String support;

    @SerializedName("bypass")
    @Expose
    private String bypass;

    /**
     * Onboarding slides sent with the update check; cached under the pref key " ".
     */
    @SerializedName("walkthrough")
    @Expose
    private List<SliderDataObject> walkthrough = null;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public T getResponse() {
        return response;
    }

    public String getCode() {
        return code;
    }

    public String getSupport() {
        return support;
    }

    public String getBypass() {
        return bypass;
    }

    public List<SliderDataObject> getWalkthrough() {
        return walkthrough;
    }
}
