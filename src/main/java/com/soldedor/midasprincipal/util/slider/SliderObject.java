/*
 * Holds one slider page's data: a title, a second title, a numeric id, a string slider id, a type
 * and a pos value. Each constructor fills a different subset, and fields it skips keep their
 * defaults. title and nepalititle start empty, pos starts at 0, and id, sliderId and type start
 * null.
 */
package com.soldedor.midasprincipal.util.slider;

public class SliderObject {
    String title = "";
    String nepalititle = "";
    Long id;
    String sliderId;
    String type;
    int pos = 0;

    public SliderObject() {

    }

    public SliderObject(String sliderId, String title) {
        this.sliderId = sliderId;
        this.title = title;
    }

    /**
     * Long.valueOf throws NumberFormatException on a null or non-numeric id. The same text is also
     * stored as sliderId.
     */
    public SliderObject(String id, String title, int pos) {
        this.id = Long.valueOf(id);
        this.title = title;
        this.sliderId = id;
        this.pos = pos;
    }

    public SliderObject(String id, String title, int pos, String type) {

        this.id = Long.valueOf(id);
        this.title = title;
        this.sliderId = id;
        this.pos = pos;
        this.type = type;

    }

    public SliderObject(String title, String nepalititle, Long id, int pos, String type, String sliderId) {
        this.title = title;
        this.nepalititle = nepalititle;
        this.id = id;
        this.pos = pos;
        this.type = type;
        this.sliderId = sliderId;
    }

    public SliderObject(String sliderId, String title, String type) {
        this.title = title;
        this.sliderId = sliderId;
        this.type = type;
    }

    /**
     * id is parsed from the first argument while sliderId is passed separately, so the two need
     * not match.
     */
    public SliderObject(String id, String title, String type, String sliderId) {
        this.id = Long.valueOf(id);
        this.title = title;
        this.type = type;
        this.sliderId = sliderId;
    }

    public SliderObject(String id, String nepalititle, String title, String type, String sliderId, int pos) {
        this.id = Long.valueOf(id);
        this.nepalititle = nepalititle;
        this.title = title;
        this.type = type;
        this.sliderId = sliderId;
        this.pos = pos;
    }

    public String getNepalititle() {
        return nepalititle;
    }

    public void setNepalititle(String nepalititle) {
        this.nepalititle = nepalititle;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns sliderId, not id; both slider adapters pass it as the page's id argument.
     */
    public String getIds() {
        return sliderId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSliderId() {
        return sliderId;
    }

    public void setSliderId(String sliderId) {
        this.sliderId = sliderId;
    }
}
