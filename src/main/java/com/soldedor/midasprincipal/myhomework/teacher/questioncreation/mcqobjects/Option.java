/*
 * Holds one multiple-choice option: its text, and whether it is correct as a string. Gson maps
 * these to the JSON keys "option" and "iscorrect". The no-argument constructor leaves both fields
 * null for Gson to fill, and the two-argument one builds an option directly.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questioncreation.mcqobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("option")
    @Expose
    String option;
    @SerializedName("iscorrect")
    @Expose
    String iscorrect;

    public Option(){}

    public Option(String option, String iscorrect){
        this.option=option;
        this.iscorrect=iscorrect;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getIscorrect() {
        return iscorrect;
    }

    public void setIscorrect(String iscorrect) {
        this.iscorrect = iscorrect;
    }
}
