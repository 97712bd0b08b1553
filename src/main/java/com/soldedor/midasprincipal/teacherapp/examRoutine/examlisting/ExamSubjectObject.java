package com.soldedor.midasprincipal.teacherapp.examRoutine.examlisting;

/**
 * One subject of an exam routine (name, date, time), or the "load" placeholder row shown while
 * the list loads. The id stays "" for a subject.
 */
public class ExamSubjectObject {
    String id = "";
    String name;
    String date;
    String time;

    public ExamSubjectObject(String id) {
        this.id = id;
    }

    public ExamSubjectObject(String name, String date, String time) {
        this.name = name;
        this.date = date;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
