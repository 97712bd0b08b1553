/*
 * Gson model for one class in the teacher's homework reply: the SerializedName keys map the JSON
 * fields to these members, sections holds SectionObject entries and the "subject" key holds the
 * SubjectResponse list. There are getters but no setters, so values come only from
 * deserialization; id has no getter here.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponse;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObject;

import java.util.List;

public class TeacherHomeworkResponse
{
    Long id;

    @SerializedName("examtypeid")
    @Expose
    String examtypeid;

    @SerializedName("sectionid")
    @Expose
    String sectionid;


    @SerializedName("unqid")
    @Expose
    String unqid;

    @SerializedName("classname")
    @Expose
    String classname;

    @SerializedName("classid")
    @Expose
    String classid;

    @SerializedName("sections")
    @Expose
    private List<SectionObject> sections;

    /**
     * The JSON key is "subject", singular, although it maps to a list.
     */
    @SerializedName("subject")
    @Expose
    List<SubjectResponse> subjectResponses;

    public String getExamtypeid() {
        return examtypeid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getUnqid() {
        return unqid;
    }

    public String getClassname() {
        return classname;
    }

    public String getClassid() {
        return classid;
    }

    public List<SectionObject> getSections() {
        return sections;
    }

    public List<SubjectResponse> getSubjectResponses() {
        return subjectResponses;
    }
}
