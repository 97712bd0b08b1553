/*
 * Gson model for one page of a student listing response: studentlist holds items of type T and
 * stays null when the field is absent, and nextpage holds the value for the next page request.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentArray<T> {

    @SerializedName("studentlist")
    @Expose
    private List<T> studentlist = null;
    @SerializedName("nextpage")
    @Expose
    private String nextpage;

    public List<T> getStudentlist() {
        return studentlist;
    }

    public void setStudentlist(List<T> studentlist) {
        this.studentlist = studentlist;
    }

    public String getNextpage() {
        return nextpage;
    }

    public void setNextpage(String nextpage) {
        this.nextpage = nextpage;
    }
}
