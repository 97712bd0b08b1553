package com.soldedor.midasprincipal.eclass.topic;

/**
 * One topic of a chapter as read by Gson: its title, progress in percent and the colour (a
 * "#rrggbb" string) of its share in the progress chart. A uid of "load" marks the loading row.
 */
public class EclassTopicObject {
    private String uid = "";
    private String title;
    private float progress;
    private String color;

    public EclassTopicObject() {
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public float getProgress() {
        return progress;
    }

    public String getColor() {
        return color;
    }
}
