/*
 * Holds one district as Gson reads it from the JSON keys districtid, districtname, latitude and
 * longitude, with a getter and setter for each. The coordinates stay as text, exactly as received.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.district;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A district of the district lists; stored by DistrictObjectDao.
 */
public class DistrictObject {

    /**
     * This is boxed, so a district whose JSON has no id keeps null instead of zero.
     */
    @SerializedName("districtid")
    @Expose
    private Long districtid;

    @SerializedName("districtname")
    @Expose
    private String districtname;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    public DistrictObject() {
    }

    public DistrictObject(Long districtid, String districtname, String latitude, String longitude) {
        this.districtid = districtid;
        this.districtname = districtname;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Long getDistrictid() {
        return districtid;
    }

    public void setDistrictid(Long districtid) {
        this.districtid = districtid;
    }

    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The id as text, as the requests send it.
     */
    public String getDistrictids() {
        // String.valueOf receives the boxed Long as an Object, so an id of 12 gives "12" and a
        // null id gives the text "null".
        return String.valueOf(districtid);
    }
}
