/*
 * Holds the answer record for one homework question, which Gson can read and write under the JSON
 * keys given by @SerializedName. The constructor sets only the question id and type. The answer,
 * correct-answer and duration fields stay null until a setter fills them. The multiple-choice list
 * can also be built one option at a time with insertMcqanswer, which toggles each option id in or
 * out.
 */
package com.soldedor.midasprincipal.myhomework.play;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrackObj {
    @SerializedName("qid")
    @Expose
    private String qid;
    @SerializedName("qtype")
    @Expose
    private String qtype;
    @SerializedName("mcqanswer")
    @Expose
    private List<String> mcqanswer;
    @SerializedName("mcqcorrectanswer")
    @Expose
    private List<String> mcqcorrectanswer;
    @SerializedName("tfanswer")
    @Expose
    private Boolean tfanswer;
    @SerializedName("tfcorrectanswer")
    @Expose
    private Boolean tfcorrectanswer;
    @SerializedName("duration")
    @Expose
    private String duration;

  /**
   * mcqanswer starts null here, so the first insertMcqanswer call goes through its catch branch to
   * create the list.
   */
  public TrackObj(String qid, String qtype) {
    this.qid = qid;
    this.qtype = qtype;

  }

  public String getQid() {
    return qid;
  }

  public void setQid(String qid) {
    this.qid = qid;
  }

  public String getQtype() {
    return qtype;
  }

  public void setQtype(String qtype) {
    this.qtype = qtype;
  }

  public List<String> getMcqanswer() {
    return mcqanswer;
  }

  public void setMcqanswer(List<String> mcqanswer) {
    this.mcqanswer = mcqanswer;
  }

  /**
   * Adding an id that is present removes it, and adding one that is absent appends it, so two
   * calls with the same id cancel out. For example, ["a"] with "b" gives ["a","b"], and then "a"
   * gives ["b"].
   */
  public void insertMcqanswer( String mcqOptionid ) {
    try {
      if (mcqanswer.contains(mcqOptionid)) {
        // remove(Object) drops only the first matching entry.
        mcqanswer.remove(mcqOptionid);
      } else {
        mcqanswer.add(mcqOptionid);
      }
    }
    catch (Exception e )
    {
      // Reached when mcqanswer is still null and contains throws, so the new list holds just this
      // id.
      mcqanswer=new ArrayList<>();
      mcqanswer.add(mcqOptionid);
    }

  }

  public List<String> getMcqcorrectanswer() {
    return mcqcorrectanswer;
  }

  public void setMcqcorrectanswer(List<String> mcqcorrectanswer) {
    this.mcqcorrectanswer = mcqcorrectanswer;
  }

  public Boolean getTfcorrectanswer() {
    return tfcorrectanswer;
  }

  public void setTfcorrectanswer(Boolean tfcorrectanswer) {
    this.tfcorrectanswer = tfcorrectanswer;
  }

  public Boolean getTfanswer() {
    return tfanswer;
  }

  public void setTfanswer(Boolean tfanswer) {
    this.tfanswer = tfanswer;
  }

  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }


}
