package com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class VdcObject {
    @Id
    @Expose
    @SerializedName("vdcid")
    Long vdcid;

    @Expose
    @SerializedName("vdcname")
    String vdcname;

    @Expose
    @SerializedName("districtid")
    String districtid;

    @Generated(hash = 88698582)
    public VdcObject(Long vdcid, String vdcname, String districtid) {
        this.vdcid = vdcid;
        this.vdcname = vdcname;
        this.districtid = districtid;
    }

    @Generated(hash = 1391650298)
    public VdcObject() {
    }

    public Long getVdcid() {
        return vdcid;
    }

    public String getVdcids(){
        return vdcid.toString();
    }

    public void setVdcid(Long vdcid) {
        this.vdcid = vdcid;
    }

    public String getVdcname() {
        return vdcname;
    }

    public void setVdcname(String vdcname) {
        this.vdcname = vdcname;
    }

    public String getDistrictid() {
        return districtid;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }
}
