/*
 * Top-level body Gson maps from a score response, pairing the "homework" list with the
 * "attendance" list, each element mapped to its own response type. Either list stays null when its
 * key is absent, so callers must null-check before iterating.
 */
package com.soldedor.midasprincipal.myhomework.play.scoreresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.teacherlanding.objects.HomeworkResponse;

import java.util.List;

public class PlayScoreResponse {

    @SerializedName("homework")
    @Expose
    private List<HomeworkResponse> homeworkResponses = null;
    @SerializedName("attendance")
    @Expose
    private List<AttendanceResponse> attendanceResponses = null;

    public List<AttendanceResponse> getAttendanceResponses() {
        return attendanceResponses;
    }

    public void setAttendanceResponses(List<AttendanceResponse> attendanceResponses) {
        this.attendanceResponses = attendanceResponses;
    }

    public List<HomeworkResponse> getHomeworkResponses() {
        return homeworkResponses;
    }

    public void setHomeworkResponses(List<HomeworkResponse> homeworkResponses) {
        this.homeworkResponses = homeworkResponses;
    }

}
