package com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.auth.location.DaoSession;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * One class of an exam term's routine, read from JSON by Gson and stored in ROUTINE_RESPONSE
 * through RoutineResponseDao. Its exam entries come with the JSON, or from the EXAM table (joined
 * on unqid) once the class is read back.
 */
public class RoutineResponse {
    private Long id;
    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;
    @SerializedName("unqid")
    @Expose
    private String unqid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("classnamenep")
    @Expose
    private String classnamenep;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionid")
    @Expose
    private Long sectionid;
    @SerializedName("orgid")
    @Expose
    private Long orgid;

    @SerializedName("exam")
    @Expose
    private List<Exam> exam;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RoutineResponseDao myDao;

    public RoutineResponse(Long id, String examtypeid, String unqid, String classname, String classnamenep,
            String classid, Long sectionid, Long orgid) {
        this.id = id;
        this.examtypeid = examtypeid;
        this.unqid = unqid;
        this.classname = classname;
        this.classnamenep = classnamenep;
        this.classid = classid;
        this.sectionid = sectionid;
        this.orgid = orgid;
    }

    public RoutineResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getExamtypeid() {
        return examtypeid;
    }

    public void setExamtypeid(String examtypeid) {
        this.examtypeid = examtypeid;
    }

    public String getUnqid() {
        return unqid;
    }

    public void setUnqid(String unqid) {
        this.unqid = unqid;
    }

    public String getClassname() {
        return classname;
    }

    /**
     * The Nepali class name when the app language is "np", the English one otherwise.
     */
    public String getClassnameSelected() {
        if (SplashActivity.sl.equals("np"))
            return classnamenep;
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getClassnamenep() {
        return classnamenep;
    }

    public void setClassnamenep(String classnamenep) {
        this.classnamenep = classnamenep;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public Long getSectionid() {
        return sectionid;
    }

    public void setSectionid(Long sectionid) {
        this.sectionid = sectionid;
    }

    public Long getOrgid() {
        return orgid;
    }

    public void setOrgid(Long orgid) {
        this.orgid = orgid;
    }

    /**
     * To-many relationship, resolved on first access. Changes to to-many
     * relations are not persisted, make changes to the target entity.
     */
    public List<Exam> getExam() {
        if (exam == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ExamDao targetDao = daoSession.getExamDao();
            List<Exam> examNew = targetDao._queryRoutineResponse_Exam(unqid);
            synchronized (this) {
                if (exam == null) {
                    exam = examNew;
                }
            }
        }
        return exam;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRoutineResponseDao() : null;
    }
}
