package com.soldedor.midasprincipal.util.customView.scrollto;

/**
 * One jump target of a long list: the position of a section header and the name shown for it.
 */
public class ScrolltoObject {
    int pos;
    String title;

    public ScrolltoObject(int pos, String title) {
        this.pos = pos;
        this.title = title;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }
}
