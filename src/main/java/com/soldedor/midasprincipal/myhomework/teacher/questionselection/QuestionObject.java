package com.soldedor.midasprincipal.myhomework.teacher.questionselection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one question offered for a new homework (getNewHomework reply): its id, its
 * text (HTML) and its type ("homework" for a homework-help question, otherwise a quiz type). A
 * row whose uid is "load" is the loading footer.
 */
public class QuestionObject {

    @SerializedName("questionid")
    @Expose
    private String questionid;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("questiontype")
    @Expose
    private String questiontype;

    private String uid = "";

    public QuestionObject() {
    }

    public QuestionObject(String uid) {
        this.uid = uid;
    }

    public String getQuestionid() {
        return questionid;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestiontype() {
        return questiontype;
    }

    public String getUid() {
        return uid;
    }

}
