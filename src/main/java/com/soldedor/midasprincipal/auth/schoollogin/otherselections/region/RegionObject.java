/*
 * Holds one region, filled by Gson from the "regionid" and "regionname" JSON keys and stored as a
 * row by RegionObjectDao.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.region;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionObject {

    @SerializedName("regionid")
    @Expose
    private Long regionid;
    @SerializedName("regionname")
    @Expose
    private String regionname;

    /**
     * RegionObjectDao.readEntity builds instances through this constructor, in column order.
     */
    public RegionObject(Long regionid, String regionname) {
        this.regionid = regionid;
        this.regionname = regionname;
    }

    /**
     * Gson and the DAO's fill-in read path need an instance with no values set.
     */
    public RegionObject() {
    }

    public Long getRegionid() {
        return regionid;
    }

    /**
     * The string form of the id, used as the intent extra; for example 12L gives "12".
     */
    public String getRegionids() {
        return regionid.toString();
    }

    public void setRegionid(Long regionid) {
        this.regionid = regionid;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

}
