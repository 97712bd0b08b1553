package com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.auth.location.DaoSession;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObject;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObjectDao;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * One class of a dashboard report (homework or marks), read from JSON by Gson and stored in
 * CLASS_RESPONSE through ClassResponseDao. Its sections (joined on classid) and its subjects
 * (joined on unqid) come with the JSON, or from their own tables once the class is read back.
 */
public class ClassResponse {
    private Long id;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("classnamenep")
    @Expose
    private String classnamenep;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("unqid")
    @Expose
    private String unqid;

    @SerializedName("sections")
    @Expose
    private List<SectionObject> sections;

    @SerializedName("subject")
    @Expose
    private List<SubjectResponse> subjectResponses;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ClassResponseDao myDao;

    public ClassResponse(Long id, String classid, String sectionid, String classnamenep, String sectionname,
            String classname, String examtypeid, String orgid, String unqid) {
        this.id = id;
        this.classid = classid;
        this.sectionid = sectionid;
        this.classnamenep = classnamenep;
        this.sectionname = sectionname;
        this.classname = classname;
        this.examtypeid = examtypeid;
        this.orgid = orgid;
        this.unqid = unqid;
    }

    public ClassResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getClassnamenep() {
        return classnamenep;
    }

    public void setClassnamenep(String classnamenep) {
        this.classnamenep = classnamenep;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getExamtypeid() {
        return examtypeid;
    }

    public void setExamtypeid(String examtypeid) {
        this.examtypeid = examtypeid;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getUnqid() {
        return unqid;
    }

    public void setUnqid(String unqid) {
        this.unqid = unqid;
    }

    /**
     * To-many relationship, resolved on first access. Changes to to-many
     * relations are not persisted, make changes to the target entity.
     */
    public List<SectionObject> getSections() {
        if (sections == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SectionObjectDao targetDao = daoSession.getSectionObjectDao();
            List<SectionObject> sectionsNew = targetDao._queryClassResponse_Sections(classid);
            synchronized (this) {
                if (sections == null) {
                    sections = sectionsNew;
                }
            }
        }
        return sections;
    }

    /**
     * To-many relationship, resolved on first access. Changes to to-many
     * relations are not persisted, make changes to the target entity.
     */
    public List<SubjectResponse> getSubjectResponses() {
        if (subjectResponses == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SubjectResponseDao targetDao = daoSession.getSubjectResponseDao();
            List<SubjectResponse> subjectResponsesNew = targetDao._queryClassResponse_SubjectResponses(unqid);
            synchronized (this) {
                if (subjectResponses == null) {
                    subjectResponses = subjectResponsesNew;
                }
            }
        }
        return subjectResponses;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getClassResponseDao() : null;
    }
}
