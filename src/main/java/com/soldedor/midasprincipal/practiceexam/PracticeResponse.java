package com.soldedor.midasprincipal.practiceexam;

/**
 * A practice exam sheet as read by Gson: the sheet as HTML, its master id and the class and
 * subject it belongs to.
 */
public class PracticeResponse {
    private String html;
    private String practicemasterid;
    private String classname;
    private String subjectname;

    public String getHtml() {
        return html;
    }

    public String getPracticemasterid() {
        return practicemasterid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
