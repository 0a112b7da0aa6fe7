/*
 * Builds Retrofit API clients and caches one per base URL, so each distinct server address yields
 * a single RetrofitService that is reused. The server override is read again on every call, so
 * setting the property later switches both the API and item URLs without a restart.
 */
package com.velnero.lesserafim.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The system property lesserafim.server (e.g. "http://127.0.0.1:8080/") points the app at another
 * server; without it Const.BASE_URL and Const.ITEM_BASE_URL are used.
 */
public class RetrofitClient {

    /**
     * Keyed by the full API base URL and touched only inside the synchronized getService.
     */
    private static final Map<String, RetrofitService> services = new HashMap<>();

    private static String server() {
        return System.getProperty("lesserafim.server");
    }

    public static String getItemBaseUrl() {
        return server() == null ? Const.ITEM_BASE_URL : server() + "public/storage/";
    }

    public static synchronized RetrofitService getService() {
        String url = server() == null ? Const.BASE_URL : server() + "api/";
        RetrofitService service = services.get(url);
        if (service == null) {
            // The callback executor posts every enqueue callback to the main looper, so callbacks
            // can touch views directly.
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(RetrofitService.class);
            services.put(url, service);
        }
        return service;
    }
}
