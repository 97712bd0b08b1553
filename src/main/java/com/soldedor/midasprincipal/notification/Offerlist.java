/*
 * Plain bean used by two libraries: Gson fills it through the SerializedName keys, and greenDAO
 * stores every field except isnew as a column. Rows read back from the table have isnew null,
 * because it is not a column.
 */
package com.soldedor.midasprincipal.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One notification, read by Gson from getNotifications and cached in the OFFERLIST table keyed by
 * recordid. type picks the row layout ("offers", "homework", ...). The presenter also makes
 * "period" rows, whose title holds the day offset they head. isnew ("new") marks rows to badge on
 * the screen and is not stored.
 */
@Entity
public class Offerlist {
    /**
     * Primary key of the table; header rows built with the two-argument constructor leave it null.
     */
    @Id
    @Expose
    @SerializedName("recordid")
    Long recordid;

    @Expose
    @SerializedName("type")
    String type;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("description")
    String description;

    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("datetime")
    String datetime;

    @Expose
    @SerializedName("datapostdatetime")
    String datapostdatetime;

    @Transient
    String isnew;

    /**
     * Used for header rows such as the presenter's "period" rows; every field except type and
     * title stays null.
     */
    public Offerlist(String type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Takes the stored columns in field order, without isnew.
     */
    public Offerlist(Long recordid, String type, String title, String description, String image,
                     String datetime, String datapostdatetime) {
        this.recordid = recordid;
        this.type = type;
        this.title = title;
        this.description = description;
        this.image = image;
        this.datetime = datetime;
        this.datapostdatetime = datapostdatetime;
    }

    /**
     * Leaves every field null; Gson fills them from the reply.
     */
    public Offerlist() {
    }

    public Long getRecordid() {
        return recordid;
    }

    public void setRecordid(Long recordid) {
        this.recordid = recordid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDatapostdatetime() {
        return datapostdatetime;
    }

    public void setDatapostdatetime(String datapostdatetime) {
        this.datapostdatetime = datapostdatetime;
    }

    /**
     * Returns isnew under the name of its JSON key, "new".
     */
    public String getNew() {
        return isnew;
    }

    public void setNew(String isnew) {
        this.isnew = isnew;
    }
}
