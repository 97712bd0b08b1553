/*
 * Holds one chat line for the teacher chat screen as a Sugar ORM row, with the same fields and
 * constructors as ChatObject. The chat code picks a constructor by row kind and fills the server
 * fields through the setters. Unlike ChatObject, status starts as an empty string rather than "y",
 * so a row keeps no status value unless setStatus is called.
 */
package com.soldedor.midasprincipal.sugarrecord;

import com.orm.SugarRecord;

/**
 * Sugar ORM row for one line of a chat channel (teacherapp.messenger.chat.ChatActivity). uid tells the row kind: "me"
 * (own message), "u" (someone else's), "date" (a date header) or "load" (loading placeholder).
 * same is "y" when the row follows one by the same sender.
 */
public class TeacherChatObject extends SugarRecord {

    String uid;
    String message_id;
    String username;
    String message;
    String date;
    String time;
    String channelid;
    String senderid;
    String senderimage;
    String message_type;
    String postdate;
    /**
     * aproved and status start empty, not null, so string comparisons on a freshly built or
     * constructed row do not meet a null.
     */
    String aproved = "";
    String status = "";
    String same;
    String userid;

    /**
     * Sugar ORM needs this no-arg constructor to build the rows it reads back.
     */
    public TeacherChatObject() {
    }

    /**
     * Only the kind is set, such as "me", "u" or "load"; the message, sender and time fields all
     * stay null.
     */
    public TeacherChatObject(String uid) {
        this.uid = uid;
    }

    /**
     * A date header row showing the given date.
     */
    public TeacherChatObject(String uid, String date) {
        this.uid = uid;
        this.date = date;
    }

    /**
     * A row typed on this device before the server answers.
     */
    public TeacherChatObject(String uid, String message, String senderimage, String username, String same) {
        // message_id, time, date and senderid stay null here until they are filled through the
        // setters.
        this.uid = uid;
        this.message = message;
        this.senderimage = senderimage;
        this.username = username;
        this.same = same;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * channelid, postdate and userid have setters but no getters in this class; Sugar ORM still
     * stores them as columns.
     */
    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getSenderid() {
        return senderid;
    }

    public void setSenderid(String senderid) {
        this.senderid = senderid;
    }

    public String getSenderimage() {
        return senderimage;
    }

    public void setSenderimage(String senderimage) {
        this.senderimage = senderimage;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPostdate(String postdate) {
        this.postdate = postdate;
    }

    public String getAproved() {
        return aproved;
    }

    public void setAproved(String aproved) {
        this.aproved = aproved;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSame() {
        return same;
    }

    public void setSame(String same) {
        this.same = same;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
