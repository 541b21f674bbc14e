/*
 * Read-only pair of a userid and comment text, exposed only through getters.
 */
package com.telvomex.marathi.model;

public class Comment {
    private String userid;
    private String comment;

    public String getUserid() {
        return userid;
    }

    public String getComment() {
        return comment;
    }
}
