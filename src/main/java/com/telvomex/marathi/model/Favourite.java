/*
 * Read-only result holding a favourite flag and a list of videos, filled from the JSON keys
 * isfavourite and videos.
 */
package com.telvomex.marathi.model;

import java.util.ArrayList;

public class Favourite {
    private boolean isfavourite;
    private ArrayList<Video> videos;

    public boolean isFavourite() {
        return isfavourite;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
