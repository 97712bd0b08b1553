package com.soldedor.midasprincipal.help;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One help entry: a question (the server's title) and its answer (content). uid "load" marks
 * the loading row.
 */
public class FaqObject {

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("answer")
    @Expose
    private String answer;

    @SerializedName("uid")
    @Expose
    private String uid;

    public FaqObject(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUid() {
        return uid;
    }
}
