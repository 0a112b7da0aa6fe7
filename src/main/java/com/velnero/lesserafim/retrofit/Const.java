/*
 * Shared string constants: API base URLs, preference names and keys, the API key value and the
 * device type code.
 */
package com.velnero.lesserafim.retrofit;

public interface Const {

    String BASE_URL = "https://wallpapers.example/api/";
    String ITEM_BASE_URL = "https://wallpapers.example/public/storage/";
    String PREF_NAME = "com.velnero.lesserafim";
    String API_KEY = "123";
    String Settings = "appsettings";
    String isLogin = "is_login";
    String DEVICE_TYPE = "1";
    String FAV = "fav";
    String IS_PREMIUM = "isPremium";

}
