package com.soldedor.midasprincipal.auth.newsignup.countrycode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country of the dialling-code list: name, ISO code (e.g. NP) and ISD code (e.g. +977).
 */
public class CountryObject {

    @SerializedName("countryname")
    @Expose
    private String countryname;

    @SerializedName("isocode")
    @Expose
    private String isocode;

    @SerializedName("isdcode")
    @Expose
    private String isdcode;

    public String getCountryname() {
        return countryname;
    }

    public String getIsocode() {
        return isocode;
    }

    public String getIsdcode() {
        return isdcode;
    }
}
