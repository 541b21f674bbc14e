/*
 * Read-only group of settings: the youtubeApi string, an ads visibility flag and two integer video
 * share counts, exposed only through getters.
 */
package com.telvomex.marathi.model;

public class Setting {
    private String youtubeApi;
    private boolean adsVisibility;
    private int videoFbShare;
    private int videoShare;

    public String getYoutubeApi() {
        return youtubeApi;
    }

    public boolean isAdsVisibility() {
        return adsVisibility;
    }

    public int getVideoFbShare() {
        return videoFbShare;
    }

    public int getVideoShare() {
        return videoShare;
    }
}
