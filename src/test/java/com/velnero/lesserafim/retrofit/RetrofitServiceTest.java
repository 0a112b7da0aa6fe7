/*
 * Exercises RetrofitService endpoints against the local server: paging by offset and limit,
 * category and search filters, the download counter, the API key check and favourites by id.
 * Before each test the server is started and the service taken from RetrofitClient. Most calls run
 * synchronously with execute(); one uses enqueue to check which thread the callback runs on.
 */
package com.velnero.lesserafim.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.velnero.lesserafim.TestSupport;
import com.velnero.lesserafim.model.Wallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {
    private RetrofitService service;

    @Before
    public void setUp() {
        TestSupport.startServer();
        service = RetrofitClient.getService();
    }

    /**
     * Collects item ids in response order so whole pages can be compared with one assertEquals.
     */
    private static List<Integer> ids(Call<Wallpaper> call) throws IOException {
        List<Integer> ids = new ArrayList<>();
        for (Wallpaper.DataItem item : call.execute().body().getData()) ids.add(item.getId());
        return ids;
    }

    @Test
    public void pageArrivesOnMainLooperAndItsImageIsServed() throws IOException {
        AtomicReference<Wallpaper> page = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        // enqueue returns at once; the callback records its thread and body, and onFailure records
        // nothing.
        service.getAllWallpaper(Const.API_KEY, 0, 10).enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                thread.set(Thread.currentThread());
                page.set(response.body());
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
            }
        });
        TestSupport.waitUntil(() -> page.get() != null);
        // The callback must run on the main looper's thread, where UI code can use the result
        // directly.
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        assertEquals(10, page.get().getData().size());
        // Item image paths are relative and are resolved against the item base URL; a 200 shows
        // the file is served.
        String image = RetrofitClient.getItemBaseUrl() + page.get().getData().get(0).getImage();
        assertEquals(200, ((HttpURLConnection) new URL(image).openConnection()).getResponseCode());
    }

    @Test
    public void secondPageFollowsTheFirstAndTheLastIsShort() throws IOException {
        List<Integer> second = ids(service.getAllWallpaper(Const.API_KEY, 10, 10));
        // Offset 10 with limit 10 gives ids 11 to 20, and offset 20 gives only 5, so the full list
        // has 25 items.
        assertEquals(List.of(11, 12, 13, 14, 15, 16, 17, 18, 19, 20), second);
        assertEquals(5, ids(service.getAllWallpaper(Const.API_KEY, 20, 10)).size());
    }

    @Test
    public void categoryGivesOnlyItsOwnKind() throws IOException {
        // A limit of 100 fetches the whole category: 12 items, all in category 1 and all of
        // wallpaper type 0.
        List<Wallpaper.DataItem> items = service.getWallpaperByCatId(Const.API_KEY, 1, 0, 100).execute().body().getData();
        assertEquals(12, items.size());
        for (Wallpaper.DataItem item : items) assertTrue(item.getCatId() == 1 && item.getWallpaperType() == 0);
        assertTrue(ids(service.getLiveWallpaperByCatId(Const.API_KEY, 1, 0, 10)).isEmpty());
    }

    @Test
    public void searchMatchesTitleAndType() throws IOException {
        // Title search ignores case: "OCEAN" finds 3 and 13, type "1" narrows that to 13, and an
        // empty type means any type.
        assertEquals(List.of(3, 13), ids(service.getSearchWallpaper(Const.API_KEY, "OCEAN", "", 0, 10)));
        assertEquals(List.of(13), ids(service.getSearchWallpaper(Const.API_KEY, "ocean", "1", 0, 10)));
        assertTrue(ids(service.getSearchWallpaper(Const.API_KEY, "no such title", "", 0, 10)).isEmpty());
    }

    @Test
    public void downloadCountRises() throws IOException {
        // Each call increments and returns the new count, so two calls in a row differ by exactly
        // one.
        int before = service.increaseDownloadCount(Const.API_KEY, 5).execute().body().getData().get(0).getDownloads();
        int after = service.increaseDownloadCount(Const.API_KEY, 5).execute().body().getData().get(0).getDownloads();
        assertEquals(before + 1, after);
    }

    @Test
    public void wrongApiKeyIsRefused() throws IOException {
        // A wrong key still gives a response body, but its data is null.
        assertNull(service.getSimpleCategories("wrong").execute().body().getData());
    }

    @Test
    public void favouritesComeByIds() throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("ids", "3,7,12");
        assertEquals(List.of(3, 7, 12), ids(service.fetchFavouriteWallpapers(Const.API_KEY, body)));
    }
}
