/*
 * Plain data holder for one subject entry, with complete and not-submitted values, a class name
 * and a subject name, all kept as strings. The four-argument constructor sets every field at once.
 * The empty constructor plus the setters allow the fields to be filled one by one.
 */
package com.soldedor.midasprincipal.teacherlanding.objects;

public class SubjectResponse {
    String complete;
    String notsubmitted;
    String classname;
    String subjectname;

    /**
     * Leaves every field null until a setter runs.
     */
    public SubjectResponse() {
    }

    public SubjectResponse(String complete, String notsubmitted, String classname, String subjectname) {
        this.complete = complete;
        this.notsubmitted = notsubmitted;
        this.classname = classname;
        this.subjectname = subjectname;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getNotsubmitted() {
        return notsubmitted;
    }

    public void setNotsubmitted(String notsubmitted) {
        this.notsubmitted = notsubmitted;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
