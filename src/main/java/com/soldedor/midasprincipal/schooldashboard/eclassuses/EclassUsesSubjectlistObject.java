/*
 * Holds one subject's usage row as Gson parses it from the service response. Each field is mapped
 * to a JSON key of the same name.
 */
package com.soldedor.midasprincipal.schooldashboard.eclassuses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EclassUsesSubjectlistObject
{
    /**
     * SerializedName sets the JSON key. Expose only matters when the Gson instance is built to
     * require it.
     */
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("usedtime")
    @Expose
    private Integer usedtime;
    @SerializedName("totaltime")
    @Expose
    private Integer totaltime;
    @SerializedName("usedlabel")
    @Expose
    private String usedlabel;

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public Integer getUsedtime() {
        return usedtime;
    }

    public void setUsedtime(Integer usedtime) {
        this.usedtime = usedtime;
    }

    public Integer getTotaltime() {
        return totaltime;
    }

    public void setTotaltime(Integer totaltime) {
        this.totaltime = totaltime;
    }

    public String getUsedlabel() {
        return usedlabel;
    }

    public void setUsedlabel(String usedlabel) {
        this.usedlabel = usedlabel;
    }
}
