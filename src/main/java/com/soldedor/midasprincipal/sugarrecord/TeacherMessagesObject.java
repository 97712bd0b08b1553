package com.soldedor.midasprincipal.sugarrecord;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * Sugar ORM row for one message channel of the teacher messenger list (teacherapp.messenger.MessagnerActivity). Rows are tagged
 * with the signed-in user's id; a row whose uid is "load" is only the list's loading placeholder
 * and is never saved. A channel is kept once: saving it again replaces the stored row.
 */
public class TeacherMessagesObject extends SugarRecord {

    @Unique
    String channelid;
    String channel;
    String message;
    String mobile;
    String date;
    String time;
    String seen;
    String senderimage;
    String postdate;
    String userid;
    String uid = "";

    public TeacherMessagesObject() {
    }

    public TeacherMessagesObject(String uid) {
        this.uid = uid;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public String getSenderimage() {
        return senderimage;
    }

    public void setSenderimage(String senderimage) {
        this.senderimage = senderimage;
    }

    public String getPostdate() {
        return postdate;
    }

    public void setPostdate(String postdate) {
        this.postdate = postdate;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUid() {
        return uid;
    }

}
