/*
 * Drives WallFullScreenActivity and PreviewActivity under Robolectric against the local server
 * from TestSupport, covering navigation, likes, paging, downloads and setting wallpapers. Each
 * screen is launched with an intent whose extra holds the Gson JSON of items fetched synchronously
 * through RetrofitService, so the screen shows exactly what the server returns. Outcomes are read
 * from the shadow WallpaperManager's per-flag bitmaps, the next started activity, toasts and
 * SessionManager favourites. Asynchronous work is awaited with TestSupport.waitUntil before
 * asserting.
 */
package com.velnero.lesserafim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.TestSupport;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.retrofit.RetrofitService;
import com.velnero.lesserafim.utils.NyanNyanService;
import com.velnero.lesserafim.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;

/** The viewer (WallFullScreenActivity) and PreviewActivity on the stand-in server's items. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final RetrofitService service;
    /**
     * Shadow of the system WallpaperManager; tests tell the home screen from the lock screen by
     * which flag's bitmap is non-null after a set.
     */
    private final ShadowWallpaperManager wallpapers = shadowOf(app.getSystemService(WallpaperManager.class));

    /**
     * The server is started first and only then is the service taken from RetrofitClient; JUnit
     * builds a new instance for every test, so this runs once per test.
     */
    public WallpaperScreensTest() {
        TestSupport.startServer();
        service = RetrofitClient.getService();
    }

    /**
     * Builds the favourites request body {"ids": "..."} from a comma-separated id list; the server
     * answers in the listed order, e.g. "4,7" gives item 4 then item 7.
     */
    private Call<Wallpaper> byIds(String ids) {
        JsonObject body = new JsonObject();
        body.addProperty("ids", ids);
        return service.fetchFavouriteWallpapers(Const.API_KEY, body);
    }

    /**
     * Executes synchronously and turns an IOException into an AssertionError, so helpers need no
     * throws clause and the test fails at the point of the fetch.
     */
    private List<Wallpaper.DataItem> items(Call<Wallpaper> call) {
        try {
            return call.execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * position picks the item shown first and calltype picks what is loaded after the last item
     * (-1 loads nothing, as the paging test shows); catid is fixed at 1 and setup() runs the whole
     * create/start/resume sequence so the binding is ready.
     */
    private WallFullScreenActivity viewer(Call<Wallpaper> call, int position, int callType) {
        Intent intent = new Intent(app, WallFullScreenActivity.class).putExtra("position", position).putExtra("title", "wallpaper")
                .putExtra("calltype", callType).putExtra("catid", 1).putExtra("wallpapers", new Gson().toJson(items(call)));
        return Robolectric.buildActivity(WallFullScreenActivity.class, intent).setup().get();
    }

    /**
     * Fetches one item by id and passes its wallpaper type alongside it; in the tests below, image
     * item 1 shows imgPreview while video item 8 shows the player.
     */
    private PreviewActivity preview(int id) {
        Wallpaper.DataItem item = items(byIds("" + id)).get(0);
        return Robolectric.buildActivity(PreviewActivity.class, new Intent(app, PreviewActivity.class)
                .putExtra("wallpaper", new Gson().toJson(item)).putExtra("type", item.getWallpaperType())).setup().get();
    }

    /**
     * Taps the go-pro button on the gate dialog, then drains the main looper so the action it
     * starts (premium screen or reward ad) runs before the next assertion.
     */
    private static void goPro() {
        ShadowDialog.getLatestDialog().findViewById(R.id.lnr_go_pro).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits because the start can come from a background callback; getNextStartedActivity removes
     * the intent it returns, so the next call sees a later start.
     */
    private static Intent started(Activity activity) {
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A live wallpaper is set through the system chooser, which must name NyanNyanService as the
     * component to install.
     */
    private static void assertLiveChooser(Activity activity) {
        Intent chooser = started(activity);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, NyanNyanService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /**
     * Favourite "3" is stored before launch; position 2 of the first page (ids 1..10) is id 3, so
     * the like button starts liked.
     */
    @Test
    public void viewerOpensOnTappedItemMovesKeepsLikesAndPreviews() {
        new SessionManager(app).saveFavouriteWallpaper("3");
        WallFullScreenActivity a = viewer(service.getAllWallpaper(Const.API_KEY, 0, 10), 2, 0);
        assertEquals(2, ((LinearLayoutManager) a.binding.recyclerview.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(3, a.wallpaper.getId());
        assertTrue(a.binding.likebtn.isLiked());
        // An 8000 px/s horizontal fling moves exactly one item forward, from id 3 to id 4.
        assertTrue(a.binding.recyclerview.fling(8000, 0));
        assertEquals(4, a.wallpaper.getId());
        assertFalse(a.binding.likebtn.isLiked());
        a.binding.likebtn.performClick();
        a.binding.btnPre.performClick();
        assertEquals(3, a.wallpaper.getId());
        a.binding.likebtn.performClick();
        // Liking 4 adds it and then liking 3 again toggles 3 off, leaving only "4".
        assertEquals("[4]", new SessionManager(app).getFavouriteWallpaper().toString());
        a.binding.btnNext.performClick();
        assertTrue(a.binding.likebtn.isLiked());
        a.binding.btnPreview.performClick();
        Intent preview = started(a);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(4, new Gson().fromJson(preview.getStringExtra("wallpaper"), Wallpaper.DataItem.class).getId());
    }

    /**
     * The event has down time 0 and a fixed y of 200, so only x and time vary; the spacing of
     * times decides the release velocity.
     */
    private static void touch(View view, int action, long time, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, 200, 0));
    }

    @Test
    public void slowDragWithoutAFlingActsOnTheItemItSettlesOn() {
        new SessionManager(app).saveFavouriteWallpaper("4");
        WallFullScreenActivity a = viewer(service.getAllWallpaper(Const.API_KEY, 0, 10), 2, 0);
        // 200 px to the left over a second, then held still before the release: no fling.
        touch(a.binding.recyclerview, MotionEvent.ACTION_DOWN, 0, 300);
        touch(a.binding.recyclerview, MotionEvent.ACTION_MOVE, 100, 250);
        touch(a.binding.recyclerview, MotionEvent.ACTION_MOVE, 1000, 100);
        touch(a.binding.recyclerview, MotionEvent.ACTION_UP, 2000, 100);
        // The drag settles on the next item, so the viewer's current item and like state follow
        // the settled page even though no fling fired.
        assertEquals(4, a.wallpaper.getId());
        assertTrue(a.binding.likebtn.isLiked());
    }

    @Test
    public void nextAtTheEndLoadsThePageOfTheCallTypeAndMinusOneLoadsNothing() {
        // Category 1 holds 12 items (see RetrofitServiceTest), so starting at position 9 of a
        // 10-item page puts the viewer on the last loaded item.
        WallFullScreenActivity a = viewer(service.getWallpaperByCatId(Const.API_KEY, 1, 0, 10), 9, 4);
        // The fling reaches the end while the server is down, so the page load for call type 4
        // fails and shows the error toast.
        TestSupport.whileServerIsDown(() -> assertTrue(a.binding.recyclerview.fling(8000, 0)));
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        a.binding.btnNext.performClick();
        a.binding.btnNext.performClick();
        // After waiting for the two extra items, the count is checked again once everything
        // settles, so the two Next taps would show up as more than 12 if the page were appended
        // twice.
        TestSupport.waitUntil(() -> a.adapter.getItemCount() == 12);
        TestSupport.settle();
        assertEquals(12, a.adapter.getItemCount());
        a.binding.btnNext.performClick();
        assertEquals(22, a.wallpaper.getId());
        // With call type -1, tapping Next on the last of two items loads nothing and the count
        // stays at 2.
        WallFullScreenActivity favourites = viewer(byIds("1,2"), 1, -1);
        favourites.binding.btnNext.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, favourites.adapter.getItemCount());
    }

    @Test
    public void freeImageIsDownloadedSetOnBothScreensAndCounted() {
        // Reading the count first lets the test expect exactly one more download.
        int before = items(byIds("1")).get(0).getDownloads();
        WallFullScreenActivity a = viewer(byIds("1"), 0, -1);
        a.binding.loutSet.performClick();
        // loutSet sets both screens; the lock bitmap is awaited first, then the home bitmap must
        // hold the same downloaded image.
        TestSupport.waitUntil(() -> wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertEquals(160, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getHeight());
        // The server is polled because the download count is reported after the set completes, not
        // before the lock bitmap appears.
        TestSupport.waitUntil(() -> items(byIds("1")).get(0).getDownloads() == before + 1);
    }

    @Test
    public void videoItemIsDownloadedAndOpensTheLiveWallpaperChooser() {
        // Item 13 is a video (type 1 in the search test), so setting it opens the live wallpaper
        // chooser instead of producing a bitmap.
        WallFullScreenActivity a = viewer(byIds("13"), 0, -1);
        a.binding.loutSetHome.performClick();
        assertLiveChooser(a);
        // The video is saved as video.mp4 under the activity's path; this is the file name
        // NyanNyanService plays in OutsidePartsTest.
        assertTrue(new File(a.getPath(), "video.mp4").length() > 0);
    }

    @Test
    public void freeUserIsSentToPremiumForPremiumItemsAndUnlocksLockedOnesWithARewardAd() {
        // The reward is supplied before launch so the ad shown after go-pro on locked item 7 pays
        // out at once.
        RewardedAd.supplyForTest(new RewardItem(1, "unlock"));
        WallFullScreenActivity a = viewer(byIds("4,7"), 0, -1);
        a.binding.loutSet.performClick();
        // For item 4 the go-pro choice leads to the premium screen rather than an ad.
        goPro();
        assertEquals(Premium_activity.class.getName(), started(a).getComponent().getClassName());
        a.binding.btnNext.performClick();
        a.binding.loutSetLock.performClick();
        goPro();
        TestSupport.waitUntil(() -> wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        // The lock-only button on the unlocked item sets just the lock screen and leaves the home
        // bitmap null.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void premiumUserSetsPremiumAndLockedItemsDirectly() {
        // With the premium flag saved, no gate dialog appears and the set happens directly.
        new SessionManager(app).saveBooleanValue(Const.IS_PREMIUM, true);
        WallFullScreenActivity a = viewer(byIds("4,19"), 0, -1);
        a.binding.loutSetHome.performClick();
        TestSupport.waitUntil(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        a.binding.btnNext.performClick();
        // Item 19 ends in the live chooser, so it is a video item set without any reward.
        a.binding.loutSet.performClick();
        assertLiveChooser(a);
    }

    @Test
    public void previewShowsTheImageAndSetsTheLockScreen() {
        PreviewActivity p = preview(1);
        assertEquals(View.VISIBLE, p.binding.imgPreview.getVisibility());
        assertEquals(View.GONE, p.binding.playerView.getVisibility());
        p.binding.loutSetLock.performClick();
        TestSupport.waitUntil(() -> wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Setting from the preview finishes the preview activity.
        assertTrue(p.isFinishing());
    }

    @Test
    public void previewPlaysVideosAndGatesPremiumAndLockedItems() {
        PreviewActivity p = preview(8);
        assertEquals(View.GONE, p.binding.imgPreview.getVisibility());
        assertEquals(View.VISIBLE, p.binding.playerView.getVisibility());
        assertNotNull(p.binding.playerView.getPlayer());
        // Video item 8 behind the gate sends a free user to the premium screen.
        p.binding.loutSetHome.performClick();
        goPro();
        assertEquals(Premium_activity.class.getName(), started(p).getComponent().getClassName());
        // A reward is supplied before each locked item is opened so its go-pro tap unlocks it.
        RewardedAd.supplyForTest(new RewardItem(1, "unlock"));
        PreviewActivity locked = preview(25);
        locked.binding.loutSet.performClick();
        goPro();
        assertLiveChooser(locked);
        RewardedAd.supplyForTest(new RewardItem(1, "unlock"));
        PreviewActivity lockedImage = preview(7);
        lockedImage.binding.loutSetHome.performClick();
        goPro();
        // Locked image item 7 is unlocked by the ad and only the home screen is set.
        TestSupport.waitUntil(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
    }
}
