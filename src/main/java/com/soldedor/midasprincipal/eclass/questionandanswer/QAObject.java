/*
 * Holds one question-and-answer item parsed by Gson, each field taking the JSON key named in its
 * SerializedName annotation. The getters and setters only read and write those fields. The
 * fragment shows the HTML question and answer in web views, speaks the plain-text versions, and
 * uses hasaudio to decide whether speaking is enabled at all.
 */
package com.soldedor.midasprincipal.eclass.questionandanswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QAObject {

    @SerializedName("question")
    @Expose
    private String question;
    /**
     * Plain-text form of the question, which the fragment passes to text-to-speech instead of
     * displaying it.
     */
    @SerializedName("plainquestion")
    @Expose
    private String plainquestion;
    /**
     * Kept as a string, not a boolean: the fragment turns audio on only when this is "y" after
     * trimming and lowercasing, so "Y " counts and "yes" does not.
     */
    @SerializedName("hasaudio")
    @Expose
    private String hasaudio;
    /**
     * Plain-text answer, spoken when the answer panel opens or the answer speaker is tapped.
     */
    @SerializedName("plainanswer")
    @Expose
    private String plainanswer;
    /**
     * HTML answer; the fragment shows a hint panel only when its trimmed length exceeds two
     * characters.
     */
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("questionaudio")
    @Expose
    private String questionaudio;
    @SerializedName("iscorrectaudio")
    @Expose
    private String iscorrectaudio;
    @SerializedName("isincorrectaudio")
    @Expose
    private String isincorrectaudio;

    public String getHasaudio() {
        return hasaudio;
    }

    public void setHasaudio(String hasaudio) {
        this.hasaudio = hasaudio;
    }

    public String getPlainanswer() {
        return plainanswer;
    }

    public void setPlainanswer(String plainanswer) {
        this.plainanswer = plainanswer;
    }

    public String getPlainquestion() {
        return plainquestion;
    }

    public void setPlainquestion(String plainquestion) {
        this.plainquestion = plainquestion;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getQuestionaudio() {
        return questionaudio;
    }

    public void setQuestionaudio(String questionaudio) {
        this.questionaudio = questionaudio;
    }

    public String getIscorrectaudio() {
        return iscorrectaudio;
    }

    public void setIscorrectaudio(String iscorrectaudio) {
        this.iscorrectaudio = iscorrectaudio;
    }

    public String getIsincorrectaudio() {
        return isincorrectaudio;
    }

    public void setIsincorrectaudio(String isincorrectaudio) {
        this.isincorrectaudio = isincorrectaudio;
    }
}
