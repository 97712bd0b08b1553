package com.soldedor.midasprincipal.teacherapp.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.offlinemode.table.SubjectTable;

import java.util.List;

/**
 * The same class entry of the homework report read a second way: its "subject" array as the
 * class's subject rows, which the homework screens store in SubjectTable.
 */
public class ClassSubject {
    @SerializedName("classid")
    @Expose
    String classid;

    @SerializedName("subject")
    @Expose
    List<SubjectTable> subjectlist;

    public List<SubjectTable> getSubjectlist() {
        return subjectlist;
    }
}
