package com.soldedor.midasprincipal.messenger.options;

/**
 * One person row of the messenger lists: a teacher of the child (OptionTeacher) or someone who
 * has seen a message (SeenListActivity, where subjectclass holds the seen date and time). A row
 * whose uid is "load" is the loading footer.
 */
public class TeacherObject {

    String teachername;
    String image;
    String subjectclass;
    String type;
    String id;
    String appuser;
    String mobile;
    String uid = "";

    public TeacherObject(String uid) {
        this.uid = uid;
    }

    public TeacherObject(String teachername, String image, String subjectclass) {
        this.teachername = teachername;
        this.image = image;
        this.subjectclass = subjectclass;
    }

    public String getTeachername() {
        return teachername;
    }

    public String getImage() {
        return image;
    }

    public String getSubjectclass() {
        return subjectclass;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppuser() {
        return appuser;
    }

    public void setAppuser(String appuser) {
        this.appuser = appuser;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUid() {
        return uid;
    }

}
