package com.soldedor.midasprincipal.teacherlanding.objects;

/**
 * One tile of a landing grid or one tab of a landing tab bar: its label, its drawable resource id
 * and its code. The code (pos) names the screen or fragment the tile or tab opens; it is not the
 * position of the item in its list.
 */
public class TeacherTabObject {
    String title;
    int image;
    int pos;

    public TeacherTabObject(String title, int image, int pos) {
        this.title = title;
        this.image = image;
        this.pos = pos;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public int getPos() {
        return pos;
    }
}
