/*
 * Holds one fill-in-the-blank question as mapped from JSON by Gson. Each annotated field takes the
 * value of the key named in its @SerializedName. The nested Answer class does the same for each
 * entry of the "answer" array. Answer also carries two unannotated fields, tempans and submited,
 * which are read and written only through their accessors.
 */
package com.soldedor.midasprincipal.eclass.fillintheblank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FITBObject {

@SerializedName("questionaudio")
@Expose
private String questionaudio;
@SerializedName("reason")
@Expose
private String reason;
@SerializedName("question")
@Expose
private String question;
@SerializedName("answer")
@Expose
private List<Answer> answer = null;
@SerializedName("image")
@Expose
private String image;
@SerializedName("questionid")
@Expose
private String questionid;

public String getQuestionaudio() {
return questionaudio;
}

public void setQuestionaudio(String questionaudio) {
this.questionaudio = questionaudio;
}

public String getReason() {
return reason;
}

public void setReason(String reason) {
this.reason = reason;
}

public String getQuestion() {
return question;
}

public void setQuestion(String question) {
this.question = question;
}

public List<Answer> getAnswer() {
return answer;
}

public void setAnswer(List<Answer> answer) {
this.answer = answer;
}

public String getImage() {
return image;
}

public void setImage(String image) {
this.image = image;
}

public String getQuestionid() {
return questionid;
}

public void setQuestionid(String questionid) {
this.questionid = questionid;
}

/**
 * This is a non-static inner class, so each instance is tied to an enclosing FITBObject.
 */
public class Answer {

    @SerializedName("iscorrect")
    @Expose
    private String iscorrect;
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("hint")
    @Expose
    private String hint;
    @SerializedName("optionid")
    @Expose
    private String optionid;
    @SerializedName("optionaudio")
    @Expose
    private String optionaudio;

    String tempans;
    Boolean submited=false;

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public String getOptionaudio() {
        return optionaudio;
    }

    public void setOptionaudio(String optionaudio) {
        this.optionaudio = optionaudio;
    }

    /**
     * Returns a boxed Boolean. A null value, such as one left by setSubmited(null), is returned as false.
     */
    public Boolean getSubmited() {
        return submited != null ? submited : Boolean.FALSE;
    }

    public void setSubmited(Boolean submited) {
        this.submited = submited;
    }

    public String getTempans() {
        return tempans;
    }

    public String getIscorrect() {
        return iscorrect;
    }

    public void setIscorrect(String iscorrect) {
        this.iscorrect = iscorrect;
    }

    public void setTempans(String tempans) {
        this.tempans = tempans;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

}

}
