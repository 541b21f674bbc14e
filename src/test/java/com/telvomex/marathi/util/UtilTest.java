/*
 * Robolectric tests for Util's preference-backed helpers, each starting from empty preferences,
 * plus a check that the three bundled fonts load.
 */
package com.telvomex.marathi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvomex.marathi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opens the same preferences file that Util uses, so tests can write keys directly.
     */
    private final SharedPreferences prefs = context.getSharedPreferences(Util.SHARED_PREFS, Context.MODE_PRIVATE);

    @Test
    public void loadsEachFontFromAssets() {
        assertNotNull(Util.getTypeface(context, Util.MUKTAVANI_BOLD));
        assertNotNull(Util.getTypeface(context, Util.MUKTAVANI_MEDIUM));
        assertNotNull(Util.getTypeface(context, Util.MUKTAVANI_SEMIBOLD));
    }

    @Test
    public void keepsUserId() {
        // With nothing saved, the user id reads as an empty string.
        assertEquals("", Util.getUserId(context));
        Util.saveUserId(context, "42");
        assertEquals("42", Util.getUserId(context));
    }

    @Test
    public void ratePromptOnThirdOpenUntilRated() {
        // Two opens are not enough; the third brings the count to 3 and the prompt appears, and it
        // stays until the app is marked as rated.
        Util.updateAppOpenCount(context);
        Util.updateAppOpenCount(context);
        assertFalse(Util.shouldShowRateDialog(context));
        Util.updateAppOpenCount(context);
        assertEquals(3, Util.getAppOpenCount(context));
        assertTrue(Util.shouldShowRateDialog(context));
        Util.saveAppRatedToTrue(context);
        assertFalse(Util.shouldShowRateDialog(context));
    }

    @Test
    public void youtubeKeyIsResourceUntilSaved() {
        // The devname string resource serves as the fallback until a key is saved.
        assertEquals(context.getString(R.string.devname), Util.getYoutubeApiKey(context));
        Util.saveYoutubeApiKey(context, "key");
        assertEquals("key", Util.getYoutubeApiKey(context));
    }

    @Test
    public void adsFollowPreferenceAndShareCounts() {
        assertTrue(Util.shouldShowAds(context));
        // commit writes synchronously, so the next read already sees the value.
        prefs.edit().putInt(Util.VIDEO_SHARE_COUNT, 0).commit();
        assertTrue(Util.shouldShowAds(context));
        prefs.edit().putInt(Util.VIDEO_FB_SHARE_COUNT, 0).commit();
        // Ads are hidden only once both share counts are stored as 0; a single zero count still
        // shows them.
        assertFalse(Util.shouldShowAds(context));
        // clear removes both counts first, so this checks the visibility flag on its own.
        prefs.edit().clear().putBoolean(Util.ADS_VISIBILITY, false).commit();
        assertFalse(Util.shouldShowAds(context));
    }
}
