/*
 * Gson model of one country entry, holding its id and display name as strings read from the JSON
 * fields "countryid" and "countryname".
 */
package com.soldedor.midasprincipal.auth.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country of the foreign-country list.
 */
public class CountryObject {

    @SerializedName("countryid")
    @Expose
    private String countryid;

    @SerializedName("countryname")
    @Expose
    private String countryname;

    public String getCountryid() {
        return countryid;
    }

    public String getCountryname() {
        return countryname;
    }
}
