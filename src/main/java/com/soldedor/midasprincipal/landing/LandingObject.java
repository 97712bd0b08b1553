package com.soldedor.midasprincipal.landing;

import android.graphics.drawable.Drawable;

/**
 * One tile of a landing menu: the feature code the adapters switch on (a uid of "load" marks the
 * loading row), its title, icon and description.
 */
public class LandingObject {
    private String uid;
    private String title;
    private Drawable icon;
    private String description;

    public LandingObject(String uid, String title, Drawable icon, String description) {
        this.uid = uid;
        this.title = title;
        this.icon = icon;
        this.description = description;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }
}
