package com.soldedor.midasprincipal.subjectpackage;

import java.util.ArrayList;
import java.util.List;

/**
 * One subject package of a class as read by Gson. iscustom "Y" means the subjects are chosen by
 * the user (noofsubjects of them). checked is the user's pick in the list and is not part of the
 * reply, so it starts false.
 */
public class PackageObject {
    private String packageid;
    private String packagename;
    private String iscustom;
    private String noofsubjects;
    private List<String> subjects = new ArrayList<>();
    private List<String> features = new ArrayList<>();
    private Boolean checked = false;

    public PackageObject() {
    }

    public String getPackageid() {
        return packageid;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getIscustom() {
        return iscustom;
    }

    public String getNoofsubjects() {
        return noofsubjects;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    public List<String> getFeatures() {
        return features;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
