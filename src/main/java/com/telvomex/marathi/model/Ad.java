/*
 * Read-only holder of an ad's id, image and link; no code in this class ever assigns the fields.
 */
package com.telvomex.marathi.model;

public class Ad {
    private String id;
    private String image;
    private String link;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
