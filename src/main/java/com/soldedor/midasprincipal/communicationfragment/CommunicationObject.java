package com.soldedor.midasprincipal.communicationfragment;

/**
 * One communication tile: an id, its title and the drawable resource shown on it.
 */
public class CommunicationObject {
    private String id;
    private String title;
    private int img;

    public CommunicationObject(String id, String title, int img) {
        this.id = id;
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
