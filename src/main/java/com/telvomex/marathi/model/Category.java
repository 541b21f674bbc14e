/*
 * Read-only category record with id, name and parentid; nothing in this class assigns the fields.
 */
package com.telvomex.marathi.model;

public class Category {
    private int id;
    private String name;
    private int parentid;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentid() {
        return parentid;
    }
}
