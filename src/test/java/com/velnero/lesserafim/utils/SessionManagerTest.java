/*
 * Checks what SessionManager persists: favourite ids that toggle, the premium flag, and app
 * settings fetched from the server. Assertions read through a new SessionManager, so each value
 * has to come from stored preferences rather than from an instance field.
 */
package com.velnero.lesserafim.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velnero.lesserafim.TestSupport;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void favouritesToggleAndSurviveANewInstance() {
        // Saving an id that is already stored removes it: saving 3, 7, 3 leaves only "7".
        SessionManager session = new SessionManager(context);
        session.saveFavouriteWallpaper("3");
        session.saveFavouriteWallpaper("7");
        session.saveFavouriteWallpaper("3");
        assertEquals(List.of("7"), new SessionManager(context).getFavouriteWallpaper());
    }

    @Test
    public void premiumOnlyAfterItIsSaved() {
        // The premium flag is false until saved as true.
        assertFalse(new SessionManager(context).isPremium());
        new SessionManager(context).saveBooleanValue(Const.IS_PREMIUM, true);
        assertTrue(new SessionManager(context).isPremium());
    }

    @Test
    public void fetchedSettingsAnswerTermsAndAdUnits() throws IOException {
        String url = TestSupport.startServer();
        SessionManager session = new SessionManager(context);
        // Before any settings are saved the interstitial unit is an empty string.
        assertEquals("", session.getAdmobInt());
        session.saveAppSettings(RetrofitClient.getService().getAppSettings(Const.API_KEY, Const.DEVICE_TYPE).execute().body());
        // The terms address is the server's base URL plus terms.html, read back through a fresh
        // instance.
        assertEquals(url + "terms.html", new SessionManager(context).getTerms());
        assertEquals("stub-interstitial", session.getAdmobInt());
    }
}
