/*
 * Read-only video record with a string id, a title and an integer catid, filled from JSON keys of
 * the same names.
 */
package com.telvomex.marathi.model;

public class Video {
    private String id;
    private String title;
    private int catid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCatid() {
        return catid;
    }
}
