package com.soldedor.midasprincipal.teacherlanding.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * One class with the homework status of each of its subjects.
 */
public class HomeworkResponse {
    String classname;
    List<SubjectResponse> subjectResponses;

    public HomeworkResponse() {
    }

    /**
     * The subjects are copied, so the caller may clear and reuse its list afterwards.
     */
    public HomeworkResponse(String classname, List<SubjectResponse> subjectResponses) {
        this.classname = classname;
        this.subjectResponses = new ArrayList<>(subjectResponses);
    }

    public List<SubjectResponse> getSubjectResponses() {
        return subjectResponses;
    }
}
