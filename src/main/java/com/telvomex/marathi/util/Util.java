/*
 * Groups the app's constants and static helpers that read and write one private SharedPreferences
 * file named by SHARED_PREFS. Every setter uses apply(), which updates the in-memory preferences
 * at once and writes to disk in the background, so a getter called right after sees the new value.
 * updateAppOpenCount feeds shouldShowRateDialog, and shouldShowAds combines stored share counters,
 * a stored visibility flag and a string resource.
 */
package com.telvomex.marathi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.telvomex.marathi.R;

public class Util {
    // Database name sent to the API server
    public static final String DB_NAME = "spt_marathi_videos";
    public static final String BASE_URL = "http://videoapp.example/appapi/";
    public static final String MUKTAVANI_BOLD = "MuktaVaani-Bold.ttf";
    public static final String MUKTAVANI_MEDIUM = "MuktaVaani-Medium.ttf";
    public static final String MUKTAVANI_SEMIBOLD = "MuktaVaani-SemiBold.ttf";

    // Shared preferences
    public static final String SHARED_PREFS = "sharedPrefs";
    public static final String USER_ID = "userid";
    public static final String YOUTUBE_API_KEY = "youtubeApi";
    public static final String ADS_VISIBILITY = "adsVisibility";
    public static final String VIDEO_FB_SHARE_COUNT = "videoFbShare";
    public static final String VIDEO_SHARE_COUNT = "videoShare";

    public static final String APP_OPEN_COUNT = "appOpencount";
    public static final String IS_APP_RATED = "isAppRated";
    public static final String BASE_URL_FOR_AD = "http://videoapp.example/adstack/";


    /**
     * Builds a new Typeface from assets/fonts/ on every call; pass one of the MUKTAVANI_* file
     * names, since a missing asset makes createFromAsset throw a RuntimeException.
     */
    public static Typeface getTypeface(Context context, String typefaceName){
        String baseFont = "fonts/";
        return Typeface.createFromAsset(context.getAssets(), baseFont + typefaceName);
    }

    public static void saveUserId(Context context, String id){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_ID, id);
        editor.apply();
    }

    public static String getUserId(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // Returns an empty string until saveUserId has stored an id.
        return sharedPreferences.getString(USER_ID, "");
    }

    /**
     * Defaults to 1 when nothing is stored, while updateAppOpenCount starts from 0, so the first
     * update stores 1 and both agree; after three updates both read 3.
     */
    public static int getAppOpenCount(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS,
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(APP_OPEN_COUNT, 1);
    }

    public static void updateAppOpenCount(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS,
                Context.MODE_PRIVATE);
        int appOpenCount = sharedPreferences.getInt(APP_OPEN_COUNT, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(APP_OPEN_COUNT, ++appOpenCount);
        editor.apply();
    }

    public static String getYoutubeApiKey(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // A key saved by saveYoutubeApiKey takes precedence; otherwise the devname string resource
        // is returned.
        String keyInApp = context.getResources().getString(R.string.devname);
        return sharedPreferences.getString(YOUTUBE_API_KEY, keyInApp);
    }

    public static void saveYoutubeApiKey(Context context, String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(YOUTUBE_API_KEY, key);
        editor.apply();
    }

    public static boolean shouldShowAds(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // Missing counters default to 10 and 1, so the share condition is false only when both are
        // stored as exactly 0; fb 0 with share 1 still yields true.
        int videoFbShareCount = sharedPreferences.getInt(VIDEO_FB_SHARE_COUNT, 10);
        int videoShareCount = sharedPreferences.getInt(VIDEO_SHARE_COUNT, 1);
        boolean sharesMadeCondition = true;
        if(videoFbShareCount != 0 || videoShareCount != 0)
            sharesMadeCondition = true;
        else
            sharesMadeCondition = false;

        // Ads also need the stored flag, true by default, and the ADS_VISIBILITY resource equal to
        // exactly YES, compared case-sensitively.
        return  sharedPreferences.getBoolean(ADS_VISIBILITY, true) &&
                sharesMadeCondition &&  context.getString(R.string.ADS_VISIBILITY)
                .equals("YES");
    }

    /**
     * Once saveAppRatedToTrue has run this always returns false; otherwise it is true when the
     * open count is a multiple of 3, such as 3 or 6, but not for 1, the default when unset.
     */
    public static boolean shouldShowRateDialog(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        boolean isAppRated = sharedPreferences.getBoolean(IS_APP_RATED, false);
        if(isAppRated)
            return false;
        int appOpenCount = sharedPreferences.getInt(APP_OPEN_COUNT, 1);
        if(appOpenCount % 3 == 0)
            return true;
        else
            return false;
    }

    /**
     * Nothing in this class resets the flag, so the rate prompt stays suppressed afterwards.
     */
    public static void saveAppRatedToTrue(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_APP_RATED, true);
        editor.apply();
    }

}
