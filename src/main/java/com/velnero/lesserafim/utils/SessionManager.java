/*
 * Reads and writes the app's private SharedPreferences. These hold a premium flag, the server's
 * AppSettings stored as one Gson JSON string, and the favourites stored as a JSON array of ids.
 * Each settings getter decodes the whole stored JSON again, so values saved by saveAppSettings are
 * seen by the next getter. Writes use apply, which updates the in-memory values at once and
 * persists them in the background.
 */
package com.velnero.lesserafim.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnero.lesserafim.model.AppSettings;
import com.velnero.lesserafim.retrofit.Const;

import java.util.ArrayList;

public class SessionManager {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(Const.PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return preferences.getBoolean(Const.IS_PREMIUM, false);
    }

    public void saveBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void saveAppSettings(AppSettings settings) {
        preferences.edit().putString(Const.Settings, gson.toJson(settings)).apply();
    }

    private AppSettings.Data settings() {
        AppSettings settings = gson.fromJson(preferences.getString(Const.Settings, null), AppSettings.class);
        // Before any settings are saved, getString returns null and Gson's fromJson(null) returns
        // null. An empty AppSettings.Data is then used, so the ad-unit and terms getters return
        // its defaults instead of throwing.
        return settings == null || settings.getData() == null ? new AppSettings.Data() : settings.getData();
    }

    public String getAdmobInt() {
        return settings().getAdmobInt();
    }

    public String getAdmobReward() {
        return settings().getAdmobReward();
    }

    public String getAdmobBanner() {
        return settings().getAdmobBanner();
    }

    public String getTerms() {
        return settings().getTerms();
    }

    public ArrayList<String> getFavouriteWallpaper() {
        return gson.fromJson(preferences.getString(Const.FAV, "[]"), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void saveFavouriteWallpaper(String id) {
        ArrayList<String> favourites = getFavouriteWallpaper();
        // This is a toggle: saving "3" twice turns [] into ["3"] and then back into []. An id is
        // added only when it was absent, so ids stay unique.
        if (!favourites.remove(id)) {
            favourites.add(id);
        }
        preferences.edit().putString(Const.FAV, gson.toJson(favourites)).apply();
    }
}
