package com.soldedor.midasprincipal.exam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one exam term of the getExamTerminal reply; each term becomes one slider page
 * keyed by examtypeid and titled with examtype.
 */
public class ExamTerminalObject {

    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;
    @SerializedName("examtype")
    @Expose
    private String examtype;

    public String getExamtypeid() {
        return examtypeid;
    }

    public String getExamtype() {
        return examtype;
    }

}
