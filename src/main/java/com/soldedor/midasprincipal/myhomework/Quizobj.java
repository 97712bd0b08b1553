package com.soldedor.midasprincipal.myhomework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one question of a homework set in PlayHomework: its id and its type ("mcq" or
 * "tf"), which picks the question page shown for it.
 */
public class Quizobj {

    @SerializedName("qid")
    @Expose
    private String qid;
    @SerializedName("qtype")
    @Expose
    private String qtype;

    public String getQid() {
        return qid;
    }

    public String getQtype() {
        return qtype;
    }

}
