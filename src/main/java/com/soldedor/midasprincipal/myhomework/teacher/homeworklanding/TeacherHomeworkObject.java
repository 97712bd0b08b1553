/*
 * Carries one homework entry read from the server's JSON by Gson, where each @SerializedName gives
 * the JSON key for its field. Ids, names and dates stay as strings, while counts and days are
 * ints. The same class also stands in for a spinner row: the one-argument constructor stores a
 * marker in uid, and both the list adapter and the homework screen treat a uid of "load" as a
 * loading placeholder rather than homework. uid carries no Gson annotations, unlike the other
 * fields.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworklanding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherHomeworkObject {
    /**
     * Passed as "id" to the assign screen and the question screen.
     */
    @SerializedName("homeworkmasterid")
    @Expose
    private String homeworkmasterid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("dataposteddatetime")
    @Expose
    private String dataposteddatetime;
    /**
     * Shown as the assigned date on cards that have students.
     */
    @SerializedName("assigneddate")
    @Expose
    private String assigneddate;
    @SerializedName("pending")
    @Expose
    private String pending;

    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("chapterid")
    @Expose
    private String chapterid;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("startdate")
    @Expose
    private String startdate;
    /**
     * Shown as the submit date on cards that have students.
     */
    @SerializedName("enddate")
    @Expose
    private String enddate;

    /**
     * Passed along with subjectname to the question screen.
     */
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("chaptername")
    @Expose
    private String chaptername;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("count")
    @Expose
    private String count;
    /**
     * Number of students given this homework. Zero switches the card to its unassigned layout, and
     * a positive value becomes the maximum of both progress bars.
     */
    @SerializedName("assignedcount")
    @Expose
    private int assignedcount;
    @SerializedName("submitted")
    @Expose
    private String submitted;

    /**
     * Subjective submissions, drawn against assignedcount; for example, 4 of 8 shows "Subjective
     * (4/8)" with the bar half full.
     */
    @SerializedName("subsubmitted")
    @Expose
    private int subsubmitted;
    /**
     * Objective submissions, drawn the same way against assignedcount.
     */
    @SerializedName("objsubmitted")
    @Expose
    private int objsubmitted;

    /**
     * Zero or more is shown as the days remaining, and any negative value as COMPLETED; this value
     * is also passed to the report screen as "count".
     */
    @SerializedName("remainingdays")
    @Expose
    private int remainingdays;
    @SerializedName("endtimestamp")
    @Expose
    private int endtimestamp;
    /**
     * Passed as "id" to the report screen, whereas the other two screens use homeworkmasterid.
     */
    @SerializedName("studenthomeworkmasterid")
    @Expose
    private String studenthomeworkmasterid;
    @SerializedName("teachername")
    @Expose
    private String teachername;
    @SerializedName("profileimage")
    @Expose
    private String profileimage;

    public int getRemainingdays() {
        return remainingdays;
    }

    public void setRemainingdays(int remainingdays) {
        this.remainingdays = remainingdays;
    }

    public int getSubsubmitted() {
        return subsubmitted;
    }

    public void setSubsubmitted(int subsubmitted) {
        this.subsubmitted = subsubmitted;
    }

    public int getObjsubmitted() {
        return objsubmitted;
    }

    public void setObjsubmitted(int objsubmitted) {
        this.objsubmitted = objsubmitted;
    }

    public int getEndtimestamp() {
        return endtimestamp;
    }

    public void setEndtimestamp(int endtimestamp) {
        this.endtimestamp = endtimestamp;
    }

    /**
     * Defaults to a blank, so an item built in code without the marker never equals "load".
     */
    String uid=" ";

    /**
     * Used to make placeholder rows, as in new TeacherHomeworkObject("load"); it sets no other
     * field.
     */
    public TeacherHomeworkObject(String load) {
        uid=load;
    }
    /**
     * Gson builds instances of a class that has no no-argument constructor without running field
     * initializers, which can leave uid null. Returning a single space instead lets callers call
     * equals or switch on the result without their own null check.
     */
    public String getUid(){
        if(uid == null){
            return " ";
        }
        return uid;
    }

    /**
     * A null stored here is still reported as a single space by getUid.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getHomeworkmasterid() {
        return homeworkmasterid;
    }

    public void setHomeworkmasterid(String homeworkmasterid) {
        this.homeworkmasterid = homeworkmasterid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getAssigneddate() {
        return assigneddate;
    }

    public void setAssigneddate(String assigneddate) {
        this.assigneddate = assigneddate;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getChaptername() {
        return chaptername;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public int getAssignedcount() {
        return assignedcount;
    }

    public void setAssignedcount(int assignedcount) {
        this.assignedcount = assignedcount;
    }

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String getStudenthomeworkmasterid() {
        return studenthomeworkmasterid;
    }

    public void setStudenthomeworkmasterid(String studenthomeworkmasterid) {
        this.studenthomeworkmasterid = studenthomeworkmasterid;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }
}
